/*
 * Holds selectedEffect, one static int shared app-wide, starting at zero.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.utils;

public class ConstantFlag {
    public static int selectedEffect;

}
