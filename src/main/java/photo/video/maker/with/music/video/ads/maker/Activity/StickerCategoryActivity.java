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
import photo.video.maker.with.music.video.ads.maker.StickerFragment.BirthdayStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.ComingSoonStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.CuteFaceStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.EmojiStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.FestivalStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.FoodStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.JewellryStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.LoveStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.NewStickerfragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.SpeechStickerFragment;
import photo.video.maker.with.music.video.ads.maker.StickerFragment.Stickerfragment;

/**
 * Sticker picker for the preview: the 11 sticker categories. A tapped sticker's fragment returns
 * "tab" and "pos" and finishes.
 */
public class StickerCategoryActivity extends AppCompatActivity {
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Same order as the fragments in setupViewPager and the "tab" numbers they send.
     */
    final int[] tabIcons = {
            R.drawable.sale_tab,
            R.drawable.new_tab,
            R.drawable.cm_tab,
            R.drawable.fes_tab,
            R.drawable.bir_tab,
            R.drawable.lov_tab,
            R.drawable.emj_tab,
            R.drawable.jew_tab,
            R.drawable.spe_tab,
            R.drawable.cute_tab,
            R.drawable.food_tab,
    };

    private String[] str_title = new String[]{
            "Sale",
            "New",
            "Comming soon",
            "Festival",
            "Birthday",
            "Love",
            "Emojis",
            "Jewellery",
            "Speech Sticker",
            "Cute Face",
            "Food"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_host);

        final View decorView = getWindow().getDecorView();
        for (int i = 0; i < str_title.length; i++) {
            mTabEntities.add(new TabEntity(str_title[i], tabIcons[i], tabIcons[i]));
        }
        viewPager = (ViewPager) ViewFindUtils.find(decorView, R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tabs1);
        tabLayout.setViewPager(viewPager, mTabEntities);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new Stickerfragment());
        adapter.addFrag(new NewStickerfragment());
        adapter.addFrag(new ComingSoonStickerFragment());
        adapter.addFrag(new FestivalStickerFragment());
        adapter.addFrag(new BirthdayStickerFragment());
        adapter.addFrag(new LoveStickerFragment());
        adapter.addFrag(new EmojiStickerFragment());
        adapter.addFrag(new JewellryStickerFragment());
        adapter.addFrag(new SpeechStickerFragment());
        adapter.addFrag(new CuteFaceStickerFragment());
        adapter.addFrag(new FoodStickerFragment());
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
