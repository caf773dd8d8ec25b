/*
 * Shows the splash screen, saves the screen size to default preferences, starts a background
 * service and then chooses how to reach TapToStartActivity. When online it runs the UMP consent
 * flow, which writes an "ads_const" flag into the "pref_ads" preferences and then enters the ad
 * path; when offline it waits waiting_second seconds and moves on. The ad path runs only while
 * PrefManager.getvalue() is false: it loads a splash interstitial and builds the shared
 * TcsPVM_Ads_Class. Two timers and the load callback race to open the next screen, and each checks
 * Ad_Show before it navigates and clears it when it does.
 */
package photo.video.maker.with.music.video.ads.maker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import photo.video.maker.with.music.video.ads.maker.Utils.GetBackgroundService;

public class SplashActivity extends AppCompatActivity {

   
    /**
     * "pref_ads" preferences where the consent flow records ads_const, committed on each write.
     */
    SharedPreferences spref;
    SharedPreferences.Editor editor;

    /**
     * Default preferences that receive screenWidth and screenHeight in pixels.
     */
    private SharedPreferences pref;

    /**
     * Splash interstitial, set in onAdLoaded and cleared to null when loading fails or once the ad
     * has been shown.
     */
    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;

    PrefManager prefManager;

    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;

    /**
     * Delay in seconds on the no-ads path; postDelayed gets waiting_second * 1000, so 3 becomes
     * 3000 ms.
     */
    int waiting_second = 3;

    /**
     * True from the start of the splash interstitial load until a path navigates; delayed
     * runnables and the load callback do nothing once it is false.
     */
    boolean Ad_Show = false;

