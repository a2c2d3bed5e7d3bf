// Stand-in for the Google Mobile Ads SDK's interstitial: with no ad server, a request is only
// logged and the ad is never loaded, so it is never shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "interstitial requested; no ad server, nothing loads");
    }

    /**
     * Always false here; the real one turns true after loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i(MobileAds.TAG, "interstitial shown");
    }
}
