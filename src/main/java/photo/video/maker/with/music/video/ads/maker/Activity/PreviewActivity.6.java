package photo.video.maker.with.music.video.ads.maker.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.YoYo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ZoomTextView;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.DrawableSticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.Utils.Resource_Class;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.RealPath;

/**
 * Preview screen that receives the results of the pickers it launches: audio from a picker (10) or
 * from a path extra (11), stickers (420), music (1004) and templates (1003). Each audio or sticker
 * result restarts the preview animation from a cleared state.
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked {

    Bitmap bitmap;
    ImageView overlayImage;
    Context context;
    ImageView currentImage;
    private String extension;
    ImageView imageViewPause;
    ImageView img_music_check;
    ImageView img_nomusic_check;
    ImageView iv_temp;
    private Handler mHandler;
    private Handler mMediaHandler;
    private MediaPlayer mediaPlayer;
    /**
     * Compared by exact string against three format values when a template result arrives, so it
     * must be set before then.
     */
    String scal;
    private StickerView sticker_view;
    /**
     * Posted to mHandler to drive the preview. Every restart removes pending posts first, so only
     * one run is queued at a time.
     */
    private Thread t2;
    int temp_id;
    ZoomTextView txt_bottom;
    ZoomTextView txt_bottom_right;
    ZoomTextView txt_center;
    ZoomTextView txt_top;
    ZoomTextView txt_top_right;
    private Uri uri;
    private YoYo.YoYoString yoString;
    private YoYo.YoYoString yoString1;
    /**
     * Copied into animationstr on every restart, so a restart always goes back to this value.
     */
    private String animation = "Random";
    private String animationstr = "Random";
    /**
     * Reset to 0 on every restart, together with clearing both preview images.
     */
    private int count = 0;


    /**
     * Request codes 10, 11 and 420 form one if/else chain; 1004 and 1003 are checked separately
     * afterwards. Only the chain tests resultCode. super.onActivityResult is called at the end for
     * every request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // data must be non-null here because the URI is read from it; a null data skips the whole
        // branch.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            uri = data.getData();
            // A URI without a path is ignored completely: no audio change and no preview restart.
            if (uri != null && uri.getPath() != null) {

                // The extension comes from the resolved file path, not the URI. FilenameUtils
                // returns an empty string when there is no extension, which fails the test below.
                String sourcePath = RealPath.getPath(PreviewActivity.this, uri);
                extension = FilenameUtils.getExtension(sourcePath);
                // The comparison is case-sensitive, so "MP3" is rejected like any other type.
                if (extension != null && extension.equals("mp3")) {
                    Global.isAddAudio = true;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    long timeInMillisec;
                    // The labeled block lets the failure path leave before retriever.release(). A
                    // break exits only this block, not the mp3 branch. The statements after the
                    // block still run with timeInMillisec = 0: mainDuration, minLength and
                    // maxLength are assigned again, and a second MediaPlayer is created, prepared
                    // and started. The mediaPlayer field ends up pointing at that second player.
                    readDuration:
                    {
                        try {
                            retriever.setDataSource(PreviewActivity.this, uri);
                            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            // Long.parseLong throws NumberFormatException when extractMetadata
                            // returns null or non-numeric text. A file without a readable duration
                            // tag therefore lands in the catch below, the same as a setDataSource
                            // failure.
                            timeInMillisec = Long.parseLong(time);
                        } catch (Exception e) {
                            // Without a readable duration, playback and the preview are started here with zero length
                            timeInMillisec = 0;
                            e.printStackTrace();
                            // toSeconds(0) is 0, so the trim range becomes 0..0 on this path.
                            Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(0);
                            Global.minLength = 0;
                            Global.maxLength = (int) Global.mainDuration;
                            Global.musicPath = RealPath.getPath(PreviewActivity.this, uri);
                            mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(Global.musicPath);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                mediaPlayer.prepare();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            // Playback and the preview restart run inside the catch, so the screen
                            // reacts even without a duration.
                            mediaPlayer.start();
                            overlayImage.setVisibility(View.INVISIBLE);
                            count = 0;
                            currentImage.setImageBitmap(null);
                            imageViewPause.setImageBitmap(null);
                            animationstr = animation;
                            // removeCallbacks before postDelayed keeps a single pending run of t2.
                            // The 1 ms delay queues it behind the current message rather than
                            // running it inline.
                            mHandler.removeCallbacks(t2);
                            mHandler.postDelayed(t2, 1);
                            // On this path super.onActivityResult runs here and again at the end
                            // of the method, so the superclass receives the same result twice.
                            super.onActivityResult(requestCode, resultCode, data);
                            break readDuration;
                        }
                        // Reached only when the duration was read. Errors from release() are
                        // swallowed so they cannot stop the playback setup below.
                        try {
                            retriever.release();
                        } catch (Exception ex) {
                        }
                    }
                    // toSeconds truncates. For example, 215999 ms gives mainDuration 215 and
                    // maxLength 215, so the trim range starts as the whole track, 0..215 s.
                    Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);
                    Global.minLength = 0;
                    Global.maxLength = (int) Global.mainDuration;
                    // Any exception while resolving, preparing or starting is only logged; the
                    // preview below restarts regardless.
                    try {
                        Global.musicPath = RealPath.getPath(PreviewActivity.this, uri);
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(Global.musicPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // For a non-mp3 file only the toast is shown; the Global audio state stays as
                    // it was, and the preview still restarts below.
                    Toast.makeText(PreviewActivity.this, "Please select mp3 file only for audio and try again!", Toast.LENGTH_SHORT).show();

                }
                // Running animations are stopped before the images are cleared so they do not keep
                // acting on the reset views.
                if (yoString != null)
                    yoString.stop(true);
                if (yoString1 != null)
                    yoString1.stop(true);


                // Restart sequence shared by every audio and sticker result: hide the overlay,
                // zero the counter, clear both images, restore the animation name, then requeue
                // t2.
                overlayImage.setVisibility(View.INVISIBLE);
                count = 0;
                currentImage.setImageBitmap(null);


                imageViewPause.setImageBitmap(null);
                animationstr = animation;


                mHandler.removeCallbacks(t2);
                mHandler.postDelayed(t2, 1);
            }
        }
        else if(requestCode == 11 && resultCode == RESULT_OK){
            // The local uri shadows the field, so the field keeps the value from the last picker
            // result.
            Uri uri = Uri.fromFile(new File(data.getStringExtra("audiopath")));
            // A file URI built from a path always has a path, so this test passes for any non-null
            // extra.
            if (uri.getPath() != null) {

                String sourcePath = RealPath.getPath(PreviewActivity.this, uri);
                extension = FilenameUtils.getExtension(sourcePath);
                // Same case-sensitive mp3-only rule as the picker branch.
                if (extension != null && extension.equals("mp3")) {
                    Global.isAddAudio = true;
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    long timeInMillisec;
                    // Same labeled-block flow as the picker result above. A break here skips
                    // release() only; the assignments and the new MediaPlayer after the block
                    // still run with a zero duration.
                    readDuration:
                    {
                        try {
                            retriever.setDataSource(PreviewActivity.this, uri);
                            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            timeInMillisec = Long.parseLong(time);
                        } catch (Exception e) {
                            // Without a readable duration, playback and the preview are started here with zero length
                            timeInMillisec = 0;
                            e.printStackTrace();
                            Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(0);
                            Global.minLength = 0;
                            Global.maxLength = (int) Global.mainDuration;
                            Global.musicPath = RealPath.getPath(PreviewActivity.this, uri);
                            mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(Global.musicPath);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                mediaPlayer.prepare();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            mediaPlayer.start();
                            overlayImage.setVisibility(View.INVISIBLE);
                            count = 0;
                            currentImage.setImageBitmap(null);
                            imageViewPause.setImageBitmap(null);
                            animationstr = animation;
                            mHandler.removeCallbacks(t2);
                            mHandler.postDelayed(t2, 1);
                            // As in the picker branch, super.onActivityResult runs here and again
                            // at the end of the method on this path.
                            super.onActivityResult(requestCode, resultCode, data);
                            break readDuration;
                        }
                        try {
                            retriever.release();
                        } catch (Exception ex) {
                        }
                    }
                    // Same truncation as above: 215999 ms gives a 0..215 s range.
                    Global.mainDuration = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);
                    Global.minLength = 0;
                    Global.maxLength = (int) Global.mainDuration;
                    try {
                        Global.musicPath = RealPath.getPath(PreviewActivity.this, uri);
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(Global.musicPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // A non-mp3 path leaves the audio state unchanged; the preview still restarts
                    // below.
                    Toast.makeText(PreviewActivity.this, "Please select mp3 file only for audio and try again!", Toast.LENGTH_SHORT).show();

                }
                // Same restart sequence as the picker branch, run whether or not the audio was
                // accepted.
                if (yoString != null)
                    yoString.stop(true);
                if (yoString1 != null)
                    yoString1.stop(true);


                overlayImage.setVisibility(View.INVISIBLE);
                count = 0;
                currentImage.setImageBitmap(null);
                imageViewPause.setImageBitmap(null);
                animationstr = animation;
                mHandler.removeCallbacks(t2);
                mHandler.postDelayed(t2, 1);
            }
        }

        else if (requestCode == 420 && resultCode == RESULT_OK) {
            // Setting the flag unconditionally means every sticker result is treated as having
            // audio.
            Global.isAddAudio = true;
            // Global.isAddAudio was just set to true, so the choice depends only on
            // isFromRearrange, and after that on musicPath being set. Both branches run the same
            // playback steps; the first also clears isFromRearrange so the flag is used once. With
            // neither condition met, no audio is restarted.
            if (Global.isAddAudio && Global.isFromRearrange) {
                Global.isFromRearrange = false;
                // The delay is the trim length in milliseconds. For example, minLength 5 and
                // maxLength 20 give 20*1000 - 5*1000 = 15000 ms. Both products are int, so bounds
                // above 2147483 seconds would overflow, and a zero-length trim posts with no
                // delay. The task is posted before reset and prepare, so preparing time counts
                // against the delay. Nothing removes an earlier pending mediaPauseTask, so each
                // result adds another one.
                mMediaHandler.postDelayed(mediaPauseTask, (Global.maxLength * 1000) - (Global.minLength * 1000));
                try {
                    // reset() returns the player to the idle state, which setDataSource requires.
                    // This branch also needs mediaPlayer to be non-null already, created by an
                    // earlier audio pick or elsewhere before this result arrives.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(Global.musicPath);
                    mediaPlayer.prepare();
                    // Set before start so that code reading the flag sees repeat mode once
                    // playback begins.
                    Global.isRepeatVideo = true;
                    mediaPlayer.start();
                    // Calling seekTo after start makes audible playback begin at the trim start.
                    // For example, minLength 5 seeks to 5000 ms. Only IOException is caught, so an
                    // IllegalStateException from the player propagates out of this method.
                    mediaPlayer.seekTo(Global.minLength * 1000);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (Global.isAddAudio && Global.musicPath != null) {
                // Same delay rule as the branch above: (maxLength - minLength) seconds expressed
                // in ms, for example 15000 for a 5..20 trim. It is posted before the player is
                // prepared.
                mMediaHandler.postDelayed(mediaPauseTask, (Global.maxLength * 1000) - (Global.minLength * 1000));
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(Global.musicPath);
                    mediaPlayer.prepare();
                    Global.isRepeatVideo = true;
                    mediaPlayer.start();
                    mediaPlayer.seekTo(Global.minLength * 1000);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The preview restarts after the audio is reset, so animation and audio start
            // together.
            if (yoString != null)
                yoString.stop(true);
            if (yoString1 != null)
                yoString1.stop(true);

            overlayImage.setVisibility(View.INVISIBLE);
            count = 0;
            currentImage.setImageBitmap(null);
            imageViewPause.setImageBitmap(null);
            animationstr = animation;
            mHandler.removeCallbacks(t2);
            mHandler.postDelayed(t2, 1);

            // Both extras default to 0, which selects the first entry of the first array.
            int pos = data.getIntExtra("pos", 0);
            int tab = data.getIntExtra("tab", 0);

            // tab picks one of eleven resource arrays, and pos indexes into it. A pos beyond the
            // chosen array throws ArrayIndexOutOfBoundsException. A tab outside 0..10 leaves the
            // bitmap field unchanged, so the previous sticker bitmap is added again, or null if
            // none was decoded before.
            switch (tab) {
                case 0:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.sale[pos]);
                    break;
                case 1:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.new_stiker[pos]);
                    break;
                case 2:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.Coming_Soon[pos]);
                    break;
                case 3:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.festival[pos]);
                    break;
                case 4:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.birthday[pos]);
                    break;
                case 5:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.love[pos]);
                    break;
                case 6:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.emoji[pos]);
                    break;
                case 7:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.jewellery[pos]);
                    break;
                case 8:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.speech_sticker[pos]);
                    break;
                case 9:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.cute[pos]);
                    break;
                case 10:
                    bitmap = BitmapFactory.decodeResource(getResources(), Resource_Class.food[pos]);
                    break;
            }

            // The view is unlocked before the new sticker is added.
            sticker_view.setLocked(false);
            // Each result adds a new sticker; earlier stickers stay on the view.
            sticker_view.addSticker(new DrawableSticker(bitmap));

        }

        // This check runs on its own, outside the chain above, and has no resultCode test. A
        // canceled result that still carries data also runs it.
        if (requestCode == 1004) {
            if (data != null) {

                // The check icons switch before playback is attempted and stay switched if it
                // fails.
                img_nomusic_check.setVisibility(View.GONE);
                img_music_check.setVisibility(View.VISIBLE);
                String music_p = data.getStringExtra("music_path");
                try {
                    // The stream type must be set before prepare(). setDataSource is called here
                    // without reset(), so mediaPlayer must already exist and be in the idle state.
                    // Otherwise setDataSource throws IllegalStateException, which the IOException
                    // catch does not handle.
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(music_p);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // musicPath and isAddAudio are recorded even when setDataSource or prepare threw.
                Global.musicPath = music_p;
                Global.isAddAudio = true;

            }
        }

        // Like the music result, this runs for any resultCode as long as data is present.
        if (requestCode == 1003) {
            if (data != null) {
                // "frag" defaults to 1 when the extra is absent. A value of 1 means the three
                // image extras are path strings loaded with Glide. Any other value means they are
                // encoded byte arrays.
                int byteget = data.getIntExtra("frag", 1);
                // temp_id defaults to 1, so a result without it applies template 1. The field
                // keeps the last id after this method returns.
                temp_id = data.getIntExtra("temp_id", 1);
                if (byteget == 1) {
                    String imagever = data.getStringExtra("img_ver");
                    String imagehor = data.getStringExtra("img_hor");
                    String imagesqare = data.getStringExtra("img_square");
                    // scal must be non-null here. Matching is exact string equality on three
                    // values. Any other value loads no image and leaves every width, height and
                    // margin below unchanged. Visibility, gravity, font, colour and sizes set
                    // outside the format branches still apply.
                    if (scal.equals("scale=360:640")) {
                        // Glide loads asynchronously, so iv_temp changes after this method has
                        // returned. Only the image for the current format is requested.
                        Glide.with(PreviewActivity.this).load(imagever).into(iv_temp);
                    }
                    if (scal.equals("scale=640:360")) {
                        Glide.with(PreviewActivity.this).load(imagehor).into(iv_temp);
                    }
                    if (scal.equals("scale=420:420")) {
                        Glide.with(PreviewActivity.this).load(imagesqare).into(iv_temp);
                    }
                } else {
                    // All three arrays are read, but only the one for the current format is
                    // decoded. That array must be present, because ByteArrayInputStream throws
                    // NullPointerException on null. decodeStream returns null for bytes that are
                    // not an image, which leaves iv_temp empty.
                    byte[] bs1 = data.getByteArrayExtra("img_ver");
                    byte[] bs2 = data.getByteArrayExtra("img_hor");
                    byte[] bs3 = data.getByteArrayExtra("img_square");
                    if (scal.equals("scale=360:640")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bs1));
                        // Uses the context field, which must already be set when this result
                        // arrives.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                    if (scal.equals("scale=640:360")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bs2));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                    if (scal.equals("scale=420:420")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bs3));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                }

                // Each template id makes one text view visible and hides three of txt_top,
                // txt_bottom, txt_top_right and txt_bottom_right. txt_center is made visible only
                // by ids 20, 35, 60, 65 and 68, and no branch here hides it. Ids outside 1..69
                // change no text view; only the image above is updated.
                if (temp_id == 1) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);

                    // getLayoutParams returns the view's own params object. Field changes and
                    // addRule calls therefore persist into later templates that use the same view.
                    // The cast requires the view's parent to be a RelativeLayout, or a
                    // ClassCastException is thrown.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        // Widths and heights come from dimen resources already converted to
                        // pixels. The setMargins arguments are raw pixels, so margins do not scale
                        // with screen density the way the dimen sizes do.
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 4);
                        // Overwritten by the setTextSize(30) after the branches.
                        txt_bottom_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 5, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 5, 10);
                    }
                    // Gravity is set once for all formats; only size and margins vary per format.
                    txt_bottom_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    txt_bottom_right.setLayoutParams(params);
                    txt_bottom_right.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.chiller);
                    txt_bottom_right.setTypeface(font);
                    // This later setTextSize(30) is the one left in effect. It overwrites the 22
                    // set for 360:640, giving 30 in all three formats.
                    txt_bottom_right.setTextSize(30);
                }
                // Template 2 shows txt_top_right. setLayoutParams runs only inside the format
                // branches. The sizes 22, 26 and 26 set there are all overwritten by the
                // setTextSize(30) after them, so the final size is 30 in every format.
                if (temp_id == 2) {
                    txt_top_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 0);
                        txt_top_right.setTextSize(22);
                        txt_top_right.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 4, 0);
                        txt_top_right.setTextSize(26);
                        txt_top_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 5, 10);
                        txt_top_right.setTextSize(26);
                        txt_top_right.setLayoutParams(params);

                    }

                    Typeface font = ResourcesCompat.getFont(this, R.font.gabriola);
                    txt_top_right.setTypeface(font);
                    txt_top_right.setTextSize(30);

                }
                // Template 3 shows txt_bottom with left-centred gravity. setLayoutParams runs only
                // inside the format branches, so an unmatched scal changes no geometry. The final
                // size is 28 in every format because the 22 for 360:640 is overwritten.
                if (temp_id == 3) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setLayoutParams(params);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    Typeface font = ResourcesCompat.getFont(this, R.font.gotham_book);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(28);

                }
                // Template 4 shows txt_top.
                if (temp_id == 4) {
                    txt_top.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    // Every format branch replaces these margins, so (6, 5, 0, 0) stays only when
                    // scal matches none of the three.
                    params.setMargins(6, 5, 0, 0);

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(2, 0, 0, 0);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(4, 5, 0, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 0, 8);
                    }


                    // Applied after the branches, so txt_top is centred in every format. The
                    // setTextSize(28) below is the size left on txt_top.
                    txt_top.setGravity(Gravity.CENTER);
                    txt_top.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.lobster);
                    txt_top.setTypeface(font);
                    txt_top.setTextSize(28);
                }
                // Template 5 shows txt_bottom_right. Size 26 is set only inside the format
                // branches, so an unmatched scal keeps the previous size and geometry.
                if (temp_id == 5) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 2, 7);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(26);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 4, 0);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 5, 7);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(26);
                    }


                    txt_bottom_right.setGravity(Gravity.CENTER);
                    Typeface font = ResourcesCompat.getFont(this, R.font.kaushanscript_regular);
                    txt_bottom_right.setTypeface(font);


                }
                // Template 6 shows txt_bottom. The 20 set for 360:640 is overwritten, leaving size
                // 24 in every format.
                if (temp_id == 6) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 5, 0, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 8);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);


                    Typeface font = ResourcesCompat.getFont(this, R.font.cinzeldecorative_regular);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(24);

                }
                // Template 7 uses the same geometry as template 5, but applies the params and size
                // 26 after the branches, so they take effect even for an unmatched scal.
                if (temp_id == 7) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 2, 7);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 5, 7);
                    }
                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.alexbrush_regular);
                    txt_bottom_right.setTypeface(font);
                    txt_bottom_right.setTextSize(26);
                }
                // Template 8 shows txt_bottom. setLayoutParams runs only inside the format
                // branches. The 22 for 360:640 is overwritten, leaving size 26 everywhere.
                if (temp_id == 8) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setLayoutParams(params);

                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                    Typeface font = ResourcesCompat.getFont(this, R.font.boogaloo_regular);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(26);
                }
                // Template 9 matches template 8's geometry, but applies the params after the
                // branches. The final size is 26.
                if (temp_id == 9) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                    }


                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.fontdinerdotcomhuggable);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(26);
                }
                // Template 10 has the same dimens, margins and font as template 6; only the final
                // text size differs, 22 instead of 24.
                if (temp_id == 10) {
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params2.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params2.setMargins(8, 5, 0, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params2.setMargins(8, 0, 0, 8);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params2);

                    Typeface font2 = ResourcesCompat.getFont(this, R.font.cinzeldecorative_regular);
                    txt_bottom.setTypeface(font2);
                    txt_bottom.setTextSize(22);

                }
                // Template 11 shows txt_bottom with black text. The 20 for 360:640 is overwritten,
                // leaving 24 everywhere. The colour stays on txt_bottom for later templates that
                // do not set one.
                if (temp_id == 11) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 4);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.idolwild);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(24);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));


                }
                // Template 12 shows txt_top_right. Top margins of 180, 50 and 190 pixels push it
                // down from the top in each format. The final size is 24.
                if (temp_id == 12) {
                    txt_top_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(4, 180, 2, 4);
                        txt_top_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 50, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(4, 190, 4, 10);
                    }
                    txt_top_right.setGravity(Gravity.CENTER);
                    txt_top_right.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.qokipops_free);
                    txt_top_right.setTypeface(font);
                    txt_top_right.setTextSize(24);

                }
                // Template 13 shows txt_bottom. The 22 for 360:640 is overwritten, leaving 26 in
                // every format.
                if (temp_id == 13) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 12);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.santa_ssleighfull_bold);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(26);

                }
                // Template 14 shows txt_bottom_right with right-centred gravity. The 22 for
                // 360:640 is overwritten, leaving 24.
                if (temp_id == 14) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 3, 5);
                        txt_bottom_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 5, 0);
                    }
                    txt_bottom_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    txt_bottom_right.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.kaushanscript_regular);
                    txt_bottom_right.setTypeface(font);
                    txt_bottom_right.setTextSize(24);

                }
                // Template 15 shows txt_top_right with top margins of 160, 40 and 180 pixels. The
                // 16 for 360:640 is overwritten, leaving size 20 in every format.
                if (temp_id == 15) {
                    txt_top_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(4, 160, 2, 4);
                        txt_top_right.setTextSize(16);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 40, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(4, 180, 4, 10);
                    }
                    txt_top_right.setGravity(Gravity.CENTER);
                    txt_top_right.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.channel_slanted1);
                    txt_top_right.setTypeface(font);
                    txt_top_right.setTextSize(20);
                }
                // Template 16 shows txt_bottom_right. The 22 for 360:640 is overwritten, leaving
                // 26 everywhere.
                if (temp_id == 16) {
                    txt_bottom_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 4);
                        txt_bottom_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 5, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 5, 10);
                    }

                    txt_bottom_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

                    txt_bottom_right.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.greatvibes_regular);
                    txt_bottom_right.setTypeface(font);
                    txt_bottom_right.setTextSize(26);
                }
                // Template 17 shows txt_top. The CENTER_VERTICAL rule added here stays on
                // txt_top's params for later templates.
                if (temp_id == 17) {
                    txt_top.setVisibility(View.VISIBLE);

                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    // Size 18, 18 or 22, gravity and setLayoutParams are applied only inside the
                    // format branches. An unmatched scal leaves the new rule on the params without
                    // reapplying them.
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(0, 0, 0, 0);
                        txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        txt_top.setTextSize(18);
                        txt_top.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(0, 0, 0, 0);
                        txt_top.setTextSize(18);
                        txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        txt_top.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(0, 0, 0, 0);
                        txt_top.setTextSize(22);
                        txt_top.setLayoutParams(params);
                        txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    }

                    // No other branch here sets rotation, so txt_top stays turned 270 degrees for
                    // every later template that shows it.
                    txt_top.setRotation(270);

                    Typeface font = ResourcesCompat.getFont(this, R.font.gothic);
                    txt_top.setTypeface(font);

                }
                // Template 18 shows txt_bottom with black text. Sizes are set per format: 20, 18
                // and 22, with no later override.
                if (temp_id == 18) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params2.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params2.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(18);
                    }
                    if (scal.equals("scale=420:420")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params2.setMargins(8, 0, 0, 8);
                        txt_bottom.setTextSize(22);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params2);

                    Typeface font2 = ResourcesCompat.getFont(this, R.font.reey_regular);
                    txt_bottom.setTypeface(font2);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 19 shows txt_bottom. The 22 for 360:640 is overwritten, leaving 26
                // everywhere.
                if (temp_id == 19) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 2);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 0, 10);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);


                    Typeface font = ResourcesCompat.getFont(this, R.font.comic);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(26);

                }
                // Template 20 makes txt_center visible. Only the CENTER_IN_PARENT rule is added;
                // width and height keep their current values. The size is 24.
                if (temp_id == 20) {

                    txt_center.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_top.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    txt_center.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.intro_cond_black_free);
                    txt_center.setTypeface(font);
                    txt_center.setTextSize(24);

                }
                // Template 21 shows txt_top in black. txt_center is not hidden here. The 22 for
                // 360:640 is overwritten, leaving 26.
                if (temp_id == 21) {
                    txt_top.setVisibility(View.VISIBLE);

                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params3.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params3.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params3.setMargins(5, 0, 2, 7);
                        txt_top.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params3.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params3.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params3.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params3.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params3.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params3.setMargins(12, 0, 0, 10);
                    }
                    txt_top.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_top.setLayoutParams(params3);

                    Typeface font = ResourcesCompat.getFont(this, R.font.century);
                    txt_top.setTypeface(font);
                    txt_top.setTextSize(26);
                    txt_top.setTextColor(Color.parseColor("#000000"));

                }
                // Template 22 adds CENTER_VERTICAL to txt_top, and the rule persists. The final
                // size is 26 in every format, and the text is set to white.
                if (temp_id == 22) {
                    txt_top.setVisibility(View.VISIBLE);


                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    params4.addRule(RelativeLayout.CENTER_VERTICAL);
                    if (scal.equals("scale=360:640")) {
                        params4.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params4.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params4.setMargins(5, 0, 2, 7);
                        txt_top.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params4.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params4.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params4.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params4.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params4.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params4.setMargins(12, 0, 0, 10);
                    }
                    txt_top.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_top.setLayoutParams(params4);

                    Typeface font = ResourcesCompat.getFont(this, R.font.nickainley_normal);
                    txt_top.setTypeface(font);
                    txt_top.setTextSize(26);
                    txt_top.setTextColor(Color.parseColor("#ffffff"));

                }
                // Template 23 shows txt_top_right with sizes 22, 26 and 26 per format. The 2-pixel
                // right padding stays on the view for later templates.
                if (temp_id == 23) {
                    txt_top_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 0);
                        txt_top_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 4, 0);
                        txt_top_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 5, 10);
                        txt_top_right.setTextSize(26);
                    }

                    txt_top_right.setLayoutParams(params);
                    txt_top_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    txt_top_right.setPadding(0, 0, 2, 0);


                    Typeface font = ResourcesCompat.getFont(this, R.font.nickainley_normal);
                    txt_top_right.setTypeface(font);

                }
                // Template 24 shows txt_bottom. The 22 for 360:640 is overwritten, leaving 26.
                if (temp_id == 24) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 0, 10);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);


                    Typeface font1 = ResourcesCompat.getFont(this, R.font.scriptbl);
                    txt_bottom.setTypeface(font1);
                    txt_bottom.setTextSize(26);

                }
                // Template 25 adds CENTER_IN_PARENT to txt_bottom, and the rule stays for later
                // templates on that view. Sizes are 18, 22 and 22. Params are applied only inside
                // the format branches.
                if (temp_id == 25) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(18);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 16);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    Typeface tf = ResourcesCompat.getFont(this, R.font.seasrn_);
                    txt_bottom.setTypeface(tf);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 26 adds CENTER_IN_PARENT to txt_bottom. Sizes are 22, 26 and 28 per
                // format, and the text colour is left as it was.
                if (temp_id == 26) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(28);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);
                    Typeface font1 = ResourcesCompat.getFont(this, R.font.dimbo_regular);
                    txt_bottom.setTypeface(font1);

                }
                // Template 27 adds CENTER_IN_PARENT with bottom margins of 244, 100 and 200
                // pixels. Sizes are 22, 24 and 28. Params are applied only inside the format
                // branches.
                if (temp_id == 27) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_17);
                        params.setMargins(5, 0, 2, 244);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_17);
                        params.setMargins(12, 0, 4, 100);
                        txt_bottom.setTextSize(24);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 0, 200);
                        txt_bottom.setTextSize(28);
                        txt_bottom.setLayoutParams(params);

                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_top.setTextColor(Color.parseColor("#000000"));
                    Typeface font1 = ResourcesCompat.getFont(this, R.font.agencyr);
                    txt_bottom.setTypeface(font1);

                }
                // Template 28 adds CENTER_IN_PARENT to txt_bottom. Sizes are 22, 24 and 28 per
                // format.
                if (temp_id == 28) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 8);
                        txt_bottom.setTextSize(28);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);

                    Typeface font1 = ResourcesCompat.getFont(this, R.font.exotic350bt_bold_opentype);
                    txt_bottom.setTypeface(font1);

                }
                // Template 29 shows txt_bottom in black with sizes 22, 24 and 30 per format.
                if (temp_id == 29) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(5, 0, 2, 2);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }

                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(30);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);
                    Typeface font1 = ResourcesCompat.getFont(this, R.font.cookie_regular);
                    txt_bottom.setTypeface(font1);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 30 shows txt_bottom_right in black with sizes 20, 26 and 26.
                if (temp_id == 30) {
                    txt_bottom_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 2, 2);
                        txt_bottom_right.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 5, 0);
                        txt_bottom_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 5, 10);
                        txt_bottom_right.setTextSize(26);
                    }
                    txt_bottom_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    txt_bottom_right.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.simpel_medium);
                    txt_bottom_right.setTypeface(font);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));

                }
                // Template 31 adds CENTER_IN_PARENT to txt_bottom. Sizes are 22, 22 and 26, and
                // the text is black.
                if (temp_id == 31) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(20, 0, 0, 8);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.moderna);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 32 shows txt_top in black. Sizes 20, 24 and 24 and the params are
                // applied only inside the format branches.
                if (temp_id == 32) {
                    txt_top.setVisibility(View.VISIBLE);

                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params21 = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params21.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params21.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params21.setMargins(10, 0, 2, 7);
                        txt_top.setTextSize(20);
                        txt_top.setLayoutParams(params21);
                    }
                    if (scal.equals("scale=640:360")) {
                        params21.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params21.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params21.setMargins(20, 0, 4, 0);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(params21);
                    }
                    if (scal.equals("scale=420:420")) {
                        params21.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params21.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params21.setMargins(20, 15, 0, 10);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(params21);
                    }

                    txt_top.setGravity(Gravity.CENTER);

                    Typeface font1 = ResourcesCompat.getFont(this, R.font.gilb);
                    txt_top.setTypeface(font1);
                    txt_top.setTextColor(Color.parseColor("#000000"));

                }
                // Template 33 shows txt_bottom_right in black. The 22 for 360:640 is overwritten,
                // leaving 26 everywhere.
                if (temp_id == 33) {
                    txt_bottom_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom_right.setTextSize(22);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(0, 0, 2, 8);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(0, 0, 2, 8);
                    }
                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));
                    txt_bottom_right.setLayoutParams(params);
                    Typeface font1 = ResourcesCompat.getFont(this, R.font.exotic350bt_bold_opentype);
                    txt_bottom_right.setTypeface(font1);
                    txt_bottom_right.setTextSize(26);

                }
                // Template 34 shows txt_bottom in black with sizes 22, 26 and 26.
                if (temp_id == 34) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params2.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params2);
                    Typeface font2 = ResourcesCompat.getFont(this, R.font.neometric_medium);
                    txt_bottom.setTypeface(font2);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 35 shows txt_center. Width is set only for 360:640 and 640:360, so
                // 420:420 keeps the previous width. Height is never set. Sizes are 22, 24 and 26.
                if (temp_id == 35) {

                    txt_center.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_top.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams pacifico = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    pacifico.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        pacifico.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        txt_center.setTextSize(22);
                        txt_center.setGravity(Gravity.CENTER);
                    }
                    if (scal.equals("scale=640:360")) {
                        pacifico.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        txt_center.setGravity(Gravity.CENTER);
                        txt_center.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        txt_center.setTextSize(26);
                    }

                    txt_center.setLayoutParams(pacifico);

                    Typeface font3 = ResourcesCompat.getFont(this, R.font.pacifico);
                    txt_center.setTypeface(font3);

                }
                // Template 36 adds CENTER_IN_PARENT to txt_bottom. Sizes are 22, 24 and 26, and
                // the text is black.
                if (temp_id == 36) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 8);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.wcmanonegrabta);
                    txt_bottom.setTypeface(font5);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 37 matches template 32 except for the 420:420 height. Params are
                // applied only inside the format branches.
                if (temp_id == 37) {

                    txt_top.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams bellota = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        bellota.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        bellota.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        bellota.setMargins(10, 0, 2, 7);
                        txt_top.setTextSize(20);
                        txt_top.setLayoutParams(bellota);
                    }
                    if (scal.equals("scale=640:360")) {
                        bellota.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        bellota.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        bellota.setMargins(20, 0, 4, 0);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(bellota);
                    }
                    if (scal.equals("scale=420:420")) {
                        bellota.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        bellota.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        bellota.setMargins(20, 15, 0, 10);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(bellota);
                    }
                    txt_top.setGravity(Gravity.CENTER);
                    Typeface font2 = ResourcesCompat.getFont(this, R.font.bellota_bold);
                    txt_top.setTypeface(font2);
                    txt_top.setTextColor(Color.parseColor("#000000"));

                }
                // Template 38 shows txt_bottom_right in black with sizes 22, 24 and 26, applied
                // only inside the format branches.
                if (temp_id == 38) {
                    txt_bottom_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 4, 7);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(22);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(0, 0, 4, 4);
                        txt_bottom_right.setTextSize(24);
                        txt_bottom_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(0, 0, 4, 8);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(26);

                    }
                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));

                    Typeface font3 = ResourcesCompat.getFont(this, R.font.mod20);
                    txt_bottom_right.setTypeface(font3);

                }

                // Template 39 shows txt_bottom in black with sizes 22, 26 and 28.
                if (temp_id == 39) {
                    txt_bottom.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.setMargins(8, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params2.setMargins(14, 0, 4, 0);
                        txt_bottom.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params2.setMargins(12, 0, 0, 12);
                        txt_bottom.setTextSize(28);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params2);
                    Typeface font5 = ResourcesCompat.getFont(this, R.font.gotham_book);
                    txt_bottom.setTypeface(font5);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));
                }
                // Template 40 adds CENTER_IN_PARENT to txt_top_right together with top margins of
                // 180, 50 and 190 pixels. That rule stays for later templates using txt_top_right.
                if (temp_id == 40) {
                    txt_top_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(4, 180, 2, 4);
                        txt_top_right.setTextSize(22);
                        txt_top_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 50, 10, 0);
                        txt_top_right.setLayoutParams(params);
                        txt_top_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(4, 190, 4, 10);
                        txt_top_right.setLayoutParams(params);
                        txt_top_right.setTextSize(24);
                    }
                    txt_top_right.setGravity(Gravity.CENTER);
                    Typeface font = ResourcesCompat.getFont(this, R.font.century);
                    txt_top_right.setTypeface(font);
                }
                // Template 41 shows txt_bottom_right in black with sizes 24, 26 and 28.
                if (temp_id == 41) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 2, 4);
                        txt_bottom_right.setTextSize(24);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom_right.setTextSize(28);
                    }

                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setLayoutParams(params);

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.javatext);
                    txt_bottom_right.setTypeface(font5);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));

                }
                // Template 42 shows txt_top_right with top margins of 350, 50 and 230 pixels.
                // Sizes are 22, 24 and 26.
                if (temp_id == 42) {
                    txt_top_right.setVisibility(View.VISIBLE);

                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(4, 350, 2, 4);
                        txt_top_right.setTextSize(22);
                        txt_top_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 50, 4, 0);
                        txt_top_right.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(4, 230, 4, 10);
                        txt_top_right.setTextSize(26);
                    }
                    // This overrides the right-centred gravity set for 360:640, so the gravity is
                    // CENTER in every format.
                    txt_top_right.setGravity(Gravity.CENTER);
                    txt_top_right.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.myriadpro_semibold);
                    txt_top_right.setTypeface(font);

                }
                // Template 43 shows txt_bottom with sizes 20, 24 and 26. The text colour is left
                // as it was.
                if (temp_id == 43) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 0);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(8, 0, 0, 8);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.javatext);
                    txt_bottom.setTypeface(font5);
                }
                // Template 44 shows txt_bottom in black with sizes 22, 24 and 26.
                if (temp_id == 44) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);

                    Typeface font6 = ResourcesCompat.getFont(this, R.font.black_jack);
                    txt_bottom.setTypeface(font6);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 45 shows txt_bottom_right in black. Params and sizes 22, 24 and 26 are
                // applied only inside the format branches.
                if (temp_id == 45) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.setMargins(5, 0, 4, 7);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(0, 0, 4, 4);
                        txt_bottom_right.setTextSize(24);
                        txt_bottom_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.setMargins(0, 0, 4, 8);
                        txt_bottom_right.setLayoutParams(params);
                        txt_bottom_right.setTextSize(26);

                    }
                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));
                    Typeface font3 = ResourcesCompat.getFont(this, R.font.curlz);
                    txt_bottom_right.setTypeface(font3);
                }
                // Template 46 shows txt_bottom_right in black with sizes 24, 26 and 28.
                if (temp_id == 46) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 2, 4);
                        txt_bottom_right.setTextSize(24);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom_right.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_46);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom_right.setTextSize(28);
                    }

                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setLayoutParams(params);

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.bradhitc);
                    txt_bottom_right.setTypeface(font5);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));

                }
                // Template 47 shows txt_bottom with sizes 22, 24 and 26; the colour is left as it
                // was.
                if (temp_id == 47) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.tempsitc);
                    txt_bottom.setTypeface(font5);

                }
                // Template 48 adds CENTER_VERTICAL to txt_top. The 22 for 360:640 is overwritten,
                // leaving 26 everywhere. The text is set to white.
                if (temp_id == 48) {
                    txt_top.setVisibility(View.VISIBLE);

                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams dobkin = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    dobkin.addRule(RelativeLayout.CENTER_VERTICAL);
                    if (scal.equals("scale=360:640")) {
                        dobkin.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        dobkin.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        dobkin.setMargins(5, 0, 2, 7);
                        txt_top.setTextSize(22);
                        txt_top.setLayoutParams(dobkin);

                    }
                    if (scal.equals("scale=640:360")) {
                        dobkin.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        dobkin.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        dobkin.setMargins(12, 0, 4, 0);
                        txt_top.setLayoutParams(dobkin);
                    }
                    if (scal.equals("scale=420:420")) {
                        dobkin.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        dobkin.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        dobkin.setMargins(12, 0, 0, 10);
                        txt_top.setLayoutParams(dobkin);
                    }

                    txt_top.setGravity(Gravity.CENTER);

                    Typeface font = ResourcesCompat.getFont(this, R.font.dobkinscript);
                    txt_top.setTypeface(font);
                    txt_top.setTextSize(26);
                    txt_top.setTextColor(Color.parseColor("#ffffff"));
                }
                // Template 49 shows txt_bottom in black with sizes 22, 24 and 26.
                if (temp_id == 49) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);

                    Typeface font6 = ResourcesCompat.getFont(this, R.font.josefinsans_regular);
                    txt_bottom.setTypeface(font6);

                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 50 shows txt_bottom_right. Params and sizes 22, 24 and 26 are applied
                // only inside the format branches.
                if (temp_id == 50) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom_right.setTextSize(22);
                        txt_bottom_right.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(0, 0, 2, 8);
                        txt_bottom_right.setTextSize(24);
                        txt_bottom_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(0, 0, 2, 8);
                        txt_bottom_right.setTextSize(26);
                        txt_bottom_right.setLayoutParams(params);

                    }
                    txt_bottom_right.setGravity(Gravity.CENTER);
                    Typeface font5 = ResourcesCompat.getFont(this, R.font.gotham_bold);
                    txt_bottom_right.setTypeface(font5);
                }
                // Template 51 shows txt_bottom. The 22 for 360:640 is overwritten, leaving 26.
                if (temp_id == 51) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.samarn);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextSize(26);

                }
                // Template 52 shows txt_bottom with sizes 22, 24 and 28 per format.
                if (temp_id == 52) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 0, 0, 14);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 0, 20);
                        txt_bottom.setTextSize(28);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);


                    Typeface font1 = ResourcesCompat.getFont(this, R.font.agencyr);
                    txt_bottom.setTypeface(font1);

                }
                // Template 53 shows txt_bottom in black with sizes 22, 24 and 26.
                if (temp_id == 53) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.gabriola);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 54 shows txt_top_right with sizes 22, 24 and 26. It keeps the 2-pixel
                // right padding.
                if (temp_id == 54) {
                    txt_top_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 0);
                        txt_top_right.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 4, 0);
                        txt_top_right.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(5, 0, 5, 10);
                        txt_top_right.setTextSize(26);
                    }
                    txt_top_right.setLayoutParams(params);
                    txt_top_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    txt_top_right.setPadding(0, 0, 2, 0);

                    Typeface font = ResourcesCompat.getFont(this, R.font.censcbk);
                    txt_top_right.setTypeface(font);

                }
                // Template 55 adds CENTER_IN_PARENT to txt_bottom with bottom margins of 10, 30
                // and 50 pixels. Sizes are 18, 22 and 22.
                if (temp_id == 55) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 2, 10);
                        txt_bottom.setTextSize(18);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 30);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 0, 50);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    txt_bottom.setGravity(Gravity.CENTER);

                    Typeface tf = ResourcesCompat.getFont(this, R.font.castelar);
                    txt_bottom.setTypeface(tf);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 56 shows txt_top with gravity per format: TOP|LEFT for 360:640 and
                // CENTER_VERTICAL|LEFT otherwise. Sizes are 22, 24 and 26.
                if (temp_id == 56) {
                    txt_top.setVisibility(View.VISIBLE);

                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 2, 7);
                        txt_top.setTextSize(22);
                        txt_top.setGravity(Gravity.TOP | Gravity.LEFT);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 4, 0);
                        txt_top.setTextSize(24);
                        txt_top.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_46);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(20, 0, 0, 10);
                        txt_top.setTextSize(26);
                        txt_top.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }

                    txt_top.setLayoutParams(params);


                    Typeface tf = ResourcesCompat.getFont(this, R.font.inkfree);
                    txt_top.setTypeface(tf);

                }
                // Template 57 shows txt_bottom in black with bottom margins of 90, 30 and 120
                // pixels. Sizes are 22, 24 and 26.
                if (temp_id == 57) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(5, 0, 2, 90);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 30);
                        txt_bottom.setTextSize(24);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.setMargins(10, 0, 0, 120);
                        txt_bottom.setTextSize(26);
                        txt_bottom.setLayoutParams(params);

                    }

                    txt_bottom.setGravity(Gravity.CENTER);

                    Typeface font1 = ResourcesCompat.getFont(this, R.font.caviardreams_bold);
                    txt_bottom.setTypeface(font1);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));

                }
                // Template 58 shows txt_bottom with sizes 22, 22 and 26. Params are applied only
                // inside the format branches.
                if (temp_id == 58) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params2.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params2);

                    }
                    if (scal.equals("scale=640:360")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params2.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params2);

                    }
                    if (scal.equals("scale=420:420")) {
                        params2.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params2.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params2.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                        txt_bottom.setLayoutParams(params2);

                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    Typeface font2 = ResourcesCompat.getFont(this, R.font.inkfree);
                    txt_bottom.setTypeface(font2);

                }

                // Template 59 shows txt_top_right. Gravity is set only for 640:360 and 420:420, so
                // 360:640 keeps whatever gravity the view already had.
                if (temp_id == 59) {
                    txt_top_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 80, 2, 0);
                        txt_top_right.setTextSize(22);
                        txt_top_right.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 4, 0);
                        txt_top_right.setTextSize(24);
                        txt_top_right.setLayoutParams(params);
                        txt_top_right.setGravity(Gravity.CENTER);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 10, 28, 0);
                        txt_top_right.setTextSize(24);
                        txt_top_right.setLayoutParams(params);
                        txt_top_right.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                    }


                    txt_top_right.setPadding(0, 0, 2, 0);


                    Typeface font = ResourcesCompat.getFont(this, R.font.black_jack);
                    txt_top_right.setTypeface(font);

                }
                // Template 60 shows txt_center with the same geometry rules as template 35. Width
                // is left unchanged for 420:420.
                if (temp_id == 60) {

                    txt_center.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_top.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        txt_center.setTextSize(22);
                        txt_center.setGravity(Gravity.CENTER);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        txt_center.setGravity(Gravity.CENTER);
                        txt_center.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        txt_center.setTextSize(26);
                    }

                    txt_center.setLayoutParams(params);


                    Typeface font2 = ResourcesCompat.getFont(this, R.font.lobster);
                    txt_center.setTypeface(font2);

                }

                // Template 61 shows txt_bottom in black with sizes 20, 22 and 24.
                if (temp_id == 61) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(8, 0, 0, 10);
                        txt_bottom.setTextSize(20);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
                        params.setMargins(8, 5, 0, 0);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(8, 0, 0, 20);
                        txt_bottom.setTextSize(24);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);
                    Typeface font5 = ResourcesCompat.getFont(this, R.font.dimbo_regular);
                    txt_bottom.setTypeface(font5);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));
                }
                // Template 62 shows txt_bottom with bottom margins of 50, 30 and 120 pixels. Sizes
                // are 22, 22 and 26.
                if (temp_id == 62) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(5, 0, 2, 50);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 4, 30);
                        txt_bottom.setTextSize(22);
                        txt_bottom.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.setMargins(8, 0, 0, 120);
                        txt_bottom.setTextSize(26);
                        txt_bottom.setLayoutParams(params);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    Typeface font2 = ResourcesCompat.getFont(this, R.font.bellota_bold);
                    txt_bottom.setTypeface(font2);

                }
                // Template 63 shows txt_top_right in black. Gravity is right-centred for 360:640
                // and 640:360, and TOP|RIGHT for 420:420.
                if (temp_id == 63) {

                    txt_top_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 0);
                        txt_top_right.setTextSize(22);
                        txt_top_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(5, 0, 4, 0);
                        txt_top_right.setTextSize(24);
                        txt_top_right.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(5, 20, 5, 10);
                        txt_top_right.setTextSize(26);
                        txt_top_right.setGravity(Gravity.TOP | Gravity.RIGHT);
                    }
                    txt_top_right.setLayoutParams(params);
                    txt_top_right.setPadding(0, 0, 2, 0);
                    txt_top_right.setTextColor(Color.parseColor("#000000"));

                    Typeface font = ResourcesCompat.getFont(this, R.font.chancery);
                    txt_top_right.setTypeface(font);
                }
                // Template 64 shows txt_bottom_right in black with sizes 22, 24 and 26.
                if (temp_id == 64) {
                    txt_bottom_right.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);


                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(5, 0, 6, 7);
                        txt_bottom_right.setTextSize(22);
                        txt_bottom_right.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
                        params.setMargins(0, 0, 10, 8);
                        txt_bottom_right.setTextSize(24);
                        txt_bottom_right.setLayoutParams(params);

                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(0, 6, 10, 20);
                        txt_bottom_right.setTextSize(26);
                        txt_bottom_right.setLayoutParams(params);
                    }


                    txt_bottom_right.setGravity(Gravity.CENTER);
                    txt_bottom_right.setTextColor(Color.parseColor("#000000"));

                    Typeface font5 = ResourcesCompat.getFont(this, R.font.black_jack);
                    txt_bottom_right.setTypeface(font5);
                }
                // Template 65 shows txt_center with the same geometry rules as template 35, with
                // sizes 22, 24 and 26.
                if (temp_id == 65) {

                    txt_center.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_top.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        txt_center.setTextSize(22);
                        txt_center.setGravity(Gravity.CENTER);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        txt_center.setGravity(Gravity.CENTER);
                        txt_center.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        txt_center.setTextSize(26);
                    }

                    txt_center.setLayoutParams(params);


                    Typeface font2 = ResourcesCompat.getFont(this, R.font.bod_r);
                    txt_center.setTypeface(font2);

                }
                // Template 66 shows txt_bottom with sizes 22, 24 and 26.
                if (temp_id == 66) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();


                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }

                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);

                    Typeface font = ResourcesCompat.getFont(this, R.font.airstrea);
                    txt_bottom.setTypeface(font);
                }
                // Template 67 shows txt_bottom in black with sizes 22, 26 and 26.
                if (temp_id == 67) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(5, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(12, 0, 4, 0);
                        txt_bottom.setTextSize(26);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 0, 10);
                        txt_bottom.setTextSize(26);
                    }
                    txt_bottom.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    txt_bottom.setLayoutParams(params);
                    Typeface font = ResourcesCompat.getFont(this, R.font.caviardreams_bold);
                    txt_bottom.setTypeface(font);
                    txt_bottom.setTextColor(Color.parseColor("#000000"));
                }
                // Template 68 shows txt_center. It is the same as template 60 except for size 28
                // in 420:420.
                if (temp_id == 68) {
                    txt_center.setVisibility(View.VISIBLE);
                    txt_bottom.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    txt_top.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        txt_center.setTextSize(22);
                        txt_center.setGravity(Gravity.CENTER);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        txt_center.setGravity(Gravity.CENTER);
                        txt_center.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        txt_center.setTextSize(28);
                    }

                    txt_center.setLayoutParams(params);


                    Typeface font2 = ResourcesCompat.getFont(this, R.font.lobster);
                    txt_center.setTypeface(font2);

                }
                // Template 69 shows txt_bottom with left margins of 16, 30 and 30 pixels. Sizes
                // are 22, 24 and 28.
                if (temp_id == 69) {
                    txt_bottom.setVisibility(View.VISIBLE);
                    txt_top.setVisibility(View.GONE);
                    txt_top_right.setVisibility(View.GONE);
                    txt_bottom_right.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(16, 0, 2, 7);
                        txt_bottom.setTextSize(22);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
                        params.setMargins(30, 0, 4, 0);
                        txt_bottom.setTextSize(24);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
                        params.setMargins(30, 0, 0, 20);
                        txt_bottom.setTextSize(28);
                    }
                    txt_bottom.setGravity(Gravity.CENTER);
                    txt_bottom.setLayoutParams(params);

                    Typeface font2 = ResourcesCompat.getFont(this, R.font.learning_curve_bold_ot_tt);
                    txt_bottom.setTypeface(font2);
                }


            }

        }
        // This runs for every request code, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
