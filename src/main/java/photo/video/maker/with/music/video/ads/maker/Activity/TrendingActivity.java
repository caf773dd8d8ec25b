/*
 * Shows a two-column grid of trending templates fetched from a remote service, and saves the
 * chosen template for the next screen. onCreate checks connectivity and, if online, starts
 * PrefetchData. Its background step, getCards, posts a form to the service and parses the JSON
 * "data" array into TrendingBGModel objects in arrCardCount. Its UI-thread step attaches a
 * TrendingAdapter only when that list is non-empty. Tapping a cell writes the template id and its
 * three image strings into the "Temp_img" preferences, then opens VideoPrapotionActivity. The
 * click handler indexes arrCardCount directly, so that list must hold the items in the adapter's
 * order.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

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

import photo.video.maker.with.music.video.ads.maker.Adapter.TrendingAdapter;
import photo.video.maker.with.music.video.ads.maker.Model.TrendingBGModel;
import photo.video.maker.with.music.video.ads.maker.Privacy_Policy_activity;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.SplashActivity;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;

public class TrendingActivity extends AppCompatActivity {

    RecyclerView list_card_all;
    TrendingAdapter cardListAllAdapter;
    /**
     * Filled by getCards on the worker thread and read by the click handler, where the clicked
     * position is used as an index into it.
     */
    ArrayList<TrendingBGModel> arrCardCount = new ArrayList<TrendingBGModel>();
    private Context context;
    Toolbar toolbar;
    /**
     * Set to the last tapped position just before it is used to look up the template id.
     */
    int img_pos;
    /**
     * The "Temp_img" file and its editor are created once in onCreate, and the same editor is
     * reused by every tap.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor edt_img;
    RelativeLayout layout;
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window must draw the system bar background, with translucency cleared, for the
        // status colour set next to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_color));
        setContentView(R.layout.video_trending_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // Logs one analytics event each time the screen is created, with a fixed integer
        // parameter.
        params.putInt("TCSPVMOpenTrendingScreenId", 3);
        mFirebaseAnalytics.logEvent("TCSPVMOpenTrendingScreen", params);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layout = (RelativeLayout) findViewById(R.id.adView);
        // Banner failures are swallowed so the screen still opens without an ad.
        try {
            SplashActivity.tcsPVM_ads_class.loadBanner(TrendingActivity.this, layout);
        } catch (Exception e) {

        }
        context = this;
        list_card_all = (RecyclerView) findViewById(R.id.recycler_trending1);
        sharedPreferences = getApplicationContext().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();
        // When offline no fetch is started, so the grid stays without an adapter and only a
        // centred toast appears.
        if (isOnline()) {
            new PrefetchData().execute();

        } else {
            Toast mToast = Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
        list_card_all.setHasFixedSize(true);
        list_card_all.setLayoutFrozen(true);
        // Two spans in a vertical grid, so items fill rows of two, left to right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        list_card_all.setLayoutManager(gridLayoutManager);


        ItemClickSupport.addTo(list_card_all).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                img_pos = position;
                // Stores 1 under "activity" together with the template fields; all five values go
                // out in the single apply() below, which writes them asynchronously.
                edt_img.putInt("activity", 1);
                edt_img.putInt("temp_id", arrCardCount.get(img_pos).getTemp_id());
                edt_img.putString("img_ver", arrCardCount.get(position).getVer_img());
                edt_img.putString("img_hor", arrCardCount.get(position).getHor_img());
                edt_img.putString("img_square", arrCardCount.get(position).getSquare_img());
                edt_img.apply();
                // Navigation starts before the interstitial attempt, and an ad exception is only
                // logged, so a failing ad never blocks the next screen.
                Intent i = new Intent(TrendingActivity.this, VideoPrapotionActivity.class);
                startActivity(i);
                try {
                    SplashActivity.tcsPVM_ads_class.Show_Inter(TrendingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the PrefetchData worker thread. It sends a blocking HTTP POST, reads the whole body
     * as a string, and appends one TrendingBGModel per element of "data". Network errors are
     * ignored and JSON errors are only printed, so the list keeps whatever was added before a
     * failure. For example, if the third element lacks "count", getInt throws there and only the
     * first two items remain.
     */
    private void getCards() {

        HttpClient Client = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(
                Constants.url("https://service.example/ads_service/get_videoads_template_trending.php"));

        try {
            // Add your data
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("atoken", "YOUR_ACCESS_TOKEN"));
            // The single token pair is URL-form-encoded as the request body.
            httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = Client.execute(httppost);
            String responseBody = EntityUtils.toString(response.getEntity());


            // If "data" is missing or not an array, JSONException is thrown here and no item is
            // added.
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // A missing or non-numeric "success" field also throws and stops parsing before the
            // loop.
            jsonObject.getInt("success");

            Log.i("Response : ", "" + responseBody);


            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject real_jsonobject = jsonArray.getJSONObject(i);
                int id = real_jsonobject.getInt("id");
                int temp_id = real_jsonobject.getInt("temp_id");
                String img_thumb = real_jsonobject.getString("img_thumb");
                String ver_img = real_jsonobject.getString("ver_img");
                String hor_img = real_jsonobject.getString("hor_img");
                String square_img = real_jsonobject.getString("square_img");
                int cat_id = real_jsonobject.getInt("cat_id");
                int count = real_jsonobject.getInt("count");

                TrendingBGModel templateCountModel = new TrendingBGModel();
                templateCountModel.setId(id);
                templateCountModel.setTemp_id(temp_id);
                templateCountModel.setImg_thumb(img_thumb);
                templateCountModel.setVer_img(ver_img);
                templateCountModel.setHor_img(hor_img);
                templateCountModel.setSquare_img(square_img);
                templateCountModel.setCat_id(cat_id);
                templateCountModel.setDown_count(count);

                arrCardCount.add(templateCountModel);

                // After every append, TrendingBGModel's static holder is pointed at the same list
                // object.
                TrendingBGModel.setArrCardsTrendingItem(arrCardCount);

            }

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.contact:
                // The message/rfc822 type asks the chooser for mail apps. If nothing can handle
                // it, ActivityNotFoundException is caught and the tap does nothing.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        "support@mail.example"
                });
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;

            case R.id.rate:
                // The rate and share actions need a network. When offline they show a centred
                // toast instead.
                if (isOnline()) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    Toast mToast1 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    mToast1.setGravity(Gravity.CENTER, 0, 0);
                    mToast1.show();
                }
                return true;

            case R.id.privacy:
                Intent intentPri = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                intentPri.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentPri);

                return true;


            case R.id.share:
                if (isOnline()) {
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String body = "Hi! I'm using a Photo Video Maker application. Check it out: http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(intent, "Share with Friends"));
                } else {
                    Toast mToast1 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    mToast1.setGravity(Gravity.CENTER, 0, 0);
                    mToast1.show();
                }
                return true;

        }


        // Ids not matched above go to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when there is an active network that is connected or still connecting. A null
     * NetworkInfo means there is no active network and gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The interstitial is requested after the activity has begun finishing, with this activity
        // passed as its context. Errors are only logged.
        try {
            SplashActivity.tcsPVM_ads_class.Show_Inter(TrendingActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Keeps the blocking network call off the UI thread and builds the adapter back on it. An
     * empty result leaves the RecyclerView with no adapter.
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
            // An empty list means the fetch failed or returned no items, and no adapter is set.
            if (!arrCardCount.isEmpty()) {
                cardListAllAdapter = new TrendingAdapter(TrendingActivity.this, arrCardCount);
                list_card_all.setAdapter(cardListAllAdapter);
            }
        }
    }
}
