package photo.video.maker.with.music.video.ads.maker.VideoEditorFile;

/**
 * One video of the device, as VideoGalleryAdapter shows it.
 */
public class VideoViewInfo {
    public String filePath;
}
