package photo.video.maker.with.music.video.ads.maker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.VideoGalleryActivity;

/**
 * The home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TheCardShop_Const.is_show_open_ad = 1;

        // My creations (J18); by name until CreationActivity joins the build, then CreationActivity.class.
        findViewById(R.id.home_my_creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClassName(MainActivity.this, getPackageName() + ".Activity.CreationActivity"));
            }
        });
        // end my creations
        // Video editor (J19): the device's videos.
        findViewById(R.id.btn_video_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VideoGalleryActivity.class));
            }
        });
    }
}
