package photo.video.maker.with.music.video.ads.maker.CustomeTab;

/**
 * One tab of a SlidingTabLayout: its title and the icons shown when it is selected or not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