    /**
     * getAndSet lets only the first call initialize MobileAds and continue, even when consent
     * callbacks arrive more than once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Static so other screens can reach the ads helper built here; it is assigned only in
     * ContinueAdsProcess.
     */
    public static TcsPVM_Ads_Class tcsPVM_ads_class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor only takes effect with system bar backgrounds drawn and the
        // translucent status flag cleared.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_color_mainoage));
        }

        setContentView(R.layout.splashactivity);

        // Held at 0 while the splash is showing; HomeScreen, HomeScreenWithoutFinish and the
        // ad-dismiss callback set it back to 1.
        TheCardShop_Const.is_show_open_ad = 0;

        startService(new Intent(SplashActivity.this, GetBackgroundService.class));

        int height;
        DisplayMetrics lmetrics = new DisplayMetrics();
        // commit writes synchronously, so later screens that read the default preferences find
        // both sizes.
        getWindowManager().getDefaultDisplay().getMetrics(lmetrics);
        height = lmetrics.heightPixels;
        int lwidth = lmetrics.widthPixels;
        pref = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this.getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("screenWidth", lwidth);
        edit.putInt("screenHeight", height);
        edit.commit();

        prefManager = new PrefManager(SplashActivity.this);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        editor = spref.edit();

        // Without a network the consent flow and every ad load are skipped.
        if (isOnline()) {
            DoConsentProcess();
        } else {
            ContinueWithoutAdsProcess();
        }

    }

    /**
     * Requests a consent info update and then, on success, records ads_const and either loads the
     * form or continues to ads. Separately, if canRequestAds is true it initializes the SDK, which
     * also calls ContinueAdsProcess, so one success callback can start the ad path twice. A failed
     * update goes to ErrorProcess.
     */
    public void DoConsentProcess() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        mConsentInformation.requestConsentInfoUpdate(
                SplashActivity.this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {

                        // For example, a NOT_REQUIRED status stores 0, and any other status stores
                        // 1.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            editor.putInt("ads_const", 0);
                            editor.commit();
                        } else {
                            editor.putInt("ads_const", 1);
                            editor.commit();
                        }
                        // An available form sets ads_const to 1 whatever the status gave, and the
                        // ad path then waits for the form to be dismissed.
                        if (mConsentInformation.isConsentFormAvailable()) {
                            editor.putInt("ads_const", 1);
                            editor.commit();
                            LoadConsentForm();
                        } else {
                            ContinueAdsProcess();
                        }

                        if (mConsentInformation.canRequestAds()) {
                            initializeMobileAdsSdk();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        ErrorProcess();
                    }
                });
    }

    /**
     * Loads the consent form and shows it only while the status is REQUIRED; in any other status
     * the form is stored and nothing else happens here. On dismissal it reloads the form, which is
     * shown again only if consent is still REQUIRED, sets ads_const to 1 and continues to the ad
     * path. A load failure goes to ErrorProcess.
     */
    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                SplashActivity.this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        mConsentForm = consentForm;
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    SplashActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            LoadConsentForm();
                                            editor.putInt("ads_const", 1);
                                            editor.commit();
                                            ContinueAdsProcess();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        ErrorProcess();
                    }
                }
        );
    }

    /**
     * Runs at most once per activity instance. It calls ContinueAdsProcess right away, without
     * waiting for the initialization callback.
     */
    public void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        ContinueAdsProcess();
    }

    /**
     * Used when consent info or the form fails; it applies the same PrefManager.getvalue() test as
     * ContinueAdsProcess, so false still leads to ads.
     */
    public void ErrorProcess() {
        if (!prefManager.getvalue()) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; a null active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * When getvalue() is false, it posts a 5000 ms fallback that opens the home screen if no other
     * path has navigated yet. It then starts the splash interstitial load and builds
     * TcsPVM_Ads_Class, which begins loading the in-app interstitial in parallel.
     */
    public void ContinueAdsProcess() {
        if (!prefManager.getvalue()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show)
                        HomeScreen();
                }
            }, 5000);
            LoadAdMobInterstitialAd();
            tcsPVM_ads_class = new TcsPVM_Ads_Class(this);
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * Opens the home screen after the fixed delay, with no Ad_Show check.
     */
    public void ContinueWithoutAdsProcess() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        }, waiting_second * 1000);
    }

    private void LoadAdMobInterstitialAd() {
        interstitial_adRequest = new AdRequest.Builder().build();
        // Set before the load so the timers and load callback can act on it.
        Ad_Show = true;
        InterstitialAd.load(this, TheCardShop_Const.SPLASH_INTRESTITIAL_AD_PUB_ID, interstitial_adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        ad_mob_interstitial = interstitialAd;
                        // Shows the ad only if no path has navigated yet and the app process is at
                        // least STARTED; otherwise the loaded ad is kept and navigation is left to
                        // the timers.
                        if (Ad_Show && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            // The next screen is started beneath without finishing, so the ad
                            // covers it and the splash finishes when the ad is dismissed.
                            HomeScreenWithoutFinish();
                            Ad_Show = false;
                            DisplayInterstitialAd();
                            overridePendingTransition(0, 0);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        ad_mob_interstitial = null;
                        // After a failed load the 3000 ms delay and the 5000 ms timer race;
                        // whichever fires first navigates and clears Ad_Show, so the other does
                        // nothing.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Ad_Show)
                                    HomeScreen();
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Registers the full-screen callback and shows the ad. Dismissal finishes the splash and sets
     * is_show_open_ad to 1; a show failure is only logged.
     */
    public void DisplayInterstitialAd() {

        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                 @Override
                                                                 public void onAdDismissedFullScreenContent() {
                                                                     Log.e("TAG", "The ad was dismissed.");

                                                                     finish();

                                                                     TheCardShop_Const.is_show_open_ad = 1;
                                                                 }

                                                                 @Override
                                                                 public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                                     Log.e("TAG", "The ad failed to show.");
                                                                 }

                                                                 @Override
                                                                 public void onAdShowedFullScreenContent() {
                                                                     // Cleared once shown so the same interstitial object
                                                                     // is not kept for reuse.
                                                                     ad_mob_interstitial = null;
                                                                     Log.e("TAG", "The ad was shown.");
                                                                 }
                                                             }
            );
        }
        ad_mob_interstitial.show(SplashActivity.this);
    }


    /**
     * Leaves the splash in the back stack so it can sit under the interstitial until dismissal.
     */
    public void HomeScreenWithoutFinish() {
        Ad_Show = false;
        TheCardShop_Const.is_show_open_ad = 1;
        startActivity(new Intent(SplashActivity.this, TapToStartActivity.class));
    }

    /**
     * Finishes the splash after starting TapToStartActivity, so back navigation does not return
     * here.
     */
    public void HomeScreen() {
        Ad_Show = false;
        TheCardShop_Const.is_show_open_ad = 1;
        startActivity(new Intent(SplashActivity.this, TapToStartActivity.class));
        finish();
    }

    /**
     * Back from the splash ends the whole process rather than only closing this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExitApp();
    }

    /**
     * Sends the task to the background, finishes the activity, then kills the process and exits
     * the VM.
     */
    public void ExitApp() {
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
