/*
 * Shows a two-column grid of the video templates stored locally for category number 2, and lets
 * the user download one or pick one to send back to the host activity. When the view is created, a
 * background task posts the category to a count service, parses the returned per-category counts
 * into TemplateModel's shared count list, and then hands that list to the adapter. Tapping a cell
 * attaches listeners to that cell's download and use buttons. Download starts a DownloadCardTask
 * plus a second background post that raises the template's count. Use reads a stored "pos"
 * preference to pick the result, then finishes the activity.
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

public class FestivalFragment extends Fragment {

    private RecyclerView recyclerView;
    Context context;
    DBHelper dbHelper;
    /**
     * Rows of category cat_no from the database; reloaded on each tap so that position indexes the
     * current rows.
     */
    ArrayList<TemplateModel> arrCardCount = new ArrayList<>();
    /**
     * Count list handed to the adapter; filled from TemplateModel at creation and again when the
     * count fetch completes.
     */
    ArrayList<TemplateModel> arrCardsItemsCount = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment; holds "blank" until a count
     * fetch returns, then the last raw response body.
     */
    public static String response1 = "blank";
    SharedPreferences sharedPreferences, preferences;
    SharedPreferences.Editor edt_img;
    int img_pos;
    TemplateListAllAdapter cardListAllAdapter;
    /**
     * Category number sent to the count service as cat_id and passed to getCards and
     * DownloadCardTask; here it is 2.
     */
    int cat_no=2;
    public FestivalFragment() {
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

        // Started before the adapter is assigned below; onPostExecute is posted to the main
        // thread, which is busy running this method, so cardListAllAdapter is set by the time the
        // task reads it.
        new FestivalFragment.PrefetchData_IndividualCardCount().execute();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutFrozen(true);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        ((GridLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // If the database read or the count lookup throws, the fields keep their initial empty
        // lists, so the adapter is still built.
        try{
            arrCardCount = dbHelper.getCards(cat_no);
            // getIndividualCardCount fills this list through the static
            // TemplateModel.setArrCardsItem, so before that fetch completes it may hold no counts.
            TemplateModel templateModel=new TemplateModel();
            arrCardsItemsCount=templateModel.getArrCardsItem();

        }catch (Exception e){

        }

        cardListAllAdapter = new TemplateListAllAdapter(getActivity(), arrCardCount, arrCardsItemsCount);
        recyclerView.setAdapter(cardListAllAdapter);


        // The download and use buttons get their listeners only inside this cell-click callback,
        // built on a holder made from the clicked view v; each click on a cell replaces both
        // listeners with ones bound to that position.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                img_pos=position;
                // Reloaded so that item and the later get(position) calls reflect the current
                // database state, for example a down flag changed by an earlier download.
                arrCardCount = dbHelper.getCards(cat_no);
                final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);

                final TemplateModel item = arrCardCount.get(position);
                // Snapshot taken at tap time; the download listener tests this copy, so a flag
                // that changes afterwards is seen only after the cell is tapped again.
                int down_card = item.getDown_flag();

                viewHolder.lin_download.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {

                                // Only a down flag of 0 starts a download; any other value makes
                                // the button do nothing.
                                if (down_card == 0) {
                                    if (isOnline()) {
                                        // The button is swapped for the progress view before the
                                        // task starts, so the cell shows progress while the
                                        // download runs.
                                        viewHolder.lin_download.setVisibility(View.GONE);
                                        viewHolder.lin_download_progress.setVisibility(View.VISIBLE);

                                        item.setDownloadState(TemplateModel.DownloadState.QUEUED);

                                        // Runs on the thread pool so the download proceeds in
                                        // parallel instead of waiting behind the count tasks,
                                        // which use the serial execute().
                                        new DownloadCardTask(context, "" + item.getTemp_id(), item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter)
                                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                        // The count update is sent as soon as the download begins,
                                        // with the template id converted to a string.
                                        new FestivalFragment.PrefetchData_cardcount("" + arrCardCount.get(position).getTemp_id()).execute();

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
                                // "pos" defaults to 0 when unset; 0 returns result 1003 with a
                                // PreviewActivity intent, 1 returns result 1002 with an
                                // EditorActivity intent, and any other value does nothing.
                                preferences=getActivity().getSharedPreferences("My_pref", Context.MODE_PRIVATE);

                                int pos=preferences.getInt("pos",0);
                                if (pos==0 )
                                {
                                    Intent i = new Intent(getContext(), PreviewActivity.class);
                                    // Both branches send the same extras: frag as 2, the template
                                    // id, and the row's three image values.
                                    i.putExtra("frag", 2);
                                    i.putExtra("temp_id", arrCardCount.get(position).getTemp_id());
                                    i.putExtra("img_ver", arrCardCount.get(position).getDown_ver_img());
                                    i.putExtra("img_hor", arrCardCount.get(position).getDown_hor_img());
                                    i.putExtra("img_square", arrCardCount.get(position).getDown_square_img());
                                    // The result must be set before finish() so the calling
                                    // activity receives this intent.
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
     * Blocking POST of the single form field temp_id, so it is only called from doInBackground;
     * the reply is just logged, and protocol or I/O errors are caught and dropped.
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
     * Blocking POST of cat_id; the raw reply goes into response1 before parsing. When success is
     * 1, each entry in data becomes a TemplateModel carrying its cat_id and count. For example,
     * two entries give a list of two models. The same list object is stored again after every add,
     * so the stored list holds every entry parsed so far. Any other success value leaves dataArray
     * null, and the size log prints 0.
     */
    private void getIndividualCardCount(){
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://templates.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> arrTemp = new ArrayList<>();
        try {
            //add data
            List<NameValuePair> nameValues = new ArrayList<NameValuePair>(3);
            nameValues.add(new BasicNameValuePair("cat_id", ""+cat_no));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValues));
            //execute post
            HttpResponse response = httpClient.execute(httpPost);

            //retrieve response
            String responseStr = EntityUtils.toString(response.getEntity());

            // Stored before parsing, so response1 keeps the body even when the JSON turns out to
            // be invalid.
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
                    // A JSONException partway through the loop leaves the entries already parsed
                    // in the stored list.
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
     * True when there is an active network that is connected or connecting; getActivity() must be
     * non-null, so the fragment has to be attached.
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
     * Fetches the counts off the main thread, then hands them to the adapter on the main thread in
     * onPostExecute.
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
            // This runs even when the fetch failed, so the adapter gets whatever count list
            // TemplateModel already holds.
            arrCardsItemsCount=templateModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);

        }


    }

    /**
     * Sends one view-count update for the template id passed in from the tap handler.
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

            // The network call runs here off the main thread; onPostExecute does nothing further,
            // so the reply has no effect on the grid.
            updateCardCounter(temp_id);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }

    }
}
