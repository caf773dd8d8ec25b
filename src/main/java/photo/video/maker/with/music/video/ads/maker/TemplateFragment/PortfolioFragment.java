/*
 * Shows the templates of one category in a two-column grid. The cards come from the local
 * database, and per-category counts come from a server. onCreateView starts a background count
 * fetch, builds the adapter from DBHelper cards plus the static count list held on TemplateModel,
 * and registers an item click that wires the download and use-it buttons of the tapped card. The
 * count fetch writes its result into that TemplateModel static, and onPostExecute reads it back
 * from there into the adapter, so the two steps share state only through it. Choosing a card
 * finishes the host activity with a result code and an Intent, picked by the "pos" value in the
 * "My_pref" preferences.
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

public class PortfolioFragment extends Fragment {
    /**
     * Static, so it outlives any one fragment; getIndividualCardCount overwrites it with the raw
     * body of every count response it receives.
     */
    public static String response1 = "blank";
    TemplateListAllAdapter cardListAllAdapter;
    Context context;
    DBHelper dbHelper;
    SharedPreferences.Editor edt_img;
    /**
     * Position of the most recently clicked card, set in the item click listener.
     */
    int img_pos;
    SharedPreferences preferences;
    private RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * Cards of cat_no as read from DBHelper; the click listeners reload it before indexing it by
     * position.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    /**
     * Category id shared by the database query, the cat_id form field of the count request and
     * DownloadCardTask.
     */
    int cat_no = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.templatelist_fragment, container, false);
        this.context = getActivity();
        this.dbHelper = new DBHelper(this.context);
        this.recyclerView = rootView.findViewById(R.id.grid);
        this.sharedPreferences = getActivity().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        this.edt_img = this.sharedPreferences.edit();
        // Starting this before the adapter exists works because onPostExecute runs on the main
        // thread, which stays busy with this method until it returns, so cardListAllAdapter is
        // assigned by the time the result arrives.
        new PrefetchData_IndividualCardCount().execute();
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutFrozen(true);
        GridLayoutManager recyclerLayoutManager_Tab = new GridLayoutManager(getActivity(), 2);
        recyclerLayoutManager_Tab.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(recyclerLayoutManager_Tab);
        // If either call throws, the field keeps its earlier value (the empty list on first
        // creation) and the adapter is still built from it.
        try {
            this.arrCardCount = this.dbHelper.getCards(this.cat_no);
            this.arrCardsItemsCount = TemplateModel.getArrCardsItem();
        } catch (Exception ignored) {
        }
        this.cardListAllAdapter = new TemplateListAllAdapter(getActivity(), this.arrCardCount, this.arrCardsItemsCount);
        this.recyclerView.setAdapter(this.cardListAllAdapter);
        ItemClickSupport.addTo(this.recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, final int position, View v) {
                PortfolioFragment.this.img_pos = position;
                // Reloads the cards so the tapped item reflects the current database state, such
                // as a download finished since the grid was built; position is assumed to index
                // this fresh list the same way as the adapter's list.
                PortfolioFragment.this.arrCardCount = PortfolioFragment.this.dbHelper.getCards(PortfolioFragment.this.cat_no);
                // This wraps the clicked item view in a new holder of its own, so the listeners
                // below act on this card even after another card was clicked.
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);
                final TemplateModel item = PortfolioFragment.this.arrCardCount.get(position);
                // Read once per item click; the download listener compares against this snapshot,
                // not a fresh database value, until the card is clicked again.
                final int down_card = item.getDown_flag();
                viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a flag of 0 starts anything; any other flag makes the download tap
                        // do nothing.
                        if (down_card == 0) {
                            if (PortfolioFragment.this.isOnline()) {
                                // The button is swapped for the progress area before the task
                                // starts, so a second tap cannot reach this listener while the
                                // download is queued.
                                viewHolder.lin_download.setVisibility(View.GONE);
                                viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                item.setDownloadState(TemplateModel.DownloadState.QUEUED);
                                // The thread pool executor lets this download run alongside other
                                // AsyncTasks, since plain execute() runs them one after another on
                                // a single serial queue.
                                new DownloadCardTask(PortfolioFragment.this.context, "" + item.getTemp_id(), item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, PortfolioFragment.this.cat_no, PortfolioFragment.this.cardListAllAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                // Also posts a view-count update for the same template; its reply
                                // is only logged.
                                new PrefetchData_cardcount("" + PortfolioFragment.this.arrCardCount.get(position).getTemp_id()).execute();
                                // Returning skips the offline toast below.
                                return;
                            }
                            Toast msg = Toast.makeText(PortfolioFragment.this.context, "No Internet Connection", Toast.LENGTH_SHORT);
                            msg.setGravity(Gravity.CENTER, 0, 0);
                            msg.show();
                        }
                    }
                });
                viewHolder.lin_useit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reloads again at tap time so the image fields sent back are the values
                        // stored after any download.
                        PortfolioFragment.this.arrCardCount = PortfolioFragment.this.dbHelper.getCards(PortfolioFragment.this.cat_no);
                        PortfolioFragment.this.preferences = PortfolioFragment.this.getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                        // A missing "pos" key reads as 0 and takes the preview path; values other
                        // than 0 and 1 make the tap do nothing.
                        int task = PortfolioFragment.this.preferences.getInt("pos", 0);
                        if (task == 0) {
                            Intent intent_crop = new Intent(PortfolioFragment.this.getContext(), PreviewActivity.class);
                            intent_crop.putExtra("frag", 2);
                            intent_crop.putExtra("temp_id", PortfolioFragment.this.arrCardCount.get(position).getTemp_id());
                            intent_crop.putExtra("img_ver", PortfolioFragment.this.arrCardCount.get(position).getDown_ver_img());
                            intent_crop.putExtra("img_hor", PortfolioFragment.this.arrCardCount.get(position).getDown_hor_img());
                            intent_crop.putExtra("img_square", PortfolioFragment.this.arrCardCount.get(position).getDown_square_img());
                            // The Intent is not started here; it is handed back to the calling
                            // activity as result data with code 1003, and the host activity then
                            // finishes.
                            PortfolioFragment.this.getActivity().setResult(1003, intent_crop);
                            PortfolioFragment.this.getActivity().finish();
                        }
                        // No return follows the first branch, so this check still runs, but task
                        // cannot equal both 0 and 1.
                        if (task == 1) {
                            Intent intent_editor = new Intent(PortfolioFragment.this.getContext(), EditorActivity.class);
                            intent_editor.putExtra("frag", 2);
                            intent_editor.putExtra("temp_id", PortfolioFragment.this.arrCardCount.get(position).getTemp_id());
                            intent_editor.putExtra("img_ver", PortfolioFragment.this.arrCardCount.get(position).getDown_ver_img());
                            intent_editor.putExtra("img_hor", PortfolioFragment.this.arrCardCount.get(position).getDown_hor_img());
                            intent_editor.putExtra("img_square", PortfolioFragment.this.arrCardCount.get(position).getDown_square_img());
                            // Same extras as the preview path, returned under result code 1002
                            // instead.
                            PortfolioFragment.this.getActivity().setResult(1002, intent_editor);
                            PortfolioFragment.this.getActivity().finish();
                        }
                    }
                });
            }
        });
        return rootView;
    }

    /**
     * Fetches the per-category counts off the main thread and pushes them into the adapter
     * afterwards.
     */
    private class PrefetchData_IndividualCardCount extends AsyncTask<Void, Void, Void> {
        private PrefetchData_IndividualCardCount() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The network call runs here because doInBackground is on a worker thread.
            PortfolioFragment.this.getIndividualCardCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Reads the list back from the TemplateModel static, where getIndividualCardCount
            // stored it; if the fetch failed, this is whatever the static held before.
            PortfolioFragment.this.arrCardsItemsCount = TemplateModel.getArrCardsItem();
            PortfolioFragment.this.cardListAllAdapter.updateCount(PortfolioFragment.this.arrCardsItemsCount);
        }
    }

    /**
     * Sends one view-count update for temp_id. Nothing is done with the result.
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
            PortfolioFragment.this.updateCardCounter(this.temp_id);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Posts temp_id as a form field and logs the response body; protocol and I/O failures are
     * caught and dropped, so the caller learns nothing of them.
     */
    private void updateCardCounter(String temp_id) {
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("https://api.example/ads_service/updatevideotemplateviewcount.php"));
        try {
            List<NameValuePair> valueList = new ArrayList<>();
            valueList.add(new BasicNameValuePair("temp_id", temp_id));
            httpPost.setEntity(new UrlEncodedFormEntity(valueList));
            Log.i("Response : ", "" + EntityUtils.toString(client.execute(httpPost).getEntity()));
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Expects a JSON object with success and a data array of {cat_id, count} entries, and turns
     * each entry into a TemplateModel with only those two fields set.
     */
    private void getIndividualCardCount() {
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("https://api.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> arrCardsCountItem = new ArrayList<>();
        try {
            // The 3 is only an initial capacity; one pair is added.
            List<NameValuePair> valueList = new ArrayList<>(3);
            valueList.add(new BasicNameValuePair("cat_id", "" + this.cat_no));
            httpPost.setEntity(new UrlEncodedFormEntity(valueList));
            String responseStr = EntityUtils.toString(client.execute(httpPost).getEntity());
            response1 = responseStr;
            Log.i("Response : ", "" + responseStr);
            JSONObject resObject = new JSONObject(responseStr);
            JSONArray dataArray = null;
            // Only success equal to 1 is parsed; any other value leaves dataArray null and the
            // TemplateModel static untouched.
            if (resObject.getInt("success") == 1) {
                dataArray = resObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jobj = dataArray.getJSONObject(i);
                    int cat_id = jobj.getInt("cat_id");
                    int count = jobj.getInt("count");
                    TemplateModel templateModel = new TemplateModel();
                    templateModel.setCat_id(cat_id);
                    templateModel.setDown_count(count);
                    arrCardsCountItem.add(templateModel);
                    // The same list object is published on every pass, so entries parsed before a
                    // JSONException stay visible. For example, if the third of five entries lacks
                    // count, the static keeps two items. An empty data array never sets the
                    // static, so it keeps its earlier value.
                    TemplateModel.setArrCardsItem(arrCardsCountItem);
                }
            }
            // dataArray is still null when success was not 1.
            if (dataArray != null) {
                Log.i("Array Size : ", "" + dataArray.length());
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * True while the network is connected or still connecting. getActivity() must be non-null, so
     * the fragment has to be attached.
     */
    public boolean isOnline() {
        NetworkInfo netInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
