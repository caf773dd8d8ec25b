/*
 * Shows a finished video, lets the user send it through the system share chooser, and on creation
 * clears the app's leftover filter images and audio files under the public Documents folder. The
 * video path comes from the "path" intent extra. onPause saves it to shared data, so onResume can
 * fall back to the saved value when the extra is null or empty. When the "typef" extra is 1,
 * leaving by back or by the home button first copies the video into Documents/Photo Videos
 * Maker/Videos and deletes the source. The home button then starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import photo.video.maker.with.music.video.ads.maker.MainActivity;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.SplashActivity;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.MyUtils;

public class ShareVideoActivity extends AppCompatActivity {

    LinearLayout share_video;
    ImageView share_toolbar_back, home_toolbar;
    VideoView videoView_share;
    /**
     * Video location as a path string; set in onCreate, re-read in onResume and saved under key
     * "path" in onPause.
     */
    private String videoUrl;
    /**
     * Read from the "typef" extra with default 0; only the value 1 makes back and home move the
     * video file.
     */
    int typef;
    RelativeLayout layout;
    @Override
    public void onBackPressed() {
        // The move below still runs after the superclass handles back, because this method
        // continues; finish then ends the activity.
        super.onBackPressed();
        if (typef==1){
        // moveFile creates this directory with mkdirs if it is absent, and the file keeps its name
        // inside it.
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()
                + File.separator + "Photo Videos Maker" + File.separator + "Videos");
        try {
            moveFile(new File(videoUrl),dest);
        } catch (IOException e) {
            e.printStackTrace();
        }
        }
        finish();

    }
    @Override
    public void onPause() {
        super.onPause();
        // onResume uses this saved value when the intent carries no usable "path" extra.
        MyUtils.saveSharedData(ShareVideoActivity.this,"path",videoUrl);
    }

    /**
     * Deletes every entry listed in Documents/Photo Videos Maker/audios and passes each deleted
     * file to PreviewActivity.deleteFileFromMediaStore; nothing happens when the path is not a
     * directory.
     */
    private void deleteAllAudio() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "audios"  + File.separator);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                Log.e("Delete",""+i);
                File file = new File(dir, children[i]);
                if (file.exists()) {
                    file.delete();
                    PreviewActivity.deleteFileFromMediaStore(getContentResolver(), file);
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_video_new);

        videoUrl = getIntent().getStringExtra("path");
        videoView_share = findViewById(R.id.videoView_share);
        typef = getIntent().getIntExtra("typef", 0);
        layout = findViewById(R.id.adView);
        try {
            // Banner failures are swallowed so the share screen still opens without an ad.
            SplashActivity.tcsPVM_ads_class.loadBanner(ShareVideoActivity.this, layout);

        } catch (Exception e) {

        }
        // Both cleanups run on every creation of this activity, including recreations, so any
        // frames or audio left there are gone afterwards.
        deleteAllFrame();
        deleteAllAudio();



        share_toolbar_back = findViewById(R.id.share_toolbar_back);
        share_toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        home_toolbar = findViewById(R.id.home_toolbar);
        home_toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Same move as onBackPressed, so leaving through home also relocates the file when
              // typef is 1.
              if (typef==1){
                File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()
                        + File.separator + "Photo Videos Maker" + File.separator + "Videos");
                try {
                    moveFile(new File(videoUrl), dest);
                } catch (IOException e) {
                    e.printStackTrace();
                }
              }
              Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

         share_video = findViewById(R.id.share_video);
        share_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareVideo("Share with Friends..",videoUrl);
            }
        });


    }

    /**
     * The scan runs first so the media scanner supplies a content Uri for the file; the send
     * intent is built and the chooser opened only inside the scan callback. The text goes into
     * both subject and title.
     */
    public void shareVideo(String text, String file) {
        MediaScannerConnection.scanFile(this, new String[]{file}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, text);
                intent.putExtra(Intent.EXTRA_TITLE, text);
                // If the scan fails, the callback receives a null uri and the share carries no
                // stream.
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(Intent.createChooser(intent, getString(R.string.str_share_this_video)));
            }
        });
    }

    @

    Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Resets the Global filter image name and path to empty strings, then deletes every entry in
     * the FilterImages directory. Unlike deleteAllAudio, it makes no media store call.
     */
    private void deleteAllFrame() {
        Global.newFilterImageName ="";
        Global.newFilterImagePath ="";
        String imageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath()
                + File.separator + "Photo Videos Maker" + File.separator + "FilterImages" + File.separator;
        if (new File(imageFilePath).exists()) {
            File dir = new File(imageFilePath);
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    Log.e("Delete",""+i);
                    File file = new File(dir, children[i]);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
         // Re-read on every resume, so the intent extra takes priority over the saved shared
         // value.
         videoUrl = getIntent().getStringExtra("path");
        if (videoUrl == null || videoUrl.equals("")){
            videoUrl = MyUtils.getShareData(ShareVideoActivity.this,"path");
        }
        if (videoUrl!=null&& !videoUrl.equals("")){
            videoView_share.setVideoURI(Uri.parse(videoUrl)); //Directly using URI
            // Playback starts again each time the activity resumes.
            videoView_share.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * True only when an active network exists and reports connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }
    /**
     * Copies the file's bytes into a same-named file in destinationDir with
     * FileChannel.transferTo, then deletes the source. An existing destination is truncated by
     * FileOutputStream.
     */
    private void moveFile(File from,  File destinationDir) throws IOException {

        destinationDir.mkdirs();
        File destination = new File(destinationDir, from.getName());
        FileChannel outChannel = null;
        FileChannel inChannel = null;

        try
        {
            outChannel = new FileOutputStream(destination).getChannel();
            inChannel  = new FileInputStream(from).getChannel();
            final long size = inChannel.size();
            inChannel.transferTo(0, size, outChannel);

            inChannel.close();
            // The source is deleted only after transferTo returns; if opening or copying throws,
            // the original stays in place and the exception reaches the caller.
            from.delete();

        }
        finally
        {
            // Closing a channel that is already closed has no effect, so the second close of
            // inChannel after success is harmless.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

    }


}
