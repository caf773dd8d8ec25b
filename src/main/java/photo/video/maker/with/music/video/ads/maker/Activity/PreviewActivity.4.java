package photo.video.maker.with.music.video.ads.maker.Activity;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.io.File;
import java.util.Random;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;

/**
 * Slideshow preview. Each call to AnimateandSlideShow shows the picture at separated[count] with
 * an entry effect on currentImage and an exit effect on imageViewPause. Pacing comes from the
 * Handler re-posting t2, not from animation timing.
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked {

    ImageView overlayImage;
    ImageView currentImage;
    ImageView imageViewPause;

    /**
     * Image file paths in play order. Once count reaches separated.length, the preview has shown
     * every picture.
     */
    private String[] separated;

    private Handler mHandler;
    /**
     * Seconds each picture stays on screen. It is multiplied by 1000 for the Handler delay and by
     * 150 for the exit-effect delay.
     */
    private int timeinterval;
    private Thread t1;
    private Thread t2;
    /**
     * Index of the next picture to show. Each animated case raises it before starting the effect,
     * so inside the end callbacks it equals the number of pictures already shown.
     */
    private int count = 0;
    private MediaPlayer mediaPlayer;
    private YoYo.YoYoString yoString;
    private YoYo.YoYoString yoString1;
    /**
     * When true, the next call starts t1 once and then clears the flag. A Java Thread can only be
     * started once; a second start() throws IllegalThreadStateException.
     */
    private boolean cheakvideocallthread2 = false;
    /**
     * When true, finishing the last picture hands off to createVideo() instead of leaving the
     * preview paused.
     */
    private Boolean createvideoflag = false;

    /**
     * Entry directions for the "Slide" effect. One is picked at random on each call.
     */
    private Techniques[] slide = {Techniques.SlideInRight, Techniques.SlideInLeft, Techniques.SlideInUp, Techniques.SlideInDown};
    /**
     * Length in milliseconds of every entry and exit effect.
     */
    private int slideDuration = 2000;

    private Techniques[] technique_arr = {Techniques.Pulse, Techniques.ZoomIn, Techniques.SlideInLeft, Techniques.FlipInX, Techniques.Shake, Techniques.Wobble, Techniques.SlideInUp
    };


    /**
     * Shows the next picture with the effect named by animation. A null name makes the String
     * switch throw NullPointerException, and the outer catch swallows it. Only existing files are
     * shown. A missing file returns without touching count, so the same path is tried on the next
     * call.
     */
    private void AnimateandSlideShow(String animation) {
        try {

            // When count has already reached separated.length, this throws
            // ArrayIndexOutOfBoundsException. The catch at the end of the method swallows it, so
            // an extra call after the last picture does nothing.
            String imagePath = separated[this.count];

            final File file = new File("" + imagePath);

            // t1 is started here, on the first call after the flag is set, and not earlier.
            // Clearing the flag right after keeps every later call from starting the same Thread
            // again.
            if (cheakvideocallthread2) {
                this.t1.start();
                this.cheakvideocallthread2 = false;
            }

            if (file.exists()) {
                getAspectRatio(file.getAbsolutePath());
                // The picture is set through runOnUiThread because view changes must happen on the
                // main thread, and this method may run elsewhere.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // OutOfMemoryError is an Error, not an Exception, so it needs its own
                        // catch. An oversized bitmap ends in a toast instead of crashing the
                        // preview.
                        try {
                            setImage(currentImage, file.getAbsolutePath());
                        } catch (OutOfMemoryError e) {
                            Toast toast = Toast.makeText(PreviewActivity.this.getApplicationContext(), "Picture too large", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } catch (Exception e2) {
                            Toast toast = Toast.makeText(PreviewActivity.this.getApplicationContext(), "load animation", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                });
                // Every animated case follows the same pattern: raise count, play the entry effect
                // on currentImage, and in its end callback schedule t2, check for the last
                // picture, then play the exit effect on imageViewPause.
                switch (animation) {
                    case "Fade":
                        this.count++;
                        // Fade is the only entry effect with a 100 ms start delay. The others use
                        // none or an explicit 0.
                        this.yoString = YoYo.with(Techniques.FadeIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration((long) this.slideDuration).delay(100).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            // Listener for the exit effect. All of its callbacks are empty, so the
                            // exit ending triggers nothing and timing depends only on t2.
                            class FadeEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }



                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Schedules the next step after timeinterval seconds, e.g. 3 →
                                // 3000 ms. It is posted before the last-picture check so that
                                // removeCallbacks below can cancel it when the slideshow is over.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                // Last image reached: stop playback and export if requested
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    // Shows the overlay on the last picture so the preview stops
                                    // on a visible end state.
                                    overlayImage.setVisibility(View.VISIBLE);
                                    // Set false once the last picture finishes, so repeat playback
                                    // is switched off until something sets it again.
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        // Paused rather than stopped, so the player keeps its
                                        // position. The null check covers previews started without
                                        // music.
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    // removeCallbacks only drops pending posts of these Runnables.
                                    // It does not stop a Thread that was already started with
                                    // t1.start().
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        // When exporting, the overlay set VISIBLE above is hidden
                                        // again before createVideo(), so it does not stay on
                                        // screen during export.
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                // imageViewPause gets the same picture that just entered, so the
                                // exit effect plays on this copy while currentImage is free for
                                // the next file.
                                setImage(imageViewPause, file.getAbsolutePath());
                                // The exit effect waits timeinterval * 150 ms before starting,
                                // e.g. 3 s → 450 ms, and then runs for slideDuration (2000 ms).
                                yoString1 = YoYo.with(Techniques.FadeOut).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FadeEffectEndListener()).playOn(imageViewPause);


                            }
                        }).playOn(this.currentImage);
                        // Returning right after starting the effect keeps each call to a single
                        // picture. The rest of the work happens in the end callback.
                        return;
                    case "Rotate":
                        this.count++;
                        // Same pattern as Fade, with a rotate-in entry and a rotate-out exit.
                        this.yoString = YoYo.with(Techniques.RotateInUpLeft).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration((long) this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class RotateEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }



                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                // Exit effect delayed by timeinterval * 150 ms, as in the other
                                // cases.
                                yoString1 = YoYo.with(Techniques.RotateOutDownRight).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RotateEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Bounce":
                        this.count++;
                        // Same pattern as Fade, with a bounce-in entry and a roll-out exit.
                        this.yoString = YoYo.with(Techniques.BounceIn).duration((long) this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class BounceEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }



                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new BounceEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Random":
                        int random1 = new Random().nextInt(1);
                        this.count++;
                        // The entry technique comes from technique_arr at index random1. The start
                        // delay is set explicitly to 0.
                        this.yoString = YoYo.with(this.technique_arr[random1]).duration((long) this.slideDuration).delay(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class RandomEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RandomEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Rolling":
                        this.count++;
                        // This is the only animated case that sets no pivot. It uses RollIn and
                        // RollOut.
                        this.yoString = YoYo.with(Techniques.RollIn).duration((long) this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class RollingEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }



                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;
                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RollingEffectEndListener()).playOn(imageViewPause);


                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Slide":
                        // nextInt(slide.length) returns 0 to 3, one index per direction in slide.
                        int random = new Random().nextInt(this.slide.length);
                        this.count++;
                        // The entry direction is random on each call. The exit is always
                        // SlideOutRight.
                        this.yoString = YoYo.with(this.slide[random]).duration((long) this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class SlideEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {


                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.SlideOutRight).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new SlideEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Zoom":
                        this.count++;
                        // Zoom uses Pulse for its entry and ZoomOutDown for its exit.
                        this.yoString = YoYo.with(Techniques.Pulse).duration((long) this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class ZoomEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override

                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.ZoomOutDown).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new ZoomEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Flip":
                        this.count++;
                        // Flip enters on the X axis and exits with FlipOutY.
                        this.yoString = YoYo.with(Techniques.FlipInX).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration((long) this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
                            class FlipEffectEndListener implements Animator.AnimatorListener {
                                @Override

                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override

                                public void onAnimationRepeat(Animator animation) {
                                }

                                @Override

                                public void onAnimationStart(Animator animation) {
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }

                            @Override
                            public void onAnimationStart(Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // Posted before the last-picture check so removeCallbacks below
                                // can cancel it.
                                PreviewActivity.this.mHandler.postDelayed(PreviewActivity.this.t2, timeinterval * 1000);
                                if (PreviewActivity.this.count == PreviewActivity.this.separated.length) {
                                    overlayImage.setVisibility(View.VISIBLE);
                                    Global.isRepeatVideo = false;

                                    if (PreviewActivity.this.mediaPlayer != null) {
                                        PreviewActivity.this.mediaPlayer.pause();

                                    }
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t2);
                                    PreviewActivity.this.mHandler.removeCallbacks(PreviewActivity.this.t1);
                                    if(createvideoflag) {
                                        overlayImage.setVisibility(View.INVISIBLE);
                                        createVideo();
                                    }
                                }
                                setImage(imageViewPause, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.FlipOutY).duration((long) slideDuration).delay((long) (timeinterval * 150)).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FlipEffectEndListener()).playOn(imageViewPause);

                            }
                        }).playOn(this.currentImage);
                        return;
                    // "none" and any unknown name only set the picture through runOnUiThread. No
                    // effect is played and t2 is not scheduled from here.
                    case "none":

                        return;
                    default:


                        return;
                }
            }
        } catch (Exception e) {
            // Every failure in this method, including an index past the end and a null animation
            // name, is only logged here and never rethrown.
            e.printStackTrace();
        }
    }

}
