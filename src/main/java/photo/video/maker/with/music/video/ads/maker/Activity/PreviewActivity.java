package photo.video.maker.with.music.video.ads.maker.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.CircleProgressBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ColorPickerSeekBar;
import photo.video.maker.with.music.video.ads.maker.CustomeView.ZoomTextView;
import photo.video.maker.with.music.video.ads.maker.Model.RowItem;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.StickerView;
import photo.video.maker.with.music.video.ads.maker.StickerViewFile.TextSticker;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;

/**
 * Screen that acts as its own click listener for views and as the callback for item clicks in the
 * font list.
 */
public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked{

    Button buttonApply;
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

    LinearLayout layoutNavigation;



    List<RowItem> rowItems;
    LinearLayout lin_left, lin_right, lin_allignment, lin_center, lin0, lin1, lin2, lin3, lin4, lin5, lin6;
    TextView iv_done;


    TextView text0, text1, text2, text3, text4, text5, text6;
    LinearLayout layoutFilters;
    LinearLayout musicLayout;
    ImageView currentImage,imageViewPause;


    private StickerView sticker_view;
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
    public static final String[] englishTitle = {"#394359", "#303242", "#000000", "#f2be8d",
            "#ba6c65", "#a45fbe", "#485188", "#3e3636", "#d72323",
            "#f5eded", "#611a26", "#2185d5", "#3a4750", "#d45ada",
            "#dd4747", "#ed6d54", "#ffbe5b", "#ffe559", "#ff6d3f",
            "#2cdec7", "#c457a2", "#3774ff", "#ffffff", "#83c7d4",
            "#87c97f"
            };


    ImageButton addColorButton;
    ColorPickerSeekBar colorPickerSeekBar;

    TextView textViewSubtitle;
    LinearLayout lin_no_music,durationPanel;
    ImageView img_music_check, img_nomusic_check, imageViewBackground, overlayImage,imageViewFrame,imageViewOverlay;

    ZoomTextView txt_top, txt_bottom, txt_center, txt_top_right, txt_bottom_right;

    private Handler mHandler;
    int newPos;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotifyManager;

    private ProgressBar dialog;
    private int imagwidth;
    private int imageheight;

    private ArrayList<Image> imageArr;


    RelativeLayout rel_main_effect,rel_temp;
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

    private Thread t2;

    private YoYo.YoYoString yoString, yoString1;

    private int progressVal = 2;
    private String animationstr = "Random";

    /**
     * One slide-in technique for each of the four directions.
     */
    private Techniques[] slide = {Techniques.SlideInRight,
            Techniques.SlideInLeft,
            Techniques.SlideInUp,
            Techniques.SlideInDown,};

    private int slideDuration = 2000;
    private Techniques[] technique_arr = {Techniques.Pulse, Techniques.ZoomIn,
            Techniques.SlideInLeft, Techniques.FlipInX,
            Techniques.Shake, Techniques.Wobble,Techniques.SlideInUp};

    TextView statusText;

    private TextView textone, title_duration1;

    RelativeLayout loadingLayout;
    int alignment = 0;

    private boolean cheakvideocallthread2 = false;
    /**
     * Boxed Boolean starting at false; any code that unboxes it would throw if it were ever set to
     * null.
     */
    private Boolean createvideoflag = false;
    /**
     * 400 * 100 evaluates to 40000.
     */
    int time = 400*100;
    private String[] separated;
    private String extension;
    private int timeinterval;
    private int count = 0;

    private String animation = "Random";

    /**
     * Static as well, so its value carries over between instances of this activity.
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




}
