/*
 * Queries MediaStore for the DATA path of each external video, sorted by DATE_ADDED descending,
 * and shows them in a ListView. If the query finds no rows, or the cursor is null, the list stays
 * empty and the layout's empty view shows instead. videoItems is filled once in onCreate and
 * indexed by the tapped position. A tap copies that file into the app's cache directory and starts
 * EditorActivity with the copy's path.
 */
package photo.video.maker.with.music.video.ads.maker.VideoEditorFile;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;

/**
 * The device's videos, newest first; a tap opens the editor on that video.
 */
public class VideoGalleryActivity extends AppCompatActivity {
    /**
     * Rows are added in cursor order, so list position N is the Nth row of the query. The adapter
     * gets this same list object.
     */
    ArrayList<VideoViewInfo> videoItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);

        // Only the DATA column is projected, so getString(0) below reads the file path.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                VideoViewInfo info = new VideoViewInfo();
                info.filePath = cursor.getString(0);
                videoItems.add(info);
            }
            // The cursor is closed only after every row has been read; a null cursor skips this
            // block.
            cursor.close();
        }

        ListView listView = findViewById(R.id.video_list);
        // The ListView shows this view by itself whenever the adapter has zero items.
        listView.setEmptyView(findViewById(R.id.video_list_empty));
        listView.setAdapter(new VideoGalleryAdapter(this, videoItems));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tools delete the video they are given once their output is saved, so the
                // editor works on a copy and the device's own video stays.
                File copy = new File(getCacheDir(), "VID_" + System.currentTimeMillis() + ".mp4");
                try {
                    // If copyFile throws IOException, for example because the source is missing or
                    // unreadable, the toast shows its message and no editor opens.
                    FileUtils.copyFile(new File(videoItems.get(position).filePath), copy);
                } catch (IOException e) {
                    Toast.makeText(VideoGalleryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(VideoGalleryActivity.this, EditorActivity.class);
                // EditorActivity reads this extra in onCreate as its source video.
                intent.putExtra("VideoPath", copy.getPath());
                startActivity(intent);
            }
        });
    }
}
