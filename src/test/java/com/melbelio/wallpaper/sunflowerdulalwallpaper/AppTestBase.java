package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launcher intent, with the remote database in a temporary file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void pointDatabaseAtTemporaryFile() {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, new File(folder.getRoot(), "remote.json").getPath());
    }

    @After
    public void clearDatabaseSetting() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        AdManager.release(null); // AdManager keeps its ads in static fields, which outlive a test
    }

    /** The remote settings record at apps/sunflower; each rule is "closureNN=line". */
    protected void remote(long version, String... rules) throws IOException {
        JsonObject settings = JsonParser.parseString("{cindy:'release',archit:'video',relieve:'sunflowers',qualified:'rate',"
                + "noticeable:10,nithilan:0,slavery:2,diluted:100,berg:3}").getAsJsonObject();
        for (String rule : rules) {
            String[] nameAndLine = rule.split("=", 2);
            settings.addProperty(nameAndLine[0], nameAndLine[1]);
        }
        JsonObject record = new JsonObject();
        record.addProperty("aniston", version);
        record.add("photosmart", settings);
        JsonObject apps = new JsonObject();
        apps.add("sunflower", record);
        JsonObject root = new JsonObject();
        root.add("apps", apps);
        Files.write(database().toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
    }

    protected File database() {
        return new File(System.getProperty(FirebaseDatabase.FILE_PROPERTY));
    }

    protected static void installPlayServices() {
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
    }

    /** The key of today's daily counter ("nikhil" shown, "penguin" clicked) for an ad category. */
    protected static String todayKey(String counter, String category) {
        return counter + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "") + category;
    }

    protected static long today(String counter, String category) {
        return prefs().getLong(todayKey(counter, category), 0);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static charmed start() {
        return open(charmed.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (the preview's decoding) finish and its results reach the main thread. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            SystemClock.sleep(10);
        }
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rajatshubhra", 0);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
