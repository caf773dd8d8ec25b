/*
 * Lets a spinning progress view take a scale for its animation speed.
 */
package photo.video.maker.with.music.video.ads.maker.Interf;

public interface Indeterminate {
    void setAnimationSpeed(
            float scale);
}
