/*
 * Looks up the views of one template card by id in the given item view: thumbnail, download
 * button, progress area, use-it button, circular progress bar and count text. PortfolioFragment
 * builds one from a tapped item view to wire that card's buttons.
 */
package photo.video.maker.with.music.video.ads.maker.TemplateFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;

import photo.video.maker.with.music.video.ads.maker.R;

public class TemplateAllHolderView extends RecyclerView.ViewHolder {
    public ImageView imgcardsall;
    LinearLayout lin_download;
    LinearLayout lin_download_progress;
    LinearLayout lin_useit;
    AdCircleProgress pbar;
    TextView txt_card_count;

    public TemplateAllHolderView(View view) {
        super(view);
        this.imgcardsall = view.findViewById(R.id.imgcardsall);
        this.lin_download = view.findViewById(R.id.lin_download);
        this.lin_download_progress = view.findViewById(R.id.lin_download_progress);
        this.lin_useit = view.findViewById(R.id.lin_useit);
        // Field pbar maps to the prg_download id.
        this.pbar = view.findViewById(R.id.prg_download);
        this.txt_card_count = view.findViewById(R.id.txt_card_count);
    }
}
