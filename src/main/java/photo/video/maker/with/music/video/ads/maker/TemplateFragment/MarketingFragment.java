/*
 * Lists the templates of category 4 from the local database in a two-column grid and lets the user
 * download one or hand one back to the calling screen. A background POST started in onCreateView
 * fetches per-category counts, stores them through TemplateModel's static setter and then gives
 * them to the adapter with updateCount. The grid is first shown with DBHelper.getCards and the
 * counts TemplateModel already has. A row tap wires the row's download and use-it views. Download
 * starts DownloadCardTask and reports the template id to the server, while use-it returns the
 * template's image paths as activity result data.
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

public class MarketingFragment extends Fragment {

    Context context;
    DBHelper dbHelper;
    SharedPreferences.Editor edt_img;
    private RecyclerView recyclerView;
    /**
     * Category 4 cards from DBHelper.getCards. Row taps and use-it taps reload the list, so
     * position lookups always use the newest query.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<TemplateModel>();
    /**
     * Empty at first, then replaced by the list TemplateModel returns, which can still be from a
     * previous fetch.
     */
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<TemplateModel>();
    /**
     * Sent as cat_id, used for the database query and passed to DownloadCardTask; LoveFragment
     * uses 3.
     */
    int cat_no = 4;
    TemplateListAllAdapter cardListAllAdapter;
    /**
     * One static value for all instances of this fragment, holding the last raw count response; it
     * stays "blank" until a response is read.
     */
    public static String response1 = "blank";
    int img_pos;
    SharedPreferences sharedPreferences;
    SharedPreferences preferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.templatelist_fragment, container, false);

        context = getActivity();
        dbHelper = new DBHelper(context);

        recyclerView = (RecyclerView) view.findViewById(R.id.grid);
        sharedPreferences = getActivity().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();

        // onPostExecute is posted to the main thread, so it cannot run before this onCreateView
        // returns, and the adapter it touches is assigned by then.
        new PrefetchData_IndividualCardCount().execute();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutFrozen(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A failure here is swallowed and the adapter is built with the lists as they stood, empty
        // if nothing was assigned yet.
        try {
            arrCardCount = dbHelper.getCards(cat_no);
            TemplateModel cardsModel = new TemplateModel();
            arrCardsItemsCount = cardsModel.getArrCardsItem();
        } catch (Exception e) {
        }

        // Takes the template list for drawing and the count list, which updateCount replaces after
        // the fetch.
        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount,arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {

            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                img_pos = position;

                // The row's download and use-it views get listeners only on this tap, so they
                // respond after a first tap on the row. The position is applied to the reloaded
                // list and relies on it being in the adapter's order.
                arrCardCount = dbHelper.getCards(cat_no);
                // Each click gets its own holder, so the listeners below act on this item's views
                // even after another item was clicked.
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(view);
                final TemplateModel objAllModel = arrCardCount.get(position);
                // Read once per tap. A value of 0 lets the download view start a download, and
                // other values make the download click a no-op.
                final int down_card = objAllModel.getDown_flag();
                viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(down_card == 0)
                        {
                            if (isOnline())
                            {
                                // The progress view replaces the download view before the task
                                // runs. The task also gets the use-it view, progress bar, category
                                // and adapter.
                                viewHolder.lin_download.setVisibility(View.GONE);
                                viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                objAllModel.setDownloadState(TemplateModel.DownloadState.QUEUED);
                                DownloadCardTask downloadCardTask = new DownloadCardTask(context, "" + objAllModel.getTemp_id(), objAllModel.getImg_thumb(), objAllModel,viewHolder.lin_useit,viewHolder.pbar,cat_no,cardListAllAdapter);
                                // Downloads use the thread pool so that several can run at once
                                // instead of waiting in the serial AsyncTask queue.
                                downloadCardTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                //it's for card individual card counter
                                PrefetchData_cardcount prefetchDataCardCount = new PrefetchData_cardcount("" + arrCardCount.get(position).getTemp_id());
                                // Queued on the default serial executor, behind any other
                                // execute() task such as the count fetch.
                                prefetchDataCardCount.execute();
                                // end individual card counter
                            }
                            else {
                                // Offline branch: a centered toast is the only effect, and the
                                // row's views are left as they were.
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
                        preferences = getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);
                        // "pos" in My_pref, defaulting to 0, decides the result. 0 gives a
                        // PreviewActivity Intent with code 1003, 1 an EditorActivity Intent with
                        // code 1002, and other values do nothing. The Intent becomes the host
                        // activity's result, and the host finishes instead of starting it.
                        int pos = preferences.getInt("pos", 0);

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
        return view;
    }

    /**
     * Fetches counts in the background and, back on the main thread, feeds the stored list to the
     * adapter.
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

            // Gets the list stored during the fetch; after a failed or empty fetch it is the list
            // TemplateModel held earlier.
            TemplateModel cardsModel = new TemplateModel();
            arrCardsItemsCount = cardsModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);

        }
    }

    /**
     * Sends cat_id=4 form-encoded and parses a JSON reply with success and data. Only when success
     * is 1 does each data entry, such as {"cat_id":4,"count":7}, become a TemplateModel with
     * cat_id 4 and down_count 7.
     */
    private void getIndividualCardCount() {

        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://api.example/ads_service/get_videoads_template_viewcount.php"));
        String result = "";
        ArrayList<TemplateModel> arrCardsItem = new ArrayList<TemplateModel>();
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("cat_id", "" + cat_no));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = client.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            result = EntityUtils.toString(httpEntity);
            // The body is saved in response1 before JSON parsing, so even an unparsable reply is
            // kept.
            response1 = result;
            Log.i("Response : ","" + result);
            JSONObject jsonobj = new JSONObject(result);
            JSONArray jsonArray = null;
            if (jsonobj.getInt("success") == 1) {
                jsonArray = jsonobj.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObjCardsItem = jsonArray.getJSONObject(i);
                    int catId = jObjCardsItem.getInt("cat_id");
                    int catCount = jObjCardsItem.getInt("count");

                    TemplateModel cardsModel = new TemplateModel();
                    cardsModel.setCat_id(catId);
                    cardsModel.setDown_count(catCount);
                    arrCardsItem.add(cardsModel);
                    // Stores the same growing list each pass, so the final call leaves every entry
                    // stored. An empty data array skips the call and keeps the old list.
                    TemplateModel.setArrCardsItem(arrCardsItem);
                }
            }
            if (jsonArray != null) {
                Log.i("Array Size : ",""+jsonArray.length());
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
        }
    }

    /**
     * Background sender for one template id; its callbacks only call super.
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
     * Posts temp_id and logs the reply without reading it further. Protocol and I/O failures are
     * dropped.
     */
    private void updateCardCounter(String temp_id) {
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://api.example/ads_service/updatevideotemplateviewcount.php"));
        String result = "";
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("temp_id", temp_id));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = client.execute(httpPost);
            HttpEntity httpEntity = httpResponse.getEntity();
            result = EntityUtils.toString(httpEntity);
            Log.i("Response : ","" + result);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * No active network makes getActiveNetworkInfo return null, giving false; otherwise the result
     * is true while the network is connected or connecting. getActivity must be non-null, so the
     * fragment has to be attached.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
