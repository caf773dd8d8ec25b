/*
 * Plays a video on a loop, fitted to its container, under a StickerView where the user arranges
 * stickers picked from eleven tabbed fragment pages. The first time playback prepares, it sizes
 * the player, sets up the sticker handles and adds a starting sticker. Done captures the sticker
 * layer as a PNG scaled to the video's display width, then runs FFmpeg asynchronously to overlay
 * that PNG on the video. On success it clears the Sticker folder, replaces the editor activity
 * with one opened on the new file, and closes itself. The metadata read in onCreate and the
 * progress dialog built in initUI must both be in place before Done runs.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.BitmapStickerIcon;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.DeleteIconEvent;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.FlipHorizontallyEvent;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.Sticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.ZoomIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.CustomeTab.CustomTabEntity;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.SlidingTabLayout;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.TabEntity;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.ViewFindUtils;
import photo.video.maker.with.music.video.ads.maker.CustomeView.KProgressHUD;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.BirthdayStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.ComingSoonStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.CuteFaceStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.EmojiStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.FestivalStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.FoodStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.JewellryStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.LoveStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.NewStickerfragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.SpeechStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.Stickerfragment;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.FileUtil;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.VideoControl;

public class AddEmoji extends BaseActivity implements View.OnClickListener {
    public static ImageView btn_back;
    public static TextView btn_done;
    @SuppressLint("StaticFieldLeak")
    public static StickerView stickerView;
    KProgressHUD progressDialog;
    VideoView videoView;
    private String videoPath;
    LinearLayout demoLinearLayout;
    RelativeLayout relativeLayout;
    private static final String TAG = "AddEmoji";

    String rotation;
    /**
     * Set once, in the first onPrepared; a non-null value tells later prepares to skip the sticker
     * setup.
     */
    private TextSticker sticker;
    /**
     * Stored video size read from metadata, before rotation is applied; Done picks one of them as
     * the export width.
     */
    public static float videoheight, videowidth;
    /**
     * The pixel size that onPrepared fitted the player view to, kept in static fields.
     */
    public static float layoutheight, layoutwidth;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private long durationInMs;
    /**
     * Set just before FFmpeg starts; the success callback hands it to the new editor.
     */
    String output_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_add_emoji_to_video_new);
        // super.onCreate has already created the Video and Sticker folders that Done writes to.
        String mainpath = makeAppFolder("VideoKit");
        makeSubAppFolder(mainpath, "video");

        Intent intent = getIntent();
        if (null != intent) {
            videoPath = intent.getStringExtra("VideoPath");
            Log.e(TAG, "Incoming Input File: " + videoPath);
        }
        // This must follow the intent read because it parses videoPath.
        durationInMs = VideoControl.getDuration(AddEmoji.this, Uri.parse(videoPath));

        relativeLayout = findViewById(R.id.videoLayout);
        demoLinearLayout = findViewById(R.id.demoLinearLayout);
        videoView = findViewById(R.id.demovideoview);
        videoView.setVideoPath(videoPath);
        // Handler() is bound to the main thread's looper, so the second setVideoPath runs on the
        // UI thread 100 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                videoView.setVideoPath(videoPath);
            }
        }, 100);
        // Width and height are stored pixel sizes before rotation is applied. Rotation is kept as
        // a string, and the Done handler matches it against "0", "90", "180" and "270". If reading
        // or parsing fails, rotation stays unknown, so Done reports the failure instead of using
        // sizes left from another video.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(videoPath);
            String height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            rotation = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Log.e("Video", "Resolution:  Width: " + width + " Height: " + height + " :Rotation: " + rotation);
            videoheight = Float.parseFloat(height);
            videowidth = Float.parseFloat(width);
        } catch (Exception e) {
            e.printStackTrace();
            rotation = null;
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(@NonNull MediaPlayer mp) {
                float videoWidth = mp.getVideoWidth();
                float videoHeight = mp.getVideoHeight();
                // Width over height compared between video and container. Example: a 1920x1080
                // video gives 1.778, and a 1080x1500 container gives 0.72.
                float videoProportion = videoWidth / videoHeight;

                float screenWidth = demoLinearLayout.getWidth();
                float screenHeight = demoLinearLayout.getHeight();
                float screenProportion = screenWidth / screenHeight;
                ViewGroup.LayoutParams lp = videoView.getLayoutParams();
                // The relatively wider side fills its dimension. In the example 1.778 > 0.72, so
                // the width is 1080 and the height is 1080 / 1.778 = 607.5, cut to 607. A taller
                // video takes the full height instead.
                if (videoProportion > screenProportion) {
                    lp.width = (int) screenWidth;
                    lp.height = (int) (screenWidth / videoProportion);
                } else {
                    lp.width = (int) (videoProportion * screenHeight);
                    lp.height = (int) screenHeight;
                }
                Log.e("Aspect Video", "Resolution: W: " + lp.width + " H: " + lp.height);
                // Kept in static fields so the fitted size can be read outside this callback.
                layoutheight = lp.height;
                layoutwidth = lp.width;
                videoView.setLayoutParams(lp);

                // The first sticker is placed on the first prepare only; a later one (the path is
                // set twice, or the surface comes back) only fits the video again.
                if (sticker != null) {
                    return;
                }
                stickerView = findViewById(R.id.sticker_view);

                // Delete, zoom and flip handles, each paired with the event it triggers.
                BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(AddEmoji.this, R.drawable.sticker_ic_close_white_18dp), 1);
                deleteIcon.setIconEvent(new DeleteIconEvent());

                BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(AddEmoji.this, R.drawable.sticker_ic_scale_white_18dp), 3);
                zoomIcon.setIconEvent(new ZoomIconEvent());

                BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(AddEmoji.this, R.drawable.sticker_ic_flip_white_18dp), 0);
                flipIcon.setIconEvent(new FlipHorizontallyEvent());

                stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

                stickerView.setBackgroundColor(Color.TRANSPARENT);
                stickerView.setLocked(false);
                stickerView.setConstrained(true);

                // Assigning the field here is what makes the guard above skip every later prepare.
                sticker = new TextSticker(AddEmoji.this);
                sticker.setText(" ");
                sticker.setTextColor(Color.TRANSPARENT);
                sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                sticker.resizeText();

                // No sticker event changes any state in this activity.
                stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
                    @Override
                    public void onStickerAdded(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerClicked(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerDeleted(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerDragFinished(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerZoomFinished(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerFlipped(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                    }
                });
                // Adds the starting sticker, once the layer's icons and listener are set.
                addTextSticker(emojiPos);
            }
        });
        // Prepare runs asynchronously, so onPrepared is called after onCreate has returned.
        videoView.start();

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes playback loop.
                mp.start();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // A video that can't be played can't take stickers: the tool says so and closes.
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and the completion listener is not called.
                Toast toast = Toast.makeText(getApplicationContext(), "Failed to play Video", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                finish();
                return true;
            }
        });

        // The progress dialog has to exist before Done can be pressed, because Done shows it.
        initUI();

        btn_back = findViewById(R.id.btnback_text);
        btn_back.setOnClickListener(this);

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(this);

        /////////////////////// Set Tab ////////////////////////
        final View decorView = getWindow().getDecorView();
        // Field initializers run when the object is built, so the arrays are filled before this
        // loop. The loop indexes both icon arrays with str_title's index, so all three must have
        // the same length, eleven.
        for (int i = 0; i < str_title.length; i++) {
            mTabEntities.add(new TabEntity(str_title[i], selectedtabIcons[i], tabIcons[i]));
        }

        viewPager = (ViewPager) ViewFindUtils.find(decorView, R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tabs1);
        // Tabs are matched to pages by index, so entity i goes with the i-th fragment added in
        // setupViewPager.
        tabLayout.setViewPager(viewPager,mTabEntities);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these fragments must follow str_title and the icon arrays.
        adapter.addFrag(new Stickerfragment(), "Comming");
        adapter.addFrag(new NewStickerfragment(), "Comming");
        adapter.addFrag(new ComingSoonStickerFragment(), "Comming");
        adapter.addFrag(new FestivalStickerFragment(), "Comming");
        adapter.addFrag(new BirthdayStickerFragment(), "Comming");
        adapter.addFrag(new LoveStickerFragment(), "Comming");
        adapter.addFrag(new EmojiStickerFragment(), "Comming");
        adapter.addFrag(new JewellryStickerFragment(), "Comming");
        adapter.addFrag(new SpeechStickerFragment(), "Comming");
        adapter.addFrag(new CuteFaceStickerFragment(), "Comming");
        adapter.addFrag(new FoodStickerFragment(), "Comming");
        viewPager.setAdapter(adapter);
    }

    /**
     * Public and static; its default is 0.
     */
    public static int emojiPos;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnback_text:
                onBackPressed();
                break;
            case R.id.btn_done:
                btn_done.setTextColor(Color.parseColor("#3dbff7"));
                progressDialog.show();
                // The scaled PNG that FFmpeg overlays, named with a timestamp under
                // VideoKit/Sticker.
                String imagePath = makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker") + "/EM" + System.currentTimeMillis() + ".png";

                // appFile receives the raw StickerView capture; imagePath receives the scaled copy
                // made from it.
                File appFile = FileUtil.getNewFile(AddEmoji.this,"Sticker");
                if (appFile != null) {
                    Bitmap imageCache = null;
                    // At 90 or 270 degrees the stored height is the width seen on screen, so the
                    // capture is scaled to videoheight. Example: a clip stored as 1920x1080 with
                    // rotation 90 gets an overlay 1080 pixels wide.
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                        stickerView.save(appFile, stickerView, videoheight);
                        Log.e(TAG, "onClick: Video Width: " + videowidth + " Video Height: " + videoheight);
                        imageCache = decodeFile(appFile.getPath(), videoheight);
                    } else if ("0".equals(rotation) || "180".equals(rotation)) {
                        stickerView.save(appFile, stickerView, videowidth);
                        Log.e(TAG, "onClick: Video Width: " + videowidth + " Video Height: " + videoheight);
                        imageCache = decodeFile(appFile.getPath(), videowidth);
                    }
                    if (imageCache == null) {
                        progressDialog.dismiss();
                        Toast toast = Toast.makeText(getApplicationContext(), "Failed to save Video", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // Leaves the switch before FFmpeg, so no video is produced.
                        break;
                    }
                    // A failed write is only logged, and the FFmpeg run below still starts.
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(imagePath);
                        imageCache.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e(TAG, "onClick:Apply saved in " + appFile.getAbsolutePath());
                } else {
                    progressDialog.dismiss();
                    Toast toast = Toast.makeText(getApplicationContext(), "the file is null", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Log.e(TAG, "onClick: the file is null");
                }

                // Output named with a timestamp under VideoKit/Video, stored in a field so the
                // callback can pass it on.
                output_path = makeSubAppFolder(makeAppFolder("VideoKit"), "Video") + "/VID_" + System.currentTimeMillis() + ".mp4";
                // Each path is one argument, so a path with spaces stays whole.
                String[] commands = {"-i", videoPath, "-i", imagePath, "-filter_complex", "overlay=0:0", "-r", "25", "-b:v", "5000k", "-minrate", "5000k", "-maxrate", "5000k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", output_path};
                if (commands.length != 0) {
                    // Returns at once; the outcome arrives in the callback.
                    execFFmpegBinary(commands);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "null command", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    /**
     * Scales the captured bitmap so its width equals videoSize and its height keeps the aspect
     * ratio. Because width is a float, the ratio is not truncated by integer division: a 1080x1920
     * capture with videoSize 720 becomes 720x1280. Returns null if the file can't be decoded.
     */
    private Bitmap decodeFile(String path, float videoSize) {
        Bitmap b = null;

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return b;
        }
        float width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (int) videoSize;
        int newHeight = (int) (videoSize * height / width);
        b = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        return b;
    }

    /**
     * The sticker's text is a single space in a transparent colour, and its drawable is a fixed
     * resource whatever pos is. Any exception is logged, and then no sticker is added.
     */
    public void addTextSticker(int pos) {
        try {
            TextSticker sticker = new TextSticker(this);
            sticker.setText(" ");
            sticker.setTextColor(Color.TRANSPARENT);
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.resizeText();
            sticker.setDrawable(getResources().getDrawable(R.drawable.a_1_sale));
            stickerView.addSticker(sticker);
        } catch (Exception e) {
            Log.e(TAG, "addTextSticker: "+e);
            e.printStackTrace();
        }
    }

    private void initUI() {
        // Non-cancellable, so the user can't dismiss it during export. Every branch of the FFmpeg
        // callback dismisses it, as do Done's failure paths.
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("Processing...")
                .setDimAmount(0.5f)
                .setSize(100, 100);
        progressDialog.setCancellable(false);
    }

    /**
     * Runs FFmpeg asynchronously. Code 0 opens the result; 255 (cancelled) and any other code close
     * the progress dialog and show a toast.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            FFmpeg.executeAsync(command, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        Log.e(TAG, "Success ");
                        // Empties the Sticker folder, which holds the PNG the run has just used.
                        deleteTemp(makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker"));
                        progressDialog.dismiss();
                        // Closes the editor held in the static EditorActivity.editorActivity, then
                        // starts a new one on output_path.
                        EditorActivity.editorActivity.finish();
                        Intent intent = new Intent(AddEmoji.this, EditorActivity.class);
                        intent.putExtra("VideoPath", output_path);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        Log.i("Config.TAG", "Async command execution completed successfully.");
                    } else if (returnCode == RETURN_CODE_CANCEL) {
                        Log.e(TAG, "Failure command : " + "ffmpeg ");
                        progressDialog.dismiss();
                        Toast toast = Toast.makeText(getApplicationContext(), "Failed to save Video", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Log.i("Config.TAG", "Async command execution cancelled by user.");
                    } else {
                        Log.i("Config.TAG", String.format("Async command execution failed with returnCode=%d.", returnCode));
                        progressDialog.dismiss();
                        Toast toast = Toast.makeText(getApplicationContext(), "Failed to save Video", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity and restarts in onResume.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player when the activity is destroyed.
            videoView.stopPlayback();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The reverse of the slide used when the editor is opened on success.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /////////////////////// Set Tab ////////////////////////
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /* Tab Icon */

    final int[] tabIcons = {
            R.drawable.sale_tab,
            R.drawable.new_tab,
            R.drawable.cm_tab,
            R.drawable.fes_tab,
            R.drawable.bir_tab,
            R.drawable.lov_tab,
            R.drawable.emj_tab,
            R.drawable.jew_tab,
            R.drawable.spe_tab,
            R.drawable.cute_tab,
            R.drawable.food_tab,
    };

    final int[] selectedtabIcons = {
            R.drawable.sale_tab,
            R.drawable.new_tab,
            R.drawable.cm_tab,
            R.drawable.fes_tab,
            R.drawable.bir_tab,
            R.drawable.lov_tab,
            R.drawable.emj_tab,
            R.drawable.jew_tab,
            R.drawable.spe_tab,
            R.drawable.cute_tab,
            R.drawable.food_tab,

    };

    /* setting Tab Title */
    private String[] str_title = new String[]{
            "Sale",
            "New",
            "Comming soon",
            "Festival",
            "Birthday",
            "Love",
            "Emojis",
            "Jewellery",
            "Speech Sticker",
            "Cute Face",
            "Food"};

    /**
     * Gives pages the fragment instances in the order they were added. FragmentPagerAdapter calls
     * getItem only for pages it hasn't created yet.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Both lists grow together, so index i gives page i's fragment and its title.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
