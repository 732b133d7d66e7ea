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
    private Gallery lexington;
    private ImageView continent;
    private ArrayList<Integer> huskies;
    private ArrayList<Integer> shrenik;
    private Bitmap crying;
    private clutch pixmania;
    boolean flesh;
    SharedPreferences devak;
    SharedPreferences.Editor kung;
    
    long ringer;
    String kill;
    String outright;
    String converter;
    String room;
    String argos;
    String puranjay;
    String also;
    String sachet;
    String stadium;
    String florida;
    String permission;
    String croatia;
    String diabetic;
    String trenton;
    String vary;
    String boat;
    String enroll;
    String marin;
    String symposium;
    long scientific;
    String denny;
    String prayers;
    String dhtml;
    String udayachal;
    String best;
    String splitting;
    String monks;
    String sticking;
    String sixth;
    String town;
    String morality;
    String thanks;
    String occupied;
    String principals;
    String niche;
    int cockpit;
    int criteria=0;
    String texture;
    String sparks;
    long ashland;
    long vajresh;

    String pump;

    int netware;
    int gamers;
    long gentlemen;

    FirebaseDatabase legal;
    RemoteSettings mLocalConfig;
    
    DatabaseReference sheikh;

    SettingsRecord store;
    SettingsRecord book;
    SettingsRecord decided;

    Long gossip;
    Long shire;

    RemoteSettings sounded;
    RemoteSettings hole;


    boolean organizer;






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        ringer  = 0;
        scientific  = 0;

        devak = getSharedPreferences("rajatshubhra", 0);
        kung = devak.edit();

        tennessee();

        kill = "";

        converter = devak.getString("rihanna", kill);
        room = devak.getString("sushruta", kill);
        argos = devak.getString("japa", kill);
        puranjay = devak.getString("rubin", kill);
        also = devak.getString("brahamjeet", kill);
        sachet = devak.getString("lima", kill);
        stadium = devak.getString("symantec", kill);
        florida = devak.getString("salts", kill);
        permission = devak.getString("regent", kill);
        croatia = devak.getString("rand", kill);
        diabetic = devak.getString("rotor", kill);
        trenton = devak.getString("overweight", kill);
        vary = devak.getString("defended", kill);
        boat = devak.getString("entry", kill);
        enroll = devak.getString("toddler", kill);
        marin = devak.getString("temptation", kill);
        symposium = devak.getString("privacy", kill);
        denny = devak.getString("bakhtawar", kill);
        prayers = devak.getString("beatles", kill);
        dhtml = devak.getString("smith", kill);
        udayachal = devak.getString("universal", kill);
        best = devak.getString("arsenal", kill);
        splitting = devak.getString("lauderdale", kill);
        monks = devak.getString("contested", kill);
        sticking = devak.getString("barbie", kill);
        sixth = devak.getString("annex", kill);
        town = devak.getString("pulastya", kill);
        outright = devak.getString("kenwood", kill);
        morality = devak.getString("chandak", kill);
        principals = devak.getString("supper", kill);
        occupied = devak.getString("remark", kill);
        room = devak.getString("sushruta", kill);
        texture = devak.getString("prob", kill);
        sparks = devak.getString("suryakanta", kill);
        thanks = devak.getString("jaidayal", kill);

        ashland = Long.parseLong(devak.getString("quilts", converter));
        vajresh = Long.parseLong(devak.getString("prolonged", converter));



        cockpit =Integer.parseInt( devak.getString("quilts", converter));

        cockpit = Integer.parseInt( devak.getString("quilts", converter));



        int verCode=0;



        try {
            verCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



        criteria = 0;


        AdManager.loadSettings(this);

        gentlemen = new Random().nextInt(cockpit) + 1;

        kung = devak.edit();

        kung.putString("anders", sachet);

        kung.putLong("harbor", (devak.getLong("harbor", 0) + 1));


        kung.putLong("sausage", 0);
        kung.putLong("weber", 0);
        kung.putLong("aberdeen", 0);


        kung.putLong("above" + puranjay, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + also, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + stadium, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + florida, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + croatia, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + diabetic, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + vary, (new Random().nextInt(cockpit) + 1));
        kung.putLong("above" + boat, (new Random().nextInt(cockpit) + 1));

        kung.putBoolean("threesome", true);
        kung.putBoolean("camper", false);

        kung.putString("maggie", devak.getString("sanam", kill));

        kung.apply();

        devak = getSharedPreferences("rajatshubhra", 0);

        contexts();
            
            

          Gson gson = new Gson();


          String json = devak.getString("magna", kill);


              book = new SettingsRecord();
           
                shire = (long) 0;

            if (!json.equals(kill)) {
                book.photosmart = gson.fromJson(json, RemoteSettings.class);
                shire = devak.getLong("isles", 0);
                book.aniston = shire;
            }

           

            if (shire ==0) {
              
                behold();

                shire = ashland;

            }


            

           

            if (inch()) {
               
                try {

                    if (charging(this)) {

                        
                        
                        gossip = null;

                       

                        legal = FirebaseDatabase.getInstance();
                        sheikh =  legal.getReference(enroll + devak.getString("delegates", kill)).child("aniston");


                       
                        organizer = false;
                        legal.getReference(enroll + devak.getString("delegates", kill)).child("aniston").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                            
                                organizer = true;

                                gossip = dataSnapshot.getValue(Long.class);

                               
                                if (gossip == null) {
                                
                                renowned();

                                    gossip = new Long(ashland);

                                }



                                if (gossip.equals(shire)) {

                                    depend();

                                } else {


                                    if ((gossip == 999) && (shire >= ashland)) {

                                        
                                        depend();
                                    } else {

                                        
                                        janith();
                                    }

                                }


                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                organizer = true;
                                SharedPreferences devak = getSharedPreferences("rajatshubhra", 0);

                                
                                if (devak.getBoolean("camper", false)) {
                                    Toast.makeText(charmed.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }

                                if (shire >= ashland) {
                                  
                                    depend();

                                }
                            }
                        });


                    } 
                    else {

                    
                        SharedPreferences devak = getSharedPreferences("rajatshubhra", 0);

                        if (devak.getBoolean("camper", false)) {
                            Toast.makeText(this, "flora", Toast.LENGTH_LONG).show();
                        }

                        if (shire >= ashland) {

                            depend();

                        }


                    }






                } catch (Exception ex) {


                    SharedPreferences devak = getSharedPreferences("rajatshubhra", 0);

                    if (devak.getBoolean("camper", false)) {
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }


                    if (shire >= ashland) {

                        depend();

                    }


                }


            } 
            else {

                if (shire >= ashland) {

                    depend();

                }


            }

    }


    private void impedance() {

        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        },netware);
    }


    private void renowned() {


        hole = new RemoteSettings();

        hole.diluted = Long.parseLong(devak.getString("gilbert", kill));

        hole.nithilan = 0;
        hole.berg = Long.parseLong(devak.getString("shorts", kill));
        hole.noticeable = Long.parseLong(devak.getString("datta", kill));
        hole.slavery = Long.parseLong(devak.getString("puru", kill));

        hole.qualified = devak.getString("mediator", kill);
        hole.archit = devak.getString("kartikeya", kill);
        hole.relieve = devak.getString("declares", kill);

        hole.cindy = prayers;

        hole.closure11 = kill;
        hole.closure12 = kill;

        hole.closure21 = kill;
        hole.closure22 = kill;

        hole.closure31 = kill;
        hole.closure32 = kill;

        hole.closure41 = kill;
        hole.closure42 = kill;

        SettingsRecord record = new SettingsRecord();

        record.aniston = ashland;
        
        record.photosmart = hole;

        legal.getReference(enroll + devak.getString("delegates", kill)).setValue(record);



    }



    private void behold() {

        hole = new RemoteSettings();

        hole.diluted = Long.parseLong(devak.getString("gilbert", kill));

        hole.nithilan = 0;
        hole.berg = Long.parseLong(devak.getString("shorts", kill));
        hole.noticeable = Long.parseLong(devak.getString("datta", kill));
        hole.slavery = Long.parseLong(devak.getString("puru", kill));

        hole.qualified = devak.getString("mediator", kill);
        hole.archit = devak.getString("kartikeya", kill);
        hole.relieve = devak.getString("declares", kill);

        hole.cindy = prayers;

        hole.closure11 = kill;
        hole.closure12 = kill;

        hole.closure21 = kill;
        hole.closure22 = kill;

        hole.closure31 = kill;
        hole.closure32 = kill;

        hole.closure41 = kill;
        hole.closure42 = kill;

        Gson gson = new Gson();

        String  json = gson.toJson(hole);

        

        kung.putLong("isles", ashland);
        kung.putString("magna", json);
        kung.apply();

        devak = getSharedPreferences("rajatshubhra", 0);


    }

    private void janith() {

        
        legal.getReference(enroll + devak.getString("delegates", kill)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                store = null;


                store = dataSnapshot.getValue(SettingsRecord.class);

                if(store != null) {



                    kung = devak.edit();

                    Gson gson = new Gson();

                    String json = gson.toJson(store.photosmart);

                    kung.putString("magna", json);

                    kung.putLong("isles", store.aniston);


                    kung.apply();

                    devak = getSharedPreferences("rajatshubhra", 0);

                    depend();

                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(charmed.this, "expressing", Toast.LENGTH_LONG).show();
            }
        });




    }





    private void depend() {

        Gson gson = new Gson();

       

        devak.getString("magna",kill);

        String json = devak.getString("magna",kill);
        sounded = gson.fromJson(json, RemoteSettings.class);




        if (gentlemen > sounded.diluted) {
            kung.putBoolean("threesome", false);
            kung.apply();
            devak = getSharedPreferences("rajatshubhra", 0);
        }


        if (sounded.cindy.equals(denny)) {
            kung.putBoolean("camper", true);
            kung.apply();
            devak = getSharedPreferences("rajatshubhra", 0);
        } else {

            if (sounded.closure21 == null) {
                sounded.closure21 = "";
            }
            AdRule users = new AdRule(sounded.closure21);

        

            if ((AdManager.shownToday(charmed.this, stadium) < users.dailyShowLimit) && (AdManager.clickedToday(charmed.this, stadium) < users.dailyClickLimit) && (devak.getLong("frequent", 0) < 1)) {

          

                if (devak.getBoolean("threesome", false)) {

                    if (AdManager.shouldShowAd(charmed.this, stadium, users.splash, users.interval, users.dailyEvent)) {

                        AdManager.setNetwork(users.network);


                        AdManager.loadAndShow(users.adUnit, charmed.this, users.delay, stadium);

                    }

                }
            }



            if (sounded.closure22 == null) {
                sounded.closure22 = "";
            }
            AdRule promotions = new AdRule(sounded.closure22);

        

            if ((AdManager.shownToday(charmed.this, florida) < promotions.dailyShowLimit) && (AdManager.clickedToday(charmed.this, florida) < promotions.dailyClickLimit) && (devak.getLong("frequent", 0) < 1)) {

         
                if (devak.getBoolean("threesome", false)) {

                    AdManager.setNetwork(promotions.network);

                    AdManager.preload(promotions.adUnit, charmed.this, florida);

                }
            }
        }

    }





    public boolean irrigation() {
        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }
    }




    static void fragment(charmed owner, Bitmap bitmap) {
        owner.crying = bitmap;
    }

    static void traded(charmed owner, clutch task) {
        owner.pixmania = task;
    }



    private void prisoners(int selectedItemPosition) {

        InputStream is;


        try {




            is = getResources().openRawResource(shrenik.get(selectedItemPosition));

            
            setWallpaper(is);
            is.close();

            setResult(RESULT_OK);

            exit();



        } catch (IOException e) {

            Log.e("punyabrata", e.getMessage());

        }


    }

    private void shepherd() {

        Gson gson = new Gson();

       
        sounded = gson.fromJson(devak.getString("magna", kill), RemoteSettings.class);



        if (sounded.closure22 == null) {
            sounded.closure22 = "";
        }
        AdRule promotions = new AdRule(sounded.closure22);

       

        if ((AdManager.shownToday(charmed.this, florida) < promotions.dailyShowLimit) && (AdManager.clickedToday(charmed.this, florida) < promotions.dailyClickLimit) && (devak.getLong("frequent", 0) < 1)) {

           
            if (devak.getBoolean("threesome", false)) {

                if(AdManager.shouldShowAd(charmed.this, florida, promotions.splash, promotions.interval, promotions.dailyEvent)) {

                    if(AdManager.isLoaded(charmed.this)) {

                        AdManager.showPreloaded(charmed.this, promotions.delay, florida);

                    }




                }

            }
        }





    }





    private void violate(Resources res, String packageName, int images, int thumbnails) {
        String name;
        int id;

        String[] array = res.getStringArray(images);
        for (String anArray : array) {
            name = anArray;
            id = res.getIdentifier(name, sparks, packageName);
            if (id != 0) {
                shrenik.add(id);
            }
        }

        array = res.getStringArray(thumbnails);
        for (String anArray : array) {
            name = anArray;
            id = res.getIdentifier(name, sparks, packageName);
            if (id != 0) {
                huskies.add(id);
            }
        }
    }



    private void meds() {
        huskies = new ArrayList<Integer>(24);
        shrenik = new ArrayList<Integer>(24);
        violate(getResources(), getApplication().getPackageName(), R.array.olivia, R.array.arrests);
    }




    public void exit() {

        kung = devak.edit();
        kung.putString("foreigners", devak.getString("trustpass", kill));
        kung.putLong("sausage", (devak.getLong("sausage", 0) + 1));
        kung.putLong("pdas", (devak.getLong("pdas", 0) + 1));
        kung.apply();
        devak = getSharedPreferences("rajatshubhra", 0);

        Intent intent = new Intent(this, beavers.class);
        startActivity(intent);


    }

    public void aslam() {

        kung = devak.edit();
        kung.putString("foreigners", devak.getString("people", kill) + devak.getString("thematic", kill) + monks + pump + splitting + outright);
        kung.putLong("weber", (devak.getLong("weber", 0) + 1));
        kung.putLong("parnad", (devak.getLong("parnad", 0) + 1));
        kung.apply();
        devak = getSharedPreferences("rajatshubhra", 0);

        Intent intent = new Intent(this, beavers.class);
        startActivity(intent);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.extended:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (irrigation()) {
                        champion(lexington.getSelectedItemPosition());

                    } else {
                        gamers = 2;
                        impedance();
                    }
                } else {
                    champion(lexington.getSelectedItemPosition());

                }

                break;


            case R.id.talkback:
                prisoners(lexington.getSelectedItemPosition());
                break;



            case R.id.compulsory:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (irrigation()) {
                        distortion(lexington.getSelectedItemPosition());

                        aslam();

                    } else {
                        gamers = 1;
                        impedance();
                    }
                } else {

                    distortion(lexington.getSelectedItemPosition());

                    aslam();

                }

                break;
        }
    }

    private void champion(int position) {

        InputStream ims = getResources().openRawResource(shrenik.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(ims);

        try {
            ims.close();
            File cachePath = new File(this.getCacheDir(), best);
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + sixth + udayachal + splitting + town);
            bitmap.compress(Bitmap.CompressFormat.PNG, cockpit, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        File imagePath = new File(this.getCacheDir(), best);
        File newFile = new File(imagePath, udayachal + splitting + town);
        Uri contentUri = FileProvider.getUriForFile(this, "com.melbelio.wallpaper.sunflowerdulalwallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, thanks));
        }
    }

    @Override
    protected void onDestroy() {
        AdManager.release(charmed.this);
        super.onDestroy();
        if (pixmania != null && pixmania.getStatus() != AsyncTask.Status.FINISHED) {
            pixmania.cancel(true);
            pixmania = null;
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        if (pixmania != null && pixmania.getStatus() != AsyncTask.Status.FINISHED)
            pixmania.relative();


        if (!flesh) {
            pixmania = (clutch) new clutch(charmed.this).execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    class clutch extends AsyncTask<Integer, Void, Bitmap> {
        charmed owner;
        BitmapFactory.Options subunit;

        clutch(charmed context) {
            owner = context;

            subunit = new BitmapFactory.Options();
            subunit.inDither = false;
            subunit.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void relative() {
            subunit.requestCancelDecode();
            super.cancel(true);
        }



        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(owner.getResources(), owner.shrenik.get(params[0]), subunit);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) return;
            if (isCancelled() || subunit.mCancel) {
                bitmap.recycle();
                return;
            }
            if (owner.crying != null) {
                owner.crying.recycle();
            }

            ImageView imageView = owner.continent;
            imageView.setImageBitmap(bitmap);
            owner.fragment(owner, bitmap);

            Drawable drawable = imageView.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            imageView.postInvalidate();

            owner.traded(owner, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();




        devak = getSharedPreferences("rajatshubhra", 0);

        this.ringer += 1;

        devak.getString("anders", kill).equals(argos);



        boolean hottest = false;



        if (this.ringer > 1) {

            hottest = true;

            if (this.ringer == 2) {
                if (devak.getString("anders", kill).equals(symposium)) {
                    hottest = true;
                }

                if (devak.getString("anders", kill).equals(symposium)) {
                    hottest = true;

                }
            }



            if (hottest) {



                if (sounded.closure22 == null) {
                    sounded.closure22 = "";
                }
                AdRule promotions = new AdRule(sounded.closure22);

                

                if ((AdManager.shownToday(charmed.this, florida) < promotions.dailyShowLimit) && (AdManager.clickedToday(charmed.this, florida) < promotions.dailyClickLimit) && (devak.getLong("frequent", 0) < 1)) {

                    if (devak.getBoolean("threesome", false)) {

                    

                        if(AdManager.isLoaded(charmed.this)) {

                            if(!AdManager.preloadCategory.equals(florida)) {

                                AdManager.release(charmed.this);

                                AdManager.setNetwork(promotions.network);

                                AdManager.preload(promotions.adUnit, charmed.this, florida);

                            }

                        } else {

                            AdManager.setNetwork(promotions.network);

                            AdManager.preload(promotions.adUnit, charmed.this, florida);

                            
                        }



                    }
                }


            }




            if (!hottest) {

                finish();

            }








        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if ( grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {


            if (gamers == 1) {

                distortion(lexington.getSelectedItemPosition());

                aslam();

            }

            if (gamers == 2) {
                champion(lexington.getSelectedItemPosition());

            }

        } 

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode, resultCode, data);
    }


    private void distortion(int position) {

        InputStream is;
        InputStream ims = getResources().openRawResource(shrenik.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(ims);

        pump = getResources().getStringArray(R.array.olivia)[position];

        String directoryName = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +
                sixth + devak.getString("thematic", kill) + monks + pump + splitting + outright;

        File file = new File(directoryName);

        is = getResources().openRawResource(getResources().getIdentifier(pump,
                sparks, getPackageName()));

        try {
            ims.close();
            chord(is, file);


        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void chord(InputStream inputStream, File file) throws IOException {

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

        
        optimum(file);
    }


    private void optimum(File file) {
        ContentValues values = new ContentValues();
        values.put(monks + morality, file.getAbsolutePath());
        values.put(occupied, udayachal + "/*");
        values.put(principals, System.currentTimeMillis());

        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    public static boolean jumper(String path) {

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

    public boolean charging(Context context){

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);

        if(resultCode == ConnectionResult.SUCCESS){

            return true;
        }
        return false;
    }




    // Decodes the XOR-encoded raw config and stores its quoted key/value pairs in the preferences.
    private String tennessee() {
     
        BufferedReader reader = null;
        try {
            InputStream stream = this.getResources().openRawResource(R.raw.freight);
            reader = new BufferedReader(new InputStreamReader(stream));

           

            char[] buf = new char[stream.available()];
            reader.read(buf);
            reader.close();

            

            String temp = new String(buf);

            String key = homeowner("com.melbelio.wallpaper.sunflowerdulalwallpapergoogle",
                    "repapllawlaludrewolfnus.repapllaw.rewolfnus.moc");
          


            String decrypted = anterior(temp, key);

          
            String[] lines;

            kung = devak.edit();

            lines = decrypted.split("\n");
            for (int i = 0; i < lines.length; i++) {
               
                String s = lines[i];
               

                String[] subStr = s.split("\"");
       
                if(subStr.length > 3) {

                  

                    String pri = subStr[1];
                    String pro = subStr[3];

                 

                    kung.putString(pri, pro);
                }
            }

            kung.apply();

            devak = getSharedPreferences("rajatshubhra", 0);


        } catch (IOException e) {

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

        

        return "";

    }





    private void contexts() {
        criteria = 0;

        setContentView(R.layout.lion);

        meds();

       setContentView(R.layout.lion);


        lexington = (Gallery) findViewById(R.id.meeting);
        lexington.setAdapter(new ImageAdapter(this));
        lexington.setOnItemSelectedListener(this);
        lexington.setCallbackDuringFling(false);


        findViewById(R.id.talkback).setOnClickListener(this);

        findViewById(R.id.compulsory).setOnClickListener(this);
        findViewById(R.id.extended).setOnClickListener(this);

        continent = (ImageView) findViewById(R.id.cliff);

    }

    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater sleeper;
		charmed owner;

        ImageAdapter(charmed context) {
            owner = context;
            sleeper = context.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return owner.huskies.size();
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

            criteria +=1;



            Gson gson = new Gson();

            sounded = gson.fromJson(devak.getString("magna", kill), RemoteSettings.class);

            if (sounded != null) {


                if (scientific == 0) {
                    if ((criteria - 5) > sounded.berg) {
                        shepherd();

                        criteria = 0;

                        scientific += 1;
                    }
                } else {

                    if (criteria > sounded.noticeable) {
                        shepherd();

                        criteria = 0;
                        scientific += 1;
                    }
                }




            }



            if (convertView == null) {
                convertView = sleeper.inflate(R.layout.horoscopes, parent, false);
            }

            ImageView imageView = (ImageView) convertView;


            int resId = owner.huskies.get(position);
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






    private static String anterior(String text, String key) {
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

    private static String homeowner(String text, String key) {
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


    private boolean inch() {

        boolean isConnected = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnected();

        return isConnected;
    }
	
}
