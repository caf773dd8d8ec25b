/*
 * Declares the FrameType enum, eight fixed constants with ordinals 0 to 7.
 */
package photo.video.maker.with.music.video.ads.maker.Utils;

public class Temp_values {

    public enum FrameType {
        BACKGROUNDS, OVERLAYS, FRAMES, GRID_ITEMS, TEXTS, EFFECTS, THEMES, STICKERS
    }
}
