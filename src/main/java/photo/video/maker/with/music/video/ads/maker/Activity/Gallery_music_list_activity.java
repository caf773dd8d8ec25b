package photo.video.maker.with.music.video.ads.maker.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import photo.video.maker.with.music.video.ads.maker.Fragments.Default_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.Default_Music_Fragment_Video;
import photo.video.maker.with.music.video.ads.maker.Fragments.My_Music_Fragment;
import photo.video.maker.with.music.video.ads.maker.Fragments.My_Music_Fragment_Video;

/**
 * Music picker: default tracks and the device's audio. The fragments set the result and finish.
 */
public class Gallery_music_list_activity extends TabHostActivity {
    private String[] str_title = new String[]{"Default Music", "My Music"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EditorActivity sets "pos_music" 1 to get the video forms. It is reset here, so a later
        // pick from PreviewActivity, which sets nothing, gets the preview forms.
        SharedPreferences preferences = getSharedPreferences("My_pref", MODE_PRIVATE);
        int pos_music = preferences.getInt("pos_music", 0);
        preferences.edit().putInt("pos_music", 0).commit();

        if (pos_music == 1) {
            setTabs(str_title, new int[str_title.length], new Default_Music_Fragment_Video(), new My_Music_Fragment_Video());
        } else {
            setTabs(str_title, new int[str_title.length], new Default_Music_Fragment(), new My_Music_Fragment());
        }
    }
}
