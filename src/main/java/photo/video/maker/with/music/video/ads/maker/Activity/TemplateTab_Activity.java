package photo.video.maker.with.music.video.ads.maker.Activity;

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
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.AdsProFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.BussinessFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.CelebrationFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.ECommerceFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.FestivalFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.HolidayFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.LoveFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.MarketingFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.PortfolioFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.TrendingFragment;
import photo.video.maker.with.music.video.ads.maker.TemplateFragment.WeddingFragment;

/**
 * Template picker: trending, then the 10 categories in cat_id order 1..10. The fragments
 * download, count views and return the used template themselves.
 */
public class TemplateTab_Activity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private String[] str_title = new String[]{
            "Trending",
            "Ads Pro",
            "Festival",
            "Love",
            "Marketing",
            "E-Commerce",
            "Business",
            "Wedding",
            "Portfolio",
            "Holiday",
            "Celebration"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_host);

        final View decorView = getWindow().getDecorView();
        for (String title : str_title) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        viewPager = (ViewPager) ViewFindUtils.find(decorView, R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tabs1);
        tabLayout.setViewPager(viewPager, mTabEntities);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new TrendingFragment());
        adapter.addFrag(new AdsProFragment());
        adapter.addFrag(new FestivalFragment());
        adapter.addFrag(new LoveFragment());
        adapter.addFrag(new MarketingFragment());
        adapter.addFrag(new ECommerceFragment());
        adapter.addFrag(new BussinessFragment());
        adapter.addFrag(new WeddingFragment());
        adapter.addFrag(new PortfolioFragment());
        adapter.addFrag(new HolidayFragment());
        adapter.addFrag(new CelebrationFragment());
        viewPager.setAdapter(adapter);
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
