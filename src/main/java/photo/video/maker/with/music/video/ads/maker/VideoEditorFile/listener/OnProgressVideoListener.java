/*
 * Callback reporting an int time against a maximum, with a float scale.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.listener;

public interface OnProgressVideoListener {
    void updateProgress(int time, int max, float scale);
}
