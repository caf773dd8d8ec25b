/*
 * The path read in onCreate is kept in videoUrl and used twice: as the VideoView's source and as
 * the share intent's "path". A null extra reaches both unchanged.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import photo.video.maker.with.music.video.ads.maker.Activity.ShareVideoActivity;
import photo.video.maker.with.music.video.ads.maker.R;

/**
 * Plays the video just rendered (extra videoUrl1); next hands it on to ShareVideoActivity with
 * typef 1, which moves it into the creations.
 */
public class FilterActivity_photo extends AppCompatActivity {
    VideoView videoView;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_photo);
        videoUrl = getIntent().getStringExtra("videoUrl1");
        videoView = findViewById(R.id.filter_videoview);
        videoView.setVideoPath(videoUrl);
        // start() comes right after setVideoPath, and looping is never set, so the clip plays once
        // and stops at its end.
        videoView.start();
        findViewById(R.id.filter_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FilterActivity_photo.this, ShareVideoActivity.class);
                intent.putExtra("path", videoUrl);
                intent.putExtra("typef", 1);
                startActivity(intent);
                // finish() runs after the share screen starts, so back doesn't return to this
                // preview.
                finish();
            }
        });
    }
}
