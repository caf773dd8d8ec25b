package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView of the rotate screen's layout.
 */
public class VideoViewMain extends VideoView {

    public VideoViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
