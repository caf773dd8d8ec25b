/*
 * Holds the two views of a trending cell, the thumbnail ImageView and the count TextView, looked
 * up once at inflation. txt_card_count has package access, so only classes in this package can set
 * it.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.video.maker.with.music.video.ads.maker.R;

public class TrendingAllHolderView extends RecyclerView.ViewHolder {
    public ImageView imgcardsall;
    TextView txt_card_count;
    public TrendingAllHolderView(View itemView) {
        super(itemView);
        imgcardsall = itemView.findViewById(R.id.imgcardsall);

        txt_card_count = itemView.findViewById(R.id.txt_card_count);

    }
}
