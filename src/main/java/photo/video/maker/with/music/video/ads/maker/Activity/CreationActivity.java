/*
 * Shows the user's saved work as swipeable pages: onCreate inflates the creation layout and gives
 * its ViewPager a MyCreationAdapter built from this activity and its fragment manager, and that
 * adapter supplies the pages.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import photo.video.maker.with.music.video.ads.maker.Adapter.MyCreationAdapter;
import photo.video.maker.with.music.video.ads.maker.R;

/**
 * My creations: the slideshows (PhotoVideoFragment) and the edited videos (VideoEditorFragment).
 */
public class CreationActivity extends AppCompatActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // The layout must hold a ViewPager with id creation_viewpager, or the next line throws.
        viewPager = findViewById(R.id.creation_viewpager);
        viewPager.setAdapter(new MyCreationAdapter(this, getSupportFragmentManager(), 2));
    }
}
