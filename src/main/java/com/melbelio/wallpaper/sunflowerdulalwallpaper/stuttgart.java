/*
 * Main screen: it inflates a layout, fills its labels with texts read from the "rajatshubhra"
 * preference file, and wires eight images to openTarget, each with its own preference value. A
 * share menu item sends text built from a stored prefix plus this app's package name. At the end
 * of onCreate it parses a JSON config into RemoteSettings, reads a comma-separated string from it through
 * AdRule, and calls AdManager methods only when several counters and flags allow it. Activity
 * results are passed straight on to AdManager.onActivityResult.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class stuttgart extends Activity {
    String defended;
    String korn;
    String hamaValue;
    String overweight;
    /**
     * These string fields are loaded once in onCreate, so later changes to the preferences don't
     * reach the share item or openTarget until the screen is recreated.
     */
    String viewUriPrefix;
    String shareUrl;
    String contested;
    /**
     * Used as the default for every getString, so a missing key yields "" instead of null.
     */
    String empty;
    String shareMimeType;
    String targetPackage;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    /**
     * Has the public void (View) signature Android needs for a handler named in a layout onClick
     * attribute; it only finishes the screen.
     */
    public void exits(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.infinity);

        findViewById(R.id.somewhat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.finish();
            }
        });

        // kapil uses the same file, so both screens share these keys.
        this.prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        this.empty = "";
        this.overweight = this.prefs.getString("overweight", this.empty);
        this.defended = this.prefs.getString("defended", this.empty);
        this.viewUriPrefix = this.prefs.getString("holden", this.empty);
        this.shareUrl = this.prefs.getString("hurting", this.empty);
        this.hamaValue = this.prefs.getString("hama", this.empty);
        this.korn = this.prefs.getString("korn", this.empty);
        this.targetPackage = this.prefs.getString("confused", this.empty);
        this.shareMimeType = this.prefs.getString("artisan", this.empty);
        this.contested = this.prefs.getString("contested", this.empty);
        // Overwrites "anders" with "overweight"; kapil writes the same key from "privacy", so
        // whichever screen is created last decides its value.
        getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", this.overweight).apply();

        ((TextView) findViewById(R.id.allocated)).setText(this.prefs.getString("admit", this.empty));
        ((TextView) findViewById(R.id.headphones)).setText(this.prefs.getString("italia", this.empty));

        // Each of the eight image blocks follows one pattern. Its caption comes from the shared
        // "opaque" key, so all captions match, and its click passes a value from its own key. That
        // value is read at click time, so the current preference applies.
        ImageView ivSantosh = findViewById(R.id.santosh);
        ((TextView) findViewById(R.id.trilogy)).setText(this.prefs.getString("opaque", this.empty));
        ivSantosh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("experiment", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.directed)).setText(this.prefs.getString("forex", this.empty));

        ImageView ivSiberian = findViewById(R.id.siberian);
        ((TextView) findViewById(R.id.kareem)).setText(this.prefs.getString("opaque", this.empty));
        ivSiberian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("visitors", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.cyrus)).setText(this.prefs.getString("phat", this.empty));

        ImageView ivChunk = findViewById(R.id.chunk);
        ((TextView) findViewById(R.id.cast)).setText(this.prefs.getString("opaque", this.empty));
        ivChunk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("sworn", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.jackie)).setText(this.prefs.getString("violation", this.empty));

        ImageView ivArmenia = findViewById(R.id.armenia);
        ((TextView) findViewById(R.id.fridge)).setText(this.prefs.getString("opaque", this.empty));
        ivArmenia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("sensible", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.primitive)).setText(this.prefs.getString("managers", this.empty));

        ImageView ivPreset = findViewById(R.id.preset);
        ((TextView) findViewById(R.id.enacted)).setText(this.prefs.getString("opaque", this.empty));
        ivPreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("quotes", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.person)).setText(this.prefs.getString("volcanic", this.empty));

        ImageView ivInclined = findViewById(R.id.inclined);
        ((TextView) findViewById(R.id.beaumont)).setText(this.prefs.getString("opaque", this.empty));
        ivInclined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("kijiji", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.maple)).setText(this.prefs.getString("carries", this.empty));

        ImageView ivFidaa = findViewById(R.id.fidaa);
        ((TextView) findViewById(R.id.harmendra)).setText(this.prefs.getString("opaque", this.empty));
        ivFidaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("spots", stuttgart.this.empty));
            }
        });
        ((TextView) findViewById(R.id.prosperity)).setText(this.prefs.getString("utility", this.empty));

        ImageView ivDeli = findViewById(R.id.deli);
        ((TextView) findViewById(R.id.garcia)).setText(this.prefs.getString("opaque", this.empty));
        ivDeli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stuttgart.this.openTarget(stuttgart.this, stuttgart.this.prefs.getString("converted", stuttgart.this.empty));
            }
        });

        findViewById(R.id.mainLL).setBackgroundColor(Color.BLACK);
        // Gson gives null when no settings are stored, and closure41 is defaulted to "" so that
        // AdRule always gets a non-null string. From an empty or short string, AdRule produces all
        // zeros and empty strings.
        RemoteSettings settings = new Gson().fromJson(this.prefs.getString("magna", this.empty), RemoteSettings.class);
        if (settings == null) {
            settings = new RemoteSettings();
        }
        if (settings.closure41 == null) {
            settings.closure41 = "";
        }
        // loadSettings is called before the checks and on every creation, whatever the checks decide.
        AdManager.loadSettings(this);
        AdRule rule = new AdRule(settings.closure41);
        // The conditions are tested left to right and stop at the first false. "frequent" must
        // still be below 1 (its default is 0), and "threesome" must be stored as true, because its
        // default of false blocks the calls. With an all-zero config, the first test passes only
        // if shownToday returns a negative value.
        if (AdManager.shownToday(this, this.defended) < rule.dailyShowLimit && AdManager.clickedToday(this, this.defended) < rule.dailyClickLimit && this.prefs.getLong("frequent", 0) < 1 && this.prefs.getBoolean("threesome", false) && AdManager.shouldShowAd(this, this.defended, rule.splash, rule.interval, rule.dailyEvent)) {
            // setNetwork receives the lowercased eighth-from-last field, and loadAndShow then receives
            // the case-preserved last field and the second numeric field.
            AdManager.setNetwork(rule.network);
            AdManager.loadAndShow(rule.adUnit, this, rule.delay, this.defended);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cutting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other item falls through to the default
        // handling.
        if (item.getItemId() != R.id.action_share) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is shareUrl followed directly by the package name with no separator, so a
        // prefix ending in "id=" makes the package name that parameter's value.
        intent.putExtra(Intent.EXTRA_TEXT, this.shareUrl + getPackageName());
        intent.setType(this.shareMimeType);
        // The intent is started directly, without a chooser around it.
        startActivity(intent);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Opens the link in the preferred package if it can handle it, otherwise through any viewer
    public void openTarget(Context context, String appName) {
        // The target URI is viewUriPrefix followed by the value passed for the clicked image.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.viewUriPrefix + appName));
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        // Flags 0 list every activity that can view the URI, not only default ones.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            // The first activity from targetPackage wins. If targetPackage is empty it never
            // matches an installed package, so the fallback below is used.
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(this.targetPackage)) {
                ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                // setComponent pins the matched activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                found = true;
                break;
            }
        }
        if (!found) {
            // The fallback builds its URI from shareUrl rather than viewUriPrefix, and it leaves
            // the choice of viewer to the system.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.shareUrl + appName)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called; the request code, result code and data are passed on unchanged.
        AdManager.onActivityResult(requestCode, resultCode, data);
    }
}
