// Stand-in for Google Mobile Ads (an ad service that is not rebuilt here): only the members the app calls. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
