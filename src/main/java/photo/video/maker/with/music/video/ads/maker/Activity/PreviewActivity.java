package photo.video.maker.with.music.video.ads.maker.Activity;
import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import org.apache.commons.io.FilenameUtils;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.CircleProgressBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ColorPickerSeekBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ZoomTextView;
import photo.video.maker.with.music.video.ads.maker.Interf.DoubleClickListener;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.Model.RowItem;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.DrawableSticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.Sticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.Utils.Resource_Class;
import photo.video.maker.with.music.video.ads.maker.Utils.Temp_values;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.FilterActivity_photo;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;
import photo.video.maker.with.music.video.ads.maker.Video_related.RealPath;
import photo.video.maker.with.music.video.ads.maker.Video_related.RecyclerItemClickListener;
import photo.video.maker.with.music.video.ads.maker.Video_related.ThemeClass;
import photo.video.maker.with.music.video.ads.maker.Video_related.ThemeRecyclerAdapter;

/**
 * Screen that acts as its own click listener for views and as the callback for item clicks in the
 * font list.
 *
 * Preview screen for the picked images. It shows the chosen template with one editable text slot,
 * and offers panels for music, stickers, free text, animation and slide duration. The images
 * arrive in the "values" intent extra. The template id, template picture and output scale are read
 * from shared preferences.
 *
 * Previews the slideshow with an animation theme, optional music taken from the "audio_sample"
 * path, and a font choice for text stickers.
 *
 * Slideshow preview. Each call to AnimateandSlideShow shows the picture at separated[count] with
 * an entry effect on currentImage and an exit effect on backImage. Pacing comes from the
 * Handler re-posting t2, not from animation timing.
 *
 * Preview screen that receives the results of the pickers it launches: audio from a picker (10) or
 * from a path extra (11), stickers (420), music (1004) and templates (1003). Each audio or sticker
 * result restarts the preview animation from a cleared state.
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked{

    Button defaultMusicButton;
    Button btn_cancel;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    Context context;


    LinearLayout lin_text, lin_add_music, lin_music, lin_timer,lin_anim, lin_sticker,lin_temp,bgLayout;
    LinearLayout lin_timer_close,lin_frame_close, lin_music_close, lin_anim_close, lin_main_effect;



    /**
     * FileUrl starts as an empty string, but FileName starts as null, so code reading FileName
     * before it is assigned gets null.
     */
    private String FileUrl = "", FileName;
    File WriteFile;
    FileOutputStream fileOutputStream;

    LinearLayout themesLayout;



    List<RowItem> rowItems;
    LinearLayout lin_left, lin_right, lin_allignment, lin_center, lin0, lin1, lin2, lin3, lin4, lin5, lin6;
    TextView iv_done;


    TextView text0, text1, text2, text3, text4, text5, text6;
    LinearLayout textLayout;
    LinearLayout musicLayout;
    ImageView currentImage,backImage;


    private StickerView sticker_view;
    /**
     * Most recent text sticker. Read by the color seek bar and by the sticker double-tap editor.
     */
    private TextSticker sticker;
    private ImageView iv_gravity;

    String[] fontFileNames = {

            "fonts/abrilfatface.ttf", "fonts/agencyr.TTF", "fonts/alba.ttf",
            "fonts/alegreya_blackitalic.otf", "fonts/alegreyasc_black.otf", "fonts/aleo_bold.otf",
            "fonts/alexbrush_regular.ttf", "fonts/alienencounters.ttf", "fonts/alisandra_demo.ttf",
            "fonts/amoremio.ttf", "fonts/archistico_bold.ttf", "fonts/black_jack.ttf",
            "fonts/bunga_melati_putih.ttf", "fonts/chopinscript.ttf", "fonts/cookiemonster.ttf",
            "fonts/cooldots.ttf", "fonts/crazykiller.ttf", "fonts/dobkinscript.ttf",
            "fonts/dubtronic_solid.otf", "fonts/earwigfa.ttf", "fonts/elephnti.ttf",
            "fonts/giddyupstd.otf", "fonts/harlowsi.ttf", "fonts/hennypenny_regular.otf",
            "fonts/intro_cond_black_free.otf", "fonts/jokerman.ttf", "fonts/karate.ttf", "fonts/kingthings_exeter.ttf",
            "fonts/langdon_0.otf", "fonts/lettergothicstd_boldslanted.otf",
            "fonts/lfaxi.ttf", "fonts/lithospro_black.otf", "fonts/lovelo_black.otf",
            "fonts/lsansdi.ttf", "fonts/marketingscript_shadow.ttf", "fonts/monoton_regular.ttf",
            "fonts/ocrastd.otf", "fonts/oratorstd_0.otf",
            "fonts/ostrichsans_bold.otf", "fonts/stampn.ttf",

    };


    private String textForSticker;
    private Dialog progress_dialog;

    /**
     * Static, so one bitmap is shared by every instance of this activity and stays referenced
     * after the activity is destroyed, until it is overwritten.
     */
    public static Bitmap textBitmap;
    private static final int STICKERS_RESULT = 420;

    SharedPreferences sharedPreferences1, Mypref_time;
    SharedPreferences.Editor editor_time;

    EditText editTextInput;
    private Uri uri;

    private Typeface type;
    String video;

    TextView txtview;
    ImageView iv_temp, iv_right, iv_left, iv_center, iv_fontstyle, iv_color;
    /**
     * Each entry is a "#RRGGBB" hex colour string, the form Color.parseColor accepts. There are 25
     * colours, indexed from 0 to 24.
     */
    public static final String[] textColors = {"#394359", "#303242", "#000000", "#f2be8d",
            "#ba6c65", "#a45fbe", "#485188", "#3e3636", "#d72323",
            "#f5eded", "#611a26", "#2185d5", "#3a4750", "#d45ada",
            "#dd4747", "#ed6d54", "#ffbe5b", "#ffe559", "#ff6d3f",
            "#2cdec7", "#c457a2", "#3774ff", "#ffffff", "#83c7d4",
            "#87c97f"
            };


    ImageButton addColorButton;
    ColorPickerSeekBar colorPickerSeekBar;

    TextView toolbarTitle;
    LinearLayout lin_no_music,durationPanel;
    ImageView img_music_check, img_nomusic_check, watermarkImage, overlayImage,imageViewFrame,backButton;

    ZoomTextView txt_top, txt_bottom, txt_center, txt_top_right, txt_bottom_right;

    private Handler mHandler;
    int newPos;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    private ProgressBar progressBar;
    private int imagwidth;
    private int imageheight;

    private ArrayList<Image> imageArr;


    RelativeLayout rel_main_effect,rel_temp;
    /**
     * Compared by exact string against three format values when a template result arrives, so it
     * must be set before then.
     */
    String scal;
    Bitmap bitmap;
    int height, width, temp_id;
    ImageView img_temp_effect;
    ImageView txtEng1;
    RecyclerView text_recyclerview, previewThemesList;
    private String[] fontValues = {"ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC",
            "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC",
            "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC",
            "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC"};
    LinearLayout fontsLayout;


    private Thread t1;
    private MediaPlayer mediaPlayer;
    private Handler mMediaHandler;
    private CircleProgressBar video_complition_seek;

    /**
     * Posted to mHandler to drive the preview. Every restart removes pending posts first, so only
     * one run is queued at a time.
     */
    private Thread t2;

    /**
     * Running YoYo animations, stopped before each restart so they do not run on cleared views.
     */
    private YoYo.YoYoString yoString, yoString1;

    /**
     * Seconds per slide, 0 to 6, chosen with lin0..lin6.
     */
    private int progressVal = 2;
    private String animationstr = "Random";

    /**
     * One slide-in technique for each of the four directions.
     *
     * Entry directions for the "Slide" effect. One is picked at random on each call.
     */
    private Techniques[] slide = {Techniques.SlideInRight,
            Techniques.SlideInLeft,
            Techniques.SlideInUp,
            Techniques.SlideInDown,};

    /**
     * Milliseconds per slide, always progressVal * 1000 after a duration tap, e.g. 2 gives 2000.
     *
     * Length in milliseconds of every entry and exit effect.
     */
    private int slideDuration = 2000;
    private Techniques[] technique_arr = {Techniques.Pulse, Techniques.ZoomIn,
            Techniques.SlideInLeft, Techniques.FlipInX,
            Techniques.Shake, Techniques.Wobble,Techniques.SlideInUp};

    TextView createVideoText;

    private TextView textone, title_duration1;

    RelativeLayout loadingLayout;
    /**
     * 0 until an alignment is picked, then 1 left, 2 center, 3 right. Shared by every text dialog.
     */
    int alignment = 0;

    /**
     * When true, the next call starts t1 once and then clears the flag. A Java Thread can only be
     * started once; a second start() throws IllegalThreadStateException.
     */
    private boolean cheakvideocallthread2 = false;
    /**
     * Boxed Boolean starting at false; any code that unboxes it would throw if it were ever set to
     * null.
     *
     * When true, finishing the last picture hands off to createVideo() instead of leaving the
     * preview paused.
     */
    private Boolean createvideoflag = false;
    /**
     * 400 * 100 evaluates to 40000.
     *
     * Base value for the "time" preference. The duration buttons add 0 to 50000 to it.
     */
    int time = 400*100;
    /**
     * Paths of the images in imageArr, in the same order.
     *
     * Image file paths in play order. Once count reaches separated.length, the preview has shown
     * every picture.
     */
    private String[] separated;
    private String extension;
    /**
     * Seconds each picture stays on screen. It is multiplied by 1000 for the Handler delay and by
     * 150 for the exit-effect delay.
     */
    private int timeinterval;
    /**
     * Index of the next slide in the slideshow. The duration buttons reset it to 0 before
     * restarting.
     *
     * Index of the next picture to show. Each animated case raises it before starting the effect,
     * so inside the end callbacks it equals the number of pictures already shown.
     *
     * Reset to 0 on every restart, together with clearing both preview images.
     */
    private int count = 0;

    /**
     * Name of the chosen animation. Copied into animationstr when the slideshow restarts.
     *
     * Copied into animationstr on every restart, so a restart always goes back to this value.
     */
    private String animation = "Random";

    /**
     * Static as well, so its value carries over between instances of this activity.
     *
     * Static, so the frame counter is shared across instances and outlives activity recreation.
     */
    private static int imgname;


    private int maxResolution;
    private Typeface mFont;
    CardView cardViewMenu;

    // Pauses playback; when repeat is on, restarts from the selected start position
    final Runnable mediaPauseTask = new Runnable() {
        public void run() {
            // When the player is not playing, the task does nothing, so a stopped or already
            // paused player stays as it is. The player must be non-null whenever this runs.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Without repeat, playback stays paused at the current position.
                if (Global.isRepeatVideo) {
                    mediaPlayer.start();
                    // MediaPlayer.seekTo takes milliseconds while Global.minLength is multiplied
                    // by 1000, so a minLength of 5 restarts playback at 5000 ms.
                    mediaPlayer.seekTo(Global.minLength * 1000);
                }
            }
        }
    };
    ImageView imageView;
    LinearLayout framesLayout;
    ImageView blurImage;
    RelativeLayout mainRelativeLayout;


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_preview_new);
		createFolder();

		context = PreviewActivity.this;
        Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
        editor_time = Mypref_time.edit();

		// progressVal is a count of seconds. The default 2 gives the same 2000 ms as the field
		// initializer.
		slideDuration = progressVal * 1000;
		// Only three exact strings are recognised further down: "scale=360:640" (the default when
		// unset), "scale=640:360" and "scale=420:420". Any other value leaves iv_temp empty, skips
		// every per-scale size below and keeps mainRelativeLayout at its layout size.
		scal = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("scale_type", "scale=360:640");

		sharedPreferences1 = getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
		// temp_id selects one of the template blocks further down, 1 to 69. With the default 0 no
		// block runs, and the text slots keep their visibility and size from the layout.
		temp_id = sharedPreferences1.getInt("temp_id", 0);
		// flag 1 means the stored images are strings Picasso can load. Any other value, including
		// the default 2, means they are stored byte lists.
		int flag = sharedPreferences1.getInt("activity", 2);

		iv_temp = (ImageView) findViewById(R.id.iv_temp);


		if (flag == 1) {
			String img_ver = sharedPreferences1.getString("img_ver", null);
			String img_hor = sharedPreferences1.getString("img_hor", null);
			String img_square = sharedPreferences1.getString("img_square", null);

			if (scal.equals("scale=360:640")) {
				// Picasso errors thrown synchronously are swallowed, so a bad template image does
				// not stop onCreate. Loading itself completes asynchronously.
				try {
					Picasso.with(PreviewActivity.this).load(img_ver).into(iv_temp);
				} catch (Exception e) {

				}
			}

			if (scal.equals("scale=640:360")) {
				try {
					Picasso.with(PreviewActivity.this).load(img_hor).into(iv_temp);
				} catch (Exception e) {

				}
			}

			if (scal.equals("scale=420:420")) {
				try {
					Picasso.with(PreviewActivity.this).load(img_square).into(iv_temp);
				}catch (Exception e){

				}
			}

		} else {
			// the stored images are byte arrays written as "[b1, b2, ...]"
			String tmp_bitmap_ver_str = sharedPreferences1.getString("img_ver", null);
			String tmp_bitmap_hor_str = sharedPreferences1.getString("img_hor", null);
			String tmp_bitmap_square_str = sharedPreferences1.getString("img_square", null);
			if (scal.equals("scale=360:640")) {
				if (tmp_bitmap_ver_str != null) {
					// Drops the surrounding brackets and splits on ", ". For example "[12, -3,
					// 127]" becomes "12", "-3", "127", which parse to the bytes {12, -3, 127}.
					// Each entry must lie in -128..127, or Byte.parseByte throws
					// NumberFormatException, and nothing here catches it. An empty list "[]"
					// leaves a single empty element, which parseByte also rejects.
					String tmp_bitmap_ver_strarray[] = tmp_bitmap_ver_str.substring(1, tmp_bitmap_ver_str.length() - 1).split(", ");
					byte[] tmp_bitmap_ver_byte = new byte[tmp_bitmap_ver_strarray.length];

					for (int tmp_bitmap_ver_index = 0; tmp_bitmap_ver_index < tmp_bitmap_ver_strarray.length; tmp_bitmap_ver_index++) {
						tmp_bitmap_ver_byte[tmp_bitmap_ver_index] = Byte.parseByte(tmp_bitmap_ver_strarray[tmp_bitmap_ver_index]);
					}

					InputStream tmp_inputStream_ver = new ByteArrayInputStream(tmp_bitmap_ver_byte);
					// decodeStream returns null for bytes it cannot decode as an image. The
					// drawable then wraps a null bitmap and iv_temp shows nothing.
					Bitmap tmp_bitmap_ver_bitmap = BitmapFactory.decodeStream(tmp_inputStream_ver);
					BitmapDrawable tmp_drawable_ver = new BitmapDrawable(context.getResources(), tmp_bitmap_ver_bitmap);
					iv_temp.setImageDrawable(tmp_drawable_ver);
				}
			}

			if (scal.equals("scale=640:360")) {
				if (tmp_bitmap_hor_str != null) {
					String tmp_bitmap_hor_strarray[] = tmp_bitmap_hor_str.substring(1, tmp_bitmap_hor_str.length() - 1).split(", ");
					byte[] tmp_bitmap_hor_byte = new byte[tmp_bitmap_hor_strarray.length];

					for (int tmp_bitmap_hor_index = 0; tmp_bitmap_hor_index < tmp_bitmap_hor_strarray.length; tmp_bitmap_hor_index++) {
						tmp_bitmap_hor_byte[tmp_bitmap_hor_index] = Byte.parseByte(tmp_bitmap_hor_strarray[tmp_bitmap_hor_index]);
					}

					InputStream tmp_inputStream_hor = new ByteArrayInputStream(tmp_bitmap_hor_byte);
					Bitmap tmp_bitmap_hor_bitmap = BitmapFactory.decodeStream(tmp_inputStream_hor);
					BitmapDrawable tmp_drawable_hor = new BitmapDrawable(context.getResources(), tmp_bitmap_hor_bitmap);
					iv_temp.setImageDrawable(tmp_drawable_hor);
				}
			}

			if (scal.equals("scale=420:420")) {
				if (tmp_bitmap_square_str != null) {
					String tmp_bitmap_square_strarray[] = tmp_bitmap_square_str.substring(1, tmp_bitmap_square_str.length() - 1).split(", ");
					byte[] tmp_bitmap_square_byte = new byte[tmp_bitmap_square_strarray.length];

					for (int tmp_bitmap_square_index = 0; tmp_bitmap_square_index < tmp_bitmap_square_strarray.length; tmp_bitmap_square_index++) {
						tmp_bitmap_square_byte[tmp_bitmap_square_index] = Byte.parseByte(tmp_bitmap_square_strarray[tmp_bitmap_square_index]);
					}

					InputStream tmp_inputStream_square = new ByteArrayInputStream(tmp_bitmap_square_byte);
					Bitmap tmp_bitmap_square_bitmap = BitmapFactory.decodeStream(tmp_inputStream_square);
					BitmapDrawable tmp_drawable_square = new BitmapDrawable(context.getResources(), tmp_bitmap_square_bitmap);
					iv_temp.setImageDrawable(tmp_drawable_square);
				}
			}

		}


		video_complition_seek = (CircleProgressBar) findViewById(R.id.video_complition_seek);
		video_complition_seek.setProgress(8);

		lin_main_effect = (LinearLayout) findViewById(R.id.lin_main_effect);
		lin_anim = (LinearLayout) findViewById(R.id.lin_anim);
		lin_temp = (LinearLayout) findViewById(R.id.lin_temp);
		lin_music = (LinearLayout) findViewById(R.id.lin_music);
		lin_sticker = (LinearLayout) findViewById(R.id.lin_sticker);
		lin_text = (LinearLayout) findViewById(R.id.lin_text);
		lin_timer = (LinearLayout) findViewById(R.id.lin_timer);
		lin_anim_close = (LinearLayout) findViewById(R.id.lin_anim_close);
		lin_frame_close = (LinearLayout) findViewById(R.id.lin_frame_close);
		lin_timer_close = (LinearLayout) findViewById(R.id.lin_timer_close);
		lin_music_close = (LinearLayout) findViewById(R.id.lin_music_close);

		rel_main_effect = (RelativeLayout) findViewById(R.id.rel_main_effect);
		sticker_view = (StickerView) findViewById(R.id.sticker_view);

		img_music_check = (ImageView) findViewById(R.id.img_music_check);
		img_nomusic_check = (ImageView) findViewById(R.id.img_nomusic_check);

		lin_add_music = (LinearLayout) findViewById(R.id.lin_addmusic);
		lin_no_music = (LinearLayout) findViewById(R.id.lin_nomusic);
		lin_no_music.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Turning music off clears the global flag. With that flag false, the duration
				// buttons no longer restart the slideshow or the music.
				Global.isAddAudio = false;
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.reset();
				}
				img_music_check.setVisibility(View.GONE);
				img_nomusic_check.setVisibility(View.VISIBLE);
			}
		});

		lin_add_music.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PreviewActivity.this, Gallery_music_list_activity.class);
				// The chosen track returns to onActivityResult under request code 1004.
				startActivityForResult(intent, 1004);
			}
		});

		txt_top = (ZoomTextView) findViewById(R.id.txt_top);
		txt_top_right = (ZoomTextView) findViewById(R.id.txt_top_right);
		txt_bottom = (ZoomTextView) findViewById(R.id.txt_bottom);
		txt_bottom_right = (ZoomTextView) findViewById(R.id.txt_bottom_right);
		txt_center = (ZoomTextView) findViewById(R.id.txt_center);

		// A single tap does nothing, and only a double tap opens the text editor for this slot.
		// The other four slots below use the same editor with their own target view.
		txt_bottom_right.setOnClickListener(new DoubleClickListener() {
			@Override
			public void onSingleClick(View view) {
			}

			@Override
			public void onDoubleClick(View view) {
				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is forced open as the dialog opens. Done hides it again using the
				// clicked view's window token.
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
				// The editor starts with the slot's current text, so Done rewrites the slot rather
				// than appending to it.
				edittext.setText(txt_bottom_right.getText().toString());
				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						// The font comes from the assets file named at that position in
						// fontFileNames. Typeface.createFromAsset throws if the file is missing.
						// The chosen typeface is kept in the shared type field until another font
						// is picked.
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				// rowItems is rebuilt from textColors every time a dialog opens, so its
				// positions always match the color grid shown.
				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// iv_color, iv_gravity and iv_fontstyle are activity fields assigned
						// further down in this method. They are read when the click happens, by
						// then pointing at this dialog's views. Opening another editor reassigns
						// them to the newer dialog.
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						// lin_allignment is also a field assigned below, before the dialog is
						// shown.
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						// The three alignment buttons get their listeners only after iv_gravity
						// has been tapped. Before that, tapping them does nothing. Each further
						// tap on iv_gravity sets new listeners.
						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								// alignment is a field and is never reset when a dialog opens, so
								// the last choice carries into later dialogs.
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						// Empty text shows a toast and keeps the dialog open. The target text slot
						// is left unchanged.
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							// type is null until a font is picked in some dialog. TextView falls
							// back to its default typeface for null.
							finalTextView1.setTypeface(type);
							// Color.parseColor throws IllegalArgumentException for a string it
							// cannot read, so every textColors entry must be a valid color
							// string.
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							// alignment 1 maps to START, 2 to CENTER and 3 to END. Any other
							// value, including the initial 0, falls back to START. The edit box
							// uses LEFT and RIGHT, which differ from START and END in
							// right-to-left locales.
							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();
							txt_bottom_right.setText(txt);
							txt_bottom_right.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
							dialog1.dismiss();
						}
					}
				});

				// The size is applied after show(). The window's current attributes are copied
				// first, so only width and height change to fill the screen.
				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);
				// This toast appears only for the bottom-right slot's editor.
				Toast toast = Toast.makeText(getApplicationContext(), "Double Tap", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});

		// Same editor as the bottom-right slot, writing its result to txt_top_right.
		txt_top_right.setOnClickListener(new DoubleClickListener() {
			@Override
			public void onSingleClick(View view) {
			}

			@Override
			public void onDoubleClick(View view) {

				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
				edittext.setText(txt_top_right.getText().toString());
				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							finalTextView1.setTypeface(type);
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();
							txt_top_right.setText(txt);
							txt_top_right.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							dialog1.dismiss();
						}
					}
				});

				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);

			}
		});

		// Same editor as the bottom-right slot, writing its result to txt_bottom.
		txt_bottom.setOnClickListener(new DoubleClickListener() {
			@Override
			public void onSingleClick(View view) {
			}

			@Override
			public void onDoubleClick(View view) {
				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
				edittext.setText(txt_bottom.getText().toString());
				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							finalTextView1.setTypeface(type);
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();
							txt_bottom.setText(txt);
							txt_bottom.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
							dialog1.dismiss();
						}
					}
				});

				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);

			}
		});

		// Same editor as the bottom-right slot, writing its result to txt_top.
		txt_top.setOnClickListener(new DoubleClickListener() {
			@Override
			public void onSingleClick(View view) {
			}

			@Override
			public void onDoubleClick(View view) {

				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
				edittext.setText(txt_top.getText().toString());
				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							finalTextView1.setTypeface(type);
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();
							txt_top.setText(txt);
							txt_top.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							dialog1.dismiss();
						}
					}
				});

				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);

			}
		});

		// Same editor as the bottom-right slot, writing its result to txt_center.
		txt_center.setOnClickListener(new DoubleClickListener() {
			@Override
			public void onSingleClick(View view) {
			}

			@Override
			public void onDoubleClick(View view) {

				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
				edittext.setText(txt_center.getText().toString());
				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							finalTextView1.setTypeface(type);
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();
							txt_center.setText(txt);
							txt_center.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							dialog1.dismiss();
						}
					}
				});

				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);

			}
		});

		// Each template block follows the same pattern. It shows one text slot and hides the
		// others, sizes it per scale, then sets gravity, font and sometimes a fixed color. The
		// blocks are separate ifs, but temp_id has a single value, so at most one runs.
		if (temp_id == 1)
		{
			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			// getLayoutParams returns the view's own params object, so every edit below changes
			// that view directly. Because this runs in onCreate before the first layout pass, the
			// edits take effect even in branches that never call setLayoutParams.
			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				// setMargins takes raw pixels, unlike the dimen sizes above, which
				// getDimensionPixelSize converts for the screen density. The same margin therefore
				// looks smaller on denser screens.
				tmp_params.setMargins(5, 0, 2, 4);
				// The setTextSize(30) at the end of this block runs afterwards for every scale, so
				// that size is the one shown.
				txt_bottom_right.setTextSize(22);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 5, 0);

			}
			if (scal.equals("scale=420:420"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 5, 10);

			}

			txt_bottom_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			txt_bottom_right.setLayoutParams(tmp_params);
			txt_bottom_right.setLayoutParams(tmp_params);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.chiller);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			// setTextSize with a bare number is in sp. This value replaces any size set in the
			// scale branches above.
			txt_bottom_right.setTextSize(30);
		}


		if (temp_id == 2) {

			txt_top_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 0);
				txt_top_right.setTextSize(22);
				txt_top_right.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(5, 0, 4, 0);
				txt_top_right.setTextSize(26);
				txt_top_right.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 5, 10);
				txt_top_right.setTextSize(26);
				txt_top_right.setLayoutParams(tmp_params);

			}

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gabriola);
			txt_top_right.setTypeface(tmp_typeface_medium);
			// This final size replaces the 22 or 26 chosen in the scale branches above.
			txt_top_right.setTextSize(30);

		}

		if (temp_id == 3) {

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=420:420"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gotham_book);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(28);

		}


		if (temp_id == 4) {
			txt_top.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
			// Each of the three known scales sets its own margins below. This one stays in effect
			// only for an unrecognised scale value.
			tmp_params.setMargins(6, 5, 0, 0);
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(2, 0, 0, 0);
				txt_bottom.setTextSize(20);

			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(4, 5, 0, 0);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 0, 8);
			}

			txt_top.setGravity(Gravity.CENTER);
			txt_top.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.lobster);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextSize(28);

		}

		if (temp_id == 5) {
			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 2, 7);

				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(26);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 4, 0);
				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(26);

			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 5, 7);
				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(26);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.kaushanscript_regular);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextSize(26);

		}

		if (temp_id == 6) {

			txt_bottom.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 0, 0, 0);
				txt_bottom.setTextSize(20);

			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);
			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 8);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.cinzeldecorative_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(24);

		}
		if (temp_id == 7) {

			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 2, 7);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 4, 0);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.setMargins(8, 0, 5, 7);
			}
			// These two lines run for every scale. They replace the width and height set in the
			// portrait and landscape branches above, so only the margins from those branches take
			// effect.
			tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
			tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);

			txt_bottom_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.alexbrush_regular);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextSize(26);

		}

		if (temp_id == 8) {

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);

			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.boogaloo_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}

		if (temp_id == 9) {

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);

			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.fontdinerdotcomhuggable);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}
		if (temp_id == 10) {
			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			txt_bottom.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 0, 0, 0);
				txt_bottom.setTextSize(20);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);

			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 8);

			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.cinzeldecorative_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(22);

		}
		if (temp_id == 11)
		{

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 4);
				txt_bottom.setTextSize(20);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.idolwild);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(24);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}
		if (temp_id == 12) {
			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				// The 180 px top margin moves the slot down from the top. As a raw pixel value its
				// on-screen distance depends on density.
				tmp_params.setMargins(4, 180, 2, 4);

				txt_top_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 50, 4, 0);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(4, 190, 4, 10);
			}

			txt_top_right.setGravity(Gravity.CENTER);
			txt_top_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.qokipops_free);
			txt_top_right.setTypeface(tmp_typeface_medium);
			txt_top_right.setTextSize(24);
		}

		if (temp_id == 13)
		{
			txt_bottom.setVisibility(View.VISIBLE);


			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);


			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 12);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.santa_ssleighfull_bold);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}
		if (temp_id == 14) {

			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 3, 5);

				txt_bottom_right.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 4, 0);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 5, 0);

			}

			txt_bottom_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			txt_bottom_right.setLayoutParams(tmp_params);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.kaushanscript_regular);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextSize(24);
		}
		if (temp_id == 15) {

			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_12_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				// The large top margin moves the slot down in raw pixels. Landscape and square use
				// different offsets for the same template.
				tmp_params.setMargins(4, 160, 2, 4);

				txt_top_right.setTextSize(16);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 40, 4, 0);

			}
			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(4, 180, 4, 10);
			}

			txt_top_right.setGravity(Gravity.CENTER);
			txt_top_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.channel_slanted1);
			txt_top_right.setTypeface(tmp_typeface_medium);
			txt_top_right.setTextSize(20);

		}
		if (temp_id == 16) {
			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 4);

				txt_bottom_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 5, 0);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 5, 10);
			}

			txt_bottom_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.greatvibes_regular);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextSize(26);

		}

		if (temp_id == 17) {
			txt_top.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
			// CENTER_VERTICAL stays on these params for the rest of this activity's life, since
			// the same params object is reused.
			tmp_params.addRule(RelativeLayout.CENTER_VERTICAL);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(0, 0, 0, 0);
				txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				txt_top.setTextSize(18);
				txt_top.setLayoutParams(tmp_params);
			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(0, 0, 0, 0);
				txt_top.setTextSize(18);
				txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				txt_top.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(0, 0, 0, 0);
				txt_top.setTextSize(22);
				txt_top.setLayoutParams(tmp_params);
				txt_top.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			}

			// Rotation is applied at draw time around the view's centre and does not change
			// layout. The width, height and margins above describe the unrotated box.
			txt_top.setRotation(270);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gothic);
			txt_top.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 18) {

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 0);

				txt_bottom.setTextSize(20);

			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);

				txt_bottom.setTextSize(18);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 8);
				txt_bottom.setTextSize(22);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.reey_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 19) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 2);
				txt_bottom.setTextSize(22);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);

			}

			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 0, 10);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.comic);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}

		if (temp_id == 20) {
			txt_center.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			txt_top.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
			// Only centering is applied here. The slot keeps its width and height from the layout
			// for every scale.
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			txt_center.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.intro_cond_black_free);
			txt_center.setTypeface(tmp_typeface_medium);
			txt_center.setTextSize(24);

		}

		if (temp_id == 21) {

			txt_top.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_top.setTextSize(22);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);

			}

			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
			}

			txt_top.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_top.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.century);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextSize(26);
			txt_top.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 22) {

			txt_top.setVisibility(View.VISIBLE);

			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_VERTICAL);

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_top.setTextSize(22);

			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);

			}

			txt_top.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_top.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.nickainley_normal);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextSize(26);
			txt_top.setTextColor(Color.parseColor("#ffffff"));

		}

		if (temp_id == 23) {
			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 0);

				txt_top_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(5, 0, 4, 0);

				txt_top_right.setTextSize(26);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 5, 10);

				txt_top_right.setTextSize(26);
			}

			txt_top_right.setLayoutParams(tmp_params);

			txt_top_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			// Two pixels of right padding keep right-aligned text from touching the edge of the
			// slot.
			txt_top_right.setPadding(0, 0, 2, 0);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.nickainley_normal);
			txt_top_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 24) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);

			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 0);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 0, 10);

			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.scriptbl);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}

		if (temp_id == 25) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(18);
				txt_bottom.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 16);
				txt_bottom.setTextSize(22);

				txt_bottom.setLayoutParams(tmp_params);

			}

			txt_bottom.setGravity(Gravity.CENTER);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.seasrn_);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 26) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(26);
			}

			if (scal.equals("scale=420:420"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(28);

			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.dimbo_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 27) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_17);
				tmp_params.setMargins(5, 0, 2, 244);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_17);
				tmp_params.setMargins(12, 0, 4, 100);
				txt_bottom.setTextSize(24);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 0, 200);
				txt_bottom.setTextSize(28);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_top.setTextColor(Color.parseColor("#000000"));

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.agencyr);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 28) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 0, 0, 0);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(24);
			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 8);
				txt_bottom.setTextSize(28);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.exotic350bt_bold_opentype);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 29) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(5, 0, 2, 2);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(30);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.cookie_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);

			txt_bottom.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 30) {
			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);

				tmp_params.setMargins(5, 0, 2, 2);
				txt_bottom_right.setTextSize(20);

			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);

				tmp_params.setMargins(12, 0, 5, 0);
				txt_bottom_right.setTextSize(26);

			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);

				tmp_params.setMargins(12, 0, 5, 10);
				txt_bottom_right.setTextSize(26);
			}

			txt_bottom_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.simpel_medium);
			txt_bottom_right.setTypeface(tmp_typeface_medium);

			txt_bottom_right.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 31) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(8, 0, 0, 0);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(20, 0, 0, 8);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.moderna);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 32) {
			txt_top.setVisibility(View.VISIBLE);

			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

			if (scal.equals("scale=360:640"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(10, 0, 2, 7);
				txt_top.setTextSize(20);
				txt_top.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=640:360"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(20, 0, 4, 0);
				txt_top.setTextSize(24);
				txt_top.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(20, 15, 0, 10);
				txt_top.setTextSize(24);
				txt_top.setLayoutParams(tmp_params);
			}

			txt_top.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gilb);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 33) {
			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(0, 0, 2, 8);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(0, 0, 2, 8);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			txt_bottom_right.setTextColor(Color.parseColor("#000000"));
			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.exotic350bt_bold_opentype);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextSize(26);

		}


		if (temp_id == 34) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(26);
			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.neometric_medium);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}


		if (temp_id == 35)
		{
			txt_center.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			txt_top.setVisibility(View.GONE);

			// No other template changes txt_center's visibility, so in those templates it keeps
			// the visibility set in the layout.
			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				txt_center.setTextSize(22);
				txt_center.setGravity(Gravity.CENTER);

			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				txt_center.setGravity(Gravity.CENTER);
				txt_center.setTextSize(24);

			}

			if (scal.equals("scale=420:420")) {
				// The square scale changes only the text size. Width and height come from the
				// layout.
				txt_center.setTextSize(26);
			}

			txt_center.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.pacifico);
			txt_center.setTypeface(tmp_typeface_medium);
		}


		if (temp_id == 36) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 0);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 8);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.wcmanonegrabta);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));

		}


		if (temp_id == 37) {
			txt_top.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(10, 0, 2, 7);
				txt_top.setTextSize(20);
				txt_top.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=640:360"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(20, 0, 4, 0);
				txt_top.setTextSize(24);
				txt_top.setLayoutParams(tmp_params);

			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(20, 15, 0, 10);
				txt_top.setTextSize(24);
				txt_top.setLayoutParams(tmp_params);
			}

			txt_top.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.bellota_bold);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 38) {
			txt_bottom_right.setVisibility(View.VISIBLE);


			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);


			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 4, 7);

				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(0, 0, 4, 4);
				txt_bottom_right.setTextSize(24);
				txt_bottom_right.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(0, 0, 4, 8);

				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(26);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			txt_bottom_right.setTextColor(Color.parseColor("#000000"));


			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.mod20);
			txt_bottom_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 39) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 2, 7);
				txt_bottom.setTextSize(22);

			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(14, 0, 4, 0);
				txt_bottom.setTextSize(26);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 12);
				txt_bottom.setTextSize(28);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gotham_book);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 40) {
			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(4, 180, 2, 4);
				txt_top_right.setTextSize(22);

				txt_top_right.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 50, 10, 0);
				txt_top_right.setLayoutParams(tmp_params);
				txt_top_right.setTextSize(26);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(4, 190, 4, 10);
				txt_top_right.setLayoutParams(tmp_params);
				txt_top_right.setTextSize(24);
			}

			txt_top_right.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.century);
			txt_top_right.setTypeface(tmp_typeface_medium);
		}


		if (temp_id == 41) {
			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();

			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 2, 4);
				txt_bottom_right.setTextSize(24);

			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);

				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom_right.setTextSize(26);

			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);

				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom_right.setTextSize(28);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.javatext);
			txt_bottom_right.setTypeface(tmp_typeface_medium);

			txt_bottom_right.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 42) {
			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				// The 350 px top margin places this slot far below the top in portrait only. The
				// other scales use 50 and 230.
				tmp_params.setMargins(4, 350, 2, 4);

				txt_top_right.setTextSize(22);
				// The setGravity(CENTER) after these branches replaces this gravity for every
				// scale.
				txt_top_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 50, 4, 0);
				txt_top_right.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(4, 230, 4, 10);
				txt_top_right.setTextSize(26);
			}

			txt_top_right.setGravity(Gravity.CENTER);
			txt_top_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.myriadpro_semibold);
			txt_top_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 43) {

			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);

				tmp_params.setMargins(8, 0, 0, 0);

				txt_bottom.setTextSize(20);

			}

			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);

				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(24);

			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(8, 0, 0, 8);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.javatext);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 44)
		{
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.black_jack);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 45)
		{
			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.setMargins(5, 0, 4, 7);

				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(0, 0, 4, 4);
				txt_bottom_right.setTextSize(24);
				txt_bottom_right.setLayoutParams(tmp_params);
			}
			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.setMargins(0, 0, 4, 8);
				txt_bottom_right.setLayoutParams(tmp_params);
				txt_bottom_right.setTextSize(26);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			txt_bottom_right.setTextColor(Color.parseColor("#000000"));
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.curlz);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
		}

		if (temp_id == 46) {
			txt_bottom_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 2, 4);
				txt_bottom_right.setTextSize(24);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom_right.setTextSize(26);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_46);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom_right.setTextSize(28);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);
			txt_bottom_right.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.bradhitc);
			txt_bottom_right.setTypeface(tmp_typeface_medium);
			txt_bottom_right.setTextColor(Color.parseColor("#000000"));

		}

		if (temp_id == 47) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.tempsitc);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}


		if (temp_id == 48) {
			txt_top.setVisibility(View.VISIBLE);

			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_VERTICAL);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_top.setTextSize(22);
				txt_top.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_top.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_top.setLayoutParams(tmp_params);

			}

			txt_top.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.dobkinscript);
			txt_top.setTypeface(tmp_typeface_medium);
			txt_top.setTextSize(26);
			txt_top.setTextColor(Color.parseColor("#ffffff"));

		}


		if (temp_id == 49) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}


			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);

			}

			if (scal.equals("scale=420:420")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.josefinsans_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);

			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}


		if (temp_id == 50) {
			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();

			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(5, 0, 2, 7);

				txt_bottom_right.setTextSize(22);
				txt_bottom_right.setLayoutParams(tmp_params);

			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(0, 0, 2, 8);
				txt_bottom_right.setTextSize(24);
				txt_bottom_right.setLayoutParams(tmp_params);
			}
			if (scal.equals("scale=420:420"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(0, 0, 2, 8);
				txt_bottom_right.setTextSize(26);
				txt_bottom_right.setLayoutParams(tmp_params);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gotham_bold);
			txt_bottom_right.setTypeface(tmp_typeface_medium);

		}


		if (temp_id == 51) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 7);

				txt_bottom.setTextSize(22);

			}
			if (scal.equals("scale=640:360")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);

			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.samarn);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextSize(26);

		}

		if (temp_id == 52) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 0, 0, 14);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 0, 20);
				txt_bottom.setTextSize(28);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.agencyr);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 53) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.gabriola);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}


		if (temp_id == 54)
		{
			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 0);

				txt_top_right.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 4, 0);

				txt_top_right.setTextSize(24);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(5, 0, 5, 10);

				txt_top_right.setTextSize(26);
			}

			txt_top_right.setLayoutParams(tmp_params);

			txt_top_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			txt_top_right.setPadding(0, 0, 2, 0);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.censcbk);
			txt_top_right.setTypeface(tmp_typeface_medium);

		}
		if (temp_id == 55) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 2, 10);
				txt_bottom.setTextSize(18);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 30);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 0, 50);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.castelar);
			txt_bottom.setTypeface(tmp_typeface_medium);

			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 56) {
			txt_top.setVisibility(View.VISIBLE);

			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 2, 7);
				txt_top.setTextSize(22);
				txt_top.setGravity(Gravity.TOP | Gravity.LEFT);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_top.setTextSize(24);
				txt_top.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_46);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(20, 0, 0, 10);
				txt_top.setTextSize(26);
				txt_top.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			}

			txt_top.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.inkfree);
			txt_top.setTypeface(tmp_typeface_medium);

		}
		if (temp_id == 57) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(5, 0, 2, 90);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 30);
				txt_bottom.setTextSize(24);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.setMargins(10, 0, 0, 120);
				txt_bottom.setTextSize(26);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.caviardreams_bold);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}


		if (temp_id == 58) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.inkfree);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}


		if (temp_id == 59) {

			txt_top_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				// Only portrait pushes this slot down by 80 px. Landscape keeps it at the top.
				tmp_params.setMargins(5, 80, 2, 0);
				txt_top_right.setTextSize(22);
				txt_top_right.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 4, 0);
				txt_top_right.setTextSize(24);
				txt_top_right.setLayoutParams(tmp_params);
				txt_top_right.setGravity(Gravity.CENTER);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 10, 28, 0);
				txt_top_right.setTextSize(24);
				txt_top_right.setLayoutParams(tmp_params);

				txt_top_right.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

			}

			txt_top_right.setPadding(0, 0, 2, 0);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.black_jack);
			txt_top_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 60) {
			txt_center.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			txt_top.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				txt_center.setTextSize(22);
				txt_center.setGravity(Gravity.CENTER);
			}

			if (scal.equals("scale=640:360"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				txt_center.setGravity(Gravity.CENTER);
				txt_center.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				txt_center.setTextSize(26);
			}

			txt_center.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.lobster);
			txt_center.setTypeface(tmp_typeface_medium);
		}

		if (temp_id == 61) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(8, 0, 0, 10);
				txt_bottom.setTextSize(20);

			}

			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_6);
				tmp_params.setMargins(8, 5, 0, 0);
				txt_bottom.setTextSize(22);

			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(8, 0, 0, 20);
				txt_bottom.setTextSize(24);
			}

			txt_bottom.setGravity(Gravity.CENTER);

			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.dimbo_regular);
			txt_bottom.setTypeface(tmp_typeface_medium);
			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 62) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(5, 0, 2, 50);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(12, 0, 4, 30);
				txt_bottom.setTextSize(22);
				txt_bottom.setLayoutParams(tmp_params);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.setMargins(8, 0, 0, 120);
				txt_bottom.setTextSize(26);
				txt_bottom.setLayoutParams(tmp_params);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.bellota_bold);
			txt_bottom.setTypeface(tmp_typeface_medium);
		}

		if (temp_id == 63) {
			txt_top_right.setVisibility(View.VISIBLE);
			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_top_right.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 0);
				txt_top_right.setTextSize(22);

				txt_top_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(5, 0, 4, 0);
				txt_top_right.setTextSize(24);

				txt_top_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}

			if (scal.equals("scale=420:420"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(5, 20, 5, 10);
				txt_top_right.setTextSize(26);
				txt_top_right.setGravity(Gravity.TOP | Gravity.RIGHT);
			}

			txt_top_right.setLayoutParams(tmp_params);
			txt_top_right.setPadding(0, 0, 2, 0);
			txt_top_right.setTextColor(Color.parseColor("#000000"));

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.chancery);
			txt_top_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 64) {
			txt_bottom_right.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom_right.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(5, 0, 6, 7);
				txt_bottom_right.setTextSize(22);
				txt_bottom_right.setLayoutParams(tmp_params);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_38);
				tmp_params.setMargins(0, 0, 10, 8);
				txt_bottom_right.setTextSize(24);
				txt_bottom_right.setLayoutParams(tmp_params);
			}
			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(0, 6, 10, 20);
				txt_bottom_right.setTextSize(26);
				txt_bottom_right.setLayoutParams(tmp_params);
			}

			txt_bottom_right.setGravity(Gravity.CENTER);

			txt_bottom_right.setTextColor(Color.parseColor("#000000"));
			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.black_jack);
			txt_bottom_right.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 65) {
			txt_center.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			txt_top.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				txt_center.setTextSize(22);
				txt_center.setGravity(Gravity.CENTER);

			}

			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				txt_center.setGravity(Gravity.CENTER);
				txt_center.setTextSize(24);

			}

			if (scal.equals("scale=420:420")) {
				txt_center.setTextSize(26);
			}

			txt_center.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.bod_r);
			txt_center.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 66) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();

			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.airstrea);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 67) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(5, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}

			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
				tmp_params.setMargins(12, 0, 4, 0);
				txt_bottom.setTextSize(26);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_3);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
				tmp_params.setMargins(12, 0, 0, 10);
				txt_bottom.setTextSize(26);
			}

			txt_bottom.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.caviardreams_bold);
			txt_bottom.setTypeface(tmp_typeface_medium);

			txt_bottom.setTextColor(Color.parseColor("#000000"));
		}

		if (temp_id == 68) {
			txt_center.setVisibility(View.VISIBLE);
			txt_bottom.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);
			txt_top.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_center.getLayoutParams();
			tmp_params.addRule(RelativeLayout.CENTER_IN_PARENT);

			if (scal.equals("scale=360:640"))
			{
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
				txt_center.setTextSize(22);
				txt_center.setGravity(Gravity.CENTER);
			}

			if (scal.equals("scale=640:360"))
			{

				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
				txt_center.setGravity(Gravity.CENTER);
				txt_center.setTextSize(24);

			}

			if (scal.equals("scale=420:420")) {
				txt_center.setTextSize(28);
			}

			txt_center.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.lobster);
			txt_center.setTypeface(tmp_typeface_medium);

		}

		if (temp_id == 69) {
			txt_bottom.setVisibility(View.VISIBLE);

			txt_top.setVisibility(View.GONE);
			txt_top_right.setVisibility(View.GONE);
			txt_bottom_right.setVisibility(View.GONE);

			RelativeLayout.LayoutParams tmp_params = (RelativeLayout.LayoutParams) txt_bottom.getLayoutParams();
			if (scal.equals("scale=360:640")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.setMargins(16, 0, 2, 7);
				txt_bottom.setTextSize(22);
			}
			if (scal.equals("scale=640:360")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_57_ver);
				tmp_params.setMargins(30, 0, 4, 0);
				txt_bottom.setTextSize(24);
			}

			if (scal.equals("scale=420:420")) {
				tmp_params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
				tmp_params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_12);
				tmp_params.setMargins(30, 0, 0, 20);
				txt_bottom.setTextSize(28);
			}

			txt_bottom.setGravity(Gravity.CENTER);
			txt_bottom.setLayoutParams(tmp_params);

			Typeface tmp_typeface_medium = ResourcesCompat.getFont(PreviewActivity.this, R.font.learning_curve_bold_ot_tt);
			txt_bottom.setTypeface(tmp_typeface_medium);

		}

		musicLayout = (LinearLayout) findViewById(R.id.music_layout);
		defaultMusicButton = (Button) findViewById(R.id.default_music);
		defaultMusicButton.setOnClickListener(this);

		loadingLayout = (RelativeLayout) findViewById(R.id.loadinglayout);
		blurImage = (ImageView) findViewById(R.id.blur_img);
		// Stickers start unlocked so they can be moved and edited.
		sticker_view.setLocked(false);

		overlayImage = (ImageView) findViewById(R.id.ivVideoReplay);
		overlayImage.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// onTouch runs for every event of a gesture (down, move, up), so restartSlideShow
				// can run several times for one tap. Returning true consumes the events.
				restartSlideShow();
				return true;
			}
		});

		mainRelativeLayout = (RelativeLayout) findViewById(R.id.mainrelative);
		addColorButton = (ImageButton) findViewById(R.id.add_color);
		colorPickerSeekBar = (ColorPickerSeekBar) findViewById(R.id.text_color);
		themesLayout = (LinearLayout) findViewById(R.id.themes_layout);

		currentImage = (ImageView) findViewById(R.id.ivPreviewImageview1);
		backImage = (ImageView) findViewById(R.id.ivPreviewBackImage1);


		// Both values 0 and 1 give FIT_CENTER. Any other value keeps the scale type set in the
		// layout.
		if (GridBitmaps_Activity.image_pos == 1) {
			currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			backImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else if (GridBitmaps_Activity.image_pos == 0) {
			currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			backImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}


		previewThemesList = (RecyclerView) findViewById(R.id.rvPreviewThemes1);
		backButton = (ImageView) findViewById(R.id.toolbarBackBtn);

		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		createVideoText = (TextView) findViewById(R.id.toolbarCreateVideo);
		watermarkImage = (ImageView) findViewById(R.id.watermark_img);
		toolbarTitle = (TextView) findViewById(R.id.toolbarText);

		mediaPlayer = new MediaPlayer();

		createVideoText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				createVideoText.setTextColor(Color.parseColor("#3dbff7"));

				// Starting the preview again hides the replay overlay, lets the sticker view be
				// changed, and calls disable() on it before resetPreview runs.
				if (overlayImage.getVisibility() == View.VISIBLE) {
					overlayImage.setVisibility(View.GONE);
				}

				if (sticker_view != null) {
					sticker_view.setLocked(false);
					sticker_view.disable();
				}

				resetPreview();
			}
		});

		imageArr = new ArrayList<>();
		// The launching intent must carry a parcelable "values" list. Without it this returns null
		// and the size() call below throws. The ArrayList created on the line above is replaced
		// here.
		imageArr = getIntent().getParcelableArrayListExtra("values");
		mHandler = new Handler();
		// separated holds only the image paths, in the same order as imageArr. Its length always
		// equals imageArr.size().
		separated = new String[imageArr.size()];

		for (int i = 0; i < imageArr.size(); i++) {
			separated[i] = imageArr.get(i).path;
		}
		init();
		bgLayout = (LinearLayout) findViewById(R.id.bg_layout);
		framesLayout = (LinearLayout) findViewById(R.id.frames_layout);
		textLayout = (LinearLayout) findViewById(R.id.text_layout);
		text_recyclerview = (RecyclerView) findViewById(R.id.text_scroll);

		lin_anim.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.GONE);
				rel_main_effect.setVisibility(View.VISIBLE);

				musicLayout.setVisibility(View.INVISIBLE);
				// durationPanel is assigned near the end of onCreate. It is set by the time any
				// click reaches this listener.
				durationPanel.setVisibility(View.INVISIBLE);
				themesLayout.setVisibility(View.VISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				framesLayout.setVisibility(View.INVISIBLE);
				textLayout.setVisibility(View.INVISIBLE);
			}
		});

		lin_temp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// commit() writes synchronously, so "pos" is already 0 when the template screen
				// starts. That result returns under request code 1003.
				preferences = getSharedPreferences("My_pref", MODE_PRIVATE);
				editor = preferences.edit();
				editor.putInt("pos", 0);
				editor.commit();

				Intent my_template = new Intent(PreviewActivity.this, TemplateTab_Activity.class);
				startActivityForResult(my_template, 1003);
			}
		});

		lin_music.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.GONE);
				rel_main_effect.setVisibility(View.VISIBLE);

				musicLayout.setVisibility(View.VISIBLE);
				durationPanel.setVisibility(View.INVISIBLE);
				themesLayout.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				framesLayout.setVisibility(View.INVISIBLE);
				textLayout.setVisibility(View.INVISIBLE);
			}
		});

		lin_sticker.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Music is stopped before leaving for the sticker picker, whose result returns
				// under request code STICKERS_RESULT.
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
					mediaPlayer.reset();
				}

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);

				musicLayout.setVisibility(View.INVISIBLE);
				durationPanel.setVisibility(View.INVISIBLE);
				themesLayout.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				framesLayout.setVisibility(View.INVISIBLE);
				textLayout.setVisibility(View.INVISIBLE);

				preferences = getSharedPreferences("My_pref", MODE_PRIVATE);
				editor = preferences.edit();
				editor.putInt("pos_st", 0);
				// "pos_st" is reset to 0 with a synchronous commit before the sticker picker
				// starts.
				editor.commit();

				Intent sticker = new Intent(PreviewActivity.this, StickerCategoryActivity.class);
				startActivityForResult(sticker, STICKERS_RESULT);
			}
		});

		lin_anim_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);
			}
		});

		lin_frame_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);
			}
		});

		lin_timer_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);
			}
		});

		lin_music_close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);
			}
		});



		// Free-text editor. Unlike the slot editors it uses activity_text_new1, starts empty, and
		// adds a new text sticker instead of changing a slot.
		lin_text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				final Dialog dialog1 = new Dialog(PreviewActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.activity_text_new1);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

				final TextView finalTextView2 = new TextView(PreviewActivity.this);
				final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);

				edittext.requestFocus();

				ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);
				cancel_button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
				lyfontlist.setVisibility(View.GONE);

				LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
				layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
				RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
				text_recyclerview.setLayoutManager(layoutManager);
				TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
				text_recyclerview.setAdapter(fontAdapter);

				ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
					@Override
					public void onItemClicked(RecyclerView recyclerView, int position, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < textColors.length; i++) {
					RowItem item = new RowItem(textColors[i]);
					rowItems.add(item);
				}

				final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
				final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
				lycolorlist.setVisibility(View.GONE);

				GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
				gvTestList.setAdapter(own_adapter);
				gvTestList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
						newPos = position;
					}
				});

				final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
				final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


				iv_keyboard.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				lin_addtext.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_addtext.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lycolorlist.setVisibility(View.GONE);
					}
				});

				iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
				iv_fontstyle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lyfontlist.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
					}
				});

				iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
				iv_color.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_select);
						iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lycolorlist.setVisibility(View.VISIBLE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);
						lin_allignment.setVisibility(View.GONE);
					}
				});

				lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
				lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
				lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
				lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

				iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
				iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
				iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

				iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
				iv_gravity.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
						iv_color.setImageResource(R.drawable.a_add_color_unselect);

						iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
						iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
						lin_allignment.setVisibility(View.VISIBLE);
						lycolorlist.setVisibility(View.GONE);
						lyfontlist.setVisibility(View.GONE);
						lin_addtext.setVisibility(View.GONE);

						lin_left.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_select);
								edittext.setGravity(Gravity.RIGHT);
								alignment = 3;
							}
						});

					}
				});

				iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
				final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
				finalTextView1.setDrawingCacheEnabled(true);
				iv_done.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
						String txt = edittext.getText().toString();
						if (txt.isEmpty()) {
							Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER, 0, 0);
							toast.show();
						} else {
							finalTextView1.setText(txt);
							finalTextView1.setTypeface(type);
							finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

							if (alignment == 1) {
								finalTextView1.setGravity(Gravity.START);
							} else if (alignment == 2) {
								finalTextView1.setGravity(Gravity.CENTER);
							} else if (alignment == 3) {
								finalTextView1.setGravity(Gravity.END);
							} else {
								finalTextView1.setGravity(Gravity.START);
							}

							textForSticker = edittext.getText().toString();

							sticker = new TextSticker(PreviewActivity.this);
							sticker.setText(txt);
							sticker.setTypeface(type);
							sticker.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
							// Sticker text is centred whatever alignment was chosen. The alignment
							// only affects finalTextView1.
							sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
							sticker.resizeText();
							// Each confirmed text adds a new sticker, and the sticker field
							// switches to it. The color seek bar and later edits then act on this
							// latest sticker.
							sticker_view.setConstrained(true);
							sticker_view.addSticker(sticker);
							dialog1.dismiss();
						}
					}
				});

				dialog1.show();
				WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
				Window window = dialog1.getWindow();
				layoutParams.copyFrom(window.getAttributes());
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(layoutParams);

			}
		});

		lin_timer.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				lin_main_effect.setVisibility(View.GONE);
				rel_main_effect.setVisibility(View.VISIBLE);

				musicLayout.setVisibility(View.INVISIBLE);
				durationPanel.setVisibility(View.VISIBLE);
				themesLayout.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				framesLayout.setVisibility(View.INVISIBLE);
				textLayout.setVisibility(View.INVISIBLE);
			}
		});

		mainRelativeLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// The sticker operation listener is installed only from a touch on the main
				// layout. Before the first touch, this code attaches no listener to sticker_view.
				sticker_view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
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
					public void onStickerDoubleTapped(Sticker sticker) {
						if (textLayout.getVisibility() == View.VISIBLE) {

							textLayout.setVisibility(View.INVISIBLE);
						}

						final Dialog dialog1 = new Dialog(PreviewActivity.this);
						dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog1.setContentView(R.layout.activity_text_new1);
						dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
						final InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

						final TextView finalTextView2 = new TextView(PreviewActivity.this);
						final EditText edittext = (EditText) dialog1.findViewById(R.id.edittext_dialog);
						edittext.requestFocus();

						ImageView cancel_button = (ImageView) dialog1.findViewById(R.id.cancel_button);

						// The text is taken from the sticker field, which holds the TextSticker
						// created most recently in this activity. It is not read from the tapped
						// sticker passed in.
						edittext.setText(PreviewActivity.this.sticker.getText().toString());

						cancel_button.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog1.dismiss();
							}
						});

						final LinearLayout lyfontlist = (LinearLayout) dialog1.findViewById(R.id.lyfontlist);
						lyfontlist.setVisibility(View.GONE);

						LinearLayoutManager layoutManager = new LinearLayoutManager(PreviewActivity.this);
						layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
						RecyclerView text_recyclerview = (RecyclerView) dialog1.findViewById(R.id.text_scroll);
						text_recyclerview.setLayoutManager(layoutManager);
						TextFontAdapter fontAdapter = new TextFontAdapter(PreviewActivity.this, fontValues, Temp_values.FrameType.TEXTS, 0);
						text_recyclerview.setAdapter(fontAdapter);

						ItemClickSupport.addTo(text_recyclerview).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
							@Override
							public void onItemClicked(RecyclerView recyclerView, int position, View v) {
								type = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
								edittext.setTypeface(type);
								finalTextView2.setTypeface(type);
							}
						});

						rowItems = new ArrayList<>();
						for (int i = 0; i < textColors.length; i++) {
							RowItem item = new RowItem(textColors[i]);
							rowItems.add(item);
						}

						final MyListAdapter own_adapter = new MyListAdapter(PreviewActivity.this, R.layout.item_color_text, rowItems);
						final LinearLayout lycolorlist = (LinearLayout) dialog1.findViewById(R.id.lycolorlist);
						lycolorlist.setVisibility(View.GONE);

						GridView gvTestList = (GridView) dialog1.findViewById(R.id.gvcolorlist);
						gvTestList.setAdapter(own_adapter);
						gvTestList.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
													int position, long id) {

								edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));

								finalTextView2.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));

								newPos = position;
							}
						});

						final LinearLayout lin_addtext = (LinearLayout) dialog1.findViewById(R.id.lin_addtext);
						final ImageView iv_keyboard = (ImageView) dialog1.findViewById(R.id.iv_keyboard);


						iv_keyboard.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {

								iv_color.setImageResource(R.drawable.a_add_color_unselect);
								iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
								iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
								iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
								lin_addtext.setVisibility(View.VISIBLE);
								lyfontlist.setVisibility(View.GONE);
								lycolorlist.setVisibility(View.GONE);
							}
						});

						lin_addtext.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
								imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);

								iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
								iv_color.setImageResource(R.drawable.a_add_color_unselect);
								iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
								iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
								lin_addtext.setVisibility(View.VISIBLE);
								lyfontlist.setVisibility(View.GONE);
								lycolorlist.setVisibility(View.GONE);
							}
						});

						iv_fontstyle = (ImageView) dialog1.findViewById(R.id.iv_fontstyle);
						iv_fontstyle.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								lyfontlist.setVisibility(View.VISIBLE);
								lycolorlist.setVisibility(View.GONE);
								lin_allignment.setVisibility(View.GONE);
								lin_addtext.setVisibility(View.GONE);
								iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
								iv_color.setImageResource(R.drawable.a_add_color_unselect);
								iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
								iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
								InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
							}
						});

						iv_color = (ImageView) dialog1.findViewById(R.id.iv_color);
						iv_color.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
								iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
								iv_color.setImageResource(R.drawable.a_add_color_select);
								iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
								iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
								lycolorlist.setVisibility(View.VISIBLE);
								lyfontlist.setVisibility(View.GONE);
								lin_addtext.setVisibility(View.GONE);
								lin_allignment.setVisibility(View.GONE);
							}
						});

						lin_allignment = (LinearLayout) dialog1.findViewById(R.id.lin_allignment);
						lin_left = (LinearLayout) dialog1.findViewById(R.id.lin_left);
						lin_center = (LinearLayout) dialog1.findViewById(R.id.lin_center);
						lin_right = (LinearLayout) dialog1.findViewById(R.id.lin_right);

						iv_left = (ImageView) dialog1.findViewById(R.id.iv_left);
						iv_center = (ImageView) dialog1.findViewById(R.id.iv_center);
						iv_right = (ImageView) dialog1.findViewById(R.id.iv_right);

						iv_gravity = (ImageView) dialog1.findViewById(R.id.iv_gravity);
						iv_gravity.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
								iv_color.setImageResource(R.drawable.a_add_color_unselect);

								iv_gravity.setImageResource(R.drawable.a_img_align_left_select);
								iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
								lin_allignment.setVisibility(View.VISIBLE);
								lycolorlist.setVisibility(View.GONE);
								lyfontlist.setVisibility(View.GONE);
								lin_addtext.setVisibility(View.GONE);

								lin_left.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										iv_left.setImageResource(R.drawable.a_left_select);
										iv_center.setImageResource(R.drawable.a_center_unselect);
										iv_right.setImageResource(R.drawable.a_right_unselect);
										edittext.setGravity(Gravity.LEFT);
										alignment = 1;
									}
								});

								lin_center.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										iv_left.setImageResource(R.drawable.a_left_unselect);
										iv_center.setImageResource(R.drawable.a_center_select);
										iv_right.setImageResource(R.drawable.a_right_unselect);
										edittext.setGravity(Gravity.CENTER);
										alignment = 2;
									}
								});

								lin_right.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										iv_left.setImageResource(R.drawable.a_left_unselect);
										iv_center.setImageResource(R.drawable.a_center_unselect);
										iv_right.setImageResource(R.drawable.a_right_select);
										edittext.setGravity(Gravity.RIGHT);
										alignment = 3;
									}
								});

							}
						});

						iv_done = (TextView) dialog1.findViewById(R.id.iv_done);
						final TextView finalTextView1 = (TextView) dialog1.findViewById(R.id.txtEnteredText);
						finalTextView1.setDrawingCacheEnabled(true);
						iv_done.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
								String txt = edittext.getText().toString();
								if (txt.isEmpty()) {
									Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
									toast.setGravity(Gravity.CENTER, 0, 0);
									toast.show();
								} else {
									finalTextView1.setText(txt);
									finalTextView1.setTypeface(type);
									finalTextView1.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));

									if (alignment == 1) {
										finalTextView1.setGravity(Gravity.START);
									} else if (alignment == 2) {
										finalTextView1.setGravity(Gravity.CENTER);
									} else if (alignment == 3) {
										finalTextView1.setGravity(Gravity.END);
									} else {
										finalTextView1.setGravity(Gravity.START);
									}

									textForSticker = edittext.getText().toString();

									PreviewActivity.this.sticker = new TextSticker(PreviewActivity.this);
									PreviewActivity.this.sticker.setText(txt);
									PreviewActivity.this.sticker.setTypeface(type);
									PreviewActivity.this.sticker.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
									PreviewActivity.this.sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
									PreviewActivity.this.sticker.resizeText();
									sticker_view.setConstrained(true);

									// The new TextSticker is handed to replace() rather than
									// addSticker(), and the field now points to it for the next
									// edit.
									sticker_view.replace(PreviewActivity.this.sticker);
									dialog1.dismiss();
								}
							}
						});

						dialog1.show();
						WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
						Window window = dialog1.getWindow();
						layoutParams.copyFrom(window.getAttributes());
						layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
						layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
						window.setAttributes(layoutParams);
					}
				});

				// Runs on every touch of the main layout, after the listener is installed, and the
				// touch is consumed by returning true.
				if (sticker_view != null) {
					sticker_view.setLocked(false);
					sticker_view.disable();
				}
				return true;
			}
		});

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;

		if (scal.equals("scale=640:360")) {
			// Landscape keeps a 0.8 : 0.7 ratio of the screen width. On a 1080 px wide screen this
			// gives 1350 x 756. Both values come from the screen width, not its height.
			mainRelativeLayout.getLayoutParams().width = (int) (width / 0.8);
			mainRelativeLayout.getLayoutParams().height = (int) (width * 0.7);

		}

		if (scal.equals("scale=360:640")) {
			// Portrait swaps the two factors. On a 1080 px wide screen the box is 756 wide and
			// 1350 high.
			mainRelativeLayout.getLayoutParams().height = (int) (width / 0.8);
			mainRelativeLayout.getLayoutParams().width = (int) (width * 0.7);
		}


		if (scal.equals("scale=420:420")) {
			// Square uses the full screen width for both sides, e.g. 1080 x 1080.
			mainRelativeLayout.getLayoutParams().width = width;
			mainRelativeLayout.getLayoutParams().height = width;
		}

		if (colorPickerSeekBar != null) {
			colorPickerSeekBar.setOnColorSeekbarChangeListener(new ColorPickerSeekBar.OnColorSeekBarChangeListener() {
				@Override
				public void onColorChanged(SeekBar seekBar, int color, boolean fromUser) {
					// Changes apply only once a text sticker exists, because sticker stays null
					// until the first one is added.
					if (sticker_view != null && sticker != null) {
						sticker_view.setLocked(false);
						sticker.setTextColor(color);
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}

		// for timer
		durationPanel = (LinearLayout) findViewById(R.id.title_layout);
		title_duration1 = (TextView) findViewById(R.id.title_duration);

		lin0 = (LinearLayout) findViewById(R.id.lin0);
		lin1 = (LinearLayout) findViewById(R.id.lin1);
		lin2 = (LinearLayout) findViewById(R.id.lin2);
		lin3 = (LinearLayout) findViewById(R.id.lin3);
		lin4 = (LinearLayout) findViewById(R.id.lin4);
		lin5 = (LinearLayout) findViewById(R.id.lin5);
		lin6 = (LinearLayout) findViewById(R.id.lin6);

		text0 = (TextView) findViewById(R.id.text0);
		text1 = (TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		text3 = (TextView) findViewById(R.id.text3);
		text4 = (TextView) findViewById(R.id.text4);
		text5 = (TextView) findViewById(R.id.text5);
		text6 = (TextView) findViewById(R.id.text6);

		lin0.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each duration option stores time plus a fixed step under "time" in My_pref_time.
				// With time = 40000 the options lin0..lin6 store 40000, 50000, 60000, 70000,
				// 80000, 85000 and 90000. lin5 steps by 5000 instead of 10000.
				int time1 = time;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#ffffff"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 0;

				// The stored time and the highlighted label change on every tap. The slideshow and
				// music restart only when audio is enabled and a music path is set.
				if (Global.isAddAudio && Global.musicPath != null) {

					// The delay is in milliseconds and the Global lengths are in seconds. For
					// example maxLength 30 and minLength 10 post mediaPauseTask after 20000 ms.
					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

					try {
						// MediaPlayer accepts setDataSource only in its idle state, so reset()
						// comes first. prepare() is synchronous and must finish before start().
						// Only IOException is caught here.
						mediaPlayer.reset();
						mediaPlayer.setDataSource(Global.musicPath);
						mediaPlayer.prepare();
						Global.isRepeatVideo = true;
						mediaPlayer.start();
						// Playback begins at minLength seconds into the track, e.g. minLength 10
						// seeks to 10000 ms. The seek happens right after start(), so the first
						// moment may play from the beginning.
						mediaPlayer.seekTo(Global.minLength * 1000);
					} catch (IOException e) {
						e.printStackTrace();
					}

					// slideDuration is progressVal seconds in milliseconds. Tapping lin3 gives 3 *
					// 1000 = 3000 ms per slide.
					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					// The overlay and both image views are cleared before the restart, so no frame
					// from the old duration stays visible.
					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					// Removing any pending run of t2 before posting it again keeps a single
					// slideshow loop running. count was reset to 0 above, so the loop restarts
					// from the first image.
					mHandler.removeCallbacks(t2);
					// The restart uses the currently chosen animation name, which starts as
					// "Random".
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 10000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#ffffff"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 1;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 20000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#ffffff"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 2;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 30000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#ffffff"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 3;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 40000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#ffffff"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 4;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 45000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#ffffff"));
				text6.setTextColor(Color.parseColor("#828282"));

				progressVal = 5;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});

		lin6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int time1 = time + 50000;
				Mypref_time = getSharedPreferences("My_pref_time", MODE_PRIVATE);
				editor_time = Mypref_time.edit();
				editor_time.putInt("time", time1);
				editor_time.apply();

				text0.setTextColor(Color.parseColor("#828282"));
				text1.setTextColor(Color.parseColor("#828282"));
				text2.setTextColor(Color.parseColor("#828282"));
				text3.setTextColor(Color.parseColor("#828282"));
				text4.setTextColor(Color.parseColor("#828282"));
				text5.setTextColor(Color.parseColor("#828282"));
				text6.setTextColor(Color.parseColor("#ffffff"));

				progressVal = 6;

				if (Global.isAddAudio && Global.musicPath != null) {

					mMediaHandler.removeCallbacks(mediaPauseTask);
					mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);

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

					slideDuration = progressVal * 1000;

					if (yoString != null) {
						yoString.stop(true);
					}
					if (yoString1 != null) {
						yoString1.stop(true);
					}

					overlayImage.setVisibility(View.INVISIBLE);
					currentImage.setImageBitmap(null);
					backImage.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});
	}

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.duration) {
            musicLayout.setVisibility(View.INVISIBLE);
            durationPanel.setVisibility(View.VISIBLE);
            themesLayout.setVisibility(View.INVISIBLE);
            bgLayout.setVisibility(View.INVISIBLE);
            framesLayout.setVisibility(View.INVISIBLE);
            textLayout.setVisibility(View.INVISIBLE);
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
        // Only a playing player is stopped and reset; a paused or idle one is left alone.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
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
        this.backButton.setVisibility(View.VISIBLE);
        this.createVideoText.setVisibility(View.VISIBLE);
        // The list is not reversed.
        this.previewThemesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<ThemeClass> themes = new ArrayList<>();
        themes.add(new ThemeClass(R.drawable.random_icon, "Random"));
        themes.add(new ThemeClass(R.drawable.bounce_icon, "Bounce"));
        themes.add(new ThemeClass(R.drawable.fade_icon, "Fade"));
        themes.add(new ThemeClass(R.drawable.zoom_icon, "Zoom"));
        themes.add(new ThemeClass(R.drawable.rotate_icon, "Rotate"));
        themes.add(new ThemeClass(R.drawable.flip_icon, "Flip"));
        themes.add(new ThemeClass(R.drawable.roll_icon, "Rolling"));

        this.mediaPlayer.release();
        this.mediaPlayer = new MediaPlayer();
        this.previewThemesList.setAdapter(new ThemeRecyclerAdapter(themes, PreviewActivity.this));
        this.previewThemesList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    overlayImage.setVisibility(View.INVISIBLE);
                    // position indexes the theme list built above. An out-of-range index is caught
                    // by the generic Exception handler below.
                    PreviewActivity.this.animation = themes.get(position).getThemeName();
                    if (yoString != null)
                        yoString.stop(true);
                    if (yoString1 != null)
                        yoString1.stop(true);
                    currentImage.setImageBitmap(null);
                    backImage.setImageBitmap(null);
                    if (Global.isAddAudio && Global.musicPath != null) {
                        // Schedules mediaPauseTask after the chosen clip length in milliseconds.
                        // For example, minLength 5 and maxLength 20 give 15000 ms. It is queued
                        // before prepare, so it stays posted even when prepare throws.
                        mMediaHandler.removeCallbacks(mediaPauseTask);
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
                        } catch (IOException e) {
                            e.printStackTrace();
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
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        this.animation = "Random";
        this.animationstr = "Random";

        Display display = getWindowManager().getDefaultDisplay();
        maxResolution = display.getWidth();

        this.mHandler = new Handler();
        // Restarts the shared image name counter for this preview.
        imgname = 0;
        this.t1 = new ThreadOne();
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
                    timeInMilliSec = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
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
                    this.backImage.setImageBitmap(null);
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
                } catch (Exception e) {
                    e.printStackTrace();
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
            this.backImage.setImageBitmap(null);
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
            this.backImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (GridBitmaps_Activity.image_pos == 0) {
            this.currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.backImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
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
        this.backImage.setImageBitmap(null);
        if (Global.isAddAudio && Global.musicPath != null) {
            // Same timing as the theme click: (maxLength - minLength) seconds turned into
            // milliseconds, queued before the player is prepared.
            mMediaHandler.removeCallbacks(mediaPauseTask);
            mMediaHandler.postDelayed(mediaPauseTask, Global.maxLength * 1000 - Global.minLength * 1000);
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
            // Posted to the UI thread because the animation touches views.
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
                        } catch (Exception e) {
                            Toast toast = Toast.makeText(PreviewActivity.this.getApplicationContext(), "load animation", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    }
                });
                // Every animated case follows the same pattern: raise count, play the entry effect
                // on currentImage, and in its end callback schedule t2, check for the last
                // picture, then play the exit effect on backImage.
                switch (animation) {
                    case "Fade":
                        this.count++;
                        // Fade is the only entry effect with a 100 ms start delay. The others use
                        // none or an explicit 0.
                        this.yoString = YoYo.with(Techniques.FadeIn).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(this.slideDuration).delay(100).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                // backImage gets the same picture that just entered, so the
                                // exit effect plays on this copy while currentImage is free for
                                // the next file.
                                setImage(backImage, file.getAbsolutePath());
                                // The exit effect waits timeinterval * 150 ms before starting,
                                // e.g. 3 s → 450 ms, and then runs for slideDuration (2000 ms).
                                yoString1 = YoYo.with(Techniques.FadeOut).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FadeEffectEndListener()).playOn(backImage);


                            }
                        }).playOn(this.currentImage);
                        // Returning right after starting the effect keeps each call to a single
                        // picture. The rest of the work happens in the end callback.
                        return;
                    case "Rotate":
                        this.count++;
                        // Same pattern as Fade, with a rotate-in entry and a rotate-out exit.
                        this.yoString = YoYo.with(Techniques.RotateInUpLeft).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                // Exit effect delayed by timeinterval * 150 ms, as in the other
                                // cases.
                                yoString1 = YoYo.with(Techniques.RotateOutDownRight).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RotateEffectEndListener()).playOn(backImage);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Bounce":
                        this.count++;
                        // Same pattern as Fade, with a bounce-in entry and a roll-out exit.
                        this.yoString = YoYo.with(Techniques.BounceIn).duration(this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new BounceEffectEndListener()).playOn(backImage);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Random":
                        int random1 = new Random().nextInt(this.technique_arr.length);
                        this.count++;
                        // The entry technique comes from technique_arr at index random1. The start
                        // delay is set explicitly to 0.
                        this.yoString = YoYo.with(this.technique_arr[random1]).duration(this.slideDuration).delay(0).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RandomEffectEndListener()).playOn(backImage);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Rolling":
                        this.count++;
                        // This is the only animated case that sets no pivot. It uses RollIn and
                        // RollOut.
                        this.yoString = YoYo.with(Techniques.RollIn).duration(this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.RollOut).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RollingEffectEndListener()).playOn(backImage);


                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Slide":
                        // nextInt(slide.length) returns 0 to 3, one index per direction in slide.
                        int random = new Random().nextInt(this.slide.length);
                        this.count++;
                        // The entry direction is random on each call. The exit is always
                        // SlideOutRight.
                        this.yoString = YoYo.with(this.slide[random]).duration(this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.SlideOutRight).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new SlideEffectEndListener()).playOn(backImage);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Zoom":
                        this.count++;
                        // Zoom uses Pulse for its entry and ZoomOutDown for its exit.
                        this.yoString = YoYo.with(Techniques.Pulse).duration(this.slideDuration).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.ZoomOutDown).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new ZoomEffectEndListener()).playOn(backImage);

                            }
                        }).playOn(this.currentImage);
                        return;
                    case "Flip":
                        this.count++;
                        // Flip enters on the X axis and exits with FlipOutY.
                        this.yoString = YoYo.with(Techniques.FlipInX).pivot(Float.MAX_VALUE, Float.MAX_VALUE).duration(this.slideDuration).interpolate(new AccelerateDecelerateInterpolator()).withListener(new Animator.AnimatorListener() {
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
                                setImage(backImage, file.getAbsolutePath());
                                yoString1 = YoYo.with(Techniques.FlipOutY).duration(slideDuration).delay(timeinterval * 150).interpolate(new AccelerateDecelerateInterpolator()).withListener(new FlipEffectEndListener()).playOn(backImage);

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
        imgname = 0;
        mHandler.removeCallbacks(t2);
        mHandler.removeCallbacks(t1);
        mMediaHandler.removeCallbacks(mediaPauseTask);
        mediaPlayer.release();
        mediaPlayer = null;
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

        progressBar = (ProgressBar) progress_dialog.findViewById(R.id.progress_id);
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
                backImage.setImageBitmap(null);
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
            mediaPlayer.stop();
            mediaPlayer.reset();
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
            // The name carries the current time in milliseconds, so no earlier video has it and
            // "-y" overwrites none of them.
            FileName = "MyVideo_" + System.currentTimeMillis() + ".mp4";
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
            mediaPlayer.stop();
            mediaPlayer.reset();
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
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen audio comes back to onActivityResult with request code 10.
        startActivityForResult(intent, 10);
    }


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
                    // maxLength are assigned again, and the same player is reset, prepared and
                    // started again.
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
                            mediaPlayer.reset();
                            try {
                                mediaPlayer.setDataSource(Global.musicPath);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                mediaPlayer.prepare();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Playback and the preview restart run inside the catch, so the screen
                            // reacts even without a duration.
                            mediaPlayer.start();
                            overlayImage.setVisibility(View.INVISIBLE);
                            count = 0;
                            currentImage.setImageBitmap(null);
                            backImage.setImageBitmap(null);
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
                        mediaPlayer.reset();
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


                backImage.setImageBitmap(null);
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
                    // release() only; the assignments and the player's restart after the block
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
                            mediaPlayer.reset();
                            try {
                                mediaPlayer.setDataSource(Global.musicPath);
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                            try {
                                mediaPlayer.prepare();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            mediaPlayer.start();
                            overlayImage.setVisibility(View.INVISIBLE);
                            count = 0;
                            currentImage.setImageBitmap(null);
                            backImage.setImageBitmap(null);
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
                        mediaPlayer.reset();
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
                backImage.setImageBitmap(null);
                animationstr = animation;
                mHandler.removeCallbacks(t2);
                mHandler.postDelayed(t2, 1);
            }
        }

        else if (requestCode == STICKERS_RESULT && resultCode == RESULT_OK) {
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
                // against the delay. An earlier pending mediaPauseTask is removed first, so only
                // this one stays queued.
                mMediaHandler.removeCallbacks(mediaPauseTask);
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
                mMediaHandler.removeCallbacks(mediaPauseTask);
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
            backImage.setImageBitmap(null);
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
                    // The stream type must be set before prepare(). reset() returns the player to
                    // the idle state setDataSource requires, whatever the last track left it in.
                    mediaPlayer.reset();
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
                    byte[] verBytes = data.getByteArrayExtra("img_ver");
                    byte[] horBytes = data.getByteArrayExtra("img_hor");
                    byte[] squareBytes = data.getByteArrayExtra("img_square");
                    if (scal.equals("scale=360:640")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(verBytes));
                        // Uses the context field, which must already be set when this result
                        // arrives.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                    if (scal.equals("scale=640:360")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(horBytes));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                    if (scal.equals("scale=420:420")) {
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(squareBytes));
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

                        iv_temp.setImageDrawable(bitmapDrawable);
                    }
                }

                // Each template id makes one text view visible and hides three of txt_top,
                // txt_bottom, txt_top_right and txt_bottom_right. txt_center is hidden and
                // txt_top's turn undone first; ids 20, 35, 60, 65 and 68 show txt_center again,
                // id 17 turns txt_top. Ids outside 1..69 change no other text view; only the image
                // above is updated.
                txt_top.setRotation(0);
                txt_center.setVisibility(View.GONE);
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

                    // Undone before the next template is applied, so only this one shows txt_top
                    // turned 270 degrees.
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
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(10, 0, 2, 7);
                        txt_top.setTextSize(20);
                        txt_top.setLayoutParams(params);
                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_3);
                        params.setMargins(20, 0, 4, 0);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(params);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(20, 15, 0, 10);
                        txt_top.setTextSize(24);
                        txt_top.setLayoutParams(params);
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
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txt_top.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    if (scal.equals("scale=360:640")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_7_ver);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(5, 0, 2, 7);
                        txt_top.setTextSize(22);
                        txt_top.setLayoutParams(params);

                    }
                    if (scal.equals("scale=640:360")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight);
                        params.setMargins(12, 0, 4, 0);
                        txt_top.setLayoutParams(params);
                    }
                    if (scal.equals("scale=420:420")) {
                        params.width = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                        params.height = getResources().getDimensionPixelSize(R.dimen.txt_hight_4);
                        params.setMargins(12, 0, 0, 10);
                        txt_top.setLayoutParams(params);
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


    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row of the result is read.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else {
            // Null is returned only when the resolver gives no cursor.
            return null;
        }
    }

    private void mergeSongs(File targetFile, List<File> listSourceFiles) {


        try {
            // Opening the output truncates targetFile, so its earlier contents are not kept.
            FileOutputStream fos = new FileOutputStream(targetFile);
            FileInputStream in = new FileInputStream(targetFile);
            for (File sourceFile : listSourceFiles) {
                if (sourceFile.exists()) {
                    FileInputStream fis = new FileInputStream(sourceFile);
                    SequenceInputStream sis = new SequenceInputStream(in, fis);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Only fis is read, so each existing source is appended whole in list
                        // order, and missing files are skipped.
                        int len = fis.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fis.close();
                    sis.close();
                }
            }
            fos.flush();
            fos.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if all pixels are transparent.
    public Bitmap cropToVisibleBounds(Bitmap src) {
        // The bounds start inverted, so the first visible pixel overwrites all four. If no pixel
        // is visible, lastXLoc stays -1 and the check below returns null.
        int firstXLoc = src.getWidth();
        int lastXLoc = -1;
        int firstYLoc = src.getHeight();
        int lastYLoc = -1;
        for (int yy = 0; yy < src.getHeight(); yy++) {
            for (int xx = 0; xx < src.getWidth(); xx++) {
                // The alpha is the top byte of the ARGB int. Any alpha above 0, even faint, counts
                // as visible.
                if (((src.getPixel(xx, yy) >> 24) & 255) > 0) {
                    if (xx < firstXLoc) {
                        firstXLoc = xx;
                    }
                    if (xx > lastXLoc) {
                        lastXLoc = xx;
                    }
                    if (yy < firstYLoc) {
                        firstYLoc = yy;
                    }
                    if (yy > lastYLoc) {
                        lastYLoc = yy;
                    }
                }
            }
        }
        if (lastXLoc < firstXLoc || lastYLoc < firstYLoc) {
            return null;
        }
        // Bounds are inclusive, hence the +1. For example, visible columns 3 through 7 give a
        // width of 5.
        return Bitmap.createBitmap(src, firstXLoc, firstYLoc, (lastXLoc - firstXLoc) + 1, (lastYLoc - firstYLoc) + 1);
    }

    private void createFolder() {

        File outFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS) + File.separator + "Photo Videos Maker");

        if (!outFile.exists())
            outFile.mkdirs();
        File outFile_image = new File(String.valueOf(outFile) + File.separator + "images");
        File outFile_audio = new File(String.valueOf(outFile) + File.separator + "Photo Videos Maker");
        File outFile_vid = new File(String.valueOf(outFile) + File.separator + "audios");


        // save() writes its frames into this images folder.
        if (!outFile_image.exists())
            outFile_image.mkdirs();
        if (!outFile_audio.exists())
            outFile_audio.mkdirs();
        if (!outFile_vid.exists())
            outFile_vid.mkdirs();

    }

    private class ThreadOne extends Thread {
        public void run() {

            // doSomething updates views and captures a view, so it must run on the UI thread.
            runOnUiThread(new inner2());

        }

        private void doSomething() {
            try {


                // The indeterminate flag makes the notification bar animate instead of showing
                // imgname as a fraction.
                mBuilder.setProgress(imgname, imgname, true);

                // The same id on every call replaces one notification instead of stacking new
                // ones.
                mNotifyManager.notify(android.R.attr.id, mBuilder.build());

                if (imgname <= 100) {
                    progressBar.setProgress(imgname);

                    textone.setText(String.valueOf(imgname) + "%");

                    // This overwrites the percent text set just above, so the label ends up as,
                    // for example, "42/100".
                    textone.setText(imgname + "/" + "100");

                }
                // The overlay is hidden before capture so it does not appear in the saved frame.
                if (overlayImage.getVisibility() == View.VISIBLE) {

                    overlayImage.setVisibility(View.GONE);

                }

                save(getBitmapFromView(findViewById(R.id.mainrelative)), imgname);


            } catch (Exception e) {

                Thread.interrupted();

            }
        }

        class inner2 implements Runnable {
            public void run() {

                try {


                    doSomething();
                    try {
                        nextImageName();
                        // t1 is handed over as a plain Runnable, so its run() executes on
                        // mHandler's looper rather than as a started thread; each frame queues the
                        // next one 100 ms later, the interval the encoder plays frames at (-r 10.0).
                        mHandler.postDelayed(t1, 100);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        private Bitmap getBitmapFromView(View view) {
            // The view must already be laid out; a zero width or height makes createBitmap throw.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return returnedBitmap;
        }

        private void save(Bitmap finalBitmap, int count) {
            File myDir = null;

            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() +
                    File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator;
            myDir = new File(root);

            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // Frame files are indexed by count, for example count 7 gives image7.jpg. Any older
            // file with that name is deleted first.
            String fname = "image" + count + ".jpg";
            File file = new File(myDir, fname);
            if (file.exists()) file.delete();
            try {
                fileOutputStream = new FileOutputStream(file);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The output is twice the size in the scale string. For example, "scale=640:360" gives
            // a 1280x720 JPEG.
            if (scal.equals("scale=640:360")) {
                Bitmap scaled = Bitmap.createScaledBitmap(finalBitmap, 1280, 720, false);
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            if (scal.equals("scale=360:640")) {
                Bitmap scaledder = Bitmap.createScaledBitmap(finalBitmap, 720, 1280, false);
                scaledder.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            if (scal.equals("scale=420:420")) {
                Bitmap scaledse = Bitmap.createScaledBitmap(finalBitmap, 840, 840, false);
                scaledse.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }

            // Recycled right after compressing, so finalBitmap must not be used after save
            // returns.
            finalBitmap.recycle();
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public class MyListAdapter extends ArrayAdapter<RowItem> {

        Context context;
        int resource;

        public MyListAdapter(Context context, int resource, List<RowItem> objects) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            // The list is stored in the activity's rowItems field, so the activity and the adapter
            // share it.
            rowItems = objects;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(context).inflate(resource, null, false);

            // These are activity fields, so after a pass they point at the last row inflated.
            txtEng1 = (ImageView) view.findViewById(R.id.txtEng1);
            txtview = (TextView) view.findViewById(R.id.txtview);

            if (rowItems != null) {
                txtview.setText(rowItems.get(position).getTitle());

            }

            // Each title doubles as a color string; Color.parseColor throws
            // IllegalArgumentException unless it is a valid color such as "#FF0000".
            ImageViewCompat.setImageTintList(txtEng1, ColorStateList.valueOf(Color.parseColor(rowItems.get(position).getTitle())));


            return view;
        }


    }

}
