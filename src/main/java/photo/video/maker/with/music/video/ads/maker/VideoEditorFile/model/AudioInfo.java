/*
 * A plain holder filled through its setters. Only duration, audioPath and audioName have getters,
 * so createTime, album, albumId and artist are stored but can't be read back outside the class.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model;

/**
 * One audio file of the device, read from MediaStore.Audio.
 */
public class AudioInfo {
    private long duration;
    private String audioPath;
    private String createTime;
    private String audioName;
    private String album;
    private int albumId;
    private String artist;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
