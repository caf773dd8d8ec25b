/*
 * Downloads a template's four images in the background and stores them in the local database,
 * while a circular progress view on the UI thread shows the progress. The constructor takes the
 * thumbnail URL and the model, and the horizontal, square and vertical URLs come from that model.
 * onPreExecute resets the progress view and opens the DBHelper. doInBackground buffers each image
 * fully in memory, then writes all four blobs with down_flag 1 in one update. onPostExecute hides
 * the progress view and reloads the category's cards into the adapter.
 */
package photo.video.maker.with.music.video.ads.maker.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Adapter.TemplateListAllAdapter;
import photo.video.maker.with.music.video.ads.maker.Database.DBHelper;
import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;

public class DownloadCardTask extends AsyncTask<String, Integer, String> {
    Context context;
    ArrayList<TemplateModel> arrCardsItems = new ArrayList<TemplateModel>();
    TemplateModel mInfo;
    URL img_url = null;
    DBHelper dbHelper;
    String card_id, image_url, position;
    LinearLayout imgcardallDownload;
    AdCircleProgress circleProgressBar;
    DownloadCardTask downloadCardTask;
    TemplateListAllAdapter cardListAllAdapter;
    SharedPreferences spref;
    RecyclerView list_card_all;
    int categoryID;
    /**
     * Byte counters for the vertical image only: lenghtOfFile holds the server's content length
     * and total holds the bytes read so far, the two inputs of the percent shown.
     */
    int lenghtOfFile = 0;
    int current = 0;
    long total = 0L;
    // Set once all four images are stored; a download that failed leaves it false.
    boolean downloaded;


    /**
     * Leaves every field at its default, while the callbacks use the fields that the other
     * constructor sets.
     */
    public DownloadCardTask() {

    }

    /**
     * Only stores its arguments and opens the default SharedPreferences, and no network work
     * starts until execute is called. img_url is the thumbnail source, and mInfo must already
     * carry the other three image URLs.
     */
    public DownloadCardTask(Context context, String card_id, String img_url, TemplateModel mInfo, LinearLayout imgcardallDownload, AdCircleProgress circleProgressBar, int categoryID, TemplateListAllAdapter cardListAllAdapter) {
        this.card_id = card_id;
        this.image_url = img_url;
        this.mInfo = mInfo;
        this.context = context;
        this.imgcardallDownload = imgcardallDownload;
        this.circleProgressBar = circleProgressBar;
        this.categoryID = categoryID;
        this.cardListAllAdapter = cardListAllAdapter;
        this.list_card_all = list_card_all;
        spref = PreferenceManager.getDefaultSharedPreferences(context);
        downloadCardTask = new DownloadCardTask();
        this.position = position;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        circleProgressBar.setProgress(0);
        circleProgressBar.setMax(100);
        mInfo.setDownloadState(TemplateModel.DownloadState.DOWNLOADING);
        circleProgressBar.setText("0");
        // Created here, before doInBackground runs, because the background step and onPostExecute
        // both use it.
        dbHelper = new DBHelper(context);
    }

