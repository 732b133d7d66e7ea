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
    String rand, kill;

    SharedPreferences.Editor glue;
    private InterstitialAd graphix;
    SharedPreferences zoning;
    long bogus,encourage;

    RemoteSettings k;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ringer = 0;
        k = new RemoteSettings();

        zoning =getSharedPreferences("rajatshubhra", 0);
        regent= zoning.getString("regent", "");
        rand= zoning.getString("rand", "");
        rotor= zoning.getString("rotor", "");
        privacy= zoning.getString("privacy", "");
        temptation= zoning.getString("temptation", "");
        miracle= zoning.getString("miracle", "");
        divers= zoning.getString("divers", "");
        onwards= zoning.getString("onwards", "");
        jaipal= zoning.getString("jaipal", "");
        confused= zoning.getString("confused", "");
        kill= "";
        smith= zoning.getString("smith", "");
        universal= zoning.getString("universal", "");
        lauderdale= zoning.getString("lauderdale", "");
        barbie= zoning.getString("barbie", "");
        annex= zoning.getString("annex", "");
        pulastya= zoning.getString("pulastya", "");
        kenwood= zoning.getString("kenwood", "");
        holden= zoning.getString("holden", "");
        hurting= zoning.getString("hurting", "");
        hama= zoning.getString("hama", "");
        korn= zoning.getString("korn", "");
        sushruta= zoning.getString("sushruta", "");
        prob= zoning.getString("prob", "");
        lingerie=Integer.parseInt( zoning.getString("lingerie", sushruta));

        getSharedPreferences("rajatshubhra", 0).edit().putString("anders", regent).apply();
        Gson gson = new Gson();
        RemoteSettings config = gson.fromJson(zoning.getString("magna", ""),  RemoteSettings.class);
        frank = zoning.getLong("sausage", 0);
        viewer = zoning.getLong("weber", 0);
        superman = zoning.getLong("pdas", 0);
        monitors = zoning.getLong("parnad", 0);
        attendance = zoning.getLong("harbor", 0);
        bogus = zoning.getLong("frequent", 0);
        encourage = zoning.getLong("aberdeen", 0);

        setContentView(R.layout.inventor);
        alter = findViewById(R.id.mahijith);
        alter.setText(zoning.getString("propane", ""));
        alter.setOnClickListener(new storing());
        quit = findViewById(R.id.unchanged);
        quit.setText(zoning.getString("karunamay", ""));
        quit.setOnClickListener(new itself());
        Button close = findViewById(R.id.larson);
        RatingBar ad1bonanza = findViewById(R.id.criticized);
        ad1bonanza.setVisibility(View.GONE);
        close.setOnClickListener(new bent());
        boolean adFreePerRoundOverflowXvideo = false;
        if(config.closure31 ==null)
            config.closure31 ="";
        AdManager.loadSettings(this);
        AdRule la = new AdRule(config.closure31);
        if(AdManager.shownToday(this, rand) < la.dailyShowLimit
                && AdManager.clickedToday(this, rand) < la.dailyClickLimit
                && zoning.getLong("frequent", 0) < 1
                && zoning.getBoolean("threesome", false)
                && AdManager.shouldShowAd(this, rand, la.splash, la.interval, la.dailyEvent))
        {
            adFreePerRoundOverflowXvideo = true;
        }
        if(AdManager.shownToday(this, divers)==0 && !adFreePerRoundOverflowXvideo && bogus <1 && encourage <5)
        {
            TextView popup = findViewById(R.id.sont);
            popup.setText(zoning.getString("longitude", ""));
            ad1bonanza.setVisibility(View.VISIBLE);
            config = gson.fromJson(zoning.getString("magna", ""),  RemoteSettings.class);
            if(config.closure32 ==null)
                config.closure32 ="";
            la = new AdRule(config.closure32);
            if(((!zoning.getBoolean("threesome", false)
                    || AdManager.shownToday(this, divers)==0) && frank + viewer> config.slavery && config.qualified.equals(prob))
                    || (superman + monitors> 15 && frank + viewer> 1))
            {
                quit.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) alter.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0); //unsets clashing alignments to center button
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                alter.setLayoutParams(params);

                glue = zoning.edit(); //Save the data in sharedpreference
                glue.putLong("aberdeen", zoning.getLong("aberdeen", 0) + 1);
                glue.apply();
                zoning = getSharedPreferences("rajatshubhra", 0);
                encourage = encourage + 1;
            }
        }
        else
        {
            TextView popup = findViewById(R.id.sont);
            popup.setText(zoning.getString("antilles", ""));
        }
        TextView messaging = findViewById(R.id.limestone);
        messaging.setText(zoning.getString("profitable", ""));

        TextView claiming = findViewById(R.id.scarce);
        claiming.setText(zoning.getString("foreigners", ""));

        if(adFreePerRoundOverflowXvideo)
        {
            AdManager.setNetwork(la.network);
            AdManager.loadAndShow(la.adUnit, this, la.delay, rand);
        }
        if(config.closure32 ==null)
            config.closure32 ="";
        la = new AdRule(config.closure32);
        if(AdManager.shownToday(this, rotor)<la.dailyShowLimit
                && AdManager.clickedToday(this, rotor)<la.dailyClickLimit
                && zoning.getLong("frequent", 0)<1 && zoning.getBoolean("threesome", false))
        {
            AdManager.setNetwork(la.network);
            AdManager.preload(la.adUnit, this, rotor);
        }
    }

    @Override
    protected void onDestroy()
    {
        getSharedPreferences("rajatshubhra", 0).edit().putString("anders", regent).apply();
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        ringer = ringer + 1;
        long ringer1 = ringer;
        boolean kinds = false;
        if(ringer>1)
        {
            if(ringer>1)
            {
                if(getSharedPreferences("rajatshubhra", 0).getString("anders", "").equals(privacy))//check for pressing back button or home button
                { kinds = true; }
                else if(getSharedPreferences("rajatshubhra", 0).getString("anders", "").equals(temptation))
                {
                    if(AdManager.shownCategory.equals(rand))
                    { kinds = true; }
                }
                else if(getSharedPreferences("rajatshubhra", 0).getString("anders", "").equals(regent))
                { kinds = true; }
            }
            if(kinds)
            {
                RemoteSettings config = new Gson().fromJson( zoning.getString("magna", ""), RemoteSettings.class);
                if(config.closure32 ==null)
                    config.closure32 ="";
                AdRule amount = new AdRule(config.closure32);
                if(AdManager.shownToday(this, rotor)<amount.dailyShowLimit
                        && AdManager.clickedToday(this, rotor)<amount.dailyClickLimit
                        && zoning.getLong("frequent", 0)<1
                        && zoning.getBoolean("threesome", false))
                {
                    if(AdManager.isLoaded(this))
                    {
                        if(!AdManager.preloadCategory.equals(rotor))
                        {
                            AdManager.release(this);
                            AdManager.setNetwork(amount.network);
                            AdManager.preload(amount.adUnit, this, rotor);
                        }
                    }
                    else
                    {
                        AdManager.setNetwork(amount.network);
                        AdManager.preload(amount.adUnit, this, rotor);
                    }

                }
            }
            if(!kinds)//check for pressing back button or home button
            {
                getSharedPreferences("rajatshubhra", 0).edit().putString("anders", regent).apply();//save anders so in next resume it can be identified as app coming back
                finish();//finish the activity
            }
            else
            {
                getSharedPreferences("rajatshubhra", 0).edit().putString("anders", regent).apply();//save anders so in next resume it can be identified as app coming back
            }
        }
    }

    long ringer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AdManager.onActivityResult(requestCode,  resultCode,  data);
    }

    class storing implements View.OnClickListener
    {
        RemoteSettings sounded = new Gson().fromJson(zoning.getString("magna", ""), RemoteSettings.class);
        public void onClick(View v)
        {
            if(AdManager.shownToday(beavers.this, divers)==0 && bogus <1 && encourage <5)
            {
                try
                {
                    doris(beavers.this, getPackageName());
                    glue = zoning.edit(); //Save the data in sharedpreference
                    glue.putLong("frequent",  zoning.getLong("frequent", 0) + 1);
                    glue.apply();
                    zoning = getSharedPreferences("rajatshubhra", 0);
                    bogus = bogus + 1;
                }
                catch(ActivityNotFoundException anfe)
                {
                    beavers.this.finish();
                }
            }
            else if ((frank+viewer)%2==0 && sounded.archit.toLowerCase().equals(onwards) || sounded.archit.toLowerCase().equals(jaipal))
            {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(hama+ zoning.getString("declares", "")));
                videoIntent.addFlags(lingerie);
                try
                {
                    getSharedPreferences("rajatshubhra", 0).edit().putString("anders", miracle).apply();//save anders as miracle so when the activity comes back to foreground it is not processed in this resume
                    beavers.this.startActivity(videoIntent);
                }
                catch(ActivityNotFoundException anfe)
                {
                    beavers.this.finish();
                }
            }
            else
            {
                startActivity(new Intent(beavers.this, stuttgart.class));
            }
        }
    }

    int lingerie;

    class itself implements View.OnClickListener
    {
        public void onClick(View v)
        {
            RemoteSettings config = new Gson().fromJson(zoning.getString("magna", ""), RemoteSettings.class);
            if (config.closure32 == null)
                config.closure32 = "";
            AdRule la = new AdRule(config.closure32);
            if ((AdManager.shownToday(beavers.this, rotor) < la.dailyShowLimit
                    && AdManager.clickedToday(beavers.this, rotor) < la.dailyClickLimit
                    && zoning.getLong("frequent", 0) < 1 && zoning.getBoolean("threesome", false))
                    && AdManager.shouldShowAd(beavers.this, rotor, la.splash, la.interval, la.dailyEvent)
                    )
            {
                if(AdManager.isLoaded(beavers.this))
                {
                    AdManager.showPreloaded(beavers.this, la.delay, rotor);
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

    class bent implements View.OnClickListener
    {
        public void onClick(View v)
        {
            beavers.this.finish();//return back to main window
        }
    }

    public void doris(Context context, String pname)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(holden + pname)
        );
        PackageManager pm = context.getPackageManager();
        boolean success = false;

        List<ResolveInfo> resInfo = pm
                .queryIntentActivities(intent, 0);

        for (ResolveInfo info : resInfo)
        {
            if (!info.activityInfo.applicationInfo.packageName.equals(confused))
                continue;

            ActivityInfo activityInfo = info.activityInfo;
            ComponentName name = new ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
            );

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setComponent(name);
            context.startActivity(intent);
            success = true;
            break;
        }
        if (!success)
        {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(hurting + pname)
            );
            context.startActivity(intent);
        }
    }


    String privacy, regent, rotor, miracle,divers,universal,annex;
    String confused,holden,kenwood;
    String pulastya,lauderdale,temptation;
    String jaipal,onwards,barbie;

    String hurting;
    String korn,sushruta,prob;
    String smith,hama;

    long frank,viewer,superman,monitors,attendance;

    Button alter, quit;

}
