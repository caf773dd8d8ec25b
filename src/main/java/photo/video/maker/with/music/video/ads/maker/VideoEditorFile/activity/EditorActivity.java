/*
 * Loops the video at "VideoPath" in a VideoView whose playback follows onPause, onResume and
 * onDestroy. The text, sticker and rotate buttons pass the same path to their tools. The music and
 * template buttons first store a flag in "My_pref", then wait for a result. onActivityResult
 * builds an FFmpeg argument list that writes to a new timestamped file under Documents plus
 * Constants.dirName1. execFFmpegBinary runs it asynchronously behind a progress HUD. On success a
 * new EditorActivity opens on output_path and this one finishes, so each applied edit replaces the
 * editor screen with a fresh one.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;

import photo.video.maker.with.music.video.ads.maker.Activity.Gallery_music_list_activity;
import photo.video.maker.with.music.video.ads.maker.Activity.TemplateTab_Activity;
import photo.video.maker.with.music.video.ads.maker.CustomeView.KProgressHUD;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.FileUtil;

/**
 * The video editor: plays "VideoPath" and opens the tools on it. The tools finish this screen
 * through editorActivity and open a new one on their output; a music (1001) or template (1002)
 * result is applied here with FFmpeg and reopens the editor the same way.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "EditorActivity";
    /**
     * Every onCreate overwrites this field, so it refers to the most recently created editor.
     */
    public static EditorActivity editorActivity;
    VideoView videoView;
    KProgressHUD progressDialog;
    private String videoPath;
    /**
     * Set in onActivityResult just before the command starts. The FFmpeg callback reads whatever
     * value the field holds when it runs.
     */
    private String output_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        editorActivity = this;
        videoPath = getIntent().getStringExtra("VideoPath");

        videoView = findViewById(R.id.editor_videoview);
        videoView.setVideoPath(videoPath);
        // Looping is set on the prepared player, so the clip restarts by itself until paused or
        // stopped.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });

        findViewById(R.id.btn_text).setOnClickListener(this);
        findViewById(R.id.btn_sticker).setOnClickListener(this);
        findViewById(R.id.btn_rotate).setOnClickListener(this);
        findViewById(R.id.btn_music).setOnClickListener(this);
        findViewById(R.id.btn_template).setOnClickListener(this);

        // The HUD is built once and reused for every FFmpeg run. setCancellable(false) means the
        // user can't dismiss it while a command runs.
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("Processing...")
                .setDimAmount(0.5f)
                .setSize(100, 100);
        progressDialog.setCancellable(false);
    }

    @Override
    public void onClick(View v) {
        // Each tool receives the current videoPath. Text, sticker and rotate start without a
        // result. Music and template use request codes 1001 and 1002.
        switch (v.getId()) {
            case R.id.btn_text:
                Intent text = new Intent(this, AddTextToVideo.class);
                text.putExtra("VideoPath", videoPath);
                text.putExtra("defaulttext", getString(R.string.editor_default_text));
                startActivity(text);
                break;
            case R.id.btn_sticker:
                // The sticker tabs place a tapped sticker into AddEmoji when "pos_st" is 1.
                getSharedPreferences("My_pref", MODE_PRIVATE).edit().putInt("pos_st", 1).commit();
                Intent emoji = new Intent(this, AddEmoji.class);
                emoji.putExtra("VideoPath", videoPath);
                startActivity(emoji);
                break;
            case R.id.btn_rotate:
                Intent rotate = new Intent(this, VideoRotateActivity.class);
                rotate.putExtra("VideoPath", videoPath);
                startActivity(rotate);
                break;
            case R.id.btn_music:
                // "pos_music" 1 asks the music list for its video forms (result 1001).
                getSharedPreferences("My_pref", MODE_PRIVATE).edit().putInt("pos_music", 1).commit();
                // onActivityResult branches on resultCode, not requestCode, so the music screen's
                // answer is applied only if it also sets result code 1001.
                startActivityForResult(new Intent(this, Gallery_music_list_activity.class), 1001);
                break;
            case R.id.btn_template:
                // "pos" 1 makes the template tabs answer with result 1002.
                getSharedPreferences("My_pref", MODE_PRIVATE).edit().putInt("pos", 1).commit();
                startActivityForResult(new Intent(this, TemplateTab_Activity.class), 1002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as from pressing back, builds no path and runs nothing.
        if (data == null) {
            return;
        }
        // The path is built for every non-null result, even one whose resultCode is neither 1001
        // nor 1002, in which case no command runs.
        output_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + Constants.dirName1 + "/VID_" + System.currentTimeMillis() + ".mp4";
        if (resultCode == 1001) {
            // The music replaces the video's sound; apad with -shortest keeps the video's length.
            String music = data.getStringExtra("music_path_video");
            // -y overwrites any existing file. -map 0:v takes only the first input's video and
            // -map 1:a only the music's audio. The video stream is copied as is, while the audio
            // is encoded to AAC.
            execFFmpegBinary(new String[]{"-y", "-i", videoPath, "-i", music, "-map", "0:v", "-map", "1:a", "-af", "apad", "-c:v", "copy", "-c:a", "aac", "-shortest", output_path});
        } else if (resultCode == 1002) {
            // The size is read as played, with rotation applied. {0, 0} means the metadata
            // couldn't be read.
            int[] size = videoSize();
            // Examples: 1920x1080 is wider, so "img_hor". 720x1280 gives "img_ver". 1080x1080
            // gives "img_square", and so does an unreadable {0, 0}.
            String key = size[0] > size[1] ? "img_hor" : size[0] < size[1] ? "img_ver" : "img_square";
            // frag 1 carries picture URLs, which ffmpeg reads itself; otherwise the bytes of the
            // downloaded picture are written to a file first.
            String template = data.getStringExtra(key);
            // A missing "frag" extra counts as 1, so the string extra is then used directly.
            if (data.getIntExtra("frag", 1) != 1) {
                // If the file can't be made or written, the catch logs the exception and template
                // keeps the string extra read above, which may be null.
                File file = FileUtil.getNewFile(this, "Sticker");
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(data.getByteArrayExtra(key));
                    template = file.getPath();
                } catch (Exception e) {
                    Log.e(TAG, "template picture: " + e);
                }
            }
            // Null here means neither a picture URL nor a written file is available, so no command
            // starts.
            if (template == null) {
                Toast.makeText(this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                return;
            }
            // scale stretches the picture to exactly the video's width and height, and overlay=0:0
            // places it from the top-left corner. Because the filter changes every frame, the
            // video is re-encoded with libx264 instead of copied.
            execFFmpegBinary(new String[]{"-y", "-i", videoPath, "-i", template, "-filter_complex", "[1:v]scale=" + size[0] + ":" + size[1] + "[t];[0:v][t]overlay=0:0", "-c:v", "libx264", "-preset", "superfast", output_path});
        }
    }

    /**
     * The video's width and height as it plays: a rotation of 90 or 270 swaps the stored ones.
     */
    private int[] videoSize() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // extractMetadata can return null, which makes parseInt throw; the catch then returns
            // {0, 0}. Example: stored 1920x1080 with rotation "90" returns {1080, 1920}.
            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                return new int[]{height, width};
            }
            return new int[]{width, height};
        } catch (Exception e) {
            Log.e(TAG, "videoSize: " + e);
            return new int[]{0, 0};
        }
    }

    private void execFFmpegBinary(final String[] command) {
        // Shown before the asynchronous call and dismissed first in the callback, on success and
        // failure alike.
        progressDialog.show();
        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(final long executionId, final int returnCode) {
                progressDialog.dismiss();
                // Runs after every command, success or not, on the "Sticker" folder under
                // "VideoKit", the same folder names getNewFile used for the template picture.
                deleteTemp(makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker"));
                if (returnCode == RETURN_CODE_SUCCESS) {
                    // A fresh editor opens on the output, and finish() takes this screen off the
                    // back stack.
                    Intent i = new Intent(EditorActivity.this, EditorActivity.class);
                    i.putExtra("VideoPath", output_path);
                    startActivity(i);
                    finish();
                } else {
                    Log.e(TAG, "ffmpeg failed with returnCode=" + returnCode);
                    Toast.makeText(EditorActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player's position, so the start() in onResume continues from there.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the VideoView's player when the screen is destroyed.
        videoView.stopPlayback();
    }
}
