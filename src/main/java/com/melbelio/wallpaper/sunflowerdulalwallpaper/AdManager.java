package com.melbelio.wallpaper.sunflowerdulalwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class AdManager {

    public static InterstitialAd admobInterstitialShared;
    private static InterstitialAd admobInterstitial;
    private static AdRequest adRequest;
    private static Activity hostActivity;

    private static String networkName;
    public static String preloadCategory;
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String unityGameIdPending = "";
    public static String unityPlacementIdPending = "";
    public static String autoShowCategory;
    public static String adDisplayKey;
    public static String shownCategory;

    private static Context toastContext, appContext;
    private static String logSuffix, emptyText, defaultRequestCode, facebookNetworkName, admobNetworkName, dateSeparator, unityNetworkName;
    private static SharedPreferences prefs;
    private static int loadCount, requestCode;

    private static Activity currentActivity;
    private static boolean fromCallback;

    private static com.facebook.ads.InterstitialAd facebookInterstitialAuto;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;

    public static void setNetwork(String name) {
        networkName = name.toLowerCase();
    }

    ////////////////////////////////////////////////////
//Load the ad network settings from the stored preferences
////////////////////////////////////////////////////
    public static void loadSettings(final Activity activity) {
        if (facebookNetworkName == null) {


            prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyText = "";
            logSuffix = prefs.getString("smith", emptyText);
            defaultRequestCode = prefs.getString("rihanna", emptyText);
            facebookNetworkName = prefs.getString("waterways", emptyText);
            admobNetworkName = prefs.getString("equatorial", emptyText);
            unityNetworkName = prefs.getString("fadlullah", emptyText);
            requestCode = Integer.parseInt(prefs.getString("reliably", defaultRequestCode));
            dateSeparator = "-";
        }
    }

    public static long shownToday(Activity activity, String adPlace) {
        String key = "nikhil" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + adPlace;
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);

        return prefs.getLong(key, 0);
    }

    public static long clickedToday(Activity activity, String adPlace) {
        String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + adPlace;
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);

        return prefs.getLong(key, 0);
    }


    ////////////////////////////////////////////////////
//To check whether to display ad or not based on the user running count, interval and daily event
////////////////////////////////////////////////////
    public static Boolean shouldShowAd(Activity activity, String adCategory, Long splash, Long interval, Long dailyEvent) {
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String runKey = "ldap" + adCategory;
        Long runCount = prefs.getLong(runKey, 0);
        runCount++;

        editor.putLong(runKey, runCount);
        editor.apply();


        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        String dailyCountKey = "above" + adCategory;
        Long eventCount = prefs.getLong(dailyCountKey, 0);


        Long scalePlay = runCount - splash - 1;
        boolean shouldShowAd = runCount > splash && (scalePlay % interval) == 0 && eventCount < dailyEvent;
        return shouldShowAd;
    }


    ////////////////////////////////////////////////////
