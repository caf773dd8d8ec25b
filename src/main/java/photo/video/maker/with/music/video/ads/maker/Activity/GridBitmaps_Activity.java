/*
 * Lets the user reorder, crop, filter and remove the photos picked for a video, then sends them on
 * to PreviewActivity. Paths from the "values" extra become Image objects in imageArr. That list is
 * the source that onResume turns into separated, myObjects and a new GridDynamicAdapter on every
 * call. Dragging, cropping, filter results left in Global, and removal all change imageArr and
 * then call onResume to redraw the grid. The position being cropped is handed from the adapter's
 * click to onActivityResult through "pos" in the "mypref" preferences. onCreate also copies a
 * bundled mp3 into the public documents folder, and its path goes to the preview.
 */
package photo.video.maker.with.music.video.ads.maker.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import photo.video.maker.with.music.video.ads.maker.Adapter.BaseDynamicGridAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.DynamicGridView;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.SplashActivity;
import photo.video.maker.with.music.video.ads.maker.Video_related.Global;
import photo.video.maker.with.music.video.ads.maker.Video_related.Image;
import photo.video.maker.with.music.video.ads.maker.simplecropimage.CropImage;

public class GridBitmaps_Activity extends AppCompatActivity {
    /**
     * Request code for CropImage; onActivityResult handles the result it returns.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 0x03;
    private int maxResolution;
    /**
     * Set to true, so the assertion check in onCreate never throws.
     */
    boolean assertionsDisabled = true;
    private ArrayList<Image> imageArr;
    private DynamicGridView gridView;
    private ArrayList<String> myObjects;
    /**
     * Replaced with a new adapter on every onResume; its getItem order is read back as the user's
     * arrangement.
     */
    private GridDynamicAdapter adpter;
    private ArrayList<String> tempArrayList = new ArrayList<>();
    Toolbar toolbar;
    TextView toolbar_text;
    /**
     * Loaded from "arrange" in the default preferences (0 if absent) and saved back when Next is
     * tapped.
     */
    public static int image_pos = 1;
    /**
     * The image being cropped. It is set by the cell's crop click before CropImage starts, and it
     * is decoded again when the result comes back.
     */
    private File mFileTemp;
    String image_size;
    final int PIC_CROP = 1;
    private String[] separated;
    private File file;
    LinearLayout lin_add_img;
    RelativeLayout layout;
    SharedPreferences.Editor edit;

