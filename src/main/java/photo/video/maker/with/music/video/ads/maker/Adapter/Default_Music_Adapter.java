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
 * One MediaPlayer and one isPlaying flag are shared by every row. A tap on any row acts on the
 * adapter-wide state, not on that row's own state.
 */
public class Default_Music_Adapter extends RecyclerView.Adapter<Default_Music_Adapter.AudioViewHolder> {
    Context context;
    boolean isPlaying = false;
    MediaPlayer mp;
    String[] strmusic;

    public Default_Music_Adapter(Context context, String[] strmusic) {
        this.context = context;
        this.strmusic = strmusic;
        this.mp = new MediaPlayer();
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_library_select_row_new, null));
    }

    @Override
    public void onBindViewHolder(final AudioViewHolder audioViewHolder, final int i) {
        String str = this.strmusic[i];
        // Keeps the text after the last '/' (char 47), so "/sdcard/a.mp3" shows "a.mp3". A string
        // with no '/' gives -1 + 1 = 0, and the whole string is shown.
        String substring = str.substring(str.lastIndexOf(47) + 1);
        audioViewHolder.audioTitle.setText(substring);
        audioViewHolder.audioAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is adapter-wide. After a tap starts one row, a tap on any other row
                // goes down this stop branch rather than starting that row's track.
                if (Default_Music_Adapter.this.isPlaying) {
                    audioViewHolder.audioAlbum.setImageResource(R.drawable.mp_play);
                    if (Default_Music_Adapter.this.mp.isPlaying()) {
                        Default_Music_Adapter.this.mp.reset();
                        Default_Music_Adapter.this.mp.stop();
                    }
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
                }
                // The flag flips even when prepare() threw, so the next tap takes the stop branch.
                Default_Music_Adapter.this.isPlaying ^= true;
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
