package photo.video.maker.with.music.video.ads.maker.Model;

/**
 * One video of the creations lists; duration and lastModified are in milliseconds.
 */
public class VideoFile {
    private String name;
    private String type;
    private String path;
    private long size;
    private long duration;
    private long lastModified;

    public VideoFile(String name, String type, String path, long size, long duration, long lastModified) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    /**
     * The name cut to at most length characters, with "..." when it was longer.
     */
    public String getNameByLength(int length) {
        return name.length() <= length ? name : name.substring(0, length) + "...";
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
