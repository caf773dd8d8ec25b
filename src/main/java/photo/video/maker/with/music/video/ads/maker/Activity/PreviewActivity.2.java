package photo.video.maker.with.music.video.ads.maker.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.CircleProgressBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ColorPickerSeekBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ZoomTextView;
import photo.video.maker.with.music.video.ads.maker.Interf.DoubleClickListener;
import photo.video.maker.with.music.video.ads.maker.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.Model.RowItem;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.Sticker;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.Utils.Temp_values;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;

/**
 * Preview screen for the picked images. It shows the chosen template with one editable text slot,
 * and offers panels for music, stickers, free text, animation and slide duration. The images
 * arrive in the "values" intent extra. The template id, template picture and output scale are read
 * from shared preferences.
 */
public class PreviewActivity extends AppCompatActivity implements OnClickListener,
        TextFontAdapter.onRecyclerViewClicked
{
    ZoomTextView txt_top;
    ZoomTextView txt_bottom_right;
    ZoomTextView txt_bottom;
    ZoomTextView txt_center;
    ZoomTextView txt_top_right;
    LinearLayout durationPanel;

    LinearLayout lin_timer, lin_timer_close, lin_music_close;
    LinearLayout lin_music;
    LinearLayout lin_anim;
    LinearLayout lin_sticker;
    LinearLayout lin_temp;
    LinearLayout lin_text;
    LinearLayout lin_anim_close, lin_frame_close;
    private MediaPlayer mediaPlayer;
    private Handler mMediaHandler;
    LinearLayout musicLayout;
    ImageView img_music_check, img_nomusic_check;
    LinearLayout lin_no_music, lin_add_music;
    ColorPickerSeekBar colorPickerSeekBar;
    ImageButton addColorButton;
    RelativeLayout rel_main_effect;
    Bitmap bitmap;
    LinearLayout lin_main_effect;
    /**
     * Index of the next slide in the slideshow. The duration buttons reset it to 0 before
     * restarting.
     */
    private int count = 0;
    /**
     * Seconds per slide, 0 to 6, chosen with lin0..lin6.
     */
    private int progressVal = 2;
    /**
     * Milliseconds per slide, always progressVal * 1000 after a duration tap, e.g. 2 gives 2000.
     */
    private int slideDuration = 2000;
    private TextView title_duration1;
    ImageView imageView;
    ImageView imageViewOverlay;
    private StickerView sticker_view;
    /**
     * Paths of the images in imageArr, in the same order.
     */
    private String[] separated;
    private Thread t2;
    LinearLayout layoutFilters;
    Button buttonApply;
    LinearLayout layoutNavigation;
    LinearLayout fontPanel;
    LinearLayout bgLayout;
    ImageView blurImage;
    TextView statusText;
    ImageView imageViewPause;
    TextView textViewSubtitle;
    RecyclerView previewThemesList;
    ImageView imageViewBackground;
    ImageView currentImage;
    RelativeLayout mainRelativeLayout;
    private ProgressBar dialog;
    RelativeLayout loadingLayout;
    private Handler mHandler;
    private ArrayList<Image> imageArr;
    String scal;
    ImageView iv_temp, overlayImage;
    int temp_id;
    SharedPreferences sharedPreferences1;
    TextView text0, text1, text2, text3, text4, text5, text6;
    LinearLayout lin0, lin1, lin2, lin3, lin4, lin5, lin6;
    SharedPreferences Mypref_time;
    SharedPreferences.Editor editor_time;
    Context context;
    private CircleProgressBar video_complition_seek;
    int width;
    int height;
    ImageView iv_color, iv_center, iv_right, iv_left;
    TextView iv_done;
    private ImageView iv_gravity;
    ImageView iv_fontstyle;
    private Typeface type;
    int newPos;
    List<RowItem> rowItems;
    private String textForSticker;
    RecyclerView text_recyclerview;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Base value for the "time" preference. The duration buttons add 0 to 50000 to it.
     */
    int time = 40000;
    LinearLayout lin_right, lin_left, lin_center, lin_allignment;
    /**
     * Running YoYo animations, stopped before each restart so they do not run on cleared views.
     */
    private YoYo.YoYoString yoString;
    private YoYo.YoYoString yoString1;
    /**
     * Most recent text sticker. Read by the color seek bar and by the sticker double-tap editor.
     */
    private TextSticker sticker;
    /**
     * Name of the chosen animation. Copied into animationstr when the slideshow restarts.
     */
    private String animation = "Random";
    private String animationstr = "Random";
    /**
     * 0 until an alignment is picked, then 1 left, 2 center, 3 right. Shared by every text dialog.
     */
    int alignment = 0;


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
					mediaPlayer.reset();
					mediaPlayer.stop();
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						// The font comes from the assets file named at that position in
						// fontFileNames. Typeface.createFromAsset throws if the file is missing.
						// The chosen typeface is kept in the shared type field until another font
						// is picked.
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				// rowItems is rebuilt from englishTitle every time a dialog opens, so its
				// positions always match the color grid shown.
				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
							// cannot read, so every englishTitle entry must be a valid color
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
			txt_bottom_right.setVisibility(View.VISIBLE);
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
				txt_bottom.setTextSize(22);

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
		buttonApply = (Button) findViewById(R.id.default_music);
		buttonApply.setOnClickListener(this);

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
		layoutNavigation = (LinearLayout) findViewById(R.id.themes_layout);

		currentImage = (ImageView) findViewById(R.id.ivPreviewImageview1);
		imageViewPause = (ImageView) findViewById(R.id.ivPreviewBackImage1);


		// Both values 0 and 1 give FIT_CENTER. Any other value keeps the scale type set in the
		// layout.
		if (GridBitmaps_Activity.image_pos == 1) {
			currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageViewPause.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else if (GridBitmaps_Activity.image_pos == 0) {
			currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageViewPause.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}


		previewThemesList = (RecyclerView) findViewById(R.id.rvPreviewThemes1);
		imageViewOverlay = (ImageView) findViewById(R.id.toolbarBackBtn);

		imageViewOverlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		statusText = (TextView) findViewById(R.id.toolbarCreateVideo);
		imageViewBackground = (ImageView) findViewById(R.id.watermark_img);
		textViewSubtitle = (TextView) findViewById(R.id.toolbarText);

		mediaPlayer = new MediaPlayer();

		statusText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				statusText.setTextColor(Color.parseColor("#3dbff7"));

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
		fontPanel = (LinearLayout) findViewById(R.id.frames_layout);
		layoutFilters = (LinearLayout) findViewById(R.id.text_layout);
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
				layoutNavigation.setVisibility(View.VISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				fontPanel.setVisibility(View.INVISIBLE);
				layoutFilters.setVisibility(View.INVISIBLE);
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
				layoutNavigation.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				fontPanel.setVisibility(View.INVISIBLE);
				layoutFilters.setVisibility(View.INVISIBLE);
			}
		});

		lin_sticker.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Music is stopped before leaving for the sticker picker, whose result returns
				// under request code 420.
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.reset();
					mediaPlayer.stop();
				}

				lin_main_effect.setVisibility(View.VISIBLE);
				rel_main_effect.setVisibility(View.GONE);

				musicLayout.setVisibility(View.INVISIBLE);
				durationPanel.setVisibility(View.INVISIBLE);
				layoutNavigation.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				fontPanel.setVisibility(View.INVISIBLE);
				layoutFilters.setVisibility(View.INVISIBLE);

				preferences = getSharedPreferences("My_pref", MODE_PRIVATE);
				editor = preferences.edit();
				editor.putInt("pos_st", 0);
				// "pos_st" is reset to 0 with a synchronous commit before the sticker picker
				// starts.
				editor.commit();

				Intent sticker = new Intent(PreviewActivity.this, StickerCategoryActivity.class);
				startActivityForResult(sticker, 420);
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
					public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
						type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
						edittext.setTypeface(type);
						finalTextView2.setTypeface(type);
						newPos = position1;
					}
				});

				rowItems = new ArrayList<>();
				for (int i = 0; i < englishTitle.length; i++) {
					RowItem item = new RowItem(englishTitle[i]);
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
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_select);
								iv_center.setImageResource(R.drawable.a_center_unselect);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.LEFT);
								alignment = 1;
							}
						});

						lin_center.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								iv_left.setImageResource(R.drawable.a_left_unselect);
								iv_center.setImageResource(R.drawable.a_center_select);
								iv_right.setImageResource(R.drawable.a_right_unselect);
								edittext.setGravity(Gravity.CENTER);
								alignment = 2;
							}
						});

						lin_right.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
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
					public void onClick(View arg0) {
						inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
				layoutNavigation.setVisibility(View.INVISIBLE);
				bgLayout.setVisibility(View.INVISIBLE);
				fontPanel.setVisibility(View.INVISIBLE);
				layoutFilters.setVisibility(View.INVISIBLE);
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
						if (layoutFilters.getVisibility() == View.VISIBLE) {

							layoutFilters.setVisibility(View.INVISIBLE);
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
							public void onItemClicked(RecyclerView recyclerView, int position1, View v) {
								type = Typeface.createFromAsset(getAssets(), fontFileNames[position1]);
								edittext.setTypeface(type);
								finalTextView2.setTypeface(type);
								newPos = position1;
							}
						});

						rowItems = new ArrayList<>();
						for (int i = 0; i < englishTitle.length; i++) {
							RowItem item = new RowItem(englishTitle[i]);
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
									public void onClick(View arg0) {
										iv_left.setImageResource(R.drawable.a_left_select);
										iv_center.setImageResource(R.drawable.a_center_unselect);
										iv_right.setImageResource(R.drawable.a_right_unselect);
										edittext.setGravity(Gravity.LEFT);
										alignment = 1;
									}
								});

								lin_center.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
										iv_left.setImageResource(R.drawable.a_left_unselect);
										iv_center.setImageResource(R.drawable.a_center_select);
										iv_right.setImageResource(R.drawable.a_right_unselect);
										edittext.setGravity(Gravity.CENTER);
										alignment = 2;
									}
								});

								lin_right.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View arg0) {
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
							public void onClick(View arg0) {
								inputManager.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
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
					imageViewPause.setImageBitmap(null);
					count = 0;
					mHandler.removeCallbacks(t2);
					animationstr = animation;
					mHandler.postDelayed(t2, 1);
				}
			}
		});
	}


}
