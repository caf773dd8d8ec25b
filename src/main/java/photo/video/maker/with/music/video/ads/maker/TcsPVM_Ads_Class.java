/*
 * Wraps a general interstitial and an adaptive banner for use across screens. The constructor
 * starts an interstitial load, and Show_Inter shows the loaded ad when online and the last load
 * did not fail, then always starts a fresh load. Inter_Failed_Normal is static, so every instance
 * shares the latest load result.
 */
package photo.video.maker.with.music.video.ads.maker;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TcsPVM_Ads_Class {

    Activity context;

    ConnectivityManager connecion_check;

    public InterstitialAd InterstialAd_Normal;

    /**
     * 0 after a successful load and 1 after a failure; Java initializes it to 0, so before any
     * result a show is attempted as long as the ad field is non-null.
     */
    public static int Inter_Failed_Normal;

    public AdView adView1;

    public TcsPVM_Ads_Class(Activity context) {

        this.context = context;

        connecion_check = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);


        Load_Inter(this.context);


    }


    /**
     * The result arrives in the callbacks; any exception thrown while building or starting the
     * request is swallowed.
     */
    public void Load_Inter(final Activity activity) {
        try {
            AdRequest adRequest_inter_normal = new AdRequest.Builder().build();
            InterstitialAd.load(activity, TheCardShop_Const.INTRESTITIAL_AD_PUB_ID, adRequest_inter_normal,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Inter_Failed_Normal = 0;
                            InterstialAd_Normal = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            InterstialAd_Normal = null;
                            Inter_Failed_Normal = 1;
                        }
                    });
        } catch (Exception e) {
        }

    }

    public void Show_Inter(final Activity activity) {

        if (isNetworkConnected(activity)) {

            if (Inter_Failed_Normal == 0) {
                if (InterstialAd_Normal != null) {
                    InterstialAd_Normal.show(activity);
                }
            }
            // A new load starts after each online call, whether or not an ad was shown.
            Load_Inter(activity);

        }
    }


    private boolean isNetworkConnected(Context applicationContext) {
        ConnectivityManager cm = (ConnectivityManager) applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Creates a new AdView on each call and replaces adView1; the view is added to the container
     * before its size is set and the request is sent.
     */
    public void loadBanner(Activity activity, RelativeLayout adContainer) {

        adView1 = new AdView(activity);
        adView1.setAdUnitId(TheCardShop_Const.BANNER_AD_PUB_ID);
        adContainer.addView(adView1);
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize(activity);
        adView1.setAdSize(adSize);

        adView1.loadAd(adRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
