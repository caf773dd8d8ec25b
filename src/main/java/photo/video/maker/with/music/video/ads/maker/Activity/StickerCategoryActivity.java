/*
 * Builds the sticker picker by handing TabHostActivity three parallel lists: the titles, the icons
 * and one fragment per category. All three are in the same order, so index i of each describes the
 * same tab. This class only sets up the tabs; choosing a sticker is handled in the fragments.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.os.Bundle;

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
public class StickerCategoryActivity extends TabHostActivity {

    /**
     * Same order as the fragments in onCreate and the "tab" numbers they send.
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

    /**
     * There are eleven titles, matching the eleven icons above and the eleven fragments in
     * onCreate. setTabs pairs them by position and reads icons[i] for each title, so adding or
     * moving a category means changing all three lists at the same index.
     */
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
        // tabIcons is passed as the icon list, and TabHostActivity uses each id as both the
        // selected and the unselected icon. A tab's picture therefore stays the same when it is
        // selected; only its title colour, bold type and background change.
        setTabs(str_title, tabIcons,
                new Stickerfragment(),
                new NewStickerfragment(),
                new ComingSoonStickerFragment(),
                new FestivalStickerFragment(),
                new BirthdayStickerFragment(),
                new LoveStickerFragment(),
                new EmojiStickerFragment(),
                new JewellryStickerFragment(),
                new SpeechStickerFragment(),
                new CuteFaceStickerFragment(),
                new FoodStickerFragment());
    }
}
