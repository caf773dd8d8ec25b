/*
 * Global ad settings shared across screens: the open-ad flag SplashActivity switches and the ad
 * unit ID strings passed to the interstitial and banner loaders.
 */
package photo.video.maker.with.music.video.ads.maker;

public class TheCardShop_Const {

    public static int is_show_open_ad = 1;

    public static boolean isActive_adMob = true;

    // Ad unit IDs
    public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String SPLASH_INTRESTITIAL_AD_PUB_ID = "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    public static String APP_OPEN_AD_PUB_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String NATIVE_ADVANCE_AD_PUB_ID = "YOUR_NATIVE_ADVANCED_AD_UNIT_ID";
}
