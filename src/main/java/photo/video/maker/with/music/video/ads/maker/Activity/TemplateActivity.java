/*
 * Lists the video templates of one category in a two-column grid, with the category number and
 * title taken from the intent ("cat_no", default 1, and "cat_name"). Template rows come from
 * DBHelper.getCards(cat_no). Per-category view counts are fetched from a web service on a
 * background AsyncTask, stored through TemplateModel.setArrCardsItem and handed to the adapter
 * when the task finishes. Clicking a grid item attaches handlers to its buttons. Download starts
 * DownloadCardTask and posts a view-count update for that template. "Use it" writes the template's
 * id and image arrays to the "Temp_img" preferences before opening VideoPrapotionActivity. The
 * options menu offers a contact mail, store rating, app sharing and the privacy policy screen.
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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

import photo.video.maker.with.music.video.ads.maker.Adapter.TemplateAllHolderView;
import photo.video.maker.with.music.video.ads.maker.Adapter.TemplateListAllAdapter;
import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;
import photo.video.maker.with.music.video.ads.maker.Privacy_Policy_activity;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.SplashActivity;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.DownloadCardTask;
import photo.video.maker.with.music.video.ads.maker.Utils.ItemClickSupport;

public class TemplateActivity extends AppCompatActivity{

    Toolbar toolbar;
    private android.content.Context context;
    RecyclerView list_card_all;
    /**
     * arrCardCount holds the template rows of this category from the database; arrCardsItemsCount
     * holds the per-category counts built from the web response.
     */
    ArrayList<TemplateModel> arrCardCount, arrCardsItemsCount;
    TemplateListAllAdapter cardListAllAdapter;
    TextView txt_cat_name;
    DBHelper dbHelper;
    /**
     * preferences is the "mypref" store and sharedPreferences is the "Temp_img" store; in this
     * class only "Temp_img" is written, through edt_img.
     */
    SharedPreferences preferences, sharedPreferences;
    /**
     * Static, so every instance sees it: it stays "blank" until getIndividualCardCount stores the
     * raw response body.
     */
    public static String response1 = "blank";
    SharedPreferences.Editor editor;
    SharedPreferences.Editor edt_img;
    /**
     * Drives the database query, the header icon and the cat_id value posted to the count service.
     */
    int cat_no;
    String cat_name;

    ImageView temp_icon;
    RelativeLayout layout;
    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The status bar colour can only be set on API 21 and above, so older devices keep the
        // theme's bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_color));
        }
        setContentView(R.layout.video_template_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle p = new Bundle();
        // Logs an analytics event carrying a fixed integer parameter.
        p.putInt("TCSPVMOpenTemplateScreenId", 4);
        mFirebaseAnalytics.logEvent("TCSPVMOpenTemplateScreen", p);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layout = findViewById(R.id.adView);
        try {
            // Ad loading failures are ignored so the template list still appears.
            SplashActivity.tcsPVM_ads_class.loadBanner(TemplateActivity.this, layout);
        } catch (Exception e) {

        }

        context = this;
        dbHelper = new DBHelper(context);
        Intent intent = getIntent();
        // A missing extra falls back to category 1.
        cat_no = intent.getIntExtra("cat_no", 1);
        cat_name = intent.getStringExtra("cat_name");
        preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        sharedPreferences = getApplicationContext().getSharedPreferences("Temp_img", Context.MODE_PRIVATE);
        edt_img = sharedPreferences.edit();
        list_card_all = (RecyclerView) findViewById(R.id.recycler_template);
        txt_cat_name = (TextView) findViewById(R.id.txt_cat_name);
        txt_cat_name.setText(cat_name);
        temp_icon = findViewById(R.id.temp_icon);
        // Categories 1 to 10 each pick their own icon; any other number leaves the image defined
        // in the layout.
        if (cat_no==1){
            temp_icon.setImageResource(R.drawable.ad_pro_icon);
        }
        if (cat_no ==2){
            temp_icon.setImageResource(R.drawable.festivals_icon);
        }
        if (cat_no ==3){
            temp_icon.setImageResource(R.drawable.love_icon);
        }
        if (cat_no ==4){
            temp_icon.setImageResource(R.drawable.marketing_icon);
        }
        if (cat_no ==5){
            temp_icon.setImageResource(R.drawable.e_commerce_icon);
        }
        if (cat_no ==6){
            temp_icon.setImageResource(R.drawable.business_icon);
        }
        if (cat_no ==7){
            temp_icon.setImageResource(R.drawable.wedding_icon);
        }
        if (cat_no ==8){
            temp_icon.setImageResource(R.drawable.portfolio_icon);
        }
        if (cat_no ==9){
            temp_icon.setImageResource(R.drawable.holiday_icon);
        }

        if (cat_no==10){
            temp_icon.setImageResource(R.drawable.celebration_icon);
        }



        /******get the individual card count*****/

        arrCardsItemsCount = new ArrayList<>();
        // The adapter used by onPostExecute is assigned later in this method. That is fine,
        // because onPostExecute is posted to the main thread and cannot run until onCreate
        // returns.
        new PrefetchData_IndividualCardCount().execute();


        list_card_all.setHasFixedSize(true);
        list_card_all.setLayoutFrozen(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        list_card_all.setLayoutManager(gridLayoutManager);

        arrCardCount = new ArrayList<>();
        try {
            // If the query or the count lookup throws, arrCardCount stays the empty list created
            // above and arrCardsItemsCount keeps its empty list, so the grid shows nothing rather
            // than crashing.
            arrCardCount = dbHelper.getCards(cat_no);
            TemplateModel templateModel = new TemplateModel();
            // At this point the count list may not have been filled by the background fetch yet;
            // onPostExecute pushes the fresh list to the adapter later.
            arrCardsItemsCount = templateModel.getArrCardsItem();

        } catch (Exception e) {

        }

        cardListAllAdapter = new TemplateListAllAdapter(this, arrCardCount, arrCardsItemsCount);
        list_card_all.setAdapter(cardListAllAdapter);

        ItemClickSupport.addTo(list_card_all).setOnItemClickListener(
                new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, final int position, View v) {

                        // Re-queried on each click so the download flag reflects downloads that
                        // finished since the grid was built.
                        arrCardCount = dbHelper.getCards(cat_no);
                        // Wraps the clicked item view in a new holder to reach its download and
                        // use-it buttons and attach listeners to them.
                        final TemplateAllHolderView viewHolder = new TemplateAllHolderView(v);
                        final TemplateModel item = arrCardCount.get(position);
                        // Captured at click time; only 0 lets the download button act, and other
                        // values make it do nothing.
                        final int down_card = item.getDown_flag();
                        viewHolder.lin_download.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (down_card == 0) {
                                    if(isOnline()) {
                                        // Swaps the download button for the progress view while
                                        // the task runs.
                                        viewHolder.lin_download.setVisibility(View.GONE);
                                        viewHolder.lin_download_progress.setVisibility(View.VISIBLE);
                                        item.setDownloadState(TemplateModel.DownloadState.QUEUED);
                                        // executeOnExecutor with THREAD_POOL_EXECUTOR lets several
                                        // downloads run in parallel, instead of queuing on the
                                        // serial executor used by execute().
                                        new DownloadCardTask(context, item.getTemp_id()+"", item.getImg_thumb(), item, viewHolder.lin_useit, viewHolder.pbar, cat_no, cardListAllAdapter).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        // execute() uses the serial executor, so this counter
                                        // update queues behind any other execute()-started task,
                                        // such as the count prefetch.
                                        new PrefetchData_cardcount(arrCardCount.get(position).getTemp_id()+"").execute();
                                    }else{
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
                                /********** add into shared pref**********/
                                arrCardCount = dbHelper.getCards(cat_no);
                                edt_img.putInt("activity",2);
                                edt_img.putInt("temp_id",arrCardCount.get(position).getTemp_id());
                                // Arrays are stored in Arrays.toString form, for example "[a.png,
                                // b.png]"; a null array becomes the string "null", so a reader
                                // must parse that bracketed, comma-separated text.
                                edt_img.putString("img_ver",Arrays.toString(arrCardCount.get(position).getDown_ver_img()));
                                edt_img.putString("img_hor",Arrays.toString(arrCardCount.get(position).getDown_hor_img()));
                                edt_img.putString("img_square",Arrays.toString(arrCardCount.get(position).getDown_square_img()));
                                // apply updates the in-memory preferences at once and writes to
                                // disk later, so the activity started next already sees these
                                // values.
                                edt_img.apply();

                                Intent i = new Intent(TemplateActivity.this, VideoPrapotionActivity.class);
                                startActivity(i);

                                try {
                                    // The interstitial is requested after the next screen is
                                    // started; any failure is only logged.
                                    SplashActivity.tcsPVM_ads_class.Show_Inter(TemplateActivity.this);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    }
                });
    }

    /**
     * Runs updateCardCounter for one template id off the main thread and produces no result.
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
     * Posts the form field temp_id to the view-count endpoint built by Constants.url. The reply is
     * only logged, and protocol and IO errors are silently dropped. It is a blocking network call,
     * so it must run off the main thread, which is why only the AsyncTask calls it.
     */
    private void updateCardCounter(String temp_id) {

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://appservice.example/ads_service/updatevideotemplateviewcount.php"));
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("temp_id", temp_id));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            Log.i("Response : ", "" + result);
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }

    }

    /*********** prefetch data for card count **********/

    private class PrefetchData_IndividualCardCount extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... params) {

            // Runs the blocking count request on the background thread; the adapter is touched
            // only in onPostExecute on the main thread.
            getIndividualCardCount();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The fresh TemplateModel exists only to call getArrCardsItem; the list it returns
            // goes to the adapter through updateCount, whether or not the request succeeded.
            TemplateModel templateModel = new TemplateModel();
            arrCardsItemsCount = templateModel.getArrCardsItem();
            cardListAllAdapter.updateCount(arrCardsItemsCount);
        }
    }

    /**
     * Posts cat_id and expects JSON such as {"success":1,"data":[{"cat_id":3,"count":12}]}, which
     * yields one TemplateModel with cat_id 3 and down_count 12. Network or JSON errors are
     * swallowed and leave the stored list untouched.
     */
    private void getIndividualCardCount() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(Constants.url("http://appservice.example/ads_service/get_videoads_template_viewcount.php"));
        ArrayList<TemplateModel> arrItems = new ArrayList<>();

        try {
            // 3 is only the initial capacity; a single pair is added.
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("cat_id", "" + cat_no));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse response = httpClient.execute(httpPost);
            String result = EntityUtils.toString(response.getEntity());
            // The raw body is kept before parsing, so response1 holds the reply even when it is
            // not valid JSON.
            response1 = result;
            Log.i("Response : ", "" + result);

            JSONObject c;
            JSONArray jsonArray = null;
            JSONObject jasonObject = new JSONObject(result);
            // getInt throws JSONException when "success" is absent, which the catch below absorbs.
            int status = jasonObject.getInt("success");

            // Any status other than 1 stores nothing, and jsonArray stays null.
            if (status == 1) {

                jsonArray = jasonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {

                    c = jsonArray.getJSONObject(i);

                    int cat_id = c.getInt("cat_id");
                    int count = c.getInt("count");

                    TemplateModel arrItem = new TemplateModel();
                    arrItem.setCat_id(cat_id);
                    arrItem.setDown_count(count);
                    arrItems.add(arrItem);


                    // Called on every iteration with the same growing list, so after the loop the
                    // stored list holds all entries. An empty "data" array never calls it, so any
                    // previous list remains.
                    TemplateModel.setArrCardsItem(arrItems);

                }
            }
            // Skipped when status was not 1, because jsonArray is then still null.
            if (jsonArray != null) {
                Log.i("Array Size : ", "" + jsonArray.length());
            }

        } catch (ClientProtocolException e) {

        } catch (IOException e) {

        } catch (JSONException e) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.contact:
                Intent i = new Intent(Intent.ACTION_SEND);
                // The rfc822 type limits the chooser to mail apps; a missing activity is ignored.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "");
                i.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }
                return true;


            case R.id.rate:
                // Opens this package's store listing only when a network is present; otherwise a
                // centred toast is shown.
                if(isOnline()) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(browserIntent);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.share:
                if(isOnline()){
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text embeds a store link built from this app's package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a Photo Video Maker application. " +
                            "Check it out: http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));

                } else{
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            return true;

            case R.id.privacy:

                Intent in = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                // If the privacy screen is already in the task, the activities above it are
                // cleared instead of stacking a second copy.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                return true;

            case android.R.id.home:
                // The toolbar's up arrow goes through onBackPressed, so it also triggers the
                // interstitial.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * False when there is no active network or it is neither connected nor connecting; true
     * otherwise.
     */
    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnectedOrConnecting()){
            return false;
        }
        else{
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested after the activity is already finishing; errors are only
        // logged.
        super.onBackPressed();
        finish();
        try {
            SplashActivity.tcsPVM_ads_class.Show_Inter(TemplateActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
