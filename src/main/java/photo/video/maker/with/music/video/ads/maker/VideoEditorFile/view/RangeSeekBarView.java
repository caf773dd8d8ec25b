package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The range seek bar that OnRangeSeekBarListener reports on.
 */
public class RangeSeekBarView extends View {

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