//Load an interstitial for the selected network and show it as soon as it is loaded
////////////////////////////////////////////////////
    public static void loadAndShow(final String appKey, final Activity activity, final Long delay, final String adCategory) {
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        try {
            hostActivity = activity;
            toastContext = activity;
            autoShowCategory = adCategory;
            adDisplayKey = adCategory;
            loadCount++;

            if (networkName.equals(admobNetworkName)) {
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(appKey);
                adRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (admobInterstitial != null) {
                            showAdFromCallback(hostActivity, delay, adCategory);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + logSuffix);
                        if (prefs.getBoolean("camper", false)) {
                            Toast.makeText(toastContext, errorCode + logSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + autoShowCategory;
                        editor.putLong(key, 1 + prefs.getLong(key, 0));

                        String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                        editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                        editor.apply();

                        prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                admobInterstitial.loadAd(adRequest);
            } else if (networkName.equals(facebookNetworkName)) {

                facebookInterstitialAuto = new com.facebook.ads.InterstitialAd(activity, appKey);
                facebookInterstitialAuto.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("camper", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        if (facebookInterstitialAuto != null) {
                            facebookInterstitialAuto.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + autoShowCategory;
                        editor.putLong(key, 1 + prefs.getLong(key, 0));

                        String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                        editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                        editor.apply();

                        prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookInterstitialAuto.loadAd();
            } else if (networkName.equals(unityNetworkName)) {
                String[] id = appKey.split("#");
                unityGameId = "";
                unityPlacementId = "";
                if (id.length == 2) {
                    unityGameId = id[0];
                    unityPlacementId = id[1];


                    if (!UnityAds.isReady(unityPlacementId)) {
                        UnityAds.initialize(hostActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                if (s.equals(unityPlacementId)) {

                                    UnityAds.show(hostActivity, unityPlacementId);

                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + autoShowCategory;
                                    editor.putLong(key, 1 + prefs.getLong(key, 0));

                                    String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                                    editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                                    editor.apply();

                                    prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {

                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + autoShowCategory;
                                    editor.putLong(key, 1 + prefs.getLong(key, 0));

                                    String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                                    editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                                    editor.apply();

                                    prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("camper", false)) {
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("camper", false));
                    }
                } else if (prefs.getBoolean("camper", false)) {
                    Toast.makeText(toastContext, prefs.getString("feeding", emptyText), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void preload(final String appKey, final Activity activity, final String adCategory) {
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        try {
            hostActivity = activity;
            toastContext = activity;


            preloadCategory = adCategory;
            adDisplayKey = adCategory;

            loadCount++;
            if (networkName.equals(admobNetworkName)) {
                admobInterstitialShared = new InterstitialAd(activity);
                admobInterstitialShared.setAdUnitId(appKey);
                adRequest = new AdRequest.Builder().build();
                admobInterstitialShared.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("bollywood", errorCode + logSuffix);
                        if (prefs.getBoolean("camper", false)) {
                            Toast.makeText(toastContext, errorCode + logSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + preloadCategory;
                        editor.putLong(key, 1 + prefs.getLong(key, 0));

                        String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                        editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                        editor.apply();

                        prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
                admobInterstitialShared.loadAd(adRequest);
            } else if (networkName.equals(facebookNetworkName)) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, appKey);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("bollywood", adError.getErrorMessage() + logSuffix);
                        if (prefs.getBoolean("camper", false)) {
                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + preloadCategory;
                        editor.putLong(key, 1 + prefs.getLong(key, 0));

                        String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                        editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                        editor.apply();

                        prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookInterstitial.loadAd();
            } else if (networkName.equals(unityNetworkName)) {
                String[] arr = appKey.split("#");
                unityGameIdPending = "";
                unityPlacementIdPending = "";
                if (arr.length == 2) {
                    unityGameIdPending = arr[0];
                    unityPlacementIdPending = arr[1];

                    if (!UnityAds.isReady(unityPlacementIdPending)) {
                        UnityAds.initialize(hostActivity, unityGameIdPending, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {

                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + preloadCategory;
                                    editor.putLong(key, 1 + prefs.getLong(key, 0));

                                    String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                                    editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                                    editor.apply();

                                    prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {

                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + preloadCategory;
                                    editor.putLong(key, 1 + prefs.getLong(key, 0));

                                    String aKey = "penguin" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
                                    editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

                                    editor.apply();

                                    prefs = hostActivity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("camper", false)) {
                                    Toast.makeText(toastContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("camper", false));
                    }
                }
            } else if (prefs.getBoolean("camper", false)) {
                Toast.makeText(toastContext, prefs.getString("feeding", emptyText), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            Log.e("bollywood", e.getMessage() + logSuffix);
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

// To check ad is loaded or not
    public static boolean isLoaded(Activity activity) {
        if (hostActivity == null) {
            return false;
        }

        if (activity == null) {
            return false;
        }

        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        if (!hostActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }

        try {
            if (loadCount == 0) {
                return false;
            }

            if (networkName.equals(admobNetworkName)) {
                if (admobInterstitialShared == null) {
                    return false;
                } else {
                    return admobInterstitialShared.isLoaded();
                }
            } else if (networkName.equals(facebookNetworkName)) {
                if (facebookInterstitial == null) {
                    return false;
                } else {
                    return facebookInterstitial.isAdLoaded();
                }
            } else if (networkName.equals(unityNetworkName)) {
                unityGameId = "";
                unityPlacementId = "";

                return UnityAds.isReady(unityPlacementIdPending);
            } else {
                if (prefs.getBoolean("camper", false)) {
                    Toast.makeText(appContext, prefs.getString("feeding", emptyText), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            Log.e("bollywood", e.getMessage() + logSuffix);
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    ////////////////////////////////////////////////////
//Show ad when ad is loaded.
////////////////////////////////////////////////////
    public static void showPreloaded(Activity activity, long timeLapseInSeconds, String adCategory) {
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        fromCallback = false;
        try {
            currentActivity = activity;
            appContext = activity.getApplicationContext();

            if (!hostActivity.getLocalClassName().equals(currentActivity.getLocalClassName())) {
                if (prefs.getBoolean("camper", false)) {
                    Toast.makeText(appContext, prefs.getString("forth", emptyText), Toast.LENGTH_LONG).show();
                }
                return;

            } else {
                shownCategory = adCategory;
            }


            SharedPreferences.Editor editor = prefs.edit();
            String key = "nikhil" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + adCategory;
            editor.putLong(key, 1 + prefs.getLong(key, 0));

            String aKey = "nikhil" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
            editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

            editor.apply();

            prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);

            if (timeLapseInSeconds != 0) {
                Intent intent = new Intent(appContext, kapil.class);
                intent.putExtra("mosquito", timeLapseInSeconds);
                intent.putExtra("maggie", prefs.getString("maggie", emptyText));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                showLoadedAd();
            }
        } catch (Exception e) {
            Log.e("bollywood", e.getMessage() + logSuffix);
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void showAdFromCallback(Activity activity, long timeLapseInSeconds, String adCategory) {
        prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);
        fromCallback = true;
        try {
            shownCategory = adCategory;


            SharedPreferences.Editor editor = prefs.edit();
            String key = "nikhil" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + adCategory;
            editor.putLong(key, 1 + prefs.getLong(key, 0));

            String aKey = "nikhil" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyText) + prefs.getString("divers", emptyText);
            editor.putLong(aKey, 1 + prefs.getLong(aKey, 0));

            editor.apply();

            prefs = activity.getSharedPreferences("rajatshubhra", Context.MODE_PRIVATE);

            if (timeLapseInSeconds != 0) {
                prefs.edit().putString("anders", prefs.getString("privacy", emptyText)).apply();
                Intent intent = new Intent(toastContext, kapil.class);
                intent.putExtra("mosquito", timeLapseInSeconds);
                intent.putExtra("maggie", prefs.getString("maggie", emptyText));
                hostActivity.startActivityForResult(intent, requestCode);
            } else {
                showLoadedAd();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(toastContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    ////////////////////////////////////////////////////
//Release the interstitials of the current network
////////////////////////////////////////////////////
    public static void release(final Activity activity) {
        try {
            if (networkName != null) {
                if (networkName.equals(admobNetworkName)) {
                    if (admobInterstitialShared != null) {
                        admobInterstitialShared = null;
                    }
                    if (admobInterstitial != null) {
                        admobInterstitial = null;
                    }
                } else if (networkName.equals(facebookNetworkName)) {
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    if (facebookInterstitialAuto != null) {
                        facebookInterstitialAuto.destroy();
                    }
                } else if (networkName.equals(unityNetworkName)) {

                } else if (prefs.getBoolean("camper", false)) {
                    Toast.makeText(activity, prefs.getString("feeding", emptyText), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Log.e("bollywood", e.getMessage());
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    ////////////////////////////////////////////////////
//Handles the result of the kapil activity and shows the loaded ad when it returns OK
////////////////////////////////////////////////////
    static void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == AdManager.requestCode && resultCode == Activity.RESULT_OK) {
            showLoadedAd();
        }
    }

    ////////////////////////////////////////////////////
//Show the interstitial loaded for the current network
////////////////////////////////////////////////////
    static void showLoadedAd() {
        try {
            String adCode = prefs.getString("temptation", emptyText);
            if (networkName.equals(admobNetworkName)) {
                if (fromCallback) {
                    if (admobInterstitial != null) {
                        prefs.edit().putString("anders", adCode).apply();
                        admobInterstitial.show();
                    }
                } else {
                    if (admobInterstitialShared != null) {
                        prefs.edit().putString("anders", adCode).apply();
                        admobInterstitialShared.show();
                    }
                }
            } else if (networkName.equals(facebookNetworkName)) {
                if (fromCallback) {
                    if (facebookInterstitialAuto != null) {
                        prefs.edit().putString("anders", adCode).apply();
                        facebookInterstitialAuto.show();
                    }
                } else {
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("anders", adCode).apply();
                        facebookInterstitial.show();
                    }
                }
            } else if (networkName.equals(unityNetworkName)) {
                if (fromCallback) {
                    prefs.edit().putString("anders", adCode).apply();
                    UnityAds.show(hostActivity, unityPlacementId);
                } else {
                    prefs.edit().putString("anders", adCode).apply();
                    UnityAds.show(hostActivity, unityPlacementIdPending);
                }
            } else if (prefs.getBoolean("camper", false)) {
                Toast.makeText(appContext, prefs.getString("feeding", emptyText), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("bollywood", e.getMessage());
            if (prefs.getBoolean("camper", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
