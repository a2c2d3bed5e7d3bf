// Stand-in for the Google Mobile Ads SDK's banner: an empty frame; with no ad server, a request
// is only logged and nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs here; the real banner loads an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i(MobileAds.TAG, "banner requested; no ad server, nothing loads");
    }
}
