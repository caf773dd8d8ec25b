// Stand-in for Google Mobile Ads (an ad service that is not rebuilt here): only the members the app calls. No ad is ever served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
