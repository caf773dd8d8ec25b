package photo.video.maker.with.music.video.ads.maker.Activity;

import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.YoYo;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.RealPath;
import photo.video.maker.with.music.video.ads.maker.Video_related.RecyclerItemClickListener;
import photo.video.maker.with.music.video.ads.maker.Video_related.ThemeClass;
import photo.video.maker.with.music.video.ads.maker.Video_related.ThemeRecyclerAdapter;

/**
 * Previews the slideshow with an animation theme, optional music taken from the "audio_sample"
 * path, and a font choice for text stickers.
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked {
    private static int imgname = 0;
    LinearLayout durationPanel;
    LinearLayout musicLayout;
    ImageView imageViewFrame;
    ImageView overlayImage;
    ImageView currentImage;
    ImageView imageViewPause;
    RecyclerView previewThemesList;
    ImageView imageViewOverlay;
    TextView statusText;
    LinearLayout layoutNavigation;
    LinearLayout fontPanel;
    LinearLayout bgLayout;
    LinearLayout layoutFilters;
    private String extension;
    private int maxResolution;
    private int imageheight;
    private int imagwidth;
    private Handler mHandler;
    private Handler mMediaHandler;
    private String animation = "Random";
    private String animationstr = "Random";
    private int count = 0;
    private Thread t1;
    private Thread t2;
    private YoYo.YoYoString yoString, yoString1;
    private MediaPlayer mediaPlayer;

    private StickerView sticker_view;
    private TextSticker sticker;
    private Typeface mFont;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.duration) {
            musicLayout.setVisibility(View.INVISIBLE);
            durationPanel.setVisibility(View.VISIBLE);
            layoutNavigation.setVisibility(View.INVISIBLE);
            bgLayout.setVisibility(View.INVISIBLE);
            fontPanel.setVisibility(View.INVISIBLE);
            layoutFilters.setVisibility(View.INVISIBLE);
        }
        // Runs for every click, not only the duration button: the sticker view is always unlocked
        // and disabled when it exists.
        if (sticker_view != null) {
            sticker_view.setLocked(false);
            sticker_view.disable();
        }
    }

    private void textfont(int position) {
        // position must be a valid index into fontFileNames. The typeface is kept in mFont even
        // when no sticker exists yet.
        mFont = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
        if (sticker_view != null && sticker != null) {
            sticker_view.setLocked(false);
            sticker.setTypeface(mFont);
        }

    }

    @Override
    public void onTextClicked(int position) {
        textfont(position);
    }

    /**
     * Post-increment returns the current value, then bumps it; after init resets it, calls give 0,
     * 1, 2. The counter is static and shared by every instance.
     */
    static int nextImageName() {
        return imgname++;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Only a playing player is reset and stopped; a paused or idle one is left alone.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.reset();
            this.mediaPlayer.stop();
        }
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the theme list and its click handling, creates the handlers and runnables, then loads
     * audio and starts the first slideshow run. The handlers must exist before any theme click
     * posts to them.
     */
    private void init() {
        this.imageViewOverlay.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.VISIBLE);
        // Orientation 0 is horizontal; the list is not reversed.
        this.previewThemesList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        final ArrayList<ThemeClass> arrayList = new ArrayList<>();
        arrayList.add(new ThemeClass(R.drawable.random_icon, "Random"));
        arrayList.add(new ThemeClass(R.drawable.bounce_icon, "Bounce"));
        arrayList.add(new ThemeClass(R.drawable.fade_icon, "Fade"));
        arrayList.add(new ThemeClass(R.drawable.zoom_icon, "Zoom"));
        arrayList.add(new ThemeClass(R.drawable.rotate_icon, "Rotate"));
        arrayList.add(new ThemeClass(R.drawable.flip_icon, "Flip"));
        arrayList.add(new ThemeClass(R.drawable.roll_icon, "Rolling"));

        this.mediaPlayer = new MediaPlayer();
        this.previewThemesList.setAdapter(new ThemeRecyclerAdapter(arrayList, PreviewActivity.this));
        this.previewThemesList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    overlayImage.setVisibility(View.INVISIBLE);
                    // position indexes the theme list built above. An out-of-range index is caught
                    // by the generic Exception handler below.
                    PreviewActivity.this.animation = arrayList.get(position).getThemeName();
                    if (yoString != null)
                        yoString.stop(true);
                    if (yoString1 != null)
                        yoString1.stop(true);
                    currentImage.setImageBitmap(null);
                    imageViewPause.setImageBitmap(null);
                    if (Global.isAddAudio && Global.musicPath != null) {
                        // Schedules mediaPauseTask after the chosen clip length in milliseconds.
                        // For example, minLength 5 and maxLength 20 give 15000 ms. It is queued
                        // before prepare, so it stays posted even when prepare throws.
                        mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(Global.musicPath);
                            mediaPlayer.prepare();
                            Global.isRepeatVideo = true;
                            mediaPlayer.start();
                            // The seek comes after start, so playback begins at minLength seconds;
                            // 5 becomes 5000 ms.
                            mediaPlayer.seekTo(Global.minLength * 1000);
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    count = 0;
                    // Removing pending t2 callbacks first keeps only one slideshow start queued.
                    // t2 is posted to mHandler as a Runnable here, not started as a thread.
                    mHandler.removeCallbacks(t2);
                    // Copied before posting because ThreadTwo reads animationstr when it runs, not
                    // when it is posted.
                    animationstr = animation;
                    mHandler.postDelayed(t2, 1);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e2) {
                    e2.printStackTrace();
                } catch (SecurityException e3) {
                    e3.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e4) {
                    e4.printStackTrace();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
        }));
        this.animation = "Random";
        this.animationstr = "Random";

        Display display = getWindowManager().getDefaultDisplay();
        display.getHeight();
        maxResolution = display.getWidth();

        this.mHandler = new Handler();
        // Restarts the shared image name counter for this preview.
        imgname = 0;
        this.t1 = new Thread(new ThreadOne());
        this.t2 = new Thread(new ThreadTwo());
        this.mMediaHandler = new Handler();
        this.animationstr = "Random";
        // The intent must carry an "audio_sample" path; new File throws on a null string before
        // any setup below.
        Uri uri = Uri.fromFile(new File(getIntent().getStringExtra("audio_sample")));
        if (uri.getPath() != null) {
            this.extension = FilenameUtils.getExtension(RealPath.getPath(this, uri));
            // Only a lowercase "mp3" extension sets up audio. Any other file skips straight to
            // starting the slideshow without music.
            if (this.extension != null && this.extension.equals("mp3")) {
                Global.isAddAudio = true;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                long timeInMilliSec = 0;
                try {
                    mediaMetadataRetriever.setDataSource(this, uri);
                    // The metadata string is parsed as a millisecond count. A null or non-numeric
                    // value throws, and timeInMilliSec stays 0 in the catch below.
                    timeInMilliSec = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception ignored) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(timeInMilliSec);
                    Global.minLength = 0;
                    Global.maxLength = (int) Global.mainDuration;
                    Global.musicPath = RealPath.getPath(this, uri);
                    try {
                        if (Global.musicPath != null) {
                            mediaPlayer.setDataSource(Global.musicPath);
                            mediaPlayer.prepareAsync();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    this.mediaPlayer.start();
                    this.overlayImage.setVisibility(View.INVISIBLE);
                    this.count = 0;
                    this.currentImage.setImageBitmap(null);
                    this.imageViewPause.setImageBitmap(null);
                    this.animationstr = this.animation;
                    this.mHandler.removeCallbacks(this.t2);
                    this.mHandler.postDelayed(this.t2, 1);
                }
                // toSeconds truncates, so 95800 ms gives 95 s. When the duration could not be
                // read, maxLength becomes 0.
                Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(timeInMilliSec);
                Global.minLength = 0;
                Global.maxLength = (int) Global.mainDuration;
                try {
                    Global.musicPath = RealPath.getPath(this, uri);
                    this.mediaPlayer.setDataSource(Global.musicPath);
                    this.mediaPlayer.prepare();
                    this.mediaPlayer.start();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            // Whatever the audio outcome, running animations stop, count goes back to 0 and the
            // slideshow is queued again with the current animation.
            if (this.yoString != null) {
                this.yoString.stop(true);
            }
            if (this.yoString1 != null) {
                this.yoString1.stop(true);
            }
            this.overlayImage.setVisibility(View.INVISIBLE);
            this.count = 0;
            this.currentImage.setImageBitmap(null);
            this.imageViewPause.setImageBitmap(null);
            this.animationstr = this.animation;
            this.mHandler.removeCallbacks(this.t2);
            this.mHandler.postDelayed(this.t2, 1);
        }
    }

    /**
     * Stops playback only if it is playing, sets the image scale types, hides the overlay and
     * shows the progress dialog.
     */
    public void resetPreview() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        if (GridBitmaps_Activity.image_pos == 1) {
            this.currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageViewPause.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (GridBitmaps_Activity.image_pos == 0) {
            this.currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageViewPause.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        this.overlayImage.setVisibility(View.INVISIBLE);
        showProgressDialog();

    }

    /**
     * Stops both animations, clears the images, replays the music from minLength when audio was
     * added, and queues the slideshow again from count 0.
     */
    public void restartSlideShow() {
        this.overlayImage.setVisibility(View.INVISIBLE);
        if (this.yoString != null) {
            this.yoString.stop(true);
        }
        if (this.yoString1 != null) {
            this.yoString1.stop(true);
        }
        this.currentImage.setImageBitmap(null);
        this.imageViewPause.setImageBitmap(null);
        if (Global.isAddAudio && Global.musicPath != null) {
            // Same timing as the theme click: (maxLength - minLength) seconds turned into
            // milliseconds, queued before the player is prepared.
            mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(Global.musicPath);
                mediaPlayer.prepare();
                Global.isRepeatVideo = true;
                mediaPlayer.start();
                mediaPlayer.seekTo(Global.minLength * 1000);
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        this.count = 0;
        this.mHandler.removeCallbacks(this.t2);
        this.animationstr = this.animation;
        this.mHandler.postDelayed(this.t2, 1);
    }

    public void setImage(ImageView imageView, String path) {
        this.imageViewFrame = imageView;
        File file = new File(path);
        Glide.with(getApplicationContext()).load(file).override(this.imagwidth, this.imageheight).into(imageView);
    }

    /**
     * Posted to mHandler; it hands the slideshow step to the UI thread with the current animation
     * name.
     */
    private class ThreadTwo implements Runnable {
        ThreadTwo() {
        }

        @Override
        public void run() {
            PreviewActivity.this.runOnUiThread(new inner());
        }

        class inner implements Runnable {
            @Override
            public void run() {
                // animationstr is read at run time, so a change made after posting but before this
                // runs is the one used.
                PreviewActivity.this.AnimateandSlideShow(PreviewActivity.this.animationstr);
            }
        }
    }
}
