// Stand-in for the Google Mobile Ads SDK's entry point: there is no ad server to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    static final String TAG = "Ads";

    /**
     * Does nothing here, unlike the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
