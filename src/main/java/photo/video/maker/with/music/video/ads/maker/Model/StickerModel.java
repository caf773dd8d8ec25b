/*
 * Holds an id and a name; getThemeId, setThemeId, getThemeName and setThemeName read and write id
 * and stName directly, with no checks.
 */
package photo.video.maker.with.music.video.ads.maker.Model;

public class StickerModel {
    int id = 0;
    String stName = "";

    public StickerModel(int id, String stName) {
        this.id = id;
        this.stName = stName;
    }

    public int getThemeId() {
        return id;
    }

    public void setThemeId(int id) {
        this.id = id;
    }

    public String getThemeName() {
        return stName;
    }

    public void setThemeName(String stName) {
        this.stName = stName;
    }
}
