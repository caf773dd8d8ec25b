/*
 * Shows one category's templates in a two-column grid and lets the user download a template or
 * hand it back to the calling activity. onCreateView loads the category's rows from DBHelper,
 * builds the adapter and starts a background request for view counts. The parsed counts go through
 * the static TemplateModel store and then into the adapter's updateCount. Tapping a row wires that
 * row's download and use-it buttons: download starts DownloadCardTask plus a count-update post,
 * and use-it returns the template's image fields as the activity result. The Apache HTTP calls run
 * on AsyncTask threads, and their failures are caught and dropped.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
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
import photo.video.maker.with.music.video.ads.maker.Adapter.TemplateListAllAdapter;
import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel.DownloadState;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.DownloadCardTask;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;

public class WeddingFragment extends Fragment {
    TemplateListAllAdapter cardListAllAdapter;
    /**
     * Templates of category cat_no as read from DBHelper, indexed by adapter position and re-read
     * on each tap.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    /**
     * Count entries (cat_id plus down_count) from TemplateModel.getArrCardsItem; it stays empty if
     * the read in onCreateView throws.
     */
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    private RecyclerView recyclerView;
    int img_pos;
    Context context;
    DBHelper dbHelper;
    /**
     * Category id sent to the count service and used for every database lookup, download and
     * adapter refresh in this fragment.
     */
    int cat_no = 7;
    SharedPreferences sharedPreferences, preferences;
    SharedPreferences.Editor edt_img;
    /**
     * Raw body of the last count response, kept in a static field; it stays "blank" until a
     * response body has been read.
     */
    public static String response1 = "blank";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.templatelist_fragment, container, false);
        context = getActivity();
        dbHelper = new DBHelper(context);
        recyclerView = rootView.findViewById(R.id.grid);
        sharedPreferences = getActivity().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();
        // Started before the adapter exists, but onPostExecute runs on the main thread only after
        // onCreateView returns, so cardListAllAdapter is set by the time updateCount is called.
        new PrefetchData_IndividualCardCount().execute();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutFrozen(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // If either read throws, the lists keep whatever they held, which starts as empty, and the
        // adapter is still built from them.
        try {
            arrCardCount = dbHelper.getCards(cat_no);
            TemplateModel it = new TemplateModel();
            arrCardsItemsCount = it.getArrCardsItem();

        } catch (Exception e) {
        }
        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount, arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                        img_pos = position;
                        // Reloaded so that position indexes the current database rows rather than
                        // the snapshot taken in onCreateView.
                        arrCardCount = dbHelper.getCards(cat_no);
                        // Listeners go on the views this holder wraps inside the tapped row, so
                        // download and use-it respond only after the row itself was tapped; a
                        // later row tap replaces them, since a view keeps one click listener.
                        final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);
                        final TemplateModel item = arrCardCount.get(position);
                        // Read once per row tap, so a download tap acts only if the flag was 0 at
                        // that row tap.
                        final int down_card = item.getDown_flag();
                        viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (down_card == 0) {
                                    if (isOnline()) {
                                        // The download button is hidden before the task starts,
                                        // which keeps a second tap on it from queuing another
                                        // download for the same row.
                                        viewHolder.lin_download.setVisibility(View.GONE);
                                        viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                        item.setDownloadState(DownloadState.QUEUED);
                                        // THREAD_POOL_EXECUTOR lets downloads run in parallel
                                        // instead of waiting behind other tasks on the serial
                                        // executor that plain execute() uses.
                                        new DownloadCardTask(context, item.getTemp_id() + "", item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        // Each started download also posts this template's id to
                                        // the view-count service; the offline branch posts
                                        // nothing.
                                        new PrefetchData_cardcount(arrCardCount.get(position).getTemp_id() + "").execute();
                                    } else {
                                        Toast toast = Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    }
                                }
                            }
                        });
                        viewHolder.lin_useit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                arrCardCount = dbHelper.getCards(cat_no);
                                // "pos" selects where the chosen template is returned: 0 = preview, 1 = editor
                                preferences = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                                // A value other than 0 or 1 skips both branches, so the tap leaves
                                // the activity open.
                                int choice = preferences.getInt("pos", 0);
                                if (choice == 0) {
                                    Intent in_preview = new Intent(getContext(), PreviewActivity.class);
                                    in_preview.putExtra("frag", 2);
                                    in_preview.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                                    in_preview.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                                    in_preview.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                                    in_preview.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                                    // The Intent is not started here; setResult only hands it,
                                    // with its extras, to whichever activity started this one, and
                                    // finish then returns there.
                                    getActivity().setResult(1003, in_preview);
                                    getActivity().finish();
                                }
                                if (choice == 1) {
                                    Intent intent = new Intent(getContext(), EditorActivity.class);
                                    intent.putExtra("frag", 2);
                                    intent.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                                    intent.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                                    intent.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                                    intent.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                                    getActivity().setResult(1002, intent);
                                    getActivity().finish();
                                }
                            }
                        });

                    }
                });
        return rootView;
    }


    /**
     * Runs updateCardCounter off the main thread; the pre- and post-execute hooks add nothing to
     * the base behaviour.
     */
    private class PrefetchData_cardcount extends AsyncTask<Void, Void, Void> {
        String temp_id;

        public PrefetchData_cardcount(String temp_id) {
            this.temp_id = temp_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            updateCardCounter(temp_id);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Posts temp_id as a form field and logs the reply; protocol and I/O failures are caught and
     * ignored, so nothing reports back to the caller.
     */
    private void updateCardCounter(String temp_id) {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost;
        httppost = new HttpPost(Constants.url("http://service.example/ads_service/updatevideotemplateviewcount.php"));
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        try {
            param.add(new BasicNameValuePair("temp_id", temp_id));
            httppost.setEntity(new UrlEncodedFormEntity(param));
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            Log.i("Response : ", "" + EntityUtils.toString(entity));
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Fetches the counts in the background, then reads them back through TemplateModel and passes
     * them to the adapter on the main thread.
     */
    private class PrefetchData_IndividualCardCount extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getIndividualCardCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // getIndividualCardCount leaves its result only in the static TemplateModel setter, so
            // the list is read back from there rather than returned.
            TemplateModel it = new TemplateModel();
            arrCardsItemsCount = it.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);

        }
    }

    /**
     * Posts cat_no as "cat_id" and parses a JSON object whose "success" must be 1 and whose "data"
     * array holds objects with integer "cat_id" and "count".
     */
    private void getIndividualCardCount() {
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost;
        httppost = new HttpPost(Constants.url("http://service.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> arrCardsCountItem = new ArrayList<>();
        List<NameValuePair> param = new ArrayList<NameValuePair>(3);
        try {
            param.add(new BasicNameValuePair("cat_id", cat_no + ""));
            httppost.setEntity(new UrlEncodedFormEntity(param));
            HttpResponse response = httpclient.execute(httppost);
            JSONObject jObj = null;
            HttpEntity entity = response.getEntity();
            response1 = EntityUtils.toString(entity);
            Log.i("Response : ", "" + response1);
            // A body that is not a JSON object, or that lacks "success", throws JSONException,
            // which is caught, so no list is stored.
            jObj = new JSONObject(response1);
            int successFlag = jObj.getInt("success");
            JSONArray jArray = null;
            if (successFlag == 1) {
                jArray = jObj.getJSONArray("data");
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject json = jArray.getJSONObject(i);
                    int cat_id = json.getInt("cat_id");
                    int count = json.getInt("count");

                    TemplateModel it = new TemplateModel();
                    it.setCat_id(cat_id);
                    it.setDown_count(count);
                    arrCardsCountItem.add(it);
                    // Called inside the loop with the same growing list, so three entries mean
                    // three calls with sizes 1, 2 and 3. If a later entry lacks a key, the entries
                    // already added stay stored. An empty "data" array or a success value other
                    // than 1 never calls the setter.
                    TemplateModel.setArrCardsItem(arrCardsCountItem);
                }
            }
            if (jArray != null) {
                Log.i("Array Size : ", jArray.length() + "");
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * Counts a network that is still connecting as online, and returns false when there is no
     * active network at all.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
