/*
 * Holds the views of one category cell for TemplateCategoryAdapter, looked up once when the holder
 * is built. img_see is the TextView with id img_more. lin_download and img_see are
 * package-private, so only classes in this package can reach them.
 */
package photo.video.maker.with.music.video.ads.maker.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import photo.video.maker.with.music.video.ads.maker.R;

public class TemplateCategoryHolderView extends RecyclerView.ViewHolder {
    public ImageView imgcardsall;
    LinearLayout lin_download;
    public ImageView img_download;
    TextView img_see;
    public TemplateCategoryHolderView(View view) {
        super(view);
        this.imgcardsall = (ImageView) view.findViewById(R.id.imgcardsall);
        this.lin_download = (LinearLayout) view.findViewById(R.id.lin_download);
        this.img_download = (ImageView) view.findViewById(R.id.img_download);
        this.img_see = (TextView) view.findViewById(R.id.img_more);
    }
}
