/*
 * Shows a gallery of bundled wallpaper thumbnails with a full-size preview, and lets the user set,
 * save or share the selected image. At creation, readConfig copies key/value pairs from a raw
 * resource into the "rajatshubhra" preferences, and nearly every string field and preference key
 * used later is read from there. onCreate then settles which ad-settings JSON (preference "magna",
 * version "isles") is current: stored defaults, the local copy, or a record pulled from Firebase
 * Realtime Database after comparing version numbers. startAds, showBrowsingAd, the adapter's
 * getView and onResume each reread that JSON and drive AdManager through the same daily-limit and
 * "threesome" gates. Preview decoding runs on an AsyncTask, and a newer selection cancels the
 * older decode.
 */
package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class charmed extends Activity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener {

    boolean ekanga;
    private Gallery gallery;
    private ImageView preview;
    private ArrayList<Integer> thumbnailIds;
    private ArrayList<Integer> imageIds;
    /**
     * Bitmap currently shown in the preview; onPostExecute recycles it before installing a newer
     * decode, so only one preview bitmap is held.
     */
    private Bitmap shownBitmap;
    /**
     * Decode task still in flight, or null; onPostExecute clears it, and a new selection or
     * onDestroy cancels it.
     */
    private ImageLoadTask loadTask;
    /**
     * No shown code assigns this, so it stays false and every selection starts a decode.
     */
    boolean flesh;
    /**
     * Both refer to the "rajatshubhra" file; prefs is refetched after each apply, and startAds
     * reuses whichever editor was assigned last.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    
    /**
     * Counts onResume calls for this instance; the first one, right after onCreate, does no ad
     * work.
     */
    long resumeCount;
    /**
     * Fallback for every string lookup, so any key missing from the config reads as this value.
     */
    String empty;
    String outright;
    String converter;
    String room;
    String puranjay;
    String also;
    String sachet;
    /**
     * Category names passed to AdManager for the start ad and the browsing ad; onCreate also
     * appends them to "above" keys.
     */
    String startAdCategory;
    String browsingAdCategory;
    String permission;
    String croatia;
    String diabetic;
    String trenton;
    String vary;
    String boat;
    String enroll;
    String marin;
    /**
     * Browsing ads triggered from getView in this instance; while it is 0 the threshold is
     * settings.berg, afterwards settings.noticeable.
     */
    long browsingAdCount;
    String denny;
    String prayers;
    String dhtml;
    String udayachal;
    String cacheFolder;
    String splitting;
    String monks;
    String sticking;
    String sixth;
    String town;
    String morality;
    String chooserTitle;
    String occupied;
    String principals;
    String niche;
    /**
     * Parsed from the same "quilts" string as baseVersion; used as the bound of the random draws
     * and as the PNG quality in shareImage. Random.nextInt throws IllegalArgumentException if it
     * is not positive.
     */
    int cockpit;
    /**
     * Number of getView calls since the last browsing ad; getView compares it with the settings
     * thresholds.
     */
    int viewCount=0;
    String texture;
    String resourceType;
    /**
     * Version written with default settings, and the minimum local version at which ads may start
     * without a matching remote version.
     */
    long baseVersion;
    long vajresh;

    /**
     * Set by saveImage and read by exitAfterSave, so a save must happen before its exit.
     */
    String imageName;

    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    int permissionRequestCode;
    /**
     * Action to resume once permission is granted: 1 saves and exits, 2 shares.
     */
    int pendingAction;
    /**
     * Drawn once per creation in 1..cockpit; startAds turns ads off for this run when it exceeds
     * settings.diluted.
     */
    long percentile;

    FirebaseDatabase database;
    RemoteSettings mLocalConfig;
    
    DatabaseReference versionRef;

    SettingsRecord remoteRecord;
    SettingsRecord localRecord;
    SettingsRecord decided;

    Long remoteVersion;
    Long localVersion;

    RemoteSettings settings;
    RemoteSettings defaults;


    /**
     * Set to true by either callback of the version query.
     */
    boolean remoteAnswered;






    /**
     * Runs the startup order: config first, then fields from preferences, counters, the gallery,
     * and finally ad-settings resolution, which may finish asynchronously inside Firebase
     * callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        resumeCount  = 0;
        browsingAdCount  = 0;

        // Every preference read and written by this activity lives in this one private file.
        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        editor = prefs.edit();

        // Must come before the getString calls below, because those keys are written by
        // readConfig.
        readConfig();

        empty = "";

        // converter is also the fallback for the numeric keys parsed further down.
        converter = prefs.getString("rihanna", empty);
        room = prefs.getString("sushruta", empty);
        puranjay = prefs.getString("rubin", empty);
        also = prefs.getString("brahamjeet", empty);
        sachet = prefs.getString("lima", empty);
        startAdCategory = prefs.getString("symantec", empty);
        browsingAdCategory = prefs.getString("salts", empty);
        permission = prefs.getString("regent", empty);
        croatia = prefs.getString("rand", empty);
        diabetic = prefs.getString("rotor", empty);
        trenton = prefs.getString("overweight", empty);
        vary = prefs.getString("defended", empty);
        boat = prefs.getString("entry", empty);
        enroll = prefs.getString("toddler", empty);
        marin = prefs.getString("temptation", empty);
        denny = prefs.getString("bakhtawar", empty);
        prayers = prefs.getString("beatles", empty);
        dhtml = prefs.getString("smith", empty);
        udayachal = prefs.getString("universal", empty);
        cacheFolder = prefs.getString("arsenal", empty);
        splitting = prefs.getString("lauderdale", empty);
        monks = prefs.getString("contested", empty);
        sticking = prefs.getString("barbie", empty);
        sixth = prefs.getString("annex", empty);
        town = prefs.getString("pulastya", empty);
        outright = prefs.getString("kenwood", empty);
        morality = prefs.getString("chandak", empty);
        principals = prefs.getString("supper", empty);
        occupied = prefs.getString("remark", empty);
        texture = prefs.getString("prob", empty);
        resourceType = prefs.getString("suryakanta", empty);
        chooserTitle = prefs.getString("jaidayal", empty);

        // parseLong throws NumberFormatException if the stored value and converter are missing or
        // not numeric, and that would end onCreate.
        baseVersion = Long.parseLong(prefs.getString("quilts", converter));
        vajresh = Long.parseLong(prefs.getString("prolonged", converter));



        // The same "quilts" string as baseVersion, parsed as an int; a value outside int range
        // throws here.
        cockpit =Integer.parseInt( prefs.getString("quilts", converter));







        viewCount = 0;


        // AdManager loads its own state before any ad call in this activity.
        AdManager.loadSettings(this);

        // nextInt(cockpit) returns 0..cockpit-1, so adding 1 gives 1..cockpit; with cockpit 100
        // the range is 1..100.
        percentile = new Random().nextInt(cockpit) + 1;

        editor = prefs.edit();

        editor.putString("anders", sachet);

        // "harbor" counts activity creations across launches.
        editor.putLong("harbor", (prefs.getLong("harbor", 0) + 1));


        // Per-run counters; exit increments "sausage", exitAfterSave increments "weber".
        editor.putLong("sausage", 0);
        editor.putLong("weber", 0);
        editor.putLong("aberdeen", 0);


        // Each key is "above" plus a category name with a fresh value in 1..cockpit; if two
        // categories share a name, the later put wins.
        editor.putLong("above" + puranjay, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + also, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + startAdCategory, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + browsingAdCategory, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + croatia, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + diabetic, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + vary, (new Random().nextInt(cockpit) + 1));
        editor.putLong("above" + boat, (new Random().nextInt(cockpit) + 1));

        // "threesome" starts true every launch and only startAds clears it; "camper" starts false
        // and enables the error toasts once startAds sets it.
        editor.putBoolean("threesome", true);
        editor.putBoolean("camper", false);

        editor.putString("maggie", prefs.getString("sanam", empty));

        // apply updates the in-memory preferences at once, so the reads below already see these
        // values.
        editor.apply();

        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

        // The gallery is built before settings resolution so the UI appears whether or not the
        // network answers.
        setUpGallery();
            
            

          Gson gson = new Gson();


          String json = prefs.getString("magna", empty);


              // A localVersion of 0 means no usable stored settings.
              localRecord = new SettingsRecord();
           
                localVersion = 0L;

            // Stored JSON is parsed only when present; a missing "isles" still yields 0.
            if (!json.equals(empty)) {
                localRecord.photosmart = gson.fromJson(json, RemoteSettings.class);
                localVersion = prefs.getLong("isles", 0);
                localRecord.aniston = localVersion;
            }

           

            // Writing defaults with baseVersion gives startAds JSON to parse and lets the offline
            // and failure branches pass their version check.
            if (localVersion ==0) {
              
                storeDefaultSettings();

                localVersion = baseVersion;

            }


            

           

            // With no connection, ads start from local settings only when their version is at
            // least baseVersion.
            if (isOnline()) {
               
                try {

                    // Firebase is used only when Play services reports SUCCESS; any other result
                    // takes the local fallback below.
                    if (isPlayServicesAvailable(this)) {

                        
                        
                        remoteVersion = null;

                       

                        database = FirebaseDatabase.getInstance();
                        // The settings node is enroll followed by the "delegates" value; its
                        // "aniston" child holds the version number.
                        versionRef =  database.getReference(enroll + prefs.getString("delegates", empty)).child("aniston");


                       
                        remoteAnswered = false;
                        // One-shot read of the remote version; both callbacks run on the main
                        // thread after onCreate has returned.
                        database.getReference(enroll + prefs.getString("delegates", empty)).child("aniston").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                            
                                remoteAnswered = true;

                                remoteVersion = dataSnapshot.getValue(Long.class);

                               
                                // No remote node yet: it is seeded with defaults and treated as
                                // baseVersion.
                                if (remoteVersion == null) {
                                
                                seedRemoteSettings();

                                    remoteVersion = baseVersion;

                                }



                                // Equal versions mean the local JSON is current; for example,
                                // local 5 and remote 5 start ads at once, while local 5 and remote
                                // 6 go to pullRemoteSettings.
                                if (remoteVersion.equals(localVersion)) {

                                    startAds();

                                } else {


                                    // A remote version of 999 starts ads with the local settings
                                    // instead of pulling, provided the local version is at least
                                    // baseVersion.
                                    if ((remoteVersion == 999) && (localVersion >= baseVersion)) {

                                        
                                        startAds();
                                    } else {

                                        
                                        pullRemoteSettings();
                                    }

                                }


                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                remoteAnswered = true;
                                SharedPreferences prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

                                
                                // Error toasts appear only in camper mode.
                                if (prefs.getBoolean("camper", false)) {
                                    Toast.makeText(charmed.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                // A failed read falls back to local settings under the same
                                // version check as offline.
                                if (localVersion >= baseVersion) {
                                  
                                    startAds();

                                }
                            }
                        });


                    } 
                    else {

                    
                        SharedPreferences prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

                        if (prefs.getBoolean("camper", false)) {
                            Toast.makeText(this, "flora", Toast.LENGTH_LONG).show();
                        }

                        if (localVersion >= baseVersion) {

                            startAds();

                        }


                    }






                } catch (Exception ex) {


                    // An exception while setting up Firebase lands here and takes the same local
                    // fallback.
                    SharedPreferences prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

                    if (prefs.getBoolean("camper", false)) {
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }


                    if (localVersion >= baseVersion) {

                        startAds();

                    }


                }


            } 
            else {

                if (localVersion >= baseVersion) {

                    startAds();

                }


            }

    }


    /**
     * The result arrives in onRequestPermissionsResult, which acts on pendingAction.
     */
    private void requestStoragePermission() {

        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        },permissionRequestCode);
    }


    /**
     * Builds the same defaults as storeDefaultSettings and writes them with version baseVersion to
     * the remote node; setValue replaces the whole node. Local preferences are not touched.
     * parseLong throws if "gilbert", "shorts", "datta" or "puru" is missing or not numeric.
     */
    private void seedRemoteSettings() {


        defaults = new RemoteSettings();

        defaults.diluted = Long.parseLong(prefs.getString("gilbert", empty));

        defaults.nithilan = 0;
        defaults.berg = Long.parseLong(prefs.getString("shorts", empty));
        defaults.noticeable = Long.parseLong(prefs.getString("datta", empty));
        defaults.slavery = Long.parseLong(prefs.getString("puru", empty));

        defaults.qualified = prefs.getString("mediator", empty);
        defaults.archit = prefs.getString("kartikeya", empty);
        defaults.relieve = prefs.getString("declares", empty);

        defaults.cindy = prayers;

        // The closure slots hold ad-rule strings; startAds builds the start rule from closure21
        // and the browsing rule from closure22, and here they are left empty.
        defaults.closure11 = empty;
        defaults.closure12 = empty;

        defaults.closure21 = empty;
        defaults.closure22 = empty;

        defaults.closure31 = empty;
        defaults.closure32 = empty;

        defaults.closure41 = empty;
        defaults.closure42 = empty;

        SettingsRecord record = new SettingsRecord();

        record.aniston = baseVersion;
        
        record.photosmart = defaults;

        // Firebase maps the public fields of SettingsRecord to child keys, so "aniston" sits next
        // to "photosmart".
        database.getReference(enroll + prefs.getString("delegates", empty)).setValue(record);



    }



    /**
     * Stores the defaults locally as JSON under "magna" with version baseVersion in "isles", using
     * the editor created in onCreate.
     */
    private void storeDefaultSettings() {

        defaults = new RemoteSettings();

        defaults.diluted = Long.parseLong(prefs.getString("gilbert", empty));

        defaults.nithilan = 0;
        defaults.berg = Long.parseLong(prefs.getString("shorts", empty));
        defaults.noticeable = Long.parseLong(prefs.getString("datta", empty));
        defaults.slavery = Long.parseLong(prefs.getString("puru", empty));

        defaults.qualified = prefs.getString("mediator", empty);
        defaults.archit = prefs.getString("kartikeya", empty);
        defaults.relieve = prefs.getString("declares", empty);

        defaults.cindy = prayers;

        defaults.closure11 = empty;
        defaults.closure12 = empty;

        defaults.closure21 = empty;
        defaults.closure22 = empty;

        defaults.closure31 = empty;
        defaults.closure32 = empty;

        defaults.closure41 = empty;
        defaults.closure42 = empty;

        Gson gson = new Gson();

        String  json = gson.toJson(defaults);

        

        editor.putLong("isles", baseVersion);
        editor.putString("magna", json);
        editor.apply();

        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);


    }

    /**
     * Reads the whole remote node as a SettingsRecord; if it is absent, nothing is stored and ads
     * do not start this run. A cancelled read only shows a toast and has no fallback.
     */
    private void pullRemoteSettings() {

        
        database.getReference(enroll + prefs.getString("delegates", empty)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                remoteRecord = null;


                remoteRecord = dataSnapshot.getValue(SettingsRecord.class);

                if(remoteRecord != null) {



                    editor = prefs.edit();

                    Gson gson = new Gson();

                    // Only the settings part is stored as JSON; its version goes separately to
                    // "isles", which later comparisons read.
                    String json = gson.toJson(remoteRecord.photosmart);

                    editor.putString("magna", json);

                    editor.putLong("isles", remoteRecord.aniston);


                    editor.apply();

                    prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

                    // Ads start only after the pulled settings are stored, so startAds parses the
                    // new JSON.
                    startAds();

                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(charmed.this, "expressing", Toast.LENGTH_LONG).show();
            }
        });




    }





    /**
     * Parses the current settings JSON, may clear the ad flag based on percentile, then either
     * enters camper mode or applies the start rule (closure21) and preloads the browsing ad
     * (closure22).
     */
    private void startAds() {

        Gson gson = new Gson();

       


        String json = prefs.getString("magna",empty);
        settings = gson.fromJson(json, RemoteSettings.class);




        // With diluted 30, a percentile of 45 turns ads off for this run, while 20 keeps them on.
        if (percentile > settings.diluted) {
            editor.putBoolean("threesome", false);
            editor.apply();
            prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        }


        // When cindy equals denny the app enters camper mode, and neither ad rule is applied in
        // this run.
        if (settings.cindy.equals(denny)) {
            editor.putBoolean("camper", true);
            editor.apply();
            prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);
        } else {

            if (settings.closure21 == null) {
                settings.closure21 = "";
            }
            AdRule startRule = new AdRule(settings.closure21);

        

            // Three gates: daily shows below the rule's limit, daily clicks below its limit, and
            // "frequent" below 1, which the default 0 passes.
            if ((AdManager.shownToday(charmed.this, startAdCategory) < startRule.dailyShowLimit) && (AdManager.clickedToday(charmed.this, startAdCategory) < startRule.dailyClickLimit) && (prefs.getLong("frequent", 0) < 1)) {

          

                if (prefs.getBoolean("threesome", false)) {

                    // AdManager decides from splash, interval and dailyEvent whether the start ad
                    // is due; if so it loads and shows it after the rule's delay.
                    if (AdManager.shouldShowAd(charmed.this, startAdCategory, startRule.splash, startRule.interval, startRule.dailyEvent)) {

                        AdManager.setNetwork(startRule.network);


                        AdManager.loadAndShow(startRule.adUnit, charmed.this, startRule.delay, startAdCategory);

                    }

                }
            }



            if (settings.closure22 == null) {
                settings.closure22 = "";
            }
            // The browsing ad is only preloaded here; showBrowsingAd displays it later when
            // getView reaches its threshold.
            AdRule browsingRule = new AdRule(settings.closure22);

        

            if ((AdManager.shownToday(charmed.this, browsingAdCategory) < browsingRule.dailyShowLimit) && (AdManager.clickedToday(charmed.this, browsingAdCategory) < browsingRule.dailyClickLimit) && (prefs.getLong("frequent", 0) < 1)) {

         
                if (prefs.getBoolean("threesome", false)) {

                    AdManager.setNetwork(browsingRule.network);

                    AdManager.preload(browsingRule.adUnit, charmed.this, browsingAdCategory);

                }
            }
        }

    }





    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the permission that save and share depend on.
     */
    public boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }
    }




    /**
     * Static setters that ImageLoadTask calls through its owner reference.
     */
    static void setShownBitmap(charmed owner, Bitmap bitmap) {
        owner.shownBitmap = bitmap;
    }

    static void setLoadTask(charmed owner, ImageLoadTask task) {
        owner.loadTask = task;
    }



    /**
     * Sets the full-size raw resource at the gallery position as the wallpaper, then calls exit.
     * If setWallpaper or close throws IOException, the error is logged and exit is not called.
     */
    private void applyWallpaper(int selectedItemPosition) {

        InputStream is;


        try {




            is = getResources().openRawResource(imageIds.get(selectedItemPosition));

            
            setWallpaper(is);
            is.close();

            setResult(RESULT_OK);

            exit();



        } catch (IOException e) {

            Log.e("punyabrata", e.getMessage());

        }


    }

    /**
     * Rereads the settings and applies the browsing rule's gates, but only shows an ad AdManager
     * already holds loaded; it never starts a load.
     */
    private void showBrowsingAd() {

        Gson gson = new Gson();

       
        settings = gson.fromJson(prefs.getString("magna", empty), RemoteSettings.class);



        if (settings.closure22 == null) {
            settings.closure22 = "";
        }
        AdRule browsingRule = new AdRule(settings.closure22);

       

        if ((AdManager.shownToday(charmed.this, browsingAdCategory) < browsingRule.dailyShowLimit) && (AdManager.clickedToday(charmed.this, browsingAdCategory) < browsingRule.dailyClickLimit) && (prefs.getLong("frequent", 0) < 1)) {

           
            if (prefs.getBoolean("threesome", false)) {

                if(AdManager.shouldShowAd(charmed.this, browsingAdCategory, browsingRule.splash, browsingRule.interval, browsingRule.dailyEvent)) {

                    if(AdManager.isLoaded(charmed.this)) {

                        AdManager.showPreloaded(charmed.this, browsingRule.delay, browsingAdCategory);

                    }




                }

            }
        }





    }





    /**
     * Turns the resource names in two string arrays into ids of type resourceType. Names that
     * resolve to 0 are dropped, so an index means the nth resolved name of each array.
     */
    private void collectImageIds(Resources res, String packageName, int images, int thumbnails) {
        String name;
        int id;

        String[] array = res.getStringArray(images);
        for (String anArray : array) {
            name = anArray;
            id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                imageIds.add(id);
            }
        }

        array = res.getStringArray(thumbnails);
        for (String anArray : array) {
            name = anArray;
            id = res.getIdentifier(name, resourceType, packageName);
            if (id != 0) {
                thumbnailIds.add(id);
            }
        }
    }



    /**
     * The capacity of 24 is only an initial size; the lists grow to fit the arrays.
     */
    private void loadImageIds() {
        thumbnailIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);
        // Thumbnails set the gallery's item count, and a gallery position indexes imageIds for the
        // full image.
        collectImageIds(getResources(), getApplication().getPackageName(), R.array.olivia, R.array.arrests);
    }




    /**
     * Records "foreigners" from "trustpass", increments "sausage" (reset every onCreate) and
     * "pdas" (never reset), then opens beavers without finishing this activity.
     */
    public void exit() {

        editor = prefs.edit();
        editor.putString("foreigners", prefs.getString("trustpass", empty));
        editor.putLong("sausage", (prefs.getLong("sausage", 0) + 1));
        editor.putLong("pdas", (prefs.getLong("pdas", 0) + 1));
        editor.apply();
        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

        Intent intent = new Intent(this, beavers.class);
        startActivity(intent);


    }

    public void exitAfterSave() {

        editor = prefs.edit();
        // The stored string joins imageName with other config values, so imageName must already
        // have been set by saveImage.
        editor.putString("foreigners", prefs.getString("people", empty) + prefs.getString("thematic", empty) + monks + imageName + splitting + outright);
        editor.putLong("weber", (prefs.getLong("weber", 0) + 1));
        editor.putLong("parnad", (prefs.getLong("parnad", 0) + 1));
        editor.apply();
        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

        Intent intent = new Intent(this, beavers.class);
        startActivity(intent);

    }


    /**
     * Dispatches the three buttons; on API 23 and above, share and save first need the runtime
     * storage permission, while setting the wallpaper does not.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.extended:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        shareImage(gallery.getSelectedItemPosition());

                    } else {
                        // Records which action to resume once the user answers the permission
                        // dialog.
                        pendingAction = 2;
                        requestStoragePermission();
                    }
                } else {
                    shareImage(gallery.getSelectedItemPosition());

                }

                break;


            case R.id.talkback:
                applyWallpaper(gallery.getSelectedItemPosition());
                break;



            case R.id.compulsory:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (hasStoragePermission()) {
                        saveImage(gallery.getSelectedItemPosition());

                        // exitAfterSave runs even if saveImage hit an IOException, because
                        // saveImage only prints it.
                        exitAfterSave();

                    } else {
                        pendingAction = 1;
                        requestStoragePermission();
                    }
                } else {

                    saveImage(gallery.getSelectedItemPosition());

                    exitAfterSave();

                }

                break;
        }
    }

    /**
     * Decodes the full image, writes it as a PNG into the cache, and shares it through a
     * FileProvider URI with read permission granted to the receiver. An IOException while writing
     * ends the share silently.
     */
    private void shareImage(int position) {

        InputStream ims = getResources().openRawResource(imageIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(ims);

        try {
            ims.close();
            File cachePath = new File(this.getCacheDir(), cacheFolder);
            cachePath.mkdirs(); // don't forget to make the directory
            // The path is joined as text; it names the same file as newFile below only if sixth
            // supplies the path separator.
            FileOutputStream stream = new FileOutputStream(cachePath + sixth + udayachal + splitting + town);
            // PNG is lossless and ignores the quality argument, so cockpit has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, cockpit, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File imagePath = new File(this.getCacheDir(), cacheFolder);
        File newFile = new File(imagePath, udayachal + splitting + town);
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        Uri contentUri = FileProvider.getUriForFile(this, "com.melbelio.wallpaper.sunflowerdulalwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
    }

    /**
     * Ads are released first; an unfinished decode is then cancelled so it cannot post into the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        AdManager.release(charmed.this);
        super.onDestroy();
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Cancels the previous decode before starting one for the new position; with fling callbacks
     * off, only the position where the gallery settles arrives here.
     */
    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED)
            loadTask.cancelDecode();


        if (!flesh) {
            loadTask = (ImageLoadTask) new ImageLoadTask(charmed.this).execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Inner task that decodes one full-size image off the main thread and installs it into its
     * owner's preview.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        charmed owner;
        BitmapFactory.Options options;

        ImageLoadTask(charmed context) {
            owner = context;

            options = new BitmapFactory.Options();
            options.inDither = false;
            // ARGB_8888 without dithering keeps full colour for the preview.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode asks BitmapFactory to abort a decode in progress; cancel(true) then
         * marks the task cancelled.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }



        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips decoding.
            if (isCancelled()) return null;
            try {
                // On OutOfMemoryError it returns null and the preview keeps its current image.
                return BitmapFactory.decodeResource(owner.getResources(), owner.imageIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) return;
            // mCancel is set by requestCancelDecode; a bitmap finished after cancellation is
            // recycled, not shown.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }
            if (owner.shownBitmap != null) {
                owner.shownBitmap.recycle();
            }

            ImageView imageView = owner.preview;
            imageView.setImageBitmap(bitmap);
            owner.setShownBitmap(owner, bitmap);

            // Filtering and dithering smooth the scaled preview.
            Drawable drawable = imageView.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            imageView.postInvalidate();

            // Clearing the reference lets onDestroy and onItemSelected skip cancelling.
            owner.setLoadTask(owner, null);
        }
    }

    /**
     * The first resume follows onCreate and does nothing; later resumes, such as returning from
     * beavers or the share chooser, make sure a browsing ad for browsingAdCategory is preloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();




        prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);

        this.resumeCount += 1;




        boolean showAd = false;



        if (this.resumeCount > 1) {

            showAd = true;




            if (showAd) {



                // settings holds whatever was parsed last by startAds, getView or showBrowsingAd.
                if (settings.closure22 == null) {
                    settings.closure22 = "";
                }
                AdRule browsingRule = new AdRule(settings.closure22);

                

                if ((AdManager.shownToday(charmed.this, browsingAdCategory) < browsingRule.dailyShowLimit) && (AdManager.clickedToday(charmed.this, browsingAdCategory) < browsingRule.dailyClickLimit) && (prefs.getLong("frequent", 0) < 1)) {

                    if (prefs.getBoolean("threesome", false)) {

                    

                        if(AdManager.isLoaded(charmed.this)) {

                            // If AdManager holds an ad for another category, it is released and
                            // one is preloaded for this category; an ad already loaded for this
                            // category is kept.
                            if(!AdManager.preloadCategory.equals(browsingAdCategory)) {

                                AdManager.release(charmed.this);

                                AdManager.setNetwork(browsingRule.network);

                                AdManager.preload(browsingRule.adUnit, charmed.this, browsingAdCategory);

                            }

                        } else {

                            AdManager.setNetwork(browsingRule.network);

                            AdManager.preload(browsingRule.adUnit, charmed.this, browsingAdCategory);

                            
                        }



                    }
                }


            }




            if (!showAd) {

                finish();

            }








        }
    }




    /**
     * Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE as
     * requestStoragePermission lists it first; on grant the pending action from onClick resumes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if ( grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {


            if (pendingAction == 1) {

                saveImage(gallery.getSelectedItemPosition());

                exitAfterSave();

            }

            if (pendingAction == 2) {
                shareImage(gallery.getSelectedItemPosition());

            }

        } 

    }

    /**
     * Forwards activity results to AdManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Copies the raw bytes of the selected image, resolved by name, to a path under the public
     * Downloads folder, so the file keeps the resource's encoding. imageName is set here and read
     * by exitAfterSave.
     */
    private void saveImage(int position) {

        InputStream is;
        InputStream ims = getResources().openRawResource(imageIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(ims);

        // The name comes from the same array as imageIds, so it matches position only when every
        // earlier name resolved.
        imageName = getResources().getStringArray(R.array.olivia)[position];

        String directoryName = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                sixth + prefs.getString("thematic", empty) + monks + imageName + splitting + outright;

        File file = new File(directoryName);

        is = getResources().openRawResource(getResources().getIdentifier(imageName,
                resourceType, getPackageName()));

        try {
            ims.close();
            // An IOException from the copy is printed and the method returns normally.
            copyToFile(is, file);


        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the parent directories, overwrites the file, copies in 1 KB chunks until read
     * returns no more bytes, and closes both streams in finally. The file is added to MediaStore
     * only if the copy threw nothing.
     */
    public void copyToFile(InputStream inputStream, File file) throws IOException {

        file.getParentFile().mkdirs();
        file.createNewFile();

        FileOutputStream out = new FileOutputStream(file, false);
        OutputStream output = out;
        int size = 0;
        byte[] buffer = new byte[1024];

        try {
            while ((size = inputStream.read(buffer)) > 0) {
                output.write(buffer, 0, size);
            }
        } finally {
            inputStream.close();
            output.close();
        }

        
        addToMediaStore(file);
    }


    /**
     * Inserts a row for the saved file into external images; the column names and MIME prefix come
     * from config strings.
     */
    private void addToMediaStore(File file) {
        ContentValues values = new ContentValues();
        values.put(monks + morality, file.getAbsolutePath());
        values.put(occupied, udayachal + "/*");
        values.put(principals, System.currentTimeMillis());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * Returns true when the directory already exists or mkdirs succeeds; on failure it logs and
     * returns false.
     */
    public static boolean makeDirs(String path) {

        boolean ret = true;

        File file = new File(path);

        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("chair :: ", "gangesh");
                ret = false;
            }
        }

        return ret;

    }

    /**
     * Only SUCCESS counts, so statuses such as an update being required return false.
     */
    public boolean isPlayServicesAvailable(Context context){

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);

        if(resultCode == ConnectionResult.SUCCESS){

            return true;
        }
        return false;
    }




    // Decodes the XOR-encoded raw config and stores its quoted key/value pairs in the preferences.
    private String readConfig() {
     
        BufferedReader reader = null;
        try {
            InputStream stream = this.getResources().openRawResource(R.raw.freight);
            reader = new BufferedReader(new InputStreamReader(stream));

           

            // available() sizes the buffer and a single read fills it, so the whole resource must
            // be available at once.
            char[] buf = new char[stream.available()];
            reader.read(buf);
            reader.close();

            

            String temp = new String(buf);

            // The key is the hex text xorToHex produces from the two literals, so every key
            // character xorFromHex uses is a hex digit.
            String key = xorToHex("com.melbelio.wallpaper.sunflowerdulalwallpapergoogle",
                    "repapllawlaludrewolfnus.repapllaw.rewolfnus.moc");
          


            String decrypted = xorFromHex(temp, key);

          
            String[] lines;

            editor = prefs.edit();

            // For each line, splitting on double quotes puts the first quoted text at index 1 and
            // the second at index 3; for example, "a" : "b" splits into "", a, " : ", b and stores
            // key a with value b. Lines with fewer than four parts are skipped.
            lines = decrypted.split("\n");
            for (int i = 0; i < lines.length; i++) {
               
                String s = lines[i];
               

                String[] subStr = s.split("\"");
       
                if(subStr.length > 3) {

                  

                    String pri = subStr[1];
                    String pro = subStr[3];

                 

                    editor.putString(pri, pro);
                }
            }

            editor.apply();

            prefs = getSharedPreferences("rajatshubhra", MODE_PRIVATE);


        } catch (IOException e) {

            // If reading fails, preferences keep the values from earlier runs.
            Log.e("ContentValues", e.getMessage());

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }

        

        // The return value is not used by onCreate.
        return "";

    }





    /**
     * Ids must be loaded before the adapter is attached, because getCount reads thumbnailIds.
     */
    private void setUpGallery() {
        viewCount = 0;

        setContentView(R.layout.lion);

        loadImageIds();



        gallery = findViewById(R.id.meeting);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);


        findViewById(R.id.talkback).setOnClickListener(this);

        findViewById(R.id.compulsory).setOnClickListener(this);
        findViewById(R.id.extended).setOnClickListener(this);

        preview = findViewById(R.id.cliff);

    }

    /**
     * Adapter whose positions are indexes into thumbnailIds; getView also counts calls and
     * triggers browsing ads.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
		charmed owner;

        ImageAdapter(charmed context) {
            owner = context;
            inflater = context.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The item count comes from the resolved thumbnail ids, not from the string array's
            // length.
            return owner.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            viewCount +=1;



            Gson gson = new Gson();

            // The settings JSON is reread on every call, so a change by pullRemoteSettings applies
            // from the next view on.
            settings = gson.fromJson(prefs.getString("magna", empty), RemoteSettings.class);

            if (settings != null) {


                if (browsingAdCount == 0) {
                    // The first ad needs viewCount - 5 > berg; with berg 10 that happens on the
                    // 16th call. Later ads need viewCount > noticeable, and both branches reset
                    // viewCount to 0.
                    if ((viewCount - 5) > settings.berg) {
                        showBrowsingAd();

                        viewCount = 0;

                        browsingAdCount += 1;
                    }
                } else {

                    if (viewCount > settings.noticeable) {
                        showBrowsingAd();

                        viewCount = 0;
                        browsingAdCount += 1;
                    }
                }




            }



            if (convertView == null) {
                // The inflated root must be an ImageView, since it is cast below.
                convertView = inflater.inflate(R.layout.horoscopes, parent, false);
            }

            ImageView imageView = (ImageView) convertView;


            int resId = owner.thumbnailIds.get(position);
            imageView.setImageResource(resId);

            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
      
                drawable.setDither(true);
            } else {
                Log.e("clarion", String.format("publicity", resId, position));
            }
            return imageView;

        }




    }






    /**
     * Reads text as pairs of hex digits and XORs each byte with the key character at the pair's
     * index. The key is doubled until it has at least text.length/2 characters. For example, the
     * pair 4f (79) with key 'a' (97) gives 46, a '.'. Odd-length text makes substring throw.
     */
    private static String xorFromHex(String text, String key) {
        StringBuilder sb = new StringBuilder();
        while (key.length() < text.length() / 2) {
            key += key;
        }

        for (int i = 0; i < text.length(); i += 2) {
            String temp_s = text.substring(i, i + 2);

            int temp_i = Integer.parseInt(temp_s, 16);

            int key_i = key.charAt(i / 2);

            int result = temp_i ^ key_i;

            sb.append(Character.toString((char) result));
        }

        return sb.toString();
    }

    /**
     * Inverse of xorFromHex: XORs each character with the key character at the same index and
     * appends it as two hex digits, padding single digits with 0. For example, 'A' (65) with 'a'
     * (97) gives 32, written as 20. A result above 255 would produce more than two digits.
     */
    private static String xorToHex(String text, String key) {
        String result = "";
        while (key.length() < text.length()) {
            key += key;
        }

        for (int i = 0; i < text.length(); i++) {

            int temp_i = Integer.valueOf(text.charAt(i));

            int key_i = Integer.valueOf(key.charAt(i));

            int result_i = temp_i ^ key_i;

            String temp_s = Integer.toHexString(result_i);

            if (temp_s.length() < 2) {
                temp_s = 0 + temp_s;
            }

            if (i == 0) {
                result = temp_s;
            } else {
                result += temp_s;
            }
        }
        return result;

        }


    /**
     * getActiveNetworkInfo returns null without a network, which counts as offline.
     */
    private boolean isOnline() {

        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }
	
}
