/*
 * Grid adapter that draws each ColorModel as a circle of the cell size set on the base class. On
 * tap it writes the chosen colour into AddTextToVideo's static text colour and applies it to that
 * screen's text field.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.AddTextToVideo;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.model.ColorModel;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.view.CircleView;

public class ColorAdapter extends
        ColorGenericAdapter<ColorModel> {

    public ColorAdapter(Activity activity, ArrayList<ColorModel> items) {
        super(activity, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled: a new row is inflated and its holder stored as the tag only when
        // convertView is null; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = layoutInflater
                    .inflate(R.layout.a_color_gridrow, null);
            holder = new ViewHolder();
            holder.imageView = (CircleView) convertView.findViewById(R.id.color_view_image);
            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // set layout width and height
        holder.imageView.getLayoutParams().width = size;
        holder.imageView.getLayoutParams().height = size;
        // Set Image
        holder.imageView.setCircleColor(items.get(position).getColor());

        // The listener is replaced on every bind, so a recycled row reports the colour of its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddTextToVideo.textcolor = items.get(position).getColor();
                AddTextToVideo.etName.setTextColor(items.get(position).getColor());
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        public CircleView imageView;
    }
}
