package photo.video.maker.with.music.video.ads.maker.Model;

/**
 * One cell of the colour grid in the text dialogs; the title is a "#RRGGBB" colour string.
 */
public class RowItem {
    private String title;

    public RowItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
