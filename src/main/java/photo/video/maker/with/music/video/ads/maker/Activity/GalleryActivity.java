/*
 * Hosts the photo-picking grid that GalleryView drives. It reads "multi_selection" (default false)
 * and "max" (default 12) from the launching intent, then passes the page layouts and that limit to
 * GalleryView. onPhotoSelection writes a selected count into the counter text. Two buttons expand
 * and collapse the lin_main panel, and each hides itself while showing the other. The static
 * finish flag is reset to 0 on each creation, and the activity closes itself on any later resume
 * where the flag holds -1.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import photo.video.maker.with.music.video.ads.maker.CustomeView.GalleryView;
import photo.video.maker.with.music.video.ads.maker.R;

public class GalleryActivity extends AppCompatActivity {
    /**
     * Static, so its value is shared by every instance; onResume closes this screen whenever it
     * holds -1.
     */
    public static int finish = 0;
    public static int count;
    LinearLayout lin_main;
    Button btnIncrease, btnDecrease;
    private GalleryView mGalleryPhoto;
    private TextView textviewCounter;
    private int maxSelection;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_collage_gallery_new);

        ImageView imageTb = (ImageView) findViewById(R.id.image_tb);
        imageTb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        GridView mList = (GridView) findViewById(R.id.hListView1);
        lin_main = (LinearLayout) findViewById(R.id.lin_main);
        LinearLayout linearLayoutGalleryPhoto = (LinearLayout) findViewById(R.id.layoutGalleryPhoto);
        LinearLayout scollBottom = (LinearLayout) findViewById(R.id.scollBottom);
        RelativeLayout relativeToolbar = (RelativeLayout) findViewById(R.id.toolbar_grid);
        textviewCounter = (TextView) findViewById(R.id.textview_photo_counter);
        Intent intent = getIntent();
        boolean isMultiSelection = intent.getBooleanExtra("multi_selection", false);
        // The selection limit; it is passed to GalleryView and is also the denominator of the
        // counter text.
        maxSelection = intent.getIntExtra("max", 12);
        mGalleryPhoto = new GalleryView(this, linearLayoutGalleryPhoto, mList,
                relativeToolbar, lin_main, maxSelection);
        mGalleryPhoto.setMultiSelection(isMultiSelection);

        // Resets the flag so that a -1 left by an earlier instance does not close this new screen
        // on its first resume.
        finish = 0;
        btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        // Expands the panel to the txt_width_10 dimension, then swaps the buttons so that only
        // Decrease shows; only this direction plays the push_up_in animation.
        btnIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the same view that the lin_main field already holds.
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lin_main);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_10);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearLayout.setLayoutParams(params);
                btnIncrease.setVisibility(View.GONE);
                btnDecrease.setVisibility(View.VISIBLE);
                linearLayout.startAnimation(AnimationUtils.loadAnimation(GalleryActivity.this.getApplicationContext(), R.anim.push_up_in));
            }
        });
        // Collapses the panel to the txt_width_34 dimension and shows Increase again, with no
        // animation.
        btnDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lin_main);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.height = getResources().getDimensionPixelSize(R.dimen.txt_width_34);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                linearLayout.setLayoutParams(params);
                btnDecrease.setVisibility(View.GONE);
                btnIncrease.setVisibility(View.VISIBLE);
            }
        });

    }

    public void onPhotoSelection(int countSelectedPhoto) {
        // Shows the count over the selection limit. For example, 3 selected photos show "(3/12)".
        this.textviewCounter.setText("(" + String.valueOf(countSelectedPhoto) + "/" + String.valueOf(maxSelection) + ")");
    }

    @Override
    public void onResume() {
        // Checked before super.onResume, so a screen flagged with -1 finishes as soon as it comes
        // back to the front.
        if (finish == -1) {
            finish();
        }
        super.onResume();

    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
