package photo.video.maker.with.music.video.ads.maker.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.CustomeTab.CustomTabEntity;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.SlidingTabLayout;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.TabEntity;
import photo.video.maker.with.music.video.ads.maker.CustomeTab.ViewFindUtils;
import photo.video.maker.with.music.video.ads.maker.Fragments.Default_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.Default_Music_Fragment_Video;
import photo.video.maker.with.music.video.ads.maker.Fragments.My_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.My_Music_Fragment_Video;
import photo.video.maker.with.music.video.ads.maker.R;

/**
 * Music picker: default tracks and the device's audio. The fragments set the result and finish.
 */
public class Gallery_music_list_activity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    SharedPreferences preferences;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] str_title = new String[]{"Default Music", "My Music"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_host);

        // EditorActivity sets "pos_music" 1 to get the video forms. It is reset here, so a later
        // pick from PreviewActivity, which sets nothing, gets the preview forms.
        preferences = getSharedPreferences("My_pref", MODE_PRIVATE);
        int pos_music = preferences.getInt("pos_music", 0);
        preferences.edit().putInt("pos_music", 0).commit();

        final View decorView = getWindow().getDecorView();
        for (String title : str_title) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        viewPager = (ViewPager) ViewFindUtils.find(decorView, R.id.viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        if (pos_music == 1) {
            adapter.addFrag(new Default_Music_Fragment_Video());
            adapter.addFrag(new My_Music_Fragment_Video());
        } else {
            adapter.addFrag(new Default_Music_Fragment());
            adapter.addFrag(new My_Music_Fragment());
        }
        viewPager.setAdapter(adapter);
        tabLayout = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tabs1);
        tabLayout.setViewPager(viewPager, mTabEntities);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment) {
            mFragmentList.add(fragment);
        }
    }
}
