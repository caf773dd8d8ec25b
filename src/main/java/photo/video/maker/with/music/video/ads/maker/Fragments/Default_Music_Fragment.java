/*
 * Shows a fixed list of twelve tracks in a RecyclerView. When a row is tapped, it hands that track
 * back to the calling activity under the key music_path with result code 1004, then finishes the
 * host activity. The same array feeds the adapter and the click handler, so a tapped position
 * indexes the track that row shows.
 */
package photo.video.maker.with.music.video.ads.maker.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import photo.video.maker.with.music.video.ads.maker.Activity.PreviewActivity;
import photo.video.maker.with.music.video.ads.maker.Adapter.Default_Music_Adapter;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.R;

public class Default_Music_Fragment extends Fragment {
    RecyclerView recycler_default;
    Default_Music_Adapter default_music_adapter;
    /**
     * Each entry goes through Constants.url before use; the order here is both the row order and
     * the index the click handler reads.
     */
    String[] strmusic = {Constants.url("http://ringtones.example/video_ads_ringtone/birthday.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/christmas.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/crazy.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/energy.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/forword.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/freedom.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/hope.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/love.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/morning.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/rock.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/valentine%20piano.mp3"),
            Constants.url("http://ringtones.example/video_ads_ringtone/wedding.mp3")};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_music_fragment, container, false);
        recycler_default = view.findViewById(R.id.recycler_default);
        default_music_adapter = new Default_Music_Adapter(getActivity(), strmusic);
        recycler_default.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_default.setAdapter(default_music_adapter);

        ItemClickSupport.addTo(recycler_default).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                v.setVisibility(View.VISIBLE);
                // The intent serves only as result data for the caller; naming PreviewActivity
                // does not start it, since setResult just attaches the intent.
                Intent intent = new Intent(getActivity(), PreviewActivity.class);
                intent.putExtra("music_path", strmusic[position]);
                // The caller receives code 1004 with the chosen track in the music_path extra.
                getActivity().setResult(1004, intent);
                getActivity().finish();
            }
        });
        return view;
    }

    /**
     * The preview a row's icon started stops with the list.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is created in onCreateView, so it exists whenever the view was built.
        default_music_adapter.release();
    }
}
