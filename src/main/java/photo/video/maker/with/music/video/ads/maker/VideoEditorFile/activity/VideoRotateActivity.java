/*
 * Shows a looping preview of the video passed in the VideoPath extra, lets the user turn it in
 * 90-degree steps, and on save re-encodes it with FFmpeg before reopening the editor. onCreate
 * wires the player and buttons and fixes the output path. onClick keeps rotateDegree, the rotation
 * of the preview container and the FFmpeg argument array in step, so each rotate tap replaces
 * complexCommand. The save tap hands the original path to a new EditorActivity while
 * complexCommand still holds its single "null" sentinel; otherwise it runs the command
 * asynchronously and, on success, opens the editor on output_path.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import photo.video.maker.with.music.video.ads.maker.CustomeView.KProgressHUD;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.VideoControl;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.view.VideoViewMain;

public class VideoRotateActivity extends BaseActivity implements View.OnClickListener {
    public static ImageView btn_back;
    public static TextView btn_save, rotateRight, rotateLeft;
    private static final String TAG = "VideoRotateActivity";
    VideoViewMain mVideoView;
    private KProgressHUD progressDialog;
    /**
     * A single "null" element means no rotate button has been pressed yet; the save branch tests
     * for exactly this shape, and every rotate tap swaps in a full FFmpeg argument array.
     */
    String[] complexCommand = {"null"};
    private String output_path, videoPath;
    private RelativeLayout mLinearVideo;
    private long durationInMs;
    private String coomandStr = "null";

    /**
     * Step counter that picks which rotation branch the next tap takes; both rotate handlers only
     * ever assign values from 1 to 4.
     */
    private int rotateDegree = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // fullscreen from its first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_video_rotate_activity_new);

        makeSubAppFolder(makeAppFolder("VideoKit"), "Video");

        Intent intent = getIntent();
        if (intent != null) {
            videoPath = intent.getStringExtra("VideoPath");
        }

        durationInMs = VideoControl.getDuration(VideoRotateActivity.this, Uri.parse(videoPath));

        mVideoView = (VideoViewMain) findViewById(R.id.home_videoview);

        mLinearVideo = (RelativeLayout) findViewById(R.id.layout_surface_view);

        mVideoView.setVideoPath(videoPath);

        // new Handler() binds to the main looper here, so the second setVideoPath runs on the UI
        // thread 100 ms later and starts preparing the same file again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoView.setVideoPath(videoPath);
            }
        }, 100);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Fits the video inside the container while keeping its aspect ratio. The side on
                // which the video is relatively larger is pinned to the container, and the other
                // side is scaled from it.
                float videoRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();

                float screenRatio = mLinearVideo.getWidth()
                        / (float) mLinearVideo.getHeight();

                ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();

                // Example: a 1920x1080 clip (ratio 1.78) in a 1080x1920 container (ratio 0.56)
                // takes this branch, giving width 1080 and height 1080 / 1.78, about 607.
                if (videoRatio > screenRatio) {
                    lp.width = mLinearVideo.getWidth();
                    lp.height = (int) (lp.width / videoRatio);
                } else {
                    lp.height = mLinearVideo.getHeight();
                    lp.width = (int) (lp.height * videoRatio);
                }

                Log.e("Aspect Video", "Resolution: W: " + lp.width + " H: " + lp.height);


                mVideoView.setLayoutParams(lp);
                mp.start();
            }
        });

        // Restarting on completion makes the preview loop until onPause pauses it.
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
            }
        });

        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);

        rotateLeft = findViewById(R.id.btn_rotate_left);
        rotateLeft.setOnClickListener(this);

        rotateRight = findViewById(R.id.btn_rotate_right);
        rotateRight.setOnClickListener(this);

        initUI();

        // The output name is fixed once per activity instance from the current time. Every rotate
        // tap embeds this same path, and -y lets FFmpeg overwrite it. Clicks are only dispatched
        // after onCreate returns, so the path is set before any command is built.
        output_path = makeSubAppFolder(makeAppFolder("VideoKit"), "Video") + "/VID_" + System.currentTimeMillis() + ".mp4";

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_save:

                btn_save.setTextColor(Color.parseColor("#3dbff7"));

                try {
                    // No rotation chosen: reopen the editor with the original video
                    if (complexCommand.length == 1 && "null".equals(complexCommand[0])) {
                        // Finishes the editor instance held in a static field before starting a
                        // new one, so the old editor does not stay beneath the new one.
                        EditorActivity.editorActivity.finish();
                        Intent i = new Intent(this, EditorActivity.class);
                        i.putExtra("VideoPath", videoPath);
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else if (complexCommand.length != 0) {
                        progressDialog.show();
                        execFFmpegBinary(complexCommand);
                    } else {
                        Toast.makeText(this, "Null command", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_rotate_left:
                coomandStr = "";
                // Left taps walk the counter 1 to 2 to 3 to 4 and back to 1. Each branch sets the
                // preview angle and builds a command with the same number of transpose=1 filters.
                // Each filter turns the frame 90 degrees clockwise, so 270 degrees is three of
                // them.
                if (rotateDegree == 1) {
                    mLinearVideo.setRotation(90);
                    rotateDegree++;
                    Log.e("Count Rotate", "" + rotateDegree);
                    // Shared encode settings: MPEG-4 video at 2097152 bit/s, 48000 bit/s audio,
                    // and stereo at 22050 Hz, with output_path as the final argument.
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                } else if (rotateDegree == 2) {
                    mLinearVideo.setRotation(180);
                    rotateDegree++;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1,transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                } else if (rotateDegree == 3) {
                    mLinearVideo.setRotation(270);
                    rotateDegree++;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1,transpose=1,transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                    coomandStr = "-y -i " + videoPath + " -strict experimental -vf transpose=1,transpose=1,transpose=1 -r 30 -ab 48000 -ac 2 -ar 22050 -b 2097k " + output_path;
                } else if (rotateDegree == 4) {
                    // The fourth step returns the preview to 0 degrees and resets the counter to
                    // 1, so the cycle repeats.
                    mLinearVideo.setRotation(0);
                    rotateDegree = 1;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "null", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                }
                break;


            case R.id.btn_rotate_right:
                coomandStr = "";

                // Right taps move the counter 1 to 4, 2 to 1, 3 to 2 and 4 to 3. Each branch
                // applies the same angle and filter chain as the left branch for that counter
                // value; only the next counter value differs.
                if (rotateDegree == 1) {
                    mLinearVideo.setRotation(90);
                    rotateDegree = 4;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                } else if (rotateDegree == 2) {
                    mLinearVideo.setRotation(180);
                    rotateDegree--;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1,transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                } else if (rotateDegree == 3) {
                    mLinearVideo.setRotation(270);
                    rotateDegree--;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "transpose=1,transpose=1,transpose=1", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                } else if (rotateDegree == 4) {
                    mLinearVideo.setRotation(0);
                    rotateDegree--;
                    Log.e("Count Rotate", "" + rotateDegree);
                    complexCommand = new String[]{"-y", "-i", videoPath, "-vf", "null", "-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", output_path};
                }
                break;

        }
    }


    /**
     * Built once from onCreate, before any save tap can call show on it. Because it is not
     * cancellable, the HUD stays up until code dismisses it.
     */
    private void initUI() {
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("Loading...")
                .setDimAmount(0.5f)
                .setSize(100, 100);
        progressDialog.setCancellable(false);
    }

    /**
     * Executing ffmpeg binary
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            // executeAsync returns at once. The return code delivered to apply decides between
            // opening a new editor on output_path, logging a cancel, or showing a failure toast.
            FFmpeg.executeAsync(command, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        Log.i("Config.TAG", "Async command execution completed successfully.");

                        Log.e(TAG, "Success");
                        // The input path is passed to deleteFile only after a successful encode,
                        // so a failed run never reaches this call.
                        deleteFile(videoPath);

                        progressDialog.dismiss();

                        // As in the no-rotation save path, the old editor is finished and a new
                        // one opens, this time on the rotated file.
                        EditorActivity.editorActivity.finish();
                        Intent i = new Intent(VideoRotateActivity.this, EditorActivity.class);
                        i.putExtra("VideoPath", output_path);
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else if (returnCode == RETURN_CODE_CANCEL) {
                        Log.i("Config.TAG", "Async command execution cancelled by user.");
                    } else {
                        Log.e(TAG, "Failure command : ffmpeg ");
                        progressDialog.dismiss();
                        Toast.makeText(VideoRotateActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();

                        Log.i("Config.TAG", String.format("Async command execution failed with returnCode=%d.", returnCode));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it is paused here, started again in onResume
        // and stopped for good in onDestroy.
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null)
            mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null)
            mVideoView.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide mirrors the forward transition used when the editor is opened from
        // this screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }
}
