package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;


import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Date;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launcher intent, with the remote database in a temporary file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected File database;

    @Before
    public void pointDatabaseAtTemporaryFile() {
        database = new File(folder.getRoot(), "remote.json");
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.getPath());
    }

    @After
    public void clearDatabaseSetting() {
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    protected void writeDatabase(String json) throws Exception {
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    protected String readDatabase() throws Exception {
        return new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8);
    }

    protected static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A remote settings record whose rule lines are closure21, closure22, closure31, closure32. */
    protected static String remote(long version, String c21, String c22, String c31, String c32) {
        return "{\"apps/\":{\"sunflower\":{\"aniston\":" + version + ",\"photosmart\":{\"cindy\":\"release\",\"archit\":\"video\","
                + "\"relieve\":\"sunflowers\",\"qualified\":\"rate\",\"closure21\":\"" + c21 + "\",\"closure22\":\"" + c22
                + "\",\"closure31\":\"" + c31 + "\",\"closure32\":\"" + c32 + "\",\"closure41\":\"\",\"noticeable\":10,"
                + "\"nithilan\":0,\"slavery\":2,\"diluted\":100,\"berg\":3}}}}";
    }

    protected static charmed start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<charmed> controller = Robolectric.buildActivity(charmed.class, launch).setup();
        idle();
        return controller.get();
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

    protected static long today(String counter, String category) {
        return prefs().getLong(counter + new Date(System.currentTimeMillis()).toString().replace("-", "") + category, 0);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
