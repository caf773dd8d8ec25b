/*
 * Lists audio files from the device's media store in a RecyclerView, with a search box that
 * narrows the list by file name. onCreateView loads the files once into allAudio. Each keystroke
 * builds a filtered copy that goes to the adapter and becomes shownAudio, so a tapped position
 * indexes the list on screen. A tap returns that file's path to the calling activity under
 * music_path_video with result code 1001 and finishes the host activity.
 */
package photo.video.maker.with.music.video.ads.maker.Fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter.MyLibraryAdapter;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model.AudioInfo;

public class My_Music_Fragment_Video extends Fragment {
    RecyclerView recyclerView;
    /**
     * Static, so it outlives this fragment instance and is shared by every instance of this class;
     * it is assigned only when files were found.
     */
    public static MyLibraryAdapter myLibraryAdapter;
    public ArrayList<AudioInfo> allAudio = new ArrayList<>();
    /**
     * Points at allAudio until the first search, then at the latest filtered list; clicks index
     * into it.
     */
    ArrayList<AudioInfo> shownAudio;
    EditText etSearch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_music_frgament, container, false);
        recyclerView = view.findViewById(R.id.audio_recyclerview);
        etSearch = view.findViewById(R.id.etSearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both fields start as the same list, so before any search a row position is also an index
        // into allAudio.
        shownAudio = allAudio = getAllAudioFiles();

        // With no files, no adapter is created and the RecyclerView stays without one.
        if (!allAudio.isEmpty()) {
            myLibraryAdapter = new MyLibraryAdapter(getActivity(), allAudio);
            recyclerView.setAdapter(myLibraryAdapter);
        }


        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ImageView imageView = v.findViewById(R.id.img_set);
                v.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getActivity(), EditorActivity.class);
                // The position refers to the visible list, so reading shownAudio rather than
                // allAudio keeps it correct after a search.
                intent.putExtra("music_path_video", shownAudio.get(position).getAudioPath());
                // The intent serves only as result data; EditorActivity is not started here.
                getActivity().setResult(1001, intent);
                getActivity().finish();

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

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
        if (myLibraryAdapter != null) {
            myLibraryAdapter.release();
        }
    }

    /**
     * Queries external audio in the media store and keeps only rows with a nonzero duration whose
     * DATA path still exists as a file. Any exception is printed and the files gathered so far are
     * returned, so the result may be empty but is never null.
     */
    public ArrayList<AudioInfo> getAllAudioFiles() {
        ArrayList<AudioInfo> audioFiles = new ArrayList<>();
        try {
            Cursor cursor = getActivity().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.ARTIST,
        }, null, null, null);

            if (cursor != null)
                while (cursor.moveToNext()) {
                    AudioInfo audioModel = new AudioInfo();
                    if (cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)) != 0) {
                        audioModel.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                        audioModel.setAudioPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                        audioModel.setCreateTime(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)));
                        audioModel.setAudioName(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)));
                        audioModel.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                        audioModel.setAlbumId(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
                        audioModel.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                        // Media store rows can outlive the files they describe, so each path is
                        // checked on disk before it is listed.
                        boolean exists = new File(audioModel.getAudioPath()).exists();
                        if (exists) {
                            audioFiles.add(audioModel);
                        }
                    }
                }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return audioFiles;
    }

    /**
     * Matching is a case-insensitive substring test on the display name, always against the full
     * allAudio list. For example, with Rain.mp3, Sun.mp3 and rainbow.mp3, typing RAIN keeps
     * Rain.mp3 and rainbow.mp3, and an empty query keeps all three because every string contains
     * the empty string.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<AudioInfo> filteredlist = new ArrayList<AudioInfo>();

        // running a for loop to compare elements.
        for (AudioInfo item : allAudio) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getAudioName().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are adding it to our filtered list.
                filteredlist.add(item);
            }
        }

        // no adapter exists when no audio files were found
        if (myLibraryAdapter != null) {
            myLibraryAdapter.filterList(filteredlist);
            // shownAudio changes only together with the adapter's list, so click positions and
            // visible rows stay aligned.
            shownAudio = filteredlist;
        }
    }
}
