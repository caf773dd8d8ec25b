/*
 * Callbacks that each receive the RangeSeekBarView involved, an int index and a float value, at
 * four points: creation, start of a seek, during it, and its stop.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.listener;

import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.view.RangeSeekBarView;

public interface OnRangeSeekBarListener {
    void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);
}
