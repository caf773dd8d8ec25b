package photo.video.maker.with.music.video.ads.maker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TheCardShop_Const.is_show_open_ad = 1;
    }
}
