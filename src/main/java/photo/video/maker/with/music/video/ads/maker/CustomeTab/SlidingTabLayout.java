/*
 * Builds its own tab row from a list of CustomTabEntity and keeps it in step with a ViewPager.
 * setViewPager creates one vertical icon-and-title view per entity and registers this view as the
 * pager's page listener. Every page selection, whether from a tab tap or a swipe, then goes
 * through updateTabSelection, which restyles every tab and scrolls the chosen one toward the
 * middle. Child i of mTabsContainer is built from mTabEntities.get(i), and the restyling relies on
 * that pairing.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeTab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A scrolling row of tabs (icon over title) bound to a ViewPager: tab i opens page i, and the
 * selected page's tab shows its selected icon, a tinted background and an accent title. An icon
 * id of 0 shows the title alone.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_BG = Color.parseColor("#FCE4EC");
    private static final int SELECTED_TEXT = Color.parseColor("#FF4081");
    private static final int UNSELECTED_TEXT = Color.parseColor("#616161");

    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        // One horizontal LinearLayout holds all the tabs; with fillViewport it stretches to at
        // least the width of the scroll view.
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, ArrayList<CustomTabEntity> tabEntities) {
        mViewPager = vp;
        mTabEntities = tabEntities;
        // Removing the listener first keeps a repeated setViewPager from registering it twice,
        // which would restyle the tabs twice per page change.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        mTabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mTabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // Padding is given in dp, 12 by 6, which at density 2 becomes 24 by 12 pixels.
            tab.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));

            ImageView icon = new ImageView(getContext());
            // The icon is child 0 and the title is child 1; updateTabSelection finds them by those
            // indexes.
            tab.addView(icon, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setText(mTabEntities.get(i).getTabTitle());
            tab.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // When the tabs fit on screen, weight 1 shares the spare width among them; when they
            // don't fit, the row is wider than the view and scrolls.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // onPageSelected fires only when the page changes, so the starting page is styled here.
        updateTabSelection(mViewPager.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            LinearLayout tab = (LinearLayout) mTabsContainer.getChildAt(i);
            CustomTabEntity entity = mTabEntities.get(i);
            int iconId = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView icon = (ImageView) tab.getChildAt(0);
            // An id of 0 hides the icon with GONE, so the tab shrinks to its title instead of
            // keeping an empty 32 dp square.
            if (iconId != 0) {
                icon.setImageResource(iconId);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(selected ? SELECTED_TEXT : UNSELECTED_TEXT);
            title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setBackgroundColor(selected ? SELECTED_BG : Color.TRANSPARENT);
        }
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's centre meets the view's centre. For example, a tab with left
            // 600 px and width 100 px in a 400 px view gives 600 - (400 - 100) / 2 = 450.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
