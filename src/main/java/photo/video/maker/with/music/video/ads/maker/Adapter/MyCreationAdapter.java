/*
 * Supplies the pages of a fragment pager: position 0 builds a PhotoVideoFragment and position 1 a
 * VideoEditorFragment. The page count is the totalTabs passed in, and a position above 1 gets
 * null.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import photo.video.maker.with.music.video.ads.maker.Fragments.PhotoVideoFragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.VideoEditorFragment;

public class MyCreationAdapter extends FragmentPagerAdapter {
    private Context myContext;
    int totalTabs;

    public MyCreationAdapter(Context context, FragmentManager fragmentManager, int totalTabs) {
        super(fragmentManager);
        this.myContext = context;
        this.totalTabs = totalTabs;
    }

    /**
     * FragmentPagerAdapter calls this only for a page whose fragment the manager does not already
     * hold.
     */
    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new PhotoVideoFragment();
            case 1:
                return new VideoEditorFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.totalTabs;
    }
}
