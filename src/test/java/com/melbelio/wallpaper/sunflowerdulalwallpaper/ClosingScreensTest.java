package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** beavers, the screen after an action, and stuttgart, the "more apps" screen it leads to. */
public class ClosingScreensTest extends AppTestBase {
    private static final String PACKAGE = "com.melbelio.wallpaper.sunflowerdulalwallpaper";

    /** Sets the wallpaper the given number of times and opens the closing screen that the last set starts. */
    private static beavers afterSetting(int times) {
        charmed gallery = start();
        for (int i = 0; i < times; i++) {
            gallery.findViewById(R.id.talkback).performClick();
        }
        return open(beavers.class, nextStarted(gallery));
    }

    private static stuttgart moreApps() {
        beavers closing = afterSetting(1);
        closing.findViewById(R.id.mahijith).performClick(); // the first press asks for a rating
        nextStarted(closing);
        closing.findViewById(R.id.mahijith).performClick();
        return open(stuttgart.class, nextStarted(closing));
    }

    /** Makes the store app the one that handles the given link. */
    private static void installStoreFor(String link) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.android.vending.Details";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void rateOpensTheStorePageAndThenMoreApps() {
        beavers closing = afterSetting(1);
        assertEquals("Last action:", text(closing, R.id.limestone));
        assertEquals("Wallpaper set", text(closing, R.id.scarce));
        assertEquals("Do you like these wallpapers? Rate us!", text(closing, R.id.sont));

        closing.findViewById(R.id.mahijith).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, nextStarted(closing).getDataString());
        assertEquals(1, prefs().getLong("frequent", 0));

        closing.findViewById(R.id.mahijith).performClick();
        assertEquals(stuttgart.class.getName(), nextStarted(closing).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreAppWhenItHandlesTheLink() {
        installStoreFor("market://details?id=" + PACKAGE);
        beavers closing = afterSetting(1);
        closing.findViewById(R.id.mahijith).performClick();

        Intent rate = nextStarted(closing);
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
        assertEquals("com.android.vending", rate.getComponent().getPackageName());
    }

    @Test
    public void afterAnEvenNumberOfActionsTheSecondPressOpensVideos() {
        beavers closing = afterSetting(2);
        closing.findViewById(R.id.mahijith).performClick();
        nextStarted(closing);
        closing.findViewById(R.id.mahijith).performClick();

        Intent video = nextStarted(closing);
        assertEquals("https://www.youtube.com/results?search_query=sunflowers", video.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, video.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("watching", prefs().getString("anders", ""));
    }

    @Test
    public void quitShowsTheLoadedAdAfterTheCountdown() throws Exception {
        installPlayServices();
        remote(101, "closure32=5,2000,5,0,1,200,admob,unit-4");
        beavers closing = afterSetting(1);
        closing.findViewById(R.id.unchanged).performClick();

        ShadowActivity.IntentForResult countdown = shadowOf(closing).getNextStartedActivityForResult();
        assertEquals(kapil.class.getName(), countdown.intent.getComponent().getClassName());
        assertEquals(2000, countdown.intent.getLongExtra("mosquito", 0));
        assertEquals(1, today("nikhil", "quit"));

        shadowOf(closing).receiveResult(countdown.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("done", ""));
        assertEquals("shown", prefs().getString("anders", ""));
    }

    @Test
    public void quitWithoutAnAdAndCloseReturnToTheGallery() {
        beavers closing = afterSetting(1);
        closing.findViewById(R.id.unchanged).performClick();
        assertTrue(closing.isFinishing());

        closing = afterSetting(1);
        closing.findViewById(R.id.larson).performClick();
        assertTrue(closing.isFinishing());
    }

    @Test
    public void moreAppsLinksEachAppToItsStorePage() {
        installStoreFor("market://details?id=com.melbelio.wallpaper.rose");
        stuttgart more = moreApps();
        assertEquals("More apps", text(more, R.id.allocated));
        assertEquals("Rose Wallpaper", text(more, R.id.directed));

        List<String> opened = new ArrayList<>();
        for (int id : new int[] {R.id.santosh, R.id.siberian, R.id.chunk, R.id.armenia, R.id.preset, R.id.inclined, R.id.fidaa, R.id.deli}) {
            more.findViewById(id).performClick();
            opened.add(nextStarted(more).getDataString());
        }
        assertEquals("market://details?id=com.melbelio.wallpaper.rose", opened.get(0));
        String web = "https://play.google.com/store/apps/details?id=com.melbelio.wallpaper.";
        assertEquals(List.of(web + "tulip", web + "lily", web + "daisy", web + "orchid", web + "lotus", web + "poppy", web + "iris"),
                opened.subList(1, 8));
    }

    @Test
    public void moreAppsOpensWhenNoSettingsAreStored() {
        stuttgart more = open(stuttgart.class, new Intent(RuntimeEnvironment.getApplication(), stuttgart.class));
        assertFalse(more.isFinishing());
    }

    @Test
    public void moreAppsSharesTheAppLinkAndExits() {
        stuttgart more = moreApps();
        shadowOf(more).clickMenuItem(R.id.action_share);

        Intent share = nextStarted(more);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(more.isFinishing());

        more.findViewById(R.id.somewhat).performClick();
        assertTrue(more.isFinishing());
    }
}
