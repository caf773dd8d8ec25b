/*
 * Lets a subclass build a tabbed screen with one call: setTabs inflates the shared layout, wraps
 * the given fragments in a pager adapter and binds a SlidingTabLayout to the pager. Tab taps and
 * swipes then stay in step.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.CustomeTab.CustomTabEntity;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.SlidingTabLayout;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.TabEntity;
import photo.video.maker.with.music.video.ads.maker.R;

/**
 * A screen of tabs over a ViewPager: tab i, with titles[i] and icons[i] (0 for none), shows pages[i].
 */
public abstract class TabHostActivity extends AppCompatActivity {

    /**
     * Replaces the content view, so a subclass calls it once from onCreate after super. icons
     * needs an entry for every title. The tabs are built from titles while the page count comes
     * from pages.length, so pages should have one fragment per title.
     */
    protected void setTabs(String[] titles, int[] icons, final Fragment... pages) {
        setContentView(R.layout.activity_tab_host);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The same id is used for both states, so a selected tab differs only in colour, bold
            // title and background.
            mTabEntities.add(new TabEntity(titles[i], icons[i], icons[i]));
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        SlidingTabLayout tabLayout = findViewById(R.id.tabs1);
        tabLayout.setViewPager(viewPager, mTabEntities);
    }
}
