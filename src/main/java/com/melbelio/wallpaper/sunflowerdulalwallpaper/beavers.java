/*
 * Runs an exit screen whose text, markers and flags all come from the "rajatshubhra" preferences.
 * It offers rate, quit and close buttons, and uses stored counters and a RemoteSettings JSON blob
 * to choose between showing an ad, a rating prompt, or neither. onCreate loads the strings and
 * counters, builds AdRule objects from the closure31 and closure32 strings of the settings parsed
 * from "magna", may show one ad at once, and preloads another under the rotor category. The
 * "anders" preference is a shared marker: onCreate, onDestroy and onResume write regent to it, and
 * the rate click's video branch writes miracle, so a later onResume can tell how the screen was
 * left. The click listeners read fields and counters that onCreate fills, so they depend on it
 * running first.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class beavers extends Activity
{
    /**
     * rand is the category key passed to AdManager for the ad that onCreate may show straight
     * away.
     */
    String rand, empty;

    SharedPreferences.Editor editor;
    private InterstitialAd graphix;
    SharedPreferences prefs;
    /**
     * In-memory copies of the "frequent" and "aberdeen" counters. Each is bumped together with its
     * stored value, so later checks in the same run see the change without rereading preferences.
     */
    long rateClicks,ratePrompts;

    RemoteSettings k;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Resetting the count makes the first onResume after creation a no-op; only later resumes,
        // when the screen returns to the foreground, run the marker check.
        resumeCount = 0;
        k = new RemoteSettings();

        prefs =getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        regent= prefs.getString("regent", "");
        rand= prefs.getString("rand", "");
        rotor= prefs.getString("rotor", "");
        privacy= prefs.getString("privacy", "");
        temptation= prefs.getString("temptation", "");
        miracle= prefs.getString("miracle", "");
        divers= prefs.getString("divers", "");
        onwards= prefs.getString("onwards", "");
        jaipal= prefs.getString("jaipal", "");
        confused= prefs.getString("confused", "");
        empty= "";
        smith= prefs.getString("smith", "");
        universal= prefs.getString("universal", "");
        lauderdale= prefs.getString("lauderdale", "");
        barbie= prefs.getString("barbie", "");
        annex= prefs.getString("annex", "");
        pulastya= prefs.getString("pulastya", "");
        kenwood= prefs.getString("kenwood", "");
        holden= prefs.getString("holden", "");
        hurting= prefs.getString("hurting", "");
        hama= prefs.getString("hama", "");
        korn= prefs.getString("korn", "");
        sushruta= prefs.getString("sushruta", "");
        prob= prefs.getString("prob", "");
        // The stored "lingerie" string, defaulting to the sushruta string, is parsed as the flag
        // set that RateClick adds to the video intent.
        videoFlags=Integer.parseInt( prefs.getString("lingerie", sushruta));

        // Seeds "anders" with regent, so the first comeback matches the regent branch in onResume.
        getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", regent).apply();
        Gson gson = new Gson();
        RemoteSettings config = gson.fromJson(prefs.getString("magna", ""),  RemoteSettings.class);
        // Run and lifetime counters for sets, saves and launches; the prompt rule below sums sets
        // and saves.
        setsThisRun = prefs.getLong("sausage", 0);
        savesThisRun = prefs.getLong("weber", 0);
        totalSets = prefs.getLong("pdas", 0);
        totalSaves = prefs.getLong("parnad", 0);
        launches = prefs.getLong("harbor", 0);
        rateClicks = prefs.getLong("frequent", 0);
        ratePrompts = prefs.getLong("aberdeen", 0);

        setContentView(R.layout.inventor);
        rateButton = findViewById(R.id.mahijith);
        rateButton.setText(prefs.getString("propane", ""));
        rateButton.setOnClickListener(new RateClick());
        quitButton = findViewById(R.id.unchanged);
        quitButton.setText(prefs.getString("karunamay", ""));
        quitButton.setOnClickListener(new QuitClick());
        Button close = findViewById(R.id.larson);
        RatingBar ratingBar = findViewById(R.id.criticized);
        ratingBar.setVisibility(View.GONE);
        close.setOnClickListener(new CloseClick());
        // Becomes true only when every condition of the closure31 rule below holds; it also blocks
        // the rating prompt.
        boolean showQuitAd = false;
        if(config.closure31 ==null)
            config.closure31 ="";
        AdManager.loadSettings(this);
        AdRule rule = new AdRule(config.closure31);
        // Requires the rand category to be under both daily limits, the rate button never to have
        // been clicked ("frequent" still 0), the "threesome" flag to be set, and AdManager's own
        // splash, interval and daily-event test to pass. For example, with dailyShowLimit 3 and
        // two rand ads shown today, the first test passes.
        if(AdManager.shownToday(this, rand) < rule.dailyShowLimit
                && AdManager.clickedToday(this, rand) < rule.dailyClickLimit
                && prefs.getLong("frequent", 0) < 1
                && prefs.getBoolean("threesome", false)
                && AdManager.shouldShowAd(this, rand, rule.splash, rule.interval, rule.dailyEvent))
        {
            showQuitAd = true;
        }
        // The rating prompt is considered only when no divers ad was shown today, no ad is about
        // to show, rate was never clicked, and fewer than five prompts have been recorded.
        if(AdManager.shownToday(this, divers)==0 && !showQuitAd && rateClicks <1 && ratePrompts <5)
        {
            TextView prompt = findViewById(R.id.sont);
            prompt.setText(prefs.getString("longitude", ""));
            ratingBar.setVisibility(View.VISIBLE);
            // Parses "magna" again, so closure32 is read from a fresh object.
            config = gson.fromJson(prefs.getString("magna", ""),  RemoteSettings.class);
            if(config.closure32 ==null)
                config.closure32 ="";
            rule = new AdRule(config.closure32);
            // The prompt fires when this run's sets plus saves exceed config.slavery,
            // config.qualified equals prob, and either "threesome" is off or no divers ad was
            // shown today. It also fires on heavy use: for example, lifetime 10 sets + 7 saves =
            // 17 > 15, with 1 + 1 = 2 > 1 this run.
            if(((!prefs.getBoolean("threesome", false)
                    || AdManager.shownToday(this, divers)==0) && setsThisRun + savesThisRun> config.slavery && config.qualified.equals(prob))
                    || (totalSets + totalSaves> 15 && setsThisRun + savesThisRun> 1))
            {
                // During a prompt only the rate button stays, moved to the centre.
                quitButton.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rateButton.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0); //unsets clashing alignments to center button
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                rateButton.setLayoutParams(params);

                // Each prompt raises "aberdeen"; once it reaches 5, the gate above stops offering
                // the prompt.
                editor = prefs.edit(); //Save the data in sharedpreference
                editor.putLong("aberdeen", prefs.getLong("aberdeen", 0) + 1);
                editor.apply();
                prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
                ratePrompts = ratePrompts + 1;
            }
        }
        else
        {
            TextView prompt = findViewById(R.id.sont);
            prompt.setText(prefs.getString("antilles", ""));
        }
        TextView messaging = findViewById(R.id.limestone);
        messaging.setText(prefs.getString("profitable", ""));

        TextView claiming = findViewById(R.id.scarce);
        claiming.setText(prefs.getString("foreigners", ""));

        // If showQuitAd is true, the prompt branch was skipped, so rule still holds the closure31
        // rule here.
        if(showQuitAd)
        {
            AdManager.setNetwork(rule.network);
            AdManager.loadAndShow(rule.adUnit, this, rule.delay, rand);
        }
        // Builds the closure32 rule, which governs the rotor ad preloaded here and later shown by
        // QuitClick.
        if(config.closure32 ==null)
            config.closure32 ="";
        rule = new AdRule(config.closure32);
        if(AdManager.shownToday(this, rotor)<rule.dailyShowLimit
                && AdManager.clickedToday(this, rotor)<rule.dailyClickLimit
                && prefs.getLong("frequent", 0)<1 && prefs.getBoolean("threesome", false))
        {
            AdManager.setNetwork(rule.network);
            AdManager.preload(rule.adUnit, this, rotor);
        }
    }

    @Override
    protected void onDestroy()
    {
        // Resets the marker, so the next instance starts from the regent state.
        getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", regent).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The count starts at 0 in onCreate, so the resume that follows creation makes it 1 and
        // skips the check.
        resumeCount = resumeCount + 1;
        boolean showAd = false;
        if(resumeCount>1)
        {
            // A resume shows an ad only when the marker equals privacy or regent, or equals
            // temptation while AdManager's shown category is rand. Unless miracle equals one of
            // these, a return from the video branch leaves showAd false.
            if(getSharedPreferences("rajatshubhra", MODE_PRIVATE).getString("anders", "").equals(privacy))//check for pressing back button or home button
            { showAd = true; }
            else if(getSharedPreferences("rajatshubhra", MODE_PRIVATE).getString("anders", "").equals(temptation))
            {
                if(AdManager.shownCategory.equals(rand))
                { showAd = true; }
            }
            else if(getSharedPreferences("rajatshubhra", MODE_PRIVATE).getString("anders", "").equals(regent))
            { showAd = true; }
            if(showAd)
            {
                // The rotor ad is preloaded under the same closure32 limits that onCreate and
                // QuitClick use.
                RemoteSettings config = new Gson().fromJson( prefs.getString("magna", ""), RemoteSettings.class);
                if(config.closure32 ==null)
                    config.closure32 ="";
                AdRule rule = new AdRule(config.closure32);
                if(AdManager.shownToday(this, rotor)<rule.dailyShowLimit
                        && AdManager.clickedToday(this, rotor)<rule.dailyClickLimit
                        && prefs.getLong("frequent", 0)<1
                        && prefs.getBoolean("threesome", false))
                {
                    // A loaded ad of another category is released and replaced with a rotor
                    // preload; an already loaded rotor ad is kept.
                    if(AdManager.isLoaded(this))
                    {
                        if(!AdManager.preloadCategory.equals(rotor))
                        {
                            AdManager.release(this);
                            AdManager.setNetwork(rule.network);
                            AdManager.preload(rule.adUnit, this, rotor);
                        }
                    }
                    else
                    {
                        AdManager.setNetwork(rule.network);
                        AdManager.preload(rule.adUnit, this, rotor);
                    }

                }
            }
            // Without a marker match the screen closes. Either way "anders" goes back to regent,
            // so the next resume is judged afresh.
            if(!showAd)//check for pressing back button or home button
            {
                getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", regent).apply();//save anders so in next resume it can be identified as app coming back
                finish();//finish the activity
            }
            else
            {
                getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", regent).apply();//save anders so in next resume it can be identified as app coming back
            }
        }
    }

    /**
     * Counts onResume calls since the last onCreate.
     */
    long resumeCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Hands every activity result to AdManager.
        AdManager.onActivityResult(requestCode,  resultCode,  data);
    }

    class RateClick implements View.OnClickListener
    {
        /**
         * Parsed once, when onCreate creates the listener, so later changes to "magna" are not
         * seen by this click.
         */
        RemoteSettings settings = new Gson().fromJson(prefs.getString("magna", ""), RemoteSettings.class);
        public void onClick(View v)
        {
            // Uses the same gate as the prompt. A successful store launch raises "frequent", and
            // from then on every ad check that requires "frequent" < 1 fails, as does the prompt.
            if(AdManager.shownToday(beavers.this, divers)==0 && rateClicks <1 && ratePrompts <5)
            {
                try
                {
                    openStore(beavers.this, getPackageName());
                    editor = prefs.edit(); //Save the data in sharedpreference
                    editor.putLong("frequent",  prefs.getLong("frequent", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
                    rateClicks = rateClicks + 1;
                }
                catch(ActivityNotFoundException anfe)
                {
                    // When no activity can handle the store intent, the screen simply closes.
                    beavers.this.finish();
                }
            }
            else if ((setsThisRun+savesThisRun)%2==0 && settings.archit.toLowerCase().equals(onwards) || settings.archit.toLowerCase().equals(jaipal))
            {
                // Reached when the rate gate fails and archit, lowercased, equals jaipal, or
                // equals onwards while this run's sets plus saves is even; && binds tighter than
                // ||, so a jaipal match alone is enough. For example, 3 actions with an onwards
                // match go to stuttgart instead.
                Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(hama+ prefs.getString("declares", "")));
                videoIntent.addFlags(videoFlags);
                try
                {
                    getSharedPreferences("rajatshubhra", MODE_PRIVATE).edit().putString("anders", miracle).apply();//save anders as miracle so when the activity comes back to foreground it is not processed in this resume
                    beavers.this.startActivity(videoIntent);
                }
                catch(ActivityNotFoundException anfe)
                {
                    beavers.this.finish();
                }
            }
            else
            {
                // In every other case the stuttgart activity is opened.
                startActivity(new Intent(beavers.this, stuttgart.class));
            }
        }
    }

    /**
     * Intent flags parsed in onCreate for the video intent.
     */
    int videoFlags;

    class QuitClick implements View.OnClickListener
    {
        public void onClick(View v)
        {
            RemoteSettings config = new Gson().fromJson(prefs.getString("magna", ""), RemoteSettings.class);
            if (config.closure32 == null)
                config.closure32 = "";
            AdRule rule = new AdRule(config.closure32);
            // The preloaded rotor ad shows only under the closure32 limits plus AdManager's timing
            // test. Every other path, including an ad that is not yet loaded, just closes the
            // screen.
            if ((AdManager.shownToday(beavers.this, rotor) < rule.dailyShowLimit
                    && AdManager.clickedToday(beavers.this, rotor) < rule.dailyClickLimit
                    && prefs.getLong("frequent", 0) < 1 && prefs.getBoolean("threesome", false))
                    && AdManager.shouldShowAd(beavers.this, rotor, rule.splash, rule.interval, rule.dailyEvent)
                    )
            {
                if(AdManager.isLoaded(beavers.this))
                {
                    // This branch does not finish the activity; the screen stays behind the ad.
                    AdManager.showPreloaded(beavers.this, rule.delay, rotor);
                }
                else
                {
                    beavers.this.finish();
                }
            }
            else
            {
                beavers.this.finish();//return back to main window
            }
        }
    }

    class CloseClick implements View.OnClickListener
    {
        public void onClick(View v)
        {
            beavers.this.finish();//return back to main window
        }
    }

    /**
     * Builds a view intent from holden plus the package name and prefers an activity from the
     * package named by confused; if none resolves, it falls back to hurting plus the package name.
     * Exceptions from startActivity reach the caller, which RateClick catches.
     */
    public void openStore(Context context, String pname)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(holden + pname)
        );
        PackageManager pm = context.getPackageManager();
        boolean success = false;

        List<ResolveInfo> resInfo = pm
                .queryIntentActivities(intent, 0);

        // The first resolved activity whose package equals confused becomes the explicit target;
        // any others are skipped.
        for (ResolveInfo info : resInfo)
        {
            if (!info.activityInfo.applicationInfo.packageName.equals(confused))
                continue;

            ActivityInfo activityInfo = info.activityInfo;
            ComponentName name = new ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
            );

            // The explicit launch opens in a new task, or resets an existing one, with activities
            // above the target cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(name);
            context.startActivity(intent);
            success = true;
            break;
        }
        // The fallback intent has no component or flags, so the system picks the handler.
        if (!success)
        {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(hurting + pname)
            );
            context.startActivity(intent);
        }
    }


    /**
     * Each is loaded in onCreate from the preference of the same name. regent, privacy, temptation
     * and miracle serve as marker values, rotor and divers as AdManager categories, and holden,
     * hurting and hama as URI prefixes.
     */
    String privacy, regent, rotor, miracle,divers,universal,annex;
    String confused,holden,kenwood;
    String pulastya,lauderdale,temptation;
    String jaipal,onwards,barbie;

    String hurting;
    String korn,sushruta,prob;
    String smith,hama;

    /**
     * Loaded from "sausage", "weber", "pdas", "parnad" and "harbor" respectively.
     */
    long setsThisRun,savesThisRun,totalSets,totalSaves,launches;

    Button rateButton, quitButton;

}
