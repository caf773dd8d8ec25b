/*
 * Shows the templates of category 10 from the local database in a two-column grid, lets the user
 * download one, and hands the chosen template back to the host activity as a result. onCreateView
 * builds the grid from DBHelper.getCards and starts a background fetch of per-category view
 * counts. That fetch stores its counts in the static list on TemplateModel, and the list is then
 * pushed into the adapter. Tapping a cell wires up that cell's download and use-it views. Download
 * queues a DownloadCardTask and posts a view-count update, while use-it picks a result code from
 * the "pos" preference and finishes the activity.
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
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.DownloadCardTask;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;
import photo.video.maker.with.music.video.ads.maker.VideoEditorFile.activity.EditorActivity;

public class CelebrationFragment extends Fragment {

    private RecyclerView recyclerView;
    TemplateListAllAdapter cardListAllAdapter;
    Context context;
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    /**
     * Holds the raw body of the last count response. It stays "blank" until a fetch reads one, and
     * because it is static it is shared by every instance of this fragment.
     */
    public static String response1 = "blank";
    DBHelper dbHelper;
    SharedPreferences sharedPreferences, preferences;
    SharedPreferences.Editor edt_img;
    int img_pos;
    /**
     * Category id used for the database query, the count request and the download task, so all
     * three agree on which templates are shown; this fragment uses 10.
     */
    int cat_no = 10;
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.templatelist_fragment, container, false);
        context = getActivity();
        dbHelper = new DBHelper(context);
        recyclerView = view.findViewById(R.id.grid);
        sharedPreferences = getActivity().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();

        // Started before the adapter exists. This is still fine because onPostExecute is posted to
        // the main thread and cannot run until this method has returned with cardListAllAdapter
        // set.
        new PrefetchData_IndividualCardCount().execute();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutFrozen(true);
        // Two columns, filled row by row while scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // If the database read throws, the adapter is built from the lists held before, which
        // start empty. The counts list read here is whatever the last finished fetch left on
        // TemplateModel, which ECommerceFragment also writes, because the fetch started above has
        // not completed yet.
        try {
            arrCardCount = dbHelper.getCards(cat_no);
            arrCardsItemsCount = TemplateModel.getArrCardsItem();
        } catch (Exception e){
        }
        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount, arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);
        // The download and use-it handlers are installed only when a cell is tapped, on a holder
        // built fresh around the tapped view. The list is re-read so that position indexes the
        // current database rows.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                img_pos = position;
                arrCardCount = dbHelper.getCards(cat_no);
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);
                final TemplateModel item = arrCardCount.get(position);
                // The flag is captured at tap time, so the download listener keeps this value even
                // if the row changes later; only 0 allows a download.
                final int down_card =item.getDown_flag();

                viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (down_card == 0) {
                            if (isOnline()) {
                                // The download button is swapped for the progress view before the
                                // task is queued. DownloadCardTask uses the thread pool so it can
                                // overlap other AsyncTasks, while the count update below uses
                                // execute() and so runs on the serial default executor.
                                viewHolder.lin_download.setVisibility(View.GONE);
                                viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                item.setDownloadState(TemplateModel.DownloadState.QUEUED);
                                new DownloadCardTask(context, "" + item.getTemp_id(),item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                new PrefetchData_cardcount("" + arrCardCount.get(position).getTemp_id()).execute();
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
                    public void onClick(View view) {
                        // Re-read so that the extras reflect the row as it is stored now, not as
                        // it was when the cell was tapped.
                        arrCardCount = dbHelper.getCards(cat_no);
                        preferences = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                        // "pos" defaults to 0, so a missing preference leads to the preview
                        // branch. Any value other than 0 or 1 matches neither branch, and the
                        // activity stays open.
                        int pos = preferences.getInt("pos", 0);

                       if (pos == 0) {
                            // The intent is not started. It is returned as the activity result
                            // with code 1003, and the caller reads frag, temp_id and the three
                            // image extras from it.
                            Intent intent = new Intent(getContext(), PreviewActivity.class);
                            intent.putExtra("frag", 2);
                            intent.putExtra("temp_id",arrCardCount.get(position).getTemp_id());
                            intent.putExtra("img_ver",arrCardCount.get(position).getDown_ver_img());
                            intent.putExtra("img_hor",arrCardCount.get(position).getDown_hor_img());
                            intent.putExtra("img_square",arrCardCount.get(position).getDown_square_img());

                            getActivity().setResult(1003, intent);
                            getActivity().finish();
                        }
                        if (pos == 1) {
                            // Carries the same extras as the preview branch, but with
                            // EditorActivity as the component and result code 1002.
                            Intent intent = new Intent(getContext(), EditorActivity.class);
                            intent.putExtra("frag", 2);
                            intent.putExtra("temp_id",arrCardCount.get(position).getTemp_id());
                            intent.putExtra("img_ver",arrCardCount.get(position).getDown_ver_img());
                            intent.putExtra("img_hor",arrCardCount.get(position).getDown_hor_img());
                            intent.putExtra("img_square",arrCardCount.get(position).getDown_square_img());
                            getActivity().setResult(1002, intent);
                            getActivity().finish();
                        }

                    }
                });
            }
        });
        return view;
    }

    /**
     * Posts one template id to the view-count endpoint off the main thread, with nothing returned
     * to the UI.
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
     * Sends temp_id as a URL-encoded form field. The response is only logged, and protocol or I/O
     * errors are caught and not reported, so the caller never learns whether the count changed.
     */
    private void updateCardCounter(String tempid) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://templates.example/ads_service/updatevideotemplateviewcount.php"));

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("temp_id", tempid));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entityRes = response.getEntity();
            String jsonStr = EntityUtils.toString(entityRes);
            Log.i("Response : ", "" + jsonStr);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Fetches the counts in the background, then reads the static list on the main thread and
     * passes it to the adapter. If the fetch failed, the adapter receives whatever list was there
     * before.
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
            arrCardsItemsCount = TemplateModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);
        }
    }

    /**
     * Posts cat_id and expects JSON with an integer "success" and, when that equals 1, a "data"
     * array of objects holding integer "cat_id" and "count". For example,
     * {"success":1,"data":[{"cat_id":10,"count":42}]} yields one TemplateModel with cat_id 10 and
     * down_count 42.
     */
    private void getIndividualCardCount() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://templates.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> typeCardViewList = new ArrayList<>();
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("cat_id", "" + cat_no));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity entityRes = response.getEntity();
            String jsonStr = EntityUtils.toString(entityRes);
            // Stored before parsing, so the raw body is kept even when it turns out not to be
            // valid JSON.
            response1 = jsonStr;

            Log.i("Response : ", "" + jsonStr);
            JSONArray jsonArray = null;
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.getInt("success") == 1) {
                jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    int catId = object.getInt("cat_id");
                    int count = object.getInt("count");
                    TemplateModel cardItems = new TemplateModel();
                    cardItems.setCat_id(catId);
                    cardItems.setDown_count(count);
                    typeCardViewList.add(cardItems);

                    // The same growing list is passed after every element, so after the loop
                    // setArrCardsItem has received all entries. An empty array never calls the
                    // setter and leaves the previous list in place. A JSONException partway
                    // through leaves only the entries added before it passed on.
                    TemplateModel.setArrCardsItem(typeCardViewList);
                }
            }
            // no "data" array when the request did not succeed
            Log.i("Array Size : ", "" + (jsonArray == null ? 0 : jsonArray.length()));
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * Counts a network that is still connecting as online; getActiveNetworkInfo returns null when
     * there is no default network, which gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
