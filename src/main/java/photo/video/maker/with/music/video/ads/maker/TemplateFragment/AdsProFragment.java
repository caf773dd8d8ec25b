/*
 * Lists the locally stored templates of category 1 in a two-column grid and shows a
 * server-supplied count for each category. onCreateView reads cards from DBHelper, builds the
 * adapter and starts a background fetch whose onPostExecute pushes fresh counts into that adapter.
 * Tapping a card attaches handlers to that card's buttons: download starts a DownloadCardTask plus
 * a view-count POST, and use returns the card's ids and image fields to the hosting activity.
 * Counts are passed through TemplateModel's static list, which is written on a worker thread and
 * read on the main thread.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

public class AdsProFragment extends Fragment {
    SharedPreferences.Editor edt_img;

    /**
     * Adapter position of the card most recently tapped, set by the item click listener.
     */
    int img_pos;


    Context context;
    DBHelper dbHelper;

    private RecyclerView recyclerView;
    /**
     * Cards for cat_no read from DBHelper; it is reloaded on each tap and each use click, so a
     * position indexes the current database rows.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    /**
     * Per-category counts taken from TemplateModel's static list, given to the adapter at creation
     * and again through updateCount once the fetch ends.
     */
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    /**
     * Raw body of the latest count response, assigned from the background thread; it stays "blank"
     * until a response has been read.
     */
    public static String response1 = "blank";
    TemplateListAllAdapter cardListAllAdapter;
    /**
     * Category id used for the DBHelper query, as the cat_id form field of the count request, and
     * passed to DownloadCardTask.
     */
    int cat_no = 1;
    SharedPreferences sharedPreferences;
    SharedPreferences preferences;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.templatelist_fragment, container, false);
        context = getActivity();
        dbHelper = new DBHelper(context);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.grid);

        sharedPreferences = getActivity().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();

        // Started before cardListAllAdapter is assigned; onPostExecute is posted to the main
        // thread and cannot run until this method returns, so the adapter exists by then.
        new PrefetchData_IndividualCardCount().execute();

        recyclerView.setHasFixedSize(true);
        // A frozen RecyclerView ignores scroll calls and defers layout requests while the flag
        // stays set.
        recyclerView.setLayoutFrozen(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // If the database read or the static list lookup throws, the fields keep their previous
        // values (empty lists on first creation), so the adapter is still built.
        try {
            arrCardCount = dbHelper.getCards(cat_no);
            arrCardsItemsCount = TemplateModel.getArrCardsItem();

        } catch (Exception e) {
        }
        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount, arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                img_pos = position;
                // Re-read so the item's download flag reflects any DownloadCardTask that finished
                // since the grid was built.
                arrCardCount = dbHelper.getCards(cat_no);
                // The handlers for the download and use buttons are attached only here, so they
                // exist only after the card itself has been tapped; a later tap replaces them.
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);

                final TemplateModel item = arrCardCount.get(position);
                // Captured at tap time; a download completing afterwards does not change this
                // value until the card is tapped again.
                final int down_card = item.getDown_flag();
                viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a flag of 0 starts a download; any other value makes the tap do
                        // nothing.
                        if (down_card == 0) {
                            if (isOnline()) {
                                viewHolder.lin_download.setVisibility(View.GONE);
                                viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                // Marked QUEUED before the task is created so the model reports
                                // its state while the task waits for a thread.
                                item.setDownloadState(TemplateModel.DownloadState.QUEUED);
                                // THREAD_POOL_EXECUTOR lets downloads run in parallel instead of
                                // waiting behind tasks started with execute(), which share one
                                // serial executor.
                                new DownloadCardTask(context, item.getTemp_id() + "", item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                // Fire-and-forget POST that reports the template id; its result is
                                // only logged.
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
                        // Reload so image paths written by a finished download are present in the
                        // Intent extras.
                        arrCardCount = dbHelper.getCards(cat_no);
                        preferences = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                        // A missing key reads as 0; values other than 0 and 1 leave the activity
                        // open and return nothing.
                        int pos = preferences.getInt("pos", 0);

                        // The Intent is not started here; it is handed back through setResult, so
                        // the caller receives code 1003 with these extras when the activity
                        // finishes.
                        if (pos == 0) {
                            Intent intent = new Intent(getContext(), PreviewActivity.class);
                            intent.putExtra("frag", 2);
                            intent.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                            intent.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                            intent.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                            intent.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                            getActivity().setResult(1003, intent);
                            getActivity().finish();
                        }
                        // Same extras as the preview branch but with result code 1002.
                        if (pos == 1) {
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
     * Runs updateCardCounter for one template id off the main thread; neither the pre- nor the
     * post-step does any UI work.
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
     * Sends temp_id as a form-encoded POST and logs the body; protocol and IO failures are
     * swallowed, so a failed report leaves no trace in the UI.
     */
    private void updateCardCounter(String temp_id) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://api.example/ads_service/updatevideotemplateviewcount.php"));
        String response = null;
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair("temp_id", temp_id));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response1 = httpClient.execute(httpPost);
            response = EntityUtils.toString(response1.getEntity());
            Log.i("Response : ", response + "");
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Posts cat_id and expects a body like {"success":1,"data":[{"cat_id":1,"count":40}]}; each
     * entry becomes a TemplateModel holding cat_id and down_count. A success value other than 1,
     * an empty data array, or a parse error before the first entry leaves TemplateModel's static
     * list unchanged.
     */
    private void getIndividualCardCount() {
        HttpClient httpClient1 = new DefaultHttpClient();
        HttpPost httpPost1 = new HttpPost(Constants.url("http://api.example/ads_service/get_videoads_template_viewcount.php"));
        String response1 = null;
        ArrayList<TemplateModel> arrList = new ArrayList<>();

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("cat_id", cat_no + ""));
            httpPost1.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse response2 = httpClient1.execute(httpPost1);
            response1 = EntityUtils.toString(response2.getEntity());
            // The static copy is written on the worker thread with no synchronization against
            // readers.
            AdsProFragment.response1 = response1;

            Log.i("Response : ", response1 + "");

            JSONObject jsonObj = new JSONObject(response1);
            int success = jsonObj.getInt("success");
            JSONArray jsonArray = null;
            if (success == 1) {
                jsonArray = jsonObj.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject resObj2 = jsonArray.getJSONObject(i);
                    int cat_id = resObj2.getInt("cat_id");
                    int count = resObj2.getInt("count");
                    TemplateModel templateModel = new TemplateModel();
                    templateModel.setCat_id(cat_id);
                    templateModel.setDown_count(count);
                    arrList.add(templateModel);
                    // Set inside the loop with the same list object each time, so after the first
                    // entry the static list is this growing arrList.
                    TemplateModel.setArrCardsItem(arrList);
                }
            }
            if (jsonArray != null) {
                Log.i("Array Size : ", jsonArray.length() + "");
            }
        } catch (ClientProtocolException e) {
        } catch (JSONException e) {
        } catch (IOException e) {
        }
    }

    /**
     * True when an active network is connected or connecting; no active network yields null and
     * therefore false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    /**
     * Fetches counts on a worker thread, then on the main thread reloads the static list and
     * passes it to the adapter.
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
            // If the fetch failed, this is whatever list TemplateModel held before, passed to
            // updateCount again.
            arrCardsItemsCount = TemplateModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);
        }
    }
}
