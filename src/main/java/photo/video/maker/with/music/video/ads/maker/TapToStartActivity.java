/*
 * A screen whose start button opens MainActivity. Nothing here finishes this activity, so it stays
 * underneath MainActivity.
 */
package photo.video.maker.with.music.video.ads.maker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the splash; its start button opens the home screen.
 */
public class TapToStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_to_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TapToStartActivity.this, MainActivity.class));
            }
        });
    }
}
