/*
 * Sets up the home screen: two buttons open the creations and video editor screens, and a vertical
 * block fills with horizontal template rows. Category rows come synchronously from the local
 * database. The trending row is fetched from a web service on an AsyncTask and inserted above them
 * once the request returns. A row appears only if it has at least four items, and a tap anywhere
 * in a row opens that row's full list screen rather than the tapped item.
 */
package photo.video.maker.with.music.video.ads.maker;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Activity.CreationActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.TemplateActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.TrendingActivity;
import photo.video.maker.with.music.video.ads.maker.Adapter.TemplateCategoryAdapter;
import photo.video.maker.with.music.video.ads.maker.Adapter.TrendingMainAdapter;
import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;
import photo.video.maker.with.music.video.ads.maker.Model.TrendingBGModel;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.VideoGalleryActivity;

/**
 * The home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TheCardShop_Const.is_show_open_ad = 1;

        findViewById(R.id.home_my_creations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CreationActivity.class));
            }
        });
        findViewById(R.id.btn_video_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, VideoGalleryActivity.class));
            }
        });
        addTemplateRows((LinearLayout) findViewById(R.id.home_list));
    }

    /**
     * The trending row, then one row per category of table_template.
     */
    private void addTemplateRows(LinearLayout home) {
        // Rows go into this inner block rather than straight into home. That way the trending
        // row's index 0 places it above the categories but below anything home already holds.
        LinearLayout block = new LinearLayout(this);
        block.setOrientation(LinearLayout.VERTICAL);
        home.addView(block);
        String[] names = getResources().getStringArray(R.array.template_categories);
        DBHelper dbHelper = new DBHelper(this);
        // Categories are numbered from 1, so category cat takes its name from names[cat - 1]; the
        // length of the string array sets how many categories are queried.
        for (int cat = 1; cat <= names.length; cat++) {
            ArrayList<TemplateModel> cards = dbHelper.getCards(cat);
            // A row shows four cells, "More" on the fourth.
            if (cards.size() >= 4) {
                // One Intent is created per row and captured by that row's click listener; it
                // carries the category number and name.
                final Intent intent = new Intent(this, TemplateActivity.class)
                        .putExtra("cat_no", cat).putExtra("cat_name", names[cat - 1]);
                addRow(block, -1, names[cat - 1], intent).setAdapter(new TemplateCategoryAdapter(this, cards));
            }
        }
        // Starts after the category rows are added; the trending row is inserted at index 0
        // whenever the task finishes.
        new TrendingRowTask(block).execute();
    }

    private RecyclerView addRow(LinearLayout block, int index, String name, final Intent open) {
        View row = getLayoutInflater().inflate(R.layout.templates_home_row, block, false);
        ((TextView) row.findViewById(R.id.txt_row_name)).setText(name);
        RecyclerView list = row.findViewById(R.id.recycler_row);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Every cell of the row starts the same Intent; the clicked position is not used.
        ItemClickSupport.addTo(list).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                startActivity(open);
            }
        });
        // An index of -1 appends, so category rows keep their numeric order, while 0 puts the
        // trending row first in the block.
        block.addView(row, index);
        return list;
    }

    private class TrendingRowTask extends AsyncTask<Void, Void, ArrayList<TrendingBGModel>> {
        LinearLayout block;

        TrendingRowTask(LinearLayout block) {
            this.block = block;
        }

        @Override
        protected ArrayList<TrendingBGModel> doInBackground(Void... voids) {
            ArrayList<TrendingBGModel> list = new ArrayList<>();
            HttpPost httpPost = new HttpPost(Constants.url("https://service.example/ads_service/get_videoads_template_trending.php"));
            try {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("atoken", "YOUR_ACCESS_TOKEN"));
                // The request is a form-encoded POST with one field, atoken.
                httpPost.setEntity(new UrlEncodedFormEntity(params));
                String reply = EntityUtils.toString(new DefaultHttpClient().execute(httpPost).getEntity());
                // Expects a JSON object whose data array holds objects with an img_thumb string;
                // only that field is kept.
                JSONArray data = new JSONObject(reply).getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    TrendingBGModel model = new TrendingBGModel();
                    model.setImg_thumb(data.getJSONObject(i).getString("img_thumb"));
                    list.add(model);
                }
            } catch (IOException | JSONException e) {
                // no network or no service: no trending row
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<TrendingBGModel> list) {
            // Runs on the main thread, so views can be added here. Fewer than four thumbnails,
            // including the empty list left by a failure, means no trending row is added.
            if (list.size() >= 4) {
                Intent intent = new Intent(MainActivity.this, TrendingActivity.class);
                addRow(block, 0, getString(R.string.template_trending), intent).setAdapter(new TrendingMainAdapter(MainActivity.this, list));
            }
        }
    }
}
