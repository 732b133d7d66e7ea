/*
 * Stand-in for the third ad network (an ad service is not rebuilt). After initialize, each
 * placement the app has asked about is reported ready on the main thread; show plays it at once
 * and reports it COMPLETED.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

    private static final Set<String> placements = new LinkedHashSet<>();
    private static IUnityAdsListener listener;
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameId == null || gameId.isEmpty()) {
                adsListener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "no game id");
                return;
            }
            initialized = true;
            for (String placement : placements.toArray(new String[0])) {
                adsListener.onUnityAdsReady(placement);
            }
        });
    }

    public static boolean isReady(String placementId) {
        placements.add(placementId);
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (!initialized) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
