/*
 * Lets the user place a movable text overlay on a video and burn it into a new file. onCreate
 * reads the input path and starting text from the Intent and plays the video in a loop. On the
 * player's first prepare it fits the view to the video and adds a text sticker; a double tap on
 * that sticker opens addTextDialog to change the text, font, colour and alignment. Save renders
 * the sticker layer to a PNG sized to the video's displayed width, and execFFmpegBinary overlays
 * it on the video in the background, passing the result to EditorActivity on success. The chosen
 * colour index, typeface and alignment live in fields shared by the dialog and the save path.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import photo.video.maker.with.music.video.ads.maker.CustomeView.KProgressHUD;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.Model.RowItem;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter.ColorAdapter;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter.FontListAdapter;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model.ColorModel;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.FileUtil;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils.VideoControl;

/**
 * Also acts as the click listener for the save and back buttons; onClick tells them apart by view
 * id.
 */
public class AddTextToVideo extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "AddTextToVideo";
    public static ImageView btn_back;
    public static EditText etName;
    public static String font_Name_check;
    /**
     * Colour of the first sticker: set to white in onCreate and passed to addTextSticker.
     */
    public static int textcolor;
    public static TextView btn_save;
    /**
     * Typeface of the first sticker, the bundled serif font loaded in onCreate.
     */
    public static Typeface defaultFont;
    /**
     * Starting sticker text from the Intent's "defaulttext" extra; getStringExtra gives null when
     * the extra is absent.
     */
    public static String defaultText;
    /**
     * Colour choices as hex strings for Color.parseColor. The dialog's grid shows them in this
     * order, and a grid position indexes straight into them.
     */
    public static final String[] textColors = {"#303242", "#394359", "#f2be8d", "#ba6c65", "#a45fbe", "#485188",
            "#3e3636", "#d72323", "#f5eded", "#611a26", "#2185d5", "#3a4750",
            "#d45ada", "#dd4747", "#ed6d54", "#ffbe5b", "#ffe559", "#ff6d3f",
            "#2cdec7", "#c457a2", "#3774ff", "#ffffff", "#83c7d4", "#87c97f"};

    /**
     * Pixel size the VideoView was given in onPrepared after fitting the video into
     * demoLinearLayout.
     */
    public static float layoutheight, layoutwidth;
    /**
     * Frame size from the file's metadata, before rotation is applied; the save uses one of the
     * two as the overlay width.
     */
    public static float videoheight, videowidth;
    public static RecyclerView mRecyclerView;
    public static ArrayList<ColorModel> colorList;
    TextView txtview;
    ImageView txtEng1;
    List<RowItem> rowItems;
    String output_path;
    ImageView iv_color;

    TextView iv_done;
    ArrayList<String> fontName;
    RecyclerView.LayoutManager fontLayoutManager;
    RecyclerView.Adapter fontAdapter;
    ArrayList<Integer> font;
    // The colour grid's pick; until one is made, white, the colour the text starts in.
    int newPos = Arrays.asList(textColors).indexOf("#ffffff");
    /**
     * Rotation metadata as a string such as "0" or "90". It is null when the metadata couldn't be
     * read, and a save then ends with a failure toast.
     */
    String rotation;
    ImageView iv_fontstyle;
    private ImageView iv_gravity;
    ImageView iv_left, iv_center, iv_right;
    LinearLayout lin_left, lin_center, lin_right;
    LinearLayout lin_allignment;

    VideoView videoView;
    private StickerView stickerView;
    private TextSticker sticker;
    private String videoPath;
    private String textForSticker;
    private long durationInMs;
    private Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_CENTER;
    /**
     * Bundled default font; it seeds both defaultFont and type.
     */
    private Typeface tf;
    /**
     * Typeface picked in the dialog. It starts as the default font and keeps the last pick across
     * dialog openings, even a cancelled one.
     */
    private Typeface type;
    private int capitalFlage;
    private GridView gridView;
    private ColorAdapter adapter;
    LinearLayout demoLinearLayout;
    KProgressHUD progressDialog;
    RelativeLayout relativeLayout;
    /**
     * Alignment picked in the dialog: 0 none yet, 1 left, 2 centre, 3 right; Done reads it.
     */
    int alignment = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is inflated, so the first layout already
        // covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_add_text_to_video_new);

        // Loaded from the app's assets; it becomes both the default sticker font and the dialog's
        // starting typeface.
        tf = Typeface.createFromAsset(getAssets(), "fonts/aftaserifthin.otf");
        textcolor = Color.WHITE;
        defaultFont = tf;
        type = tf;

        // Ensures the VideoKit/Video folder path is available; the same call later gives the
        // folder the saved video is written to.
        makeSubAppFolder(makeAppFolder("VideoKit"), "Video");


        // Names of the files under assets/fonts; the font list shows them, and a tap loads
        // fonts/<name>.
        fontName = new ArrayList<>(getAssertFile("fonts"));

        Intent intent = getIntent();
        if (intent != null) {
            videoPath = intent.getStringExtra("VideoPath");
            defaultText = intent.getStringExtra("defaulttext");
            Log.e(TAG, "Incoming Input File: " + videoPath);
        }
        durationInMs = VideoControl.getDuration(this, Uri.parse(videoPath));

        relativeLayout = findViewById(R.id.videoLayout);
        demoLinearLayout = findViewById(R.id.demoLinearLayout);
        videoView = findViewById(R.id.demovideoview);
        // The path is set here and again 100 ms later on the main looper. The sticker check in
        // onPrepared keeps a second prepare from adding another sticker.
        videoView.setVideoPath(videoPath);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.setVideoPath(videoPath);

            }
        }, 100);

        // The stored width, height and rotation decide how wide the saved overlay must be. If
        // reading them fails, this is logged and rotation stays unknown, so a save reports the
        // failure instead of using sizes left from another video.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            Log.e("Video", "Resolution: " + " Width: " + width + " Height: " + height + " :Rotation: " + rotation);

            // Float.parseFloat throws on a null string, so missing size metadata also ends in the
            // catch.
            videoheight = Float.parseFloat(height);
            videowidth = Float.parseFloat(width);
        } catch (Exception e) {
            e.printStackTrace();
            rotation = null;
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Fits the video inside demoLinearLayout without distortion. A 1920x1080 video
                // (ratio 1.78) in a 1080x1500 box (ratio 0.72) is wider, so it fills the width:
                // 1080 by 1080/1.78, about 607.
                float aspectRatio = (float) mp.getVideoWidth() / mp.getVideoHeight();
                float surfaceViewWidth = demoLinearLayout.getWidth();
                float surfaceViewHeight = demoLinearLayout.getHeight();
                float surfaceViewAspectRatio = surfaceViewWidth / surfaceViewHeight;

                ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();

                if (aspectRatio > surfaceViewAspectRatio) {
                    layoutParams.width = (int) surfaceViewWidth;
                    layoutParams.height = (int) (surfaceViewWidth / aspectRatio);
                } else {
                    layoutParams.width = (int) (surfaceViewHeight * aspectRatio);
                    layoutParams.height = (int) surfaceViewHeight;
                }

                Log.e("Aspect Video", "Resolution: " + " W: " + layoutParams.width + " H: " + layoutParams.height);

                // Kept in the static fields; the save path sizes the overlay from the metadata,
                // not from these values.
                layoutheight = layoutParams.height;
                layoutwidth = layoutParams.width;

                videoView.setLayoutParams(layoutParams);

                // The text is placed on the first prepare only; a later one (the path is set
                // twice, or the surface comes back) only fits the video again.
                if (sticker != null) {
                    return;
                }
                stickerView = findViewById(R.id.sticker_view);

                Drawable deleteDrawable;
                Drawable zoomDrawable;
                Drawable flipDrawable;

                deleteDrawable = ContextCompat.getDrawable(AddTextToVideo.this, R.drawable.sticker_ic_close_white_18dp);
                zoomDrawable = ContextCompat.getDrawable(AddTextToVideo.this, R.drawable.sticker_ic_scale_white_18dp);
                flipDrawable = ContextCompat.getDrawable(AddTextToVideo.this, R.drawable.sticker_ic_flip_white_18dp);

                // second argument is the icon's corner position on the sticker
                BitmapStickerIcon deleteIcon =
                        new BitmapStickerIcon(deleteDrawable, 1);
                deleteIcon.setIconEvent(new DeleteIconEvent());

                BitmapStickerIcon zoomIcon =
                        new BitmapStickerIcon(zoomDrawable, 3);
                zoomIcon.setIconEvent(new ZoomIconEvent());

                BitmapStickerIcon flipIcon =
                        new BitmapStickerIcon(flipDrawable, 0);
                flipIcon.setIconEvent(new FlipHorizontallyEvent());

                // Three corner controls: delete, zoom and horizontal flip. Each handles its own
                // touch through its event object.
                stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

                stickerView.setBackgroundColor(Color.TRANSPARENT);
                stickerView.setLocked(false);
                stickerView.setConstrained(true);

                // This sticker stays in the field and is never added to the view. addTextDialog
                // reads its text to prefill the edit box, while addTextSticker below adds a
                // separate sticker that is displayed.
                sticker = new TextSticker(AddTextToVideo.this);
                sticker.setText(defaultText);
                sticker.setTextColor(Color.WHITE);
                sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                sticker.resizeText();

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
                    public void onStickerFlipped(@NonNull Sticker sticker) {

                    }

                    @Override
                    public void onStickerZoomFinished(@NonNull Sticker sticker) {

                    }

                    // addTextDialog is opened from here. It is posted to the UI thread before the
                    // dialog is built.
                    @Override
                    public void onStickerDoubleTapped(@NonNull Sticker sticker) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addTextDialog();
                            }
                        });

                    }
                });

                // Adds the visible sticker: starting text, white, default alignment and default
                // font.
                addTextSticker(textcolor);
            }
        });

        // Playback is requested before prepare finishes; VideoView starts once the player is
        // ready.
        videoView.start();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Restarting on completion loops the preview.
                mediaPlayer.start();
            }
        });

        // A video that can't be played can't take text: the tool says so and closes. Returning
        // true marks the error as handled, so VideoView shows no error dialog of its own.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Toast.makeText(AddTextToVideo.this, "Failed to play Video", Toast.LENGTH_SHORT).show();
                finish();
                return true;
            }
        });

        // Creates the progress HUD that the save shows; a save relies on it already existing.
        initUI();

        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        btn_back = findViewById(R.id.btnback_text);
        btn_back.setOnClickListener(this);
    }

    /**
     * Builds a full-screen dialog for editing the sticker's text and style. Four tabs (text entry,
     * font list, colour grid, alignment) share one area, and each tab icon shows its own panel and
     * hides the others. Nothing reaches the video until Done, which builds a new TextSticker from
     * the edit box, the typeface in type and the colour index in newPos.
     */
    private void addTextDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_text_new1_video);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up as the dialog opens. Done and the font and colour tabs hide it
        // again.
        input.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // An off-screen TextView that only mirrors the chosen font and colour; it is never added
        // to a layout.
        final TextView txtEnteredText = new TextView(this);

        final EditText edittext = dialog.findViewById(R.id.edittext_dialog);
        // The edit box is also exposed through the static etName field.
        etName = edittext;
        final ImageView cancel_button = dialog.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final LinearLayout lyfontlist = dialog.findViewById(R.id.lyfontlist);
        lyfontlist.setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Prefilled from the field sticker, which holds the text last confirmed with Done, or the
        // starting text before any Done.
        edittext.setText(sticker.getText().toString());
        edittext.requestFocus();

        font = new ArrayList<>();

        mRecyclerView = dialog.findViewById(R.id.font_recycler_view);
        mRecyclerView.setHasFixedSize(true);


        fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(fontLayoutManager);
        // Given the font names and the empty list built just above.
        fontAdapter = new FontListAdapter(this, fontName, font);
        mRecyclerView.setAdapter(fontAdapter);

        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The typeface is stored in type as soon as it is tapped, so a later Done uses it
                // even if this dialog is cancelled first.
                type = Typeface.createFromAsset(getAssets(), "fonts/" + fontName.get(position));
                edittext.setTypeface(type);
                txtEnteredText.setTypeface(type);
            }
        });

        // There is one RowItem per hex string in textColors, so a grid position maps directly to
        // a colour.
        rowItems = new ArrayList<RowItem>();
        for (int i = 0; i < textColors.length; i++) {
            RowItem item = new RowItem(textColors[i]);
            rowItems.add(item);
        }
        MyListAdapter adapter = new MyListAdapter(this, R.layout.item_color_text, rowItems);

        final LinearLayout lycolorlist = dialog.findViewById(R.id.lycolorlist);
        lycolorlist.setVisibility(View.GONE);
        GridView gridView = dialog.findViewById(R.id.gvcolorlist);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Colours the edit box at once, so the user sees the choice while typing.
                edittext.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
                txtEnteredText.setTextColor(Color.parseColor(rowItems.get(position).getTitle()));
                // Only the index is kept. Done parses the colour again from rowItems, and the
                // index survives into later dialogs.
                newPos = position;
            }
        });

        LinearLayout lin_addtext = dialog.findViewById(R.id.lin_addtext);

        final ImageView iv_keyboard = dialog.findViewById(R.id.iv_keyboard);
        iv_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keyboard tab: marks its own icon selected and the others unselected, and shows
                // the text panel instead of the font and colour lists.
                iv_color.setImageResource(R.drawable.a_add_color_unselect);
                iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
                iv_fontstyle.setImageResource(R.drawable.a_text_style_unselect);
                iv_keyboard.setImageResource(R.drawable.a_add_text_icon_select);
                lin_addtext.setVisibility(View.VISIBLE);
                lyfontlist.setVisibility(View.GONE);
                lycolorlist.setVisibility(View.GONE);

            }
        });
        // Tapping the text panel brings the keyboard back for the edit box.
        lin_addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
        iv_fontstyle = dialog.findViewById(R.id.iv_fontstyle);
        // Font tab: shows the font list, hides the other panels and the keyboard.
        iv_fontstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyfontlist.setVisibility(View.VISIBLE);
                lycolorlist.setVisibility(View.GONE);
                lin_allignment.setVisibility(View.GONE);
                lin_addtext.setVisibility(View.GONE);
                iv_keyboard.setImageResource(R.drawable.a_add_text_icon_unselect);
                iv_color.setImageResource(R.drawable.a_add_color_unselect);
                iv_gravity.setImageResource(R.drawable.a_img_align_left_unselect);
                iv_fontstyle.setImageResource(R.drawable.a_text_style_select);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
            }
        });

        iv_color = dialog.findViewById(R.id.iv_color);
        // Colour tab: hides the keyboard first, then shows only the colour grid.
        iv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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

        // Looked up before the dialog is shown, because the font and colour tab handlers hide
        // lin_allignment when tapped.
        lin_allignment = dialog.findViewById(R.id.lin_allignment);
        lin_left = dialog.findViewById(R.id.lin_left);
        lin_center = dialog.findViewById(R.id.lin_center);
        lin_right = dialog.findViewById(R.id.lin_right);
        iv_left = dialog.findViewById(R.id.iv_left);
        iv_center = dialog.findViewById(R.id.iv_center);
        iv_right = dialog.findViewById(R.id.iv_right);

        iv_gravity = dialog.findViewById(R.id.iv_gravity);
        iv_gravity.setOnClickListener(new View.OnClickListener() {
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

                // The left, centre and right handlers are attached only when the alignment tab is
                // opened, so those rows don't respond before that. Each opening attaches them
                // again.
                lin_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_left.setImageResource(R.drawable.a_left_select);
                        iv_center.setImageResource(R.drawable.a_center_unselect);
                        iv_right.setImageResource(R.drawable.a_right_unselect);
                        // Aligns the edit box at once; alignment records the choice for Done.
                        edittext.setGravity(Gravity.LEFT);
                        alignment = 1;
                    }
                });
                lin_center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_left.setImageResource(R.drawable.a_left_unselect);
                        iv_center.setImageResource(R.drawable.a_center_select);
                        iv_right.setImageResource(R.drawable.a_right_unselect);
                        edittext.setGravity(Gravity.CENTER);
                        alignment = 2;

                    }
                });
                lin_right.setOnClickListener(new View.OnClickListener() {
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

        iv_done = dialog.findViewById(R.id.iv_done);

        final TextView enteredTextView = dialog.findViewById(R.id.txtEnteredText);
        enteredTextView.setDrawingCacheEnabled(true);
        iv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Empty text is refused with a centred toast, and the dialog stays open.
                String text = edittext.getText().toString();
                if (text.isEmpty()) {
                    Toast toast = Toast.makeText(getApplicationContext(), "text empty", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    enteredTextView.setText(text);
                    enteredTextView.setTypeface(type);
                    // newPos holds the last position clicked in the color grid (white's until
                    // one is), an index into rowItems, which has one entry per colour in
                    // textColors.
                    enteredTextView.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
                    // The alignment is applied to the dialog's preview view only; the new sticker
                    // below is always centred. A value of 0 (no pick yet) falls through to START.
                    if (alignment == 1) {
                        enteredTextView.setGravity(Gravity.START);
                    } else if (alignment == 2) {
                        enteredTextView.setGravity(Gravity.CENTER);
                    } else if (alignment == 3) {
                        enteredTextView.setGravity(Gravity.END);
                    } else {
                        enteredTextView.setGravity(Gravity.START);
                    }
                    textForSticker = edittext.getText().toString();
                    // A new sticker is built and handed to stickerView.replace instead of changing
                    // the old one in place. The field now points at it, so the next dialog
                    // prefills from it.
                    sticker = new TextSticker(AddTextToVideo.this);
                    sticker.setText(text);
                    sticker.setTypeface(type);
                    sticker.setTextColor(Color.parseColor(rowItems.get(newPos).getTitle()));
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.resizeText();
                    sticker.setTypeface(type);
                    stickerView.replace(sticker);
                    dialog.dismiss();

                }

            }
        });
        dialog.show();
        // The window size is set after show so the dialog fills the screen; the current attributes
        // are copied first so the others are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

    }

    /**
     * Save renders the sticker layer to an image, scales it to the video's displayed width, writes
     * it as a PNG and runs FFmpeg to lay it over the video from the top-left corner. Back leaves
     * with a slide animation.
     */
    @Override
    public void onClick(View v) {
        Bitmap b = null;
        switch (v.getId()) {
            case R.id.btn_save:
                btn_save.setTextColor(Color.parseColor("#3dbff7"));
                progressDialog.show();
                File f = new File(makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker"));
                // The PNG goes into VideoKit/Sticker under a millisecond timestamp name; that
                // folder is cleared after a successful encode.
                String imagepath = f.getPath() + "/" + System.currentTimeMillis() + ".png";

                // FileUtil supplies the file that stickerView.save renders into; decodeFile then
                // reads it back.
                File myPath = FileUtil.getNewFile(AddTextToVideo.this, "Sticker");

                if (myPath != null) {

                    // With rotation 90 or 270 the frame is shown turned, so the stored height is
                    // the displayed width: a 1920x1080 file with rotation 90 gets an overlay 1080
                    // wide. Any other value, including null, leaves b null.
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                        stickerView.save(myPath, stickerView, videoheight);
                        Log.e(TAG, "onClick: Video Width: " + videowidth + " Video Height: " + videoheight);
                        b = decodeFile(myPath.getPath(), videoheight);
                    } else if ("0".equals(rotation) || "180".equals(rotation)) {
                        stickerView.save(myPath, stickerView, videowidth);
                        Log.e(TAG, "onClick: Video Width: " + videowidth + " Video Height: " + videoheight);
                        b = decodeFile(myPath.getPath(), videowidth);
                    }
                    // Without a bitmap there is no overlay to encode, so the save stops here.
                    if (b == null) {
                        progressDialog.dismiss();
                        Toast.makeText(this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    try {
                        // PNG is lossless and keeps the alpha channel, so the parts of the
                        // transparent sticker layer around the text stay see-through in the
                        // overlay.
                        FileOutputStream fos = new FileOutputStream(imagepath);
                        b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    progressDialog.dismiss();
                    Toast.makeText(this, "the file is null", Toast.LENGTH_SHORT).show();
                }
                String destinationPath = makeSubAppFolder(makeAppFolder("VideoKit"), "Video");
                // The output name carries the current time in milliseconds, as in VID_<ms>.mp4.
                output_path = destinationPath + "/VID_" + System.currentTimeMillis() + ".mp4";

                // The video is the first input and the PNG the second. overlay=0:0 puts the
                // image's top-left at the frame's top-left, which is why the image was scaled to
                // the frame width. -y overwrites, -r 25 sets 25 fps, the video bitrate is held at
                // 5000k, and the audio is 2 channels at 22050 Hz.
                String[] finalCommand = {"-y", "-i", videoPath, "-i", imagepath, "-filter_complex", "overlay=0:0", "-r", "25", "-b:v", "5000k", "-minrate", "5000k", "-maxrate", "5000k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", output_path};

                // Runs in the background; the HUD stays up until the callback dismisses it.
                execFFmpegBinary(finalCommand);

                break;

            case R.id.btnback_text:
                onBackPressed();
                break;
        }
    }

    // scales the bitmap to the given width, keeping its aspect ratio
    private Bitmap decodeFile(String path, float vidsize) {
        // Returns null when the file can't be decoded. For example, a 720x1280 render with vidsize
        // 1080 becomes 1080 by 1080*1280/720 = 1920, with the height cut to an int.
        Bitmap b;
        b = BitmapFactory.decodeFile(path);
        if (b == null) {
            return b;
        }
        int originalWidth = b.getWidth();
        float originalHeight = b.getHeight();
        float newWidth = vidsize;
        float scaleHeight = vidsize * originalHeight / originalWidth;
        b = Bitmap.createScaledBitmap(b, (int) newWidth, (int) scaleHeight, true);
        return b;
    }

    /**
     * Called from onPrepared after stickerView has been found. It adds a sticker with the starting
     * text, the given colour, centred alignment and the default font; any exception is only
     * logged.
     */
    public void addTextSticker(int color) {
        try {
            TextSticker sticker = new TextSticker(AddTextToVideo.this);
            sticker.setText(defaultText);
            sticker.setTextColor(color);
            sticker.setTextAlign(defaultAlignment);
            sticker.resizeText();
            sticker.setTypeface(defaultFont);
            stickerView.addSticker(sticker);
        } catch (Exception e) {
            Log.e(TAG, "addTextSticker: " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the colour grid layout for the new orientation.
        orientationBasedUI(newConfig.orientation);
    }

    private void orientationBasedUI(int orientation) {
        WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        if (adapter != null) {
            // Colour cells are a fraction of the screen width: 8 across in portrait, 15 in
            // landscape. On a 1080-pixel-wide screen a portrait cell is 1080/8 = 135.
            int size = orientation == Configuration.ORIENTATION_PORTRAIT ? metrics.widthPixels / 8 : metrics.widthPixels / 15;
            adapter.setLayoutParams(size);
        }

        gridView.setNumColumns(orientation == Configuration.ORIENTATION_PORTRAIT ? 8 : 15);
    }

    private void initUI() {

        // Determinate spinner with a fixed label, 100 by 100. It is made non-cancellable so it
        // can't be dismissed while FFmpeg runs.
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("Loading...")
                .setDimAmount(0.5f)
                .setSize(100, 100);

        progressDialog.setCancellable(false);

    }

    /**
     * Starts FFmpeg in the background, and the callback chooses between success, cancel and any
     * other return code. An exception while starting is only printed.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            FFmpeg.executeAsync(command, new ExecuteCallback() {
                @Override
                public void apply(final long executionId, final int returnCode) {
                    if (returnCode == RETURN_CODE_SUCCESS) {
                        Log.i("Config.TAG", "Async command execution completed successfully.");
                        Log.e(TAG, "Success");

                        // On success the input path goes to deleteFile, the temporary sticker
                        // folder is cleared, and the EditorActivity instance held in
                        // EditorActivity.editorActivity is finished. A new EditorActivity then
                        // opens on the output file, and this screen closes.
                        deleteFile(videoPath);
                        deleteTemp(makeSubAppFolder(makeAppFolder("VideoKit"), "Sticker"));

                        EditorActivity.editorActivity.finish();
                        progressDialog.dismiss();

                        Intent i = new Intent(AddTextToVideo.this, EditorActivity.class);
                        i.putExtra("VideoPath", output_path);
                        startActivity(i);
                        finish();
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    } else if (returnCode == RETURN_CODE_CANCEL) {
                        Log.i("Config.TAG", "Async command execution cancelled by user.");
                        Log.e(TAG, "Failure command : ffmpeg ");
                        progressDialog.dismiss();

                        Toast.makeText(AddTextToVideo.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.i("Config.TAG", String.format("Async command execution failed with returnCode=%d.", returnCode));
                        progressDialog.dismiss();
                        Toast.makeText(AddTextToVideo.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This slide runs opposite to the one used after a successful save.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // The preview pauses while the screen is in the background, and onResume restarts it.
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
            // Releases the player when the screen is destroyed.
            videoView.stopPlayback();
        }
    }

    /**
     * Grid adapter for the colour list. Each cell shows a hex code and an image tinted with that
     * colour.
     */
    public class MyListAdapter extends ArrayAdapter<RowItem> {

        Context context;
        int resource;

        public MyListAdapter(Context context, int resource, List<RowItem> rowItems) {
            super(context, resource, rowItems);
            this.context = context;
            this.resource = resource;
            // Also points the activity's rowItems at this list, so clicks and Done index the same
            // list the grid shows.
            AddTextToVideo.this.rowItems = rowItems;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(context);
            // Each call inflates a new cell, and convertView is not reused.
            convertView = inflater.inflate(resource, null, false);
            txtEng1 = convertView.findViewById(R.id.txtEng1);
            txtview = convertView.findViewById(R.id.txtview);

            if (rowItems != null) {
                txtview.setText(rowItems.get(position).getTitle());
            }
            // The tint is parsed from the same hex string that the cell's label shows.
            ImageViewCompat.setImageTintList(txtEng1, ColorStateList.valueOf(Color.parseColor(rowItems.get(position).getTitle())));
            return convertView;
        }


    }
}