    @Override
    protected String doInBackground(String... strings) {

        mInfo.setDownloadState(TemplateModel.DownloadState.DOWNLOADING);


        /* DOWNLOAD TEMPLATE THUMB IMAGE */
        try {
            URL url = null;
            // Shows 0% while the first three images load, since they report no progress of their
            // own.
            publishProgress(0);
            url = new URL(this.image_url);
            InputStream in_thumb = url.openConnection().getInputStream();
            ByteArrayOutputStream out_thumb = new ByteArrayOutputStream();
            byte[] buf_thumb = new byte[1024];
            int n_thumb = 0;
            // Reads up to 1024 bytes per pass until read returns -1, and the whole image stays in
            // memory until the database write.
            while (-1 != (n_thumb = in_thumb.read(buf_thumb, 0, buf_thumb.length)))
                out_thumb.write(buf_thumb, 0, n_thumb);

            /* DOWNLOAD TEMPLATE HOR IMAGE */
            url = new URL(mInfo.getHor_img());
            InputStream in_hor = url.openConnection().getInputStream();
            ByteArrayOutputStream out_hor = new ByteArrayOutputStream();
            byte[] buf_hor = new byte[1024];
            int n_hor = 0;
            while (-1 != (n_hor = in_hor.read(buf_hor, 0, buf_hor.length)))
                out_hor.write(buf_hor, 0, n_hor);

            /* DOWNLOAD TEMPLATE SQUARE IMAGE */
            url = new URL(mInfo.getSquare_img());
            InputStream in_square = url.openConnection().getInputStream();
            ByteArrayOutputStream out_square = new ByteArrayOutputStream();
            byte[] buf_square = new byte[1024];
            int n_img_square = 0;
            while (-1 != (n_img_square = in_square.read(buf_square, 0, buf_square.length)))
                out_square.write(buf_square, 0, n_img_square);


    /* DOWNLOAD VERTICAL IMAGE WITH PROGRESSBAR */
            int count;
            URL ver_img_url = new URL(mInfo.getVer_img());
            // Opened as a URLConnection first so that the content length can be read before the
            // body is streamed.
            URLConnection conection = ver_img_url.openConnection();
            // content length is used to show a 0-100% progress
            lenghtOfFile = conection.getContentLength();

            Log.d("LENGTH", "" + lenghtOfFile);
            // download the file
            InputStream input_ver_img = conection.getInputStream();
            ByteArrayOutputStream out_ver_img = new ByteArrayOutputStream();
            byte data_ver_img[] = new byte[1024];
            while ((count = input_ver_img.read(data_ver_img, 0, data_ver_img.length)) != -1) {
                total += count;
                Log.d("TOTAL", "" + total);
                out_ver_img.write(data_ver_img, 0, count);

                // Multiplying by 100 in long arithmetic before dividing gives a whole percent:
                // 50000 of 200000 bytes gives 5000000 / 200000 = 25. An AsyncTask instance runs
                // only once, so total starts from 0.
                int progress = (int) ((double) (total * 100L) / lenghtOfFile);
                publishProgress(progress);
                Log.d("AAAAAAAAAAAAAAA", "" + (progress*100));
            }

            /* INSERT TEMPLATE IMAGE TO LOCAL DATABASE */
            ContentValues cv = new ContentValues();
            cv.put("down_img_thumb", out_thumb.toByteArray());
            cv.put("down_ver_img", out_ver_img.toByteArray());
            cv.put("down_hor_img", out_hor.toByteArray());
            cv.put("down_square_img", out_square.toByteArray());
            cv.put("down_flag", 1);

            // Passes the table, the values, the temp_id column and card_id as the key of the row
            // to update.
            dbHelper.updateRecord1("table_template", cv, "temp_id", card_id);
            mInfo.setDownloadState(TemplateModel.DownloadState.COMPLETE);
            downloaded = true;
            Log.d("IDDDDDDDDDDDDDDD", "" + card_id);

            out_thumb.flush();
            out_thumb.close();
            out_ver_img.flush();
            out_ver_img.close();
            out_hor.flush();
            out_hor.close();
            out_square.flush();
            out_square.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the UI thread for each publishProgress call, and values[0] is the percent, drawn
        // both as the bar and as text.
        if (circleProgressBar != null) {
            circleProgressBar.setAdProgress(values[0]);
            circleProgressBar.setText(values[0] + "%");
            circleProgressBar.invalidate();
        }
    }


    @Override
    protected void onPostExecute(String s) {

        super.onPostExecute(s);
        // Hidden whether or not the download succeeded.
        circleProgressBar.setVisibility(View.GONE);
        // Only a stored download is COMPLETE and offers "use it"; after a failure the reloaded
        // list shows the card's download button again.
        if (downloaded) {
            mInfo.setDownloadState(TemplateModel.DownloadState.COMPLETE);
            imgcardallDownload.setVisibility(View.VISIBLE);
        }
        // Reloads the category from the database so that the list shows the new down_flag. If the
        // query throws, the adapter gets the empty list from the field initializer, since this is
        // the only assignment.
        try {
            arrCardsItems = dbHelper.getCards(categoryID);
        } catch (Exception e) {
        }
        cardListAllAdapter.updateFavourite(arrCardsItems);
    }
}
