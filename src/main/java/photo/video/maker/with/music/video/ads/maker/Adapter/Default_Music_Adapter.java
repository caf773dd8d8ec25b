package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import photo.video.maker.with.music.video.ads.maker.R;

/**
 * One MediaPlayer is shared by every row. A tap on the playing row stops it; a tap on another row
 * plays that row's track instead.
 */
public class Default_Music_Adapter extends RecyclerView.Adapter<Default_Music_Adapter.AudioViewHolder> {
    Context context;
    // The row whose track plays, or -1.
    int playingRow = -1;
    MediaPlayer mp;
    String[] strmusic;

    public Default_Music_Adapter(Context context, String[] strmusic) {
        this.context = context;
        this.strmusic = strmusic;
        this.mp = new MediaPlayer();
        // A track that plays to its end gives its row the play icon back.
        this.mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                int row = playingRow;
                playingRow = -1;
                notifyItemChanged(row);
            }
        });
    }

    /**
     * Stops any preview and frees the player; the list calls it when its view goes.
     */
    public void release() {
        this.mp.release();
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_library_select_row_new, null));
    }

    @Override
    public void onBindViewHolder(final AudioViewHolder audioViewHolder, final int i) {
        String path = this.strmusic[i];
        // Keeps the text after the last '/', so "/sdcard/a.mp3" shows "a.mp3". A string
        // with no '/' gives -1 + 1 = 0, and the whole string is shown.
        String substring = path.substring(path.lastIndexOf('/') + 1);
        audioViewHolder.audioTitle.setText(substring);
        audioViewHolder.audioAlbum.setImageResource(i == this.playingRow ? R.drawable.mp_puase : R.drawable.mp_play);
        audioViewHolder.audioAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the playing row stops it; a tap on any other row starts that row's
                // track, and the row that played gets its play icon back.
                int previous = Default_Music_Adapter.this.playingRow;
                if (previous == i) {
                    audioViewHolder.audioAlbum.setImageResource(R.drawable.mp_play);
                    if (Default_Music_Adapter.this.mp.isPlaying()) {
                        Default_Music_Adapter.this.mp.stop();
                        Default_Music_Adapter.this.mp.reset();
                    }
                    Default_Music_Adapter.this.playingRow = -1;
                } else {
                    audioViewHolder.audioAlbum.setImageResource(R.drawable.mp_puase);
                    if (Default_Music_Adapter.this.mp.isPlaying()) {
                        Default_Music_Adapter.this.mp.pause();
                    }
                    // On IOException the stack trace is printed and nothing plays.
                    try {
                        // Return the player to the idle state so a new data source can be set
                        Default_Music_Adapter.this.mp.reset();
                        Default_Music_Adapter.this.mp.setDataSource(Default_Music_Adapter.this.strmusic[i]);
                        Default_Music_Adapter.this.mp.prepare();
                        Default_Music_Adapter.this.mp.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The row counts as playing even when prepare() threw, so its next tap takes
                    // the stop branch.
                    Default_Music_Adapter.this.playingRow = i;
                    if (previous != -1) {
                        notifyItemChanged(previous);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.strmusic.length;
    }

    class AudioViewHolder extends RecyclerView.ViewHolder {
        View audioItemView;
        TextView audioTitle;
        TextView audioAlbumName;
        ImageView audioAlbum;
        ImageView img_set;

        AudioViewHolder(View view) {
            super(view);
            this.audioItemView = view.findViewById(R.id.myaudio);
            this.audioTitle = (TextView) view.findViewById(R.id.row_title);
            this.audioAlbumName = (TextView) view.findViewById(R.id.row_album);
            this.audioAlbum = (ImageView) view.findViewById(R.id.audio_album_thumb);
            this.img_set = (ImageView) view.findViewById(R.id.img_set);
        }
    }
}
