/*
 * Fills the local template table from a remote service when a network is available and the table
 * reports no data. onStart checks connectivity and then dbHelper.checkData(), and only a result of
 * 0 starts PrefetchData, whose worker thread runs getCards. getCards posts a form request and
 * parses the JSON reply. It then clears table_template and inserts one row per element of the data
 * array, each with down_flag 0. When offline, the service only shows a centred toast.
 */
package photo.video.maker.with.music.video.ads.maker.Utils;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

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

import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;

public class GetBackgroundService extends Service {
    Context context;
    DBHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * onStart is the older start callback, which the default onStartCommand still calls, so this
     * runs on every start request.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Log.d("Start Second :: ", "Service");

        context = this;

        dbHelper = new DBHelper(context);

        if (isOnline()) {

            // Any result other than 0 skips the fetch, so stored rows and their downloaded images
            // are kept.
            if (dbHelper.checkData() == 0) {

                new PrefetchData().execute();

            }
        } else {

            Toast toast = Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    /**
     * Must run off the main thread, as PrefetchData does, because it makes a blocking network
     * call.
     */
    private void getCards() {
        String url = Constants.url("https://templates-service.example/ads_service/get_videoads_template.php");
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost postRequest = new HttpPost(url);
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>(3);
            params.add(new BasicNameValuePair("atoken", "YOUR_ACCESS_TOKEN"));
            postRequest.setEntity(new UrlEncodedFormEntity(params));
            org.apache.http.HttpResponse response = httpClient.execute(postRequest);
            org.apache.http.HttpEntity resEntity = response.getEntity();
            String strResponse = EntityUtils.toString(resEntity);
            JSONObject jObj_Main = new JSONObject(strResponse);
            // Both data and success are read before the delete, so a missing key throws a
            // JSONException while the old rows are still in place. Only the presence of success
            // matters, not its value.
            JSONArray jsonArray = jObj_Main.getJSONArray("data");
            jObj_Main.getInt("success");
            Log.i("Response : ", "" + strResponse);
            // From here on, a JSONException on a later element leaves the table holding only the
            // rows inserted before it.
            dbHelper.deleteRecord("table_template");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json_data = jsonArray.getJSONObject(i);
                // Read only so that an element without a numeric id throws and stops the loop.
                json_data.getInt("id");
                int temp_id = json_data.getInt("temp_id");
                String img_thumb = json_data.getString("img_thumb");
                String ver_img = json_data.getString("ver_img");
                String hor_img = json_data.getString("hor_img");
                String square_img = json_data.getString("square_img");
                int cat_id = json_data.getInt("cat_id");
                int down_count = json_data.getInt("count");

                ContentValues cv = new ContentValues();
                cv.put("temp_id", temp_id);
                cv.put("img_thumb", img_thumb);
                cv.put("ver_img", ver_img);
                cv.put("hor_img", hor_img);
                cv.put("square_img", square_img);
                cv.put("cat_id", cat_id);
                cv.put("down_count", down_count);
                // Every row starts undownloaded, and DownloadCardTask sets this flag to 1 once it
                // has stored the images.
                cv.put("down_flag", 0);
                dbHelper.insertRecord("table_template", cv);
            }
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when an active network exists and is connected or connecting. getActiveNetworkInfo
     * gives null when no network is active.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Moves getCards off the main thread, and its other callbacks add nothing beyond super.
     */
    private class PrefetchData extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            getCards();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

        }

    }
}
