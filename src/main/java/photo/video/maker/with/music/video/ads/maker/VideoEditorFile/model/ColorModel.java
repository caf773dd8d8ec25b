package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model;

/**
 * A colour swatch of ColorAdapter.
 */
public class ColorModel {
    private int color;

    public int getColor() {
        return color;
    }
}
