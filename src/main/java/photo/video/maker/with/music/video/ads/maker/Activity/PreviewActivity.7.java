package photo.video.maker.with.music.video.ads.maker.Activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.ImageViewCompat;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.SequenceInputStream;
import java.util.List;

import photo.video.maker.with.music.video.ads.maker.Adapter.TextFontAdapter;
import photo.video.maker.with.music.video.ads.maker.Model.RowItem;
import photo.video.maker.with.music.video.ads.maker.R;

public class PreviewActivity extends AppCompatActivity implements View.OnClickListener, TextFontAdapter.onRecyclerViewClicked {


    private String animationstr = "Random";
    private Handler mHandler;
    private Thread t1;
    private NotificationManager mNotifyManager;
    Bitmap bitmap;
    private TextView textone;
    TextView statusText;
    private NotificationCompat.Builder mBuilder;


    private ProgressBar dialog;


    TextView txtview;

    ImageView currentImage, overlayImage;


    /**
     * Static, so the frame counter is shared across instances and outlives activity recreation.
     */
    private static int imgname = 0;


    Context context;
    ImageView txtEng1;

    List<RowItem> rowItems;
    String scal;


    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row of the result is read.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else {
            // Null is returned only when the resolver gives no cursor.
            return null;
        }
    }

    private void mergeSongs(File targetFile, List<File> listSourceFiles) {


        try {
            // Opening the output truncates targetFile, so its earlier contents are not kept.
            FileOutputStream fos = new FileOutputStream(targetFile);
            FileInputStream in = new FileInputStream(targetFile);
            for (File file2 : listSourceFiles) {
                if (file2.exists()) {
                    FileInputStream fis = new FileInputStream(file2);
                    SequenceInputStream sis = new SequenceInputStream(in, fis);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Only fis is read, so each existing source is appended whole in list
                        // order, and missing files are skipped.
                        int len = fis.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fis.close();
                    sis.close();
                }
            }
            fos.flush();
            fos.close();
            in.close();
        } catch (IOException e) {
            IOException ex = e;
            ex.printStackTrace();
        }
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if all pixels are transparent.
    public Bitmap cropToVisibleBounds(Bitmap src) {
        // The bounds start inverted, so the first visible pixel overwrites all four. If no pixel
        // is visible, lastXLoc stays -1 and the check below returns null.
        int firstXLoc = src.getWidth();
        int lastXLoc = -1;
        int firstYLoc = src.getHeight();
        int lastYLoc = -1;
        for (int yy = 0; yy < src.getHeight(); yy++) {
            for (int xx = 0; xx < src.getWidth(); xx++) {
                // The alpha is the top byte of the ARGB int. Any alpha above 0, even faint, counts
                // as visible.
                if (((src.getPixel(xx, yy) >> 24) & 255) > 0) {
                    if (xx < firstXLoc) {
                        firstXLoc = xx;
                    }
                    if (xx > lastXLoc) {
                        lastXLoc = xx;
                    }
                    if (yy < firstYLoc) {
                        firstYLoc = yy;
                    }
                    if (yy > lastYLoc) {
                        lastYLoc = yy;
                    }
                }
            }
        }
        if (lastXLoc < firstXLoc || lastYLoc < firstYLoc) {
            return null;
        }
        // Bounds are inclusive, hence the +1. For example, visible columns 3 through 7 give a
        // width of 5.
        return Bitmap.createBitmap(src, firstXLoc, firstYLoc, (lastXLoc - firstXLoc) + 1, (lastYLoc - firstYLoc) + 1);
    }

    private void createFolder() {

        File outFile = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS) + File.separator + "Photo Videos Maker");

        if (!outFile.exists())
            outFile.mkdirs();
        File outFile_image = new File(String.valueOf(outFile) + File.separator + "images");
        File outFile_audio = new File(String.valueOf(outFile) + File.separator + "Photo Videos Maker");
        File outFile_vid = new File(String.valueOf(outFile) + File.separator + "audios");


        // save() writes its frames into this images folder.
        if (!outFile_image.exists())
            outFile_image.mkdirs();
        if (!outFile_audio.exists())
            outFile_audio.mkdirs();
        if (!outFile_vid.exists())
            outFile_vid.mkdirs();

    }


    private class ThreadTwo implements Runnable {
        public void run() {

            // Posted to the UI thread because the animation touches views.
            runOnUiThread(new inner());

        }

        class inner implements Runnable {
            public void run() {

                AnimateandSlideShow(animationstr);

            }
        }


    }

    private class ThreadOne implements Runnable {
        public void run() {

            // doSomething updates views and captures a view, so it must run on the UI thread.
            runOnUiThread(new inner2());

        }

        private void doSomething() {
            try {


                // The indeterminate flag makes the notification bar animate instead of showing
                // imgname as a fraction.
                mBuilder.setProgress(imgname, imgname, true);

                // The same id on every call replaces one notification instead of stacking new
                // ones.
                mNotifyManager.notify(android.R.attr.id, mBuilder.build());

                if (imgname <= 100) {
                    dialog.setProgress(imgname);

                    textone.setText(String.valueOf(imgname) + "%");

                    // This overwrites the percent text set just above, so the label ends up as,
                    // for example, "42/100".
                    textone.setText(imgname + "/" + "100");

                }
                // The overlay is hidden before capture so it does not appear in the saved frame.
                if (overlayImage.getVisibility() == View.VISIBLE) {

                    overlayImage.setVisibility(View.GONE);

                }

                save(getBitmapFromView(findViewById(R.id.mainrelative)), imgname);


            } catch (Exception e) {

                Thread.interrupted();

            }
        }

        class inner2 implements Runnable {
            public void run() {

                try {


                    doSomething();
                    try {
                        nextImageName();
                        // t1 is handed over as a plain Runnable, so its run() executes on
                        // mHandler's looper rather than as a started thread; with zero delay, each
                        // frame queues the next one.
                        mHandler.postDelayed(t1, 0);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        private Bitmap getBitmapFromView(View view) {
            // The view must already be laid out; a zero width or height makes createBitmap throw.
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(canvas);
            else
                canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            return returnedBitmap;
        }

        private void save(Bitmap finalBitmap, int count) {
            File myDir = null;

            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() +
                    File.separator + "Photo Videos Maker" + File.separator + "images" + File.separator;
            myDir = new File(root);

            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            // Frame files are indexed by count, for example count 7 gives image7.jpg. Any older
            // file with that name is deleted first.
            String fname = "image" + count + ".jpg";
            File file = new File(myDir, fname);
            if (file.exists()) file.delete();
            try {
                fileOutputStream = new FileOutputStream(file);


            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The output is twice the size in the scale string. For example, "scale=640:360" gives
            // a 1280x720 JPEG.
            if (scal.equals("scale=640:360")) {
                Bitmap scaled = Bitmap.createScaledBitmap(finalBitmap, 1280, 720, false);
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            if (scal.equals("scale=360:640")) {
                Bitmap scaledder = Bitmap.createScaledBitmap(finalBitmap, 720, 1280, false);
                scaledder.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            if (scal.equals("scale=420:420")) {
                Bitmap scaledse = Bitmap.createScaledBitmap(finalBitmap, 840, 840, false);
                scaledse.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }

            // Recycled right after compressing, so finalBitmap must not be used after save
            // returns.
            finalBitmap.recycle();
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    FileOutputStream fileOutputStream;

    public class MyListAdapter extends ArrayAdapter<RowItem> {

        Context context;
        int resource;

        public MyListAdapter(Context context, int resource, List<RowItem> objects) {
            super(context, resource, objects);
            this.context = context;
            this.resource = resource;
            // The list is stored in the activity's rowItems field, so the activity and the adapter
            // share it.
            rowItems = objects;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = LayoutInflater.from(context).inflate(resource, null, false);

            // These are activity fields, so after a pass they point at the last row inflated.
            txtEng1 = (ImageView) view.findViewById(R.id.txtEng1);
            txtview = (TextView) view.findViewById(R.id.txtview);

            if (rowItems != null) {
                txtview.setText(rowItems.get(position).getTitle());

            }

            // Each title doubles as a color string; Color.parseColor throws
            // IllegalArgumentException unless it is a valid color such as "#FF0000".
            ImageViewCompat.setImageTintList(txtEng1, ColorStateList.valueOf(Color.parseColor(rowItems.get(position).getTitle())));


            return view;
        }


    }



}
