package photo.video.maker.with.music.video.ads.maker.Activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.daimajia.androidanimations.library.YoYo;
import java.io.File;
import java.io.IOException;
import java.util.Random;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.FilterActivity_photo;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;

public class PreviewActivity extends AppCompatActivity implements
        View.OnClickListener, TextFontAdapter.onRecyclerViewClicked {
    RelativeLayout loadingLayout;
    String scal;
    SharedPreferences Mypref_time;
    private int imagwidth, imageheight;
    private String FileName, FileUrl = "";
    private MediaPlayer mediaPlayer;
    private int maxResolution;
    private Handler mHandler;
    private Boolean createvideoflag = false;
    private Thread t2;
    private int count = 0;
    private static int imgname = 0;
    private Dialog progress_dialog;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private boolean cheakvideocallthread2 = false;
    private ProgressBar dialog;
    private YoYo.YoYoString yoString, yoString1;
    private Thread t1;
    TextView statusText;
    Button btn_cancel;
    ImageView currentImage, imageViewPause;
    private TextView textone;

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
        imgname = 0;
        mHandler.removeCallbacks(t2);
        mHandler.removeCallbacks(t1);
    }

    /**
     * Reads only the image's bounds (inJustDecodeBounds) and fits the longer side to
     * maxResolution, keeping the aspect ratio. With maxResolution 1280, a 4000x3000 photo gives
     * 1280x960, and a 3000x4000 photo gives 960x1280.
     */
    private void getAspectRatio(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        float aspectRatio = (float) imageWidth / (float) imageHeight;

        // A square image (ratio exactly 1) takes the portrait branch, so both sides become
        // maxResolution.
        if (aspectRatio > 1) {
            // landscape mode
            float width = maxResolution;
            float scaleFactor = width / aspectRatio;
            imageWidth = (int) width;
            // Truncation by the int cast can lose up to one pixel. For example, 1280 / 1.777 is
            // about 720.3, which becomes 720.
            imageHeight = (int) scaleFactor;
        } else {
            //portrait mode
            float height = maxResolution;
            float scaleFactor = aspectRatio * height;
            imageWidth = (int) scaleFactor;
            imageHeight = (int) height;
        }

        imagwidth = imageWidth;
        imageheight = imageHeight;

    }
    /**
     * Null-safe, so it can be called before the dialog has ever been created.
     */
    public boolean isShowing() {
        return progress_dialog != null && progress_dialog.isShowing();
    }

    /**
     * Does nothing if the dialog was never shown or is already closed. That makes it safe to call
     * from onDestroy.
     */
    public void dismiss() {
        if (progress_dialog != null && progress_dialog.isShowing()) {
            System.out.println("finishhhh222");
            progress_dialog.dismiss();
        }
    }

    /**
     * Must run before createVideo. The FFmpeg success callback uses mBuilder, mNotifyManager and
     * progress_dialog, and all of them are created here.
     */
    public void showProgressDialog() {
        loadingLayout.setVisibility(View.VISIBLE);
        progress_dialog = new Dialog(PreviewActivity.this);
        progress_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progress_dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        progress_dialog.setContentView(R.layout.progress_layout_new);
        progress_dialog.setCancelable(false);
        progress_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progress_dialog.getWindow().setGravity(Gravity.CENTER);

        dialog = (ProgressBar) progress_dialog.findViewById(R.id.progress_id);
        textone = (TextView) progress_dialog.findViewById(R.id.textone);
        btn_cancel = (Button) progress_dialog.findViewById(R.id.btn_cancel);

        if (!isFinishing() && !isShowing()) {
            progress_dialog.show();
        }

        if (yoString != null) {
            yoString.stop(true);
        }

        if (yoString1 != null) {
            yoString1.stop(true);
        }
        // Removes any pending t1 and t2 first, so the post below leaves only one queued t2.
        mHandler.removeCallbacks(t2);
        mHandler.removeCallbacks(t1);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                currentImage.setImageBitmap(null);
                imageViewPause.setImageBitmap(null);
            }
        });

        // imgname is static and shared across instances, so it is reset here together with count.
        count = 0;
        imgname = 0;
        mHandler.postDelayed(t2, 0);
        cheakvideocallthread2 = true;

        createvideoflag = true;

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setContentTitle("Photo Video Maker").setContentText("Video creation in progress...").setSmallIcon(R.drawable.icon128);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog. The navigation listener is attached only once FFmpeg
                // succeeds.
                progress_dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both delete calls are wrapped separately, so a failure while deleting audio still lets
        // the frames be deleted.
        super.onBackPressed();
        mHandler.removeCallbacks(t2);
        mHandler.removeCallbacks(t1);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            mediaPlayer.stop();
        }
        // Clears the shared audio selection so the next session starts without music.
        Global.musicPath = "";
        Global.isAddAudio = false;
        imgname = 0;
        try {
            deleteAllAudio();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            deleteAllFrame();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.finish();
    }
    /**
     * Deletes only the files directly inside the audios folder. Each one is also removed from
     * MediaStore so no stale entry remains.
     */
    private void deleteAllAudio() {
        String extr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath();
        File myDir = new File(extr + File.separator + "Photo Videos Maker" + File.separator + "audios" + File.separator);
        if (myDir.isDirectory()) {
            String[] children = myDir.list();
            for (int i = 0; i < children.length; i++) {
                Log.e("Delete", "" + i);
                File deleteFile = new File(myDir, children[i]);
                if (deleteFile.exists()) {
                    deleteFile.delete();
                    deleteFileFromMediaStore(this.getContentResolver(), deleteFile);
                }
            }
        }
    }

    /**
     * Builds one of two FFmpeg commands, depending on Global.isAddAudio. The output path is also
     * stored in FileUrl, which the async callback later reads.
     */
    public void createVideo() {

        Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
        // Falls back to 50000 when no "time" has been saved. The value is passed to FFmpeg's -t
        // option as seconds.
        int duration = Mypref_time.getInt("time", 50000);
        // The low preview sizes are doubled for the output, for example 640:360 becomes 1280:720.
        // Each result matches none of the later checks, so at most one replacement applies.
        if (scal.equals("scale=640:360")) {
            scal = "scale=1280:720";
        }
        if (scal.equals("scale=360:640")) {
            scal = "scale=720:1280";
        }
        if (scal.equals("scale=420:420")) {
            scal = "scale=840:840";
        }
        try {
            // The name uses a random number from 0 to 999, so repeats are possible. The "-y"
            // option lets FFmpeg overwrite an existing file with the same name.
            FileName = "MyVideo_" + new Random().nextInt(1000) + ".mp4";
            String cmds[];
            if (Global.isAddAudio) {
                // "-r 10.0" placed before the first input makes each numbered frame last 0.1 s, so
                // 50 images give 5 s of video. The image%d.jpg pattern reads image1.jpg,
                // image2.jpg and so on in order. With audio, "-shortest" ends the output at
                // whichever stream finishes first.
                cmds = new String[]{
                        "-y",
                        "-r",
                        "10.0",
                        "-i",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator + "image%d.jpg",
                        "-i",
                        Global.musicPath,
                        "-vf",
                        scal + ",setsar=1,format=yuv420p",
                        "-vcodec",
                        "libx264",
                        "-strict",
                        "experimental",
                        "-preset",
                        "ultrafast",
                        "-t",
                        duration + "",
                        "-crf",
                        "25",
                        "-shortest",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "Photo Videos Maker" + File.separator + FileName
                };
                FileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "Photo Videos Maker" + File.separator + FileName;
            } else {
                cmds = new String[]{
                        "-y",
                        "-r",
                        "10.0",
                        "-i",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator + "image%d.jpg",
                        "-vf",
                        scal + ",setsar=1",
                        "-vcodec",
                        "libx264",
                        "-strict",
                        "experimental",
                        "-preset",
                        "ultrafast",
                        "-t",
                        duration + "",
                        "-crf",
                        "25",
                        "-shortest",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "Photo Videos Maker" + File.separator + FileName
                };
                FileUrl = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + File.separator + "Photo Videos Maker" + File.separator + "Photo Videos Maker" + File.separator + FileName;
            }
            MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{FileUrl}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
            for (String key : cmds)
                Log.e("Command", key);
            if (cmds.length != 0)
                execFFmpegBinary(cmds);
            else
                Toast.makeText(PreviewActivity.this, "value zero", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.stop();
        }
        super.onPause();
    }

    private void execFFmpegBinary(final String[] command) {
        FFmpeg.executeAsync(command, new ExecuteCallback() {

            @Override
            public void apply(final long executionId, final int returnCode) {
                // The frames and audio are deleted only on success. After a cancel or a failure
                // they stay on disk.
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    Log.i("Config.TAG", "Async command execution completed successfully.");

                    class ScanVideo implements MediaScannerConnection.OnScanCompletedListener {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    }
                    MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString()}, null, new ScanVideo());
                    MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{FileUrl}, new String[]{"video/mp4"}, null);
                    deleteAllAudio();
                    deleteAllFrame();
                    Intent result = new Intent(PreviewActivity.this, CreationActivity.class);
                    result.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // On Android 12 and later a PendingIntent must declare its mutability, so
                    // FLAG_MUTABLE is used there instead of FLAG_ONE_SHOT.
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(PreviewActivity.this, 0, result, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT);
                    mBuilder.setContentText("Video is Created.");
                    mBuilder.setContentIntent(resultPendingIntent);
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setAutoCancel(true);
                    mNotifyManager.notify(android.R.attr.id, mBuilder.build());
                    // The listener must be attached before dismiss() below. Otherwise dismissing
                    // would not show the toast or open FilterActivity_photo with the new file.
                    progress_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Toast toast = Toast.makeText(getApplicationContext(), "Video created successfull!", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            System.out.println("finishhhh111");
                            Intent in = new Intent(PreviewActivity.this, FilterActivity_photo.class);
                            in.putExtra("videoUrl1", FileUrl);
                            startActivity(in);
                            PreviewActivity.this.finish();
                        }
                    });
                    dismiss();
                    // Cleared only after a successful render, so a failed run keeps the chosen
                    // music.
                    Global.musicPath = "";
                    Global.isAddAudio = false;
                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                    Log.i("Config.TAG", "Async command execution cancelled by user.");
                } else {
                    Log.i("Config.TAG", String.format("Async command execution failed with returnCode=%d.", returnCode));
                }
            }
        });
    }

    /**
     * Same steps as deleteAllAudio, applied to the rendered frame images.
     */
    private void deleteAllFrame() {
        String extr = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath();
        File myDir = new File(extr + File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator);
        if (new File(extr + File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator).exists()) {
            if (myDir.isDirectory()) {
                String[] children = myDir.list();
                for (int i = 0; i < children.length; i++) {
                    Log.e("Delete", "" + i);
                    File deleteFile = new File(myDir, children[i]);
                    if (deleteFile.exists()) {
                        deleteFile.delete();
                        deleteFileFromMediaStore(this.getContentResolver(), deleteFile);
                    }
                }
            }
        }
    }

    /**
     * Looks up the MediaStore row by its DATA path, trying the canonical path first. It falls back
     * to the absolute path only when no row matched and the two paths differ, for example through
     * a symlink.
     */
    public static void deleteFileFromMediaStore(final ContentResolver contentResolver, final File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            // If the path cannot be resolved, the absolute path is used, so the lookup is still
            // attempted.
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        final int result = contentResolver.delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }

    /**
     * Not cancelable, so the only way out is the button, which closes this activity.
     */
    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(this).setIcon(R.drawable.play).setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreviewActivity.this.finish();
                    }
                })
                .create().show();
    }


    public void pickAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.reset();
            mediaPlayer.stop();
        }
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen audio comes back to onActivityResult with request code 10.
        startActivityForResult(intent, 10);
    }
}
