/*
 * Lets the user pick an output aspect ratio (horizontal, vertical or square) while a bundled
 * sample video plays, then moves on to the gallery. Each of the three buttons highlights its own
 * tile, resets the other two, and swaps the border overlay. It then commits a "scale_type" filter
 * string and an "image_size" ratio to the "mypref" preferences. Nothing is written until a button
 * is tapped, so pressing Next straight away leaves any values already stored there in effect.
 * onResume restarts the sample video each time the screen comes to the foreground.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.SplashActivity;

public class VideoPrapotionActivity extends AppCompatActivity {

    Toolbar toolbar;
    LinearLayout btn_horiz, btn_vertical, btn_square;
    ImageView img_border_ratio;
    VideoView videoview;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    LinearLayout lin_square, lin_ver, lin_hor;
    ImageView iv_square, iv_ver, iv_hor;
    RelativeLayout layout;
    TextView txt_square, txt_ver, txt_hor;

    @SuppressLint({"InlinedApi", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Lollipop and above */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_color));
        }

        setContentView(R.layout.activity_video_prapotion_new);
        layout = (RelativeLayout) findViewById(R.id.adView);
        // Banner failures are swallowed so the screen still opens without an ad.
        try {
            SplashActivity.tcsPVM_ads_class.loadBanner(VideoPrapotionActivity.this, layout);
        } catch (Exception e) {

        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon only finishes this screen and does not attempt an interstitial.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // "mypref" holds the aspect choice, which stays stored after this screen closes.
        sharedPreferences = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        videoview = (VideoView) findViewById(R.id.videoview);
        // The bundled video is addressed by an android.resource URI built from the package name
        // and the raw resource id.
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.original_video));
        videoview.start();

        img_border_ratio = (ImageView) findViewById(R.id.img_border_ratio);
        btn_horiz = (LinearLayout) findViewById(R.id.btn_horiz);
        btn_vertical = (LinearLayout) findViewById(R.id.btn_vertical);
        btn_square = (LinearLayout) findViewById(R.id.btn_square);

        lin_hor = (LinearLayout) findViewById(R.id.lin_hor);
        lin_square = (LinearLayout) findViewById(R.id.lin_square);
        lin_ver = (LinearLayout) findViewById(R.id.lin_ver);
        iv_hor = (ImageView) findViewById(R.id.iv_hor);
        iv_square = (ImageView) findViewById(R.id.iv_square);
        iv_ver = (ImageView) findViewById(R.id.iv_ver);
        txt_hor = (TextView) findViewById(R.id.txt_hor);
        txt_square = (TextView) findViewById(R.id.txt_square);
        txt_ver = (TextView) findViewById(R.id.txt_ver);
        // Every ratio handler follows the same pattern. It shows only its own check icon, gives
        // its tile the rounded highlight and the other two a transparent colour, sets its label
        // white and the others grey, then commits its two strings.
        btn_horiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_hor.setVisibility(View.VISIBLE);
                iv_square.setVisibility(View.GONE);
                iv_ver.setVisibility(View.GONE);
                lin_hor.setBackgroundResource(R.drawable.a_round_prppotion_bg_new);
                lin_square.setBackgroundResource(R.color.trans_prapotion);
                lin_ver.setBackgroundResource(R.color.trans_prapotion);
                txt_hor.setTextColor(Color.parseColor("#ffffff"));
                txt_square.setTextColor(Color.parseColor("#535363"));
                txt_ver.setTextColor(Color.parseColor("#535363"));
                img_border_ratio.setImageResource(R.drawable.border_horizontal);
                // Horizontal stores "scale=640:360" with image_size "4:3".
                editor.putString("scale_type", "scale=640:360");
                editor.putString("image_size", "4:3");
                // commit writes synchronously, so the choice is stored before the user can press
                // Next.
                editor.commit();
            }
        });
        btn_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_hor.setVisibility(View.GONE);
                iv_square.setVisibility(View.GONE);
                iv_ver.setVisibility(View.VISIBLE);
                lin_ver.setBackgroundResource(R.drawable.a_round_prppotion_bg_new);
                lin_square.setBackgroundResource(R.color.trans_prapotion);
                lin_hor.setBackgroundResource(R.color.trans_prapotion);
                txt_ver.setTextColor(Color.parseColor("#ffffff"));
                txt_square.setTextColor(Color.parseColor("#535363"));
                txt_hor.setTextColor(Color.parseColor("#535363"));
                img_border_ratio.setImageResource(R.drawable.border_vertical);
                // Vertical stores "scale=360:640" with image_size "9:16".
                editor.putString("scale_type", "scale=360:640");
                editor.putString("image_size", "9:16");
                editor.commit();

            }
        });
        btn_square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_hor.setVisibility(View.GONE);
                iv_square.setVisibility(View.VISIBLE);
                iv_ver.setVisibility(View.GONE);
                img_border_ratio.setImageResource(R.drawable.border_square);
                lin_square.setBackgroundResource(R.drawable.a_round_prppotion_bg_new);
                lin_ver.setBackgroundResource(R.color.trans_prapotion);
                lin_hor.setBackgroundResource(R.color.trans_prapotion);
                txt_square.setTextColor(Color.parseColor("#ffffff"));
                txt_hor.setTextColor(Color.parseColor("#535363"));
                txt_ver.setTextColor(Color.parseColor("#535363"));
                // Square stores "scale=420:420" with image_size "1:1".
                editor.putString("scale_type", "scale=420:420");
                editor.putString("image_size", "1:1");
                editor.commit();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main1, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities sitting above an existing
            // GalleryActivity in this task, instead of stacking another copy on top.
            case R.id.next:
                Intent mGallary = new Intent(VideoPrapotionActivity.this, GalleryActivity.class);
                mGallary.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mGallary);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true when there is an active network that is connected or still connecting. A null
     * NetworkInfo gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedPreferences = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        videoview = (VideoView) findViewById(R.id.videoview);
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.original_video));
        videoview.start();
    }
}
