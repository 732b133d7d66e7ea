package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RemoteSettingsTest extends AppTestBase {
    private static final String GALLERY_RULE = "closure22=5,0,5,0,1,200,admob,unit-2";

    @Test
    public void anEmptyRemoteDatabaseIsSeededWithTheBuiltInSettings() throws Exception {
        installPlayServices();
        start();

        JsonObject record = JsonParser.parseString(new String(Files.readAllBytes(database().toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("apps").getAsJsonObject("sunflower");
        assertEquals(100, record.get("aniston").getAsLong());
        assertEquals("rate", record.getAsJsonObject("photosmart").get("qualified").getAsString());
        assertEquals(100, prefs().getLong("isles", 0));
    }

    @Test
    public void aNewerRemoteVersionIsPulledAndItsRulesApplied() throws Exception {
        installPlayServices();
        remote(101, GALLERY_RULE);
        charmed screen = start();

        assertEquals(101, prefs().getLong("isles", 0));
        assertTrue(prefs().getString("magna", "").contains("unit-2"));
        assertTrue(AdManager.isLoaded(screen));
    }

    @Test
    public void version999KeepsTheStoredSettings() throws Exception {
        installPlayServices();
        remote(999, GALLERY_RULE);
        start();

        assertEquals(100, prefs().getLong("isles", 0));
        assertFalse(prefs().getString("magna", "").contains("unit-2"));
    }

    /** The stored settings still rule the ads when the remote database can't be reached or read. */
    @Test
    public void withoutNetworkOrAReadableDatabaseTheStoredSettingsApply() throws Exception {
        installPlayServices();
        remote(101, GALLERY_RULE);
        prefs().edit().putLong("isles", 100).putString("magna", "{closure22:'5,0,5,0,1,200,admob,unit-3',cindy:'release',diluted:100}").commit();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        charmed offline = start();
        assertTrue(AdManager.isLoaded(offline));
        assertEquals(100, prefs().getLong("isles", 0));
        AdManager.release(offline); // as its onDestroy does

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Files.write(database().toPath(), "not json".getBytes(StandardCharsets.UTF_8));
        assertTrue(AdManager.isLoaded(start()));
        assertEquals(100, prefs().getLong("isles", 0));
    }
}
