package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdRulesTest extends AppTestBase {
    @Test
    public void startRuleLoadsAnAdThatShowsWhenTheCountdownEnds() throws Exception {
        installPlayServices();
        remote(101, "closure21=5,3000,5,0,1,200,admob,unit-1");
        charmed screen = start();

        ShadowActivity.IntentForResult countdown = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(kapil.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(7, countdown.requestCode);
        assertEquals(1, today("nikhil", "start"));

        kapil timer = open(kapil.class, countdown.intent);
        ViewGroup centred = (ViewGroup) ((ViewGroup) timer.findViewById(android.R.id.content)).getChildAt(0);
        TextView message = (TextView) centred.getChildAt(0);
        assertEquals("Ad coming up...", message.getText().toString());
        TypedValue background = new TypedValue();
        timer.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(Color.BLACK, background.data); // the white message reads on a dark screen
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(timer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(timer).getResultCode());
        assertTrue(shadowOf(timer).getResultIntent().hasExtra("done"));

        shadowOf(screen).receiveResult(countdown.intent, shadowOf(timer).getResultCode(), shadowOf(timer).getResultIntent());
        assertEquals("shown", prefs().getString("anders", ""));
    }

    @Test
    public void theDailyShowLimitStopsTheStartRule() throws Exception {
        installPlayServices();
        remote(101, "closure21=5,3000,5,0,1,200,admob,unit-1");
        prefs().edit().putLong(todayKey("nikhil", "start"), 5).commit();
        charmed screen = start();

        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(5, today("nikhil", "start"));
    }

    @Test
    public void galleryRuleShowsTheAdOnTheNamedNetworkWhileBrowsing() throws Exception {
        installPlayServices();
        String[] networks = {"facebook,placement-1", "unity,game-1#placement-1", "admob,unit-2"};
        for (int n = 0; n < networks.length; n++) {
            remote(101 + n, "closure22=5,0,5,0,1,200," + networks[n]);
            charmed screen = start();
            assertTrue(networks[n], AdManager.isLoaded(screen));
            assertEquals("main", prefs().getString("anders", ""));

            Gallery gallery = screen.findViewById(R.id.meeting);
            for (int i = 0; i < 6; i++) {
                gallery.setSelection(i % 3);
                idle();
            }
            assertEquals(networks[n], "shown", prefs().getString("anders", ""));
            assertEquals(n + 1, today("nikhil", "gallery"));
        }
        assertEquals(1, today("penguin", "gallery")); // the second network counts its completed play as a click
    }

    /** A start ad with no delay shows at once; after a day's ad the closing screen skips the rating for more apps, whose rule plays its own ad. */
    @Test
    public void moreAppsRuleShowsAnAdAfterTheDaysFirstAd() throws Exception {
        installPlayServices();
        remote(101, "closure21=5,0,5,0,1,200,admob,unit-1", "closure41=5,0,5,0,1,200,admob,unit-41");
        charmed screen = start();
        assertEquals("shown", prefs().getString("anders", ""));
        assertEquals(1, today("nikhil", "all"));

        screen.findViewById(R.id.talkback).performClick();
        beavers closing = open(beavers.class, nextStarted(screen));
        closing.findViewById(R.id.mahijith).performClick();
        Intent more = nextStarted(closing);
        assertEquals(stuttgart.class.getName(), more.getComponent().getClassName());

        open(stuttgart.class, more);
        assertEquals(1, today("nikhil", "more"));
        assertEquals("shown", prefs().getString("anders", ""));
    }

    /** Every interval-th run after the first splash runs, while the day's events stay below the limit. */
    @Test
    public void shouldShowAdCountsRunsPastTheSplashByInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder shown = new StringBuilder();
        for (int run = 1; run <= 7; run++) {
            shown.append(AdManager.shouldShowAd(activity, "quit", 2L, 3L, 10L) ? 'Y' : 'n');
        }
        assertEquals("nnYnnYn", shown.toString());

        prefs().edit().putLong("abovequit", 10).commit();
        AdManager.shouldShowAd(activity, "quit", 2L, 3L, 10L);
        assertFalse(AdManager.shouldShowAd(activity, "quit", 2L, 3L, 10L));
    }
}
