package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model.AudioInfo;

/**
 * Lists audio rows with a tap-to-preview control. All rows share one MediaPlayer; a tap on the
 * playing row stops it, a tap on another row plays that row's song instead.
 */
public class MyLibraryAdapter extends RecyclerView.Adapter<MyLibraryAdapter.AudioViewHolder> {

    Context context;
    MediaPlayer mp;
    // The song that plays, or null; a search keeps it as the rows change.
    AudioInfo playing;
    private ArrayList<AudioInfo> audioLibraryListData;

    public MyLibraryAdapter(Context context, ArrayList<AudioInfo> audioLibraryListData) {
        this.context = context;
        this.audioLibraryListData = audioLibraryListData;
        // A single player is created per adapter and reused for every row's preview.
        mp = new MediaPlayer();
        // A song that plays to its end gives its row the play icon back.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                playing = null;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops any preview and frees the player; the list calls it when its view goes.
     */
    public void release() {
        mp.release();
    }

    @Override
    public MyLibraryAdapter.AudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.a_library_select_row_new, null);
        MyLibraryAdapter.AudioViewHolder viewHolder
                = new MyLibraryAdapter.AudioViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyLibraryAdapter.AudioViewHolder holder, final int position) {
        final AudioInfo audioInfo = audioLibraryListData.get(position);
        holder.audioTitle.setText(audioInfo.getAudioName());
        holder.audioAlbumName.setText(formateMilliSeccond(audioInfo.getDuration()));
        holder.audioAlbum.setImageResource(audioInfo == playing ? R.drawable.mp_puase : R.drawable.mp_play);
        holder.audioAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the playing row stops it; a tap on any other row starts that row's
                // song, and the row that played gets its play icon back.
                if (playing == audioInfo) {
                    holder.audioAlbum.setImageResource(R.drawable.mp_play);
                    if (mp.isPlaying()) {
                        mp.stop();
                        mp.reset();
                    }
                    playing = null;
                } else {
                    holder.audioAlbum.setImageResource(R.drawable.mp_puase);
                    if (mp.isPlaying()) {
                        mp.pause();
                    }
                    try {
                        // Return the player to the idle state so a new data source can be set
                        mp.reset();
                        // Reads the position captured when this row was bound.
                        mp.setDataSource(audioLibraryListData.get(position).getAudioPath());
                        mp.prepare();
                        mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The row counts as playing even when preparing the source threw.
                    playing = audioInfo;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioLibraryListData.size();
    }

    /**
     * Hours appear only when nonzero, minutes are unpadded, and seconds are padded to two digits.
     * For example, 3,725,000 ms gives "1:2:05".
     */
    public static String formateMilliSeccond(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    class AudioViewHolder extends RecyclerView.ViewHolder {
        View audioItemView;
        ImageView audioAlbum, img_set;
        TextView audioTitle, audioAlbumName;

        AudioViewHolder(View view) {
            super(view);
            audioItemView = view.findViewById(R.id.myaudio);
            audioTitle = view.findViewById(R.id.row_title);
            audioAlbumName = view.findViewById(R.id.row_album);
            audioAlbum = view.findViewById(R.id.audio_album_thumb);
            img_set = view.findViewById(R.id.img_set);
        }
    }

    /**
     * Swaps in the new list reference and rebinds every row.
     */
    public void filterList(ArrayList<AudioInfo> filterdNames) {
        this.audioLibraryListData = filterdNames;
        notifyDataSetChanged();
    }

}
