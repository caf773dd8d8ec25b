package photo.video.maker.with.music.video.ads.maker.Video_related;

/**
 * A slideshow theme: its icon and the name AnimateandSlideShow switches on.
 */
public class ThemeClass {
    final int icon;
    private String name;

    public ThemeClass(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getThemeName() {
        return name;
    }
}
