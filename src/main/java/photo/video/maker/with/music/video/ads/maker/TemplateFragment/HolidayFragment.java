/*
 * Shows a two-column grid of the video templates stored locally for category number 9, from which
 * the user can download a template or choose one to return to the host activity. On view creation,
 * a background task posts this category to a count service and puts the parsed per-category counts
 * into TemplateModel's shared list. When it finishes, the adapter receives that list. A tap on a
 * cell wires that cell's download button, which starts a DownloadCardTask and a count-increment
 * post, and its use button, which sets a result chosen by the "pos" preference and finishes the
 * activity.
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

public class HolidayFragment extends Fragment {

    private RecyclerView recyclerView;
    Context context;
    DBHelper dbHelper;
    /**
     * Database rows for cat_no; re-read on every tap so that position matches the current rows.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    /**
     * Counts given to the adapter, read from TemplateModel at creation and again after the count
     * fetch.
     */
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    /**
     * Static field shared by all instances; "blank" until a fetch returns, then overwritten with
     * each raw response body.
     */
    public static String response1 = "blank";
    SharedPreferences sharedPreferences,preferences;
    SharedPreferences.Editor edt_img;
    int img_pos;
    TemplateListAllAdapter cardListAllAdapter;
    /**
     * Category number 9, sent as cat_id and passed to getCards and DownloadCardTask.
     */
    int cat_no=9;
    public HolidayFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.templatelist_fragment, container, false);
        context=getActivity();
        dbHelper = new DBHelper(context);
        recyclerView = (RecyclerView) view.findViewById(R.id.grid);


        sharedPreferences = getActivity().getSharedPreferences(
                "Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();

        // The adapter is assigned later in this method, but onPostExecute runs on the main thread
        // only after this method returns, so the adapter exists when the task reads it.
        new HolidayFragment.PrefetchData_IndividualCardCount().execute();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutFrozen(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // A failure in the database read or the count lookup keeps the initial empty lists, so the
        // grid is still set up.
        try{
            arrCardCount = dbHelper.getCards(cat_no);
            TemplateModel templateModel=new TemplateModel();
            // Filled by the static TemplateModel.setArrCardsItem in getIndividualCardCount; until
            // that fetch ends it may contain no counts.
            arrCardsItemsCount=templateModel.getArrCardsItem();

        }catch (Exception e){

        }

        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount, arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);
        // Button listeners are created only when a cell is clicked, using a holder built from the
        // clicked view; clicking another cell replaces them with listeners for that position.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                img_pos=position;
                // Re-read so that the item and later lookups by position use the current rows,
                // such as a down flag updated by a finished download.
                arrCardCount = dbHelper.getCards(cat_no);
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);

                final TemplateModel item = arrCardCount.get(position);
                // Captured at tap time; the download listener checks this value, so a later flag
                // change takes effect only after the next tap on the cell.
                int down_card = item.getDown_flag();




                viewHolder.lin_download.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                // Only a down flag of 0 triggers a download; other values leave
                                // the button inert.
                                if (down_card == 0) {
                                    if (isOnline()) {
                                        // The progress view replaces the button before the task
                                        // begins, so the cell shows progress during the download.
                                        viewHolder.lin_download.setVisibility(View.GONE);
                                        viewHolder.lin_download_progress.setVisibility(View.VISIBLE);

                                        item.setDownloadState(TemplateModel.DownloadState.QUEUED);


                                        // Runs on the thread pool so the download does not queue
                                        // behind count tasks started with the serial execute().
                                        new DownloadCardTask(context, "" + item.getTemp_id(), item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter)
                                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                        // The count increment is posted when the download starts,
                                        // with the id converted to a string.
                                        new HolidayFragment.PrefetchData_cardcount("" + arrCardCount.get(position).getTemp_id()).execute();


                                    } else {
                                        Toast toast = Toast.makeText(context,
                                                "No Internet Connection", Toast.LENGTH_SHORT);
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

                        // "pos" is 0 if never stored; 0 gives result 1003 with a PreviewActivity
                        // intent, 1 gives result 1002 with an EditorActivity intent, and other
                        // values do nothing.
                        preferences=getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);

                        int pos=preferences.getInt("pos",0);
                        if (pos==0 )
                        {
                            Intent i = new Intent(getContext(), PreviewActivity.class);
                            // Both branches put frag as 2, the template id, and the row's three
                            // image values.
                            i.putExtra("frag", 2);
                            i.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                            i.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                            i.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                            i.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                            // setResult has to come before finish() for the caller to get this
                            // intent.
                            getActivity().setResult(1003, i);

                            getActivity().finish();
                        }
                        if(pos==1){
                            Intent i = new Intent(getContext(), EditorActivity.class);
                            i.putExtra("frag", 2);
                            i.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                            i.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                            i.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                            i.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                            getActivity().setResult(1002,i);
                            getActivity().finish();

                        }
                    }
                });


            }
        });

        return view;
    }

    /**
     * Blocking POST carrying temp_id, so it runs only from doInBackground; the reply is logged,
     * and protocol or I/O errors are swallowed.
     */
    private void updateCardCounter(String temp_id){
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://templates.example/ads_service/updatevideotemplateviewcount.php"));
        try{
            //add data
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
            nameValues.add(new BasicNameValuePair("temp_id", temp_id));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValues));
            //execute post
            HttpResponse response = httpClient.execute(httpPost);

            //retrieve response
            String responseStr = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + responseStr);

        }
        catch (ClientProtocolException e)
        {

        }
        catch (IOException e){

        }
    }

    /**
     * Blocking POST of cat_id; the body is kept in response1, then parsed. If success is 1, each
     * data entry becomes a TemplateModel with its cat_id and count, so three entries yield three
     * models. The list is re-stored after every add, so the stored list holds every entry parsed
     * so far. With any other success value, dataArray stays null and the size log prints 0.
     */
    private void getIndividualCardCount(){
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://templates.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> arrTemp = new ArrayList<>();
        try {
            //add data
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>(3);
            nameValues.add(new BasicNameValuePair("cat_id",""+cat_no));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValues));
            //execute post
            HttpResponse response = httpClient.execute(httpPost);

            //retrieve response
            String responseStr = EntityUtils.toString(response.getEntity());

            // Saved before the JSON is parsed, so response1 holds the body even when parsing
            // fails.
            response1 = responseStr;
            Log.i("Response : ", "" + responseStr);
            JSONObject mainObject = null;
            JSONArray dataArray = null;
            mainObject = new JSONObject(responseStr);
            if (mainObject.getInt("success") == 1) {

                dataArray = mainObject.getJSONArray("data");

                for (int i = 0; i < dataArray.length(); i++) {

                    JSONObject object = dataArray.getJSONObject(i);

                    int id = object.getInt("cat_id");
                    int count = object.getInt("count");

                    TemplateModel templateModel = new TemplateModel();

                    templateModel.setCat_id(id);
                    templateModel.setDown_count(count);

                    arrTemp.add(templateModel);
                    // If a later entry throws JSONException, the entries already added remain in
                    // the stored list.
                    TemplateModel.setArrCardsItem(arrTemp);
                }

            }
            Log.i("Array Size : ", "" + (dataArray != null ? dataArray.length() : 0));
        }catch (ClientProtocolException e){

        } catch (IOException e) {

        } catch (JSONException e) {

        }
    }




    /**
     * Returns true only when an active network exists and is connected or connecting; requires an
     * attached fragment so that getActivity() is non-null.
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
     * Runs the count fetch in the background, then gives the result to the adapter on the main
     * thread.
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

            TemplateModel templateModel=new TemplateModel();
            // Reached even when the fetch failed; the adapter then receives the count list
            // TemplateModel already holds.
            arrCardsItemsCount=templateModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);

        }


    }

    /**
     * temp_id carries the template id from the tap handler.
     */
    private class PrefetchData_cardcount extends AsyncTask<Void, Void, Void> {

        String temp_id;

        public PrefetchData_cardcount(String temp_id){
            this.temp_id=temp_id;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            // The POST happens here, off the main thread; onPostExecute adds nothing, so the reply
            // does not change the grid.
            updateCardCounter(temp_id);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }

    }
}