    @Override
    public void onActivityResult(final int requestCode, int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 242 with RESULT_OK, reads the adapter's current order into separated. It
        // then rebuilds imageArr with ids 0 to n-1, empty names and unselected flags, which
        // discards any filter names. separated must still match the adapter's item count.
        if (requestCode == 242 && resultCode == RESULT_OK) {
            for (int j = 0; j < separated.length; j++) {
                separated[j] = String.valueOf(adpter.getItem(j));
            }
            imageArr.clear();
            for (int k = 0; k < separated.length; k++) {
                Image image = new Image(k, "", separated[k], false);
                imageArr.add(image);
            }
            // Called directly, so the grid is redrawn from the rebuilt imageArr.
            onResume();

        }

        // From the crop, an empty "image-path" means there is no crop
        // result. Otherwise the bitmap at mFileTemp is added to MediaStore, and its file path
        // replaces the entry at the position saved under "pos". Any exception, including null
        // data, leaves the entry unchanged.
        if(requestCode == REQUEST_CODE_CROP_IMAGE){
            final Bitmap bitmap;
            try{

                if(data.getStringExtra("image-path").equals("")){
                    return;
                }
                bitmap = BitmapFactory.decodeFile(mFileTemp.getPath());
                SharedPreferences sp = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                int pos = sp.getInt("pos", 0);
                Uri uri=getImageUri(GridBitmaps_Activity.this,bitmap);
                imageArr.get(pos).setPath(getRealPathFromURI(uri));
            }catch (Exception e){}
        }
        // The PIC_CROP result carries its bitmap in the "data" extra. It is inserted into
        // MediaStore, and its file path replaces the entry at "pos"; a null intent skips this.
        if (requestCode == PIC_CROP) {
            if (data != null) {
                Bundle extras1 = data.getExtras();
                final Bitmap bitmap = extras1.getParcelable("data");
                SharedPreferences sp = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                int pos = sp.getInt("pos", 0);
                Uri uri=getImageUri(GridBitmaps_Activity.this,bitmap);
                imageArr.get(pos).setPath(getRealPathFromURI(uri));
            }
        }

    }
    /**
     * Reads the DATA column from the first row for the Uri, which gives the file path of the
     * inserted image. The cursor is managed by the activity.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = managedQuery(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }
    /**
     * insertImage stores the bitmap under the title "Title" and returns a content Uri as a string,
     * which is parsed here.
     */
    public Uri getImageUri(Context inContext,Bitmap inImage){
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG,100,bytes);
        String path=MediaStore.Images.Media.insertImage(inContext.getContentResolver(),inImage,"Title",null);
        return Uri.parse(path);
    }
    private void remove(int i)
    {
        imageArr.remove(i);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_new);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar_text=(TextView) findViewById(R.id.toolbar_text1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layout = findViewById(R.id.adView);
        try {
            SplashActivity.tcsPVM_ads_class.loadBanner(GridBitmaps_Activity.this, layout);
        } catch (Exception e) {
        }
        lin_add_img = (LinearLayout) findViewById(R.id.lin_add_img);
        lin_add_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gridView.isEditMode()){
                    gridView.stopEditMode();
                }
                // Global outlives this activity, so the pending filter result is cleared before
                // leaving.
                Global.newFilterImageName="";
                Global.newFilterImagePath="";
                finish();
            }
        });

        SharedPreferences csharedPreferences= getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Defaults to "1:1". This value picks both the cell layout and column count in the adapter
        // and the crop aspect.
        image_size=csharedPreferences.getString("image_size","1:1" );

        gridView = (DynamicGridView) findViewById(R.id.dynamic_grid);
        SharedPreferences d = PreferenceManager.getDefaultSharedPreferences(this);
        edit = d.edit();
        image_pos=d.getInt("arrange",0);
        Global.newFilterImageName="";
        Global.newFilterImagePath="";
        imageArr=new ArrayList<>();
        // Must be present, because the loop below iterates the list straight away.
        tempArrayList = getIntent().getStringArrayListExtra("values");
        for (String event : tempArrayList) {
            Image image = new Image();
            image.setPath(event);
            imageArr.add(image);
        }
        // Shown in the toolbar as " (n)", for example " (5)" for five images.
        toolbar_text.setText(" ("+imageArr.size()+")");
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press starts drag mode on that cell; the drop listener ends it.
                gridView.startEditMode(position);
                return true;
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Remembered so that onResume can put a filtered image, returned through Global,
                // at this position.
                Global.imageFilterPosition = position;
            }
        });

        // Dropping an item ends edit mode, so each drag needs a new long press. The dragged order
        // goes into imageArr and onResume rebuilds myObjects from it, so crop and remove positions
        // match the grid.
        gridView.setOnDropListener(new DynamicGridView.OnDropListener() {
            @Override
            public void onActionDrop() {
                gridView.stopEditMode();
                for (int j = 0; j < imageArr.size(); j++) {
                    imageArr.get(j).setPath(String.valueOf(adpter.getItem(j)));
                }
                onResume();
            }
        });
        // The same rebuild that onResume performs. onResume also runs right after onCreate and
        // replaces this adapter.
        separated = new String[imageArr.size()];
        for (int i = 0; i < imageArr.size(); i++) {
            separated[i] = imageArr.get(i).path;
        }
        myObjects = new ArrayList<>();
        myObjects.clear();
        Collections.addAll(myObjects, separated);
        adpter = new GridDynamicAdapter(this, myObjects, 3, this);
        gridView.setAdapter(adpter);
        // Copy the bundled sample audio into a timestamped file in the documents folder
        InputStream ins = null;
        try {
            ins = getAssets().open("ringtones/Energy.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Because assertionsDisabled is true, this check never fires.
        if (!assertionsDisabled && ins == null) {
            throw new AssertionError();
        }
        BufferedInputStream bufferedInputStream = new BufferedInputStream(ins);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Reads the whole asset into memory 50 bytes at a time until read returns -1.
        byte[] buffer = new byte[50];
        try {
            for (int bytesRead; ((bytesRead = bufferedInputStream.read(buffer, 0, buffer.length))) != -1; ) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Creates the "Photo Videos Maker/audios" folder under the public documents directory;
        // mkdirs does nothing if it already exists.
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS), File.separator + "Photo Videos Maker" + File.separator + "audios" + File.separator);
        mediaStorageDir.mkdirs();
        // The timestamp goes down to milliseconds, so each visit writes a new file instead of
        // overwriting an earlier copy.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date());
        // This path is later sent to the preview as "audio_sample".
        file = new File(mediaStorageDir.getPath() + File.separator + "myaudio_" + timeStamp + ".mp3");
        FileOutputStream fileOutputStream = null;
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArray);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a filter result left by another screen. The image at imageFilterPosition is
        // replaced with a new one that keeps its id and selection flag. Both globals are then
        // cleared, so the result is applied only once.
        if(!Global.newFilterImagePath.equals("")){
            Image filter=imageArr.get(Global.imageFilterPosition);
            imageArr.set(Global.imageFilterPosition,new Image(filter.id,Global.newFilterImageName,Global.newFilterImagePath,filter.isSelected));
            Global.newFilterImageName="";
            Global.newFilterImagePath="";
        }
        // Every change to imageArr reaches the grid through this rebuild. A fresh adapter also
        // makes getView choose the column count again.
        separated = new String[imageArr.size()];
        for (int i = 0; i < imageArr.size(); i++) {
            separated[i] = imageArr.get(i).path;
        }
        myObjects = new ArrayList<>();
        myObjects.clear();
        Collections.addAll(myObjects, separated);
        adpter = new GridDynamicAdapter(this, myObjects, 3, this);
        gridView.setAdapter(adpter);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Ends any drag in progress and clears pending filter globals before finishing.
        if(gridView.isEditMode()){
            gridView.stopEditMode();
        }
        Global.newFilterImageName="";
        Global.newFilterImagePath="";
        finish();
    }

    /**
     * Captures the user's final order from the adapter and rebuilds imageArr with sequential ids.
     * It then starts PreviewActivity with the Image list as "values", the path list as "values1",
     * the audio path as "audio_sample" and 0 as "swathi". Global.isFromRearrange is set before the
     * screen finishes.
     */
    public void openPreview() {
        Global.newFilterImageName="";
        Global.newFilterImagePath="";
        gridView.stopEditMode();
        for (int j = 0; j < separated.length; j++) {
            separated[j] = String.valueOf(adpter.getItem(j));
        }

        imageArr.clear();
        for (int k = 0; k < separated.length; k++) {
            Image image = new Image(k, "", separated[k], false);
            imageArr.add(image);
        }

        Global.isFromRearrange=true;
            Intent intent = new Intent(GridBitmaps_Activity.this, PreviewActivity.class);
            intent.putExtra("values", imageArr);
            intent.putExtra("values1", myObjects);
            intent.putExtra("audio_sample", file.getAbsolutePath());
            intent.putExtra("swathi", 0);
            startActivity(intent);
            finish();

            // Shown after finish() has been called; any exception is only logged, so navigation
            // goes ahead either way.
            try {
                SplashActivity.tcsPVM_ads_class.Show_Inter(GridBitmaps_Activity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main1, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.next) {
            // Saves image_pos under "arrange" before the preview opens.
            edit.putInt("arrange", image_pos);
            edit.apply();
            openPreview();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each cell shows the image, a crop button (deleteImage) and a remove button. itemPaths refers
     * to the same list object as myObjects.
     */
    public class GridDynamicAdapter extends BaseDynamicGridAdapter {

        private Activity mActivity;
        ArrayList<String> itemPaths;

        /**
         * Sends mFileTemp's path, the aspect ratio and the output size to CropImage; its result
         * comes back under REQUEST_CODE_CROP_IMAGE.
         */
        private void startCropImage(int xaspect, int yaspect, int xoutput, int youtput) {
            Intent intent = new Intent(GridBitmaps_Activity.this, CropImage.class);
            intent.putExtra("image-path", mFileTemp.getPath());
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", xaspect);
            intent.putExtra("aspectY", yaspect);
            intent.putExtra("outputX", xoutput);
            intent.putExtra("outputY", youtput);
            startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
        }


        public GridDynamicAdapter(Context context, ArrayList<String> items, int columnCount, Activity mActivity) {
            super(context, items, columnCount);
            this.mActivity = mActivity;
            this.itemPaths = items;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            MyViewHolder holder;

            // The layout depends on image_size. "4:3" gives 3 columns with item_grid_hor, while
            // "1:1" (item_grid) and "9:16" (item_grid_ver) give 4 columns.
            if (convertView == null) {
                if (image_size.equals("4:3")) {
                    gridView.setNumColumns(3);
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_hor, null);
            }
                if (image_size.equals("1:1")) {
                    gridView.setNumColumns(4);
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid, null);
                }
                if (image_size.equals("9:16")) {
                    gridView.setNumColumns(4);
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid_ver, null);
                }

                holder = new MyViewHolder(convertView);
                convertView.setTag(holder);

            } else {

                holder = (MyViewHolder) convertView.getTag();

            }

            // Recycled views are rebound here, so the path and both click handlers always match
            // this position.
            holder.loadImage(getItem(position).toString());
            holder.delete(position);
            return convertView;
        }

        class MyViewHolder {

            ImageView itemImage;
            ImageView deleteImage,grid_remove_img;


            MyViewHolder(View view) {
                itemImage = (ImageView) view.findViewById(R.id.item_img);
                deleteImage = (ImageView) view.findViewById(R.id.grid_delete_img);
                grid_remove_img = (ImageView) view.findViewById(R.id.grid_remove_img);
                // image_pos 1 and 0 both give FIT_CENTER.
                if(image_pos==1) {
                    itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    notifyDataSetChanged();
                }else if(image_pos==0){
                    itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    notifyDataSetChanged();
                }

            }

            public void loadImage(String path) {
                    Glide.with(mActivity).load(new File(path)).into(itemImage);
            }

            public void delete(final int i)
            {
                // The crop click saves i under "pos" with commit, which writes at once, before
                // CropImage starts, so onActivityResult reads the right index. The size follows
                // image_size: "4:3" gives a 16:9 crop at 680x420, "9:16" gives 400x680, and "1:1"
                // gives 420x420.
                deleteImage.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        SharedPreferences sp = getApplicationContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);   //load saved pref
                        SharedPreferences.Editor Ed = sp.edit();  //load editor for shared preference
                        Ed.putInt("pos", i); //saving integer
                        Ed.commit();
                        // Crops the path currently at i in myObjects, which is the grid's order
                        // after the last rebuild.
                        mFileTemp= new File(myObjects.get(i));
                        if (image_size.equals("4:3")) {
                            startCropImage(16, 9, 680, 420);
                        }
                        if (image_size.equals("9:16")) {
                            startCropImage(9, 16, 400, 680);
                        }
                        if (image_size.equals("1:1")) {
                            startCropImage(1, 1, 420, 420);
                        }
                        onResume();
                        notifyDataSetChanged();
                    }
                });
                // Removes index i from myObjects, tempArrayList and imageArr, then rebuilds from
                // imageArr. For example, removing position 1 from [a, b, c] leaves [a, c].
                grid_remove_img.setOnClickListener(new View.OnClickListener()

                {
                    @Override
                    public void onClick(View view) {
                        myObjects.remove(i);
                        tempArrayList.remove(i);
                        imageArr.remove(i);
                        onResume();
                        notifyDataSetChanged();
                    }
                });

            }
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; it returns
     * false when there is no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;
        }
        return false;
    }

}
