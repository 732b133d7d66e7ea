package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;

/** Starts the app as its launcher does and prints what the first screen shows. */
public class Start extends AppTestBase {
    @Test
    public void showFirstScreen() {
        charmed screen = start();
        ImageView preview = screen.findViewById(R.id.cliff);
        waitFor(() -> preview.getDrawable() != null);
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
