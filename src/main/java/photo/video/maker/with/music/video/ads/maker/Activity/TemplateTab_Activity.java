/*
 * Shows the template picker as eleven text-only tabs: a trending tab first, then ten categories.
 * Each tab is backed by its own fragment, built here and handed to TabHostActivity.setTabs.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.os.Bundle;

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
public class TemplateTab_Activity extends TabHostActivity {

    /**
     * Index i names the fragment at position i in onCreate. With Trending at 0, the categories
     * take tabs 1 to 10, so inserting a title anywhere shifts every later tab and needs the
     * fragment list changed at the same index.
     */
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
        // A new int array is all zeros, and SlidingTabLayout hides the icon for id 0, so every tab
        // shows its title alone.
        setTabs(str_title, new int[str_title.length],
                new TrendingFragment(),
                new AdsProFragment(),
                new FestivalFragment(),
                new LoveFragment(),
                new MarketingFragment(),
                new ECommerceFragment(),
                new BussinessFragment(),
                new WeddingFragment(),
                new PortfolioFragment(),
                new HolidayFragment(),
                new CelebrationFragment());
    }
}
