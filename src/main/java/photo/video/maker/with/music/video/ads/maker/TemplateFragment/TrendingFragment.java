/*
 * Shows trending templates in a two-column grid, fetched from a server each time the view is
 * created while online. onCreateView empties the list and starts PrefetchData, whose background
 * step getCards appends parsed TrendingBGModel entries to arrCardCount and publishes that list to
 * a static on TrendingBGModel. onPostExecute sets an adapter only when the list is not empty.
 * Tapping a card finishes the host activity with result code 1003 or 1002 and an Intent carrying
 * the template id and its three image fields, chosen by "pos" in "My_pref". Offline, a toast
 * appears and no adapter is set.
 */
package photo.video.maker.with.music.video.ads.maker.TemplateFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.video.maker.with.music.video.ads.maker.Activity.PreviewActivity;
import photo.video.maker.with.music.video.ads.maker.Adapter.TrendingAdapter;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.Model.TrendingBGModel;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;

public class TrendingFragment extends Fragment {
    TrendingAdapter cardListAllAdapter;
    private Context context;
    RecyclerView list_card_all;
    SharedPreferences preferences;
    Toolbar toolbar;
    /**
     * Filled on the worker thread in getCards, then read on the main thread by onPostExecute and
     * the click listener; the adapter is given this same list object.
     */
    ArrayList<TrendingBGModel> arrCardCount = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.templatelist_fragment, container, false);
        this.list_card_all = v.findViewById(R.id.grid);
        this.context = getActivity();
        // getActivity() inside isOnline is non-null here because onCreateView runs while the
        // fragment is attached.
        if (isOnline()) {
            // A view made again (the pager keeps the fragment) fetches again: the cards of the
            // earlier run go first.
            this.arrCardCount.clear();
            new PrefetchData().execute();
        } else {
            Toast msg = Toast.makeText(this.context, "No Internet Connection", Toast.LENGTH_SHORT);
            msg.setGravity(Gravity.CENTER, 0, 0);
            msg.show();
        }
        // Grid setup runs whether or not a fetch was started.
        this.list_card_all.setHasFixedSize(true);
        this.list_card_all.setLayoutFrozen(true);
        GridLayoutManager recyclerLayoutManager_Tab = new GridLayoutManager(getContext(), 2);
        recyclerLayoutManager_Tab.setOrientation(RecyclerView.VERTICAL);
        this.list_card_all.setLayoutManager(recyclerLayoutManager_Tab);
        ItemClickSupport.addTo(this.list_card_all).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                TrendingFragment.this.preferences = TrendingFragment.this.getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                // A missing "pos" key reads as 0 and takes the preview path; values other than 0
                // and 1 make the tap do nothing.
                int task = TrendingFragment.this.preferences.getInt("pos", 0);
                if (task == 0) {
                    Intent intent_crop = new Intent(TrendingFragment.this.getContext(), PreviewActivity.class);
                    // frag is 1 here, while the portfolio list sends 2 with otherwise matching
                    // extras.
                    intent_crop.putExtra("frag", 1);
                    // position indexes arrCardCount, the same list handed to TrendingAdapter, so
                    // grid positions and list indexes match.
                    intent_crop.putExtra("temp_id", TrendingFragment.this.arrCardCount.get(position).getTemp_id());
                    intent_crop.putExtra("img_ver", TrendingFragment.this.arrCardCount.get(position).getVer_img());
                    intent_crop.putExtra("img_hor", TrendingFragment.this.arrCardCount.get(position).getHor_img());
                    intent_crop.putExtra("img_square", TrendingFragment.this.arrCardCount.get(position).getSquare_img());
                    // The Intent is returned as result data with code 1003 rather than started,
                    // then the host activity finishes.
                    TrendingFragment.this.getActivity().setResult(1003, intent_crop);
                    TrendingFragment.this.getActivity().finish();
                }
                if (task == 1) {
                    Intent intent_editor = new Intent(TrendingFragment.this.getContext(), EditorActivity.class);
                    intent_editor.putExtra("frag", 1);
                    intent_editor.putExtra("temp_id", TrendingFragment.this.arrCardCount.get(position).getTemp_id());
                    intent_editor.putExtra("img_ver", TrendingFragment.this.arrCardCount.get(position).getVer_img());
                    intent_editor.putExtra("img_hor", TrendingFragment.this.arrCardCount.get(position).getHor_img());
                    intent_editor.putExtra("img_square", TrendingFragment.this.arrCardCount.get(position).getSquare_img());
                    // Same extras, returned under result code 1002.
                    TrendingFragment.this.getActivity().setResult(1002, intent_editor);
                    TrendingFragment.this.getActivity().finish();
                }
            }
        });
        return v;
    }

    private class PrefetchData extends AsyncTask<Void, Void, Void> {
        private PrefetchData() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            TrendingFragment.this.getCards();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // An empty list, whether from a failed request or an empty data array, leaves the grid
            // with no adapter.
            if (!TrendingFragment.this.arrCardCount.isEmpty()) {
                TrendingFragment.this.cardListAllAdapter = new TrendingAdapter(TrendingFragment.this.context, TrendingFragment.this.arrCardCount);
                TrendingFragment.this.list_card_all.setAdapter(TrendingFragment.this.cardListAllAdapter);
            }
        }
    }

    /**
     * Posts a fixed atoken form field and appends every parsed card to arrCardCount, which
     * onCreateView empties before each run.
     */
    private void getCards() {
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("https://api.example/ads_service/get_videoads_template_trending.php"));
        try {
            List<NameValuePair> valueList = new ArrayList<>(3);
            valueList.add(new BasicNameValuePair("atoken", "bow"));
            httpPost.setEntity(new UrlEncodedFormEntity(valueList));
            String responseStr = EntityUtils.toString(client.execute(httpPost).getEntity());
            JSONObject resObject = new JSONObject(responseStr);
            // data is read before success, so a reply without data throws JSONException and no
            // cards are added.
            JSONArray dataArray = resObject.getJSONArray("data");
            // The value is not used; the call only throws JSONException when success is absent or
            // not a number, which ends parsing with no cards.
            resObject.getInt("success");
            Log.i("Response : ", "" + responseStr);
            // Every entry needs all eight keys. A missing key throws and stops the loop, keeping
            // the cards already appended; for example, if the third entry lacks hor_img, two cards
            // remain.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jobj = dataArray.getJSONObject(i);
                int id = jobj.getInt("id");
                int temp_id = jobj.getInt("temp_id");
                String img_thumb = jobj.getString("img_thumb");
                String ver_img = jobj.getString("ver_img");
                String hor_img = jobj.getString("hor_img");
                String square_img = jobj.getString("square_img");
                int cat_id = jobj.getInt("cat_id");
                int count = jobj.getInt("count");
                TrendingBGModel trendingBGModel = new TrendingBGModel();
                trendingBGModel.setId(id);
                trendingBGModel.setTemp_id(temp_id);
                trendingBGModel.setImg_thumb(img_thumb);
                trendingBGModel.setVer_img(ver_img);
                trendingBGModel.setHor_img(hor_img);
                trendingBGModel.setSquare_img(square_img);
                trendingBGModel.setCat_id(cat_id);
                trendingBGModel.setDown_count(count);
                this.arrCardCount.add(trendingBGModel);
                // Publishes the same list object on every pass, so the static always points at
                // arrCardCount itself.
                TrendingBGModel.setArrCardsTrendingItem(this.arrCardCount);
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
            // Only JSON errors are printed; protocol and I/O failures pass silently and leave the
            // list as it was.
            e.printStackTrace();
        }
    }

    /**
     * Same check as PortfolioFragment.isOnline: true while a network is connected or connecting,
     * and getActivity() must be non-null.
     */
    public boolean isOnline() {
        NetworkInfo netInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
