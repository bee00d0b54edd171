package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view: a plain view that loads nothing.
 */
public class AdView extends View {
    /**
     * Unlike the real banner, this view never loads or shows an ad.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the ad of the request; the stand-in has no ad to load.
     */
    public void loadAd(AdRequest request) {
    }
}
