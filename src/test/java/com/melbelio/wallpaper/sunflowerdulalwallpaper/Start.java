package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as its launcher does and prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.melbelio.wallpaper.sunflowerdulalwallpaper");
        ActivityController<charmed> controller = Robolectric.buildActivity(charmed.class, launch).setup();
        charmed screen = controller.get();
        android.widget.ImageView preview = screen.findViewById(R.id.cliff);
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.os.SystemClock.sleep(20);
        }
        Gallery gallery = screen.findViewById(R.id.meeting);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Gallery items: " + gallery.getCount() + ", selected: " + gallery.getSelectedItemPosition());
        System.out.println("Preview shows an image: " + (preview.getDrawable() != null));
        for (int id : new int[] {R.id.talkback, R.id.compulsory, R.id.extended}) {
            Button button = screen.findViewById(id);
            System.out.println("Button '" + button.getText() + "': " + (button.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                    + (button.isEnabled() ? ", enabled" : ", disabled"));
        }
    }
}
