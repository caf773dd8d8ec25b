/*
 * Lets a progress view take a current value and a maximum.
 */
package photo.video.maker.with.music.video.ads.maker.Interf;

public interface Determinate {
    void setProgress(int progress);


    void setMax(int max);
}
