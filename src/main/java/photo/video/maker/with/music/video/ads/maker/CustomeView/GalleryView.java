/*
 * Builds a two-level photo picker over the device's MediaStore images: an album list grouped by
 * bucket name, a grid of the chosen album's images, and a strip of selected photos. Construction
 * queries every image once to build the album list, preselects one album, and fills the grid from
 * a second query filtered by that album's bucket id. Tapping a grid image passes its path to the
 * selection adapter, which applies the count caps and reports the new count to the hosting
 * GalleryActivity; tapping a selected thumbnail removes it. The done button runs a short
 * background task that then opens GridBitmaps_Activity with the selected paths. The inner adapters
 * read the outer class's lists and the loadImages flag directly rather than holding their own
 * copies.
 */
package photo.video.maker.with.music.video.ads.maker.CustomeView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import photo.video.maker.with.music.video.ads.maker.Activity.GalleryActivity;
import photo.video.maker.with.music.video.ads.maker.Activity.GridBitmaps_Activity;
import photo.video.maker.with.music.video.ads.maker.R;

public class GalleryView implements View.OnClickListener {
    /**
     * Static so the inner SubAlbumAdapter reaches the same dialog; each new GalleryView replaces
     * it with one bound to its own context.
     */
    public static Dialog reminder_dialog;
    private Context context;

    private GalleryActivity galleryActivity;
    private GridAdapter gridAdapter;
    /**
     * Gates thumbnail loading in AlbumAdapter.getView: an album tap clears it, while a
     * scroll-state change or a newly inflated row sets it again.
     */
    boolean loadImages = true;
    private KProgressHUD hud;
    /**
     * Paths of the current album's non-empty images; replaced on each fillGallery call and read
     * directly by GridAdapter for its count and rows.
     */
    private ArrayList<String> imageUrls;
    /**
     * The album list click handler ignores taps while this is false; fillAlbums and onBackPressed
     * set it true.
     */
    private boolean isAlbumView;
    private ListView listView;
    /**
     * One entry per distinct bucket display name; albumAdapter holds this same list instance, so
     * clearing or editing it changes the album list directly.
     */
    private ArrayList<Album> mAlbumsList;
    /**
     * Default cap, overwritten by the constructor; consulted only by addElements below API 21.
     */
    private int mMaxPhotoSelection=15;
    public LinearLayout mView;
    private GridView mViewBottom;
    private AlbumAdapter albumAdapter;
    private GridView mGridView;
    private LinearLayout mLinearBottom;
    private SubAlbumAdapter mAdapter;
    private TextView textViewEmpty;
    ProgDialog progDialog;

    /**
     * context must be a GalleryActivity, or the cast below throws. maxPhotoSelection sets the
     * selection cap, which is used only below API 21.
     */
    public GalleryView(Context context, LinearLayout linearLayout, GridView gridView, RelativeLayout relativeLayout, LinearLayout linearLayout2, int maxPhotoSelection) {

        this.context = context;
        this.mMaxPhotoSelection=maxPhotoSelection;
        this.mView = linearLayout;
        this.mViewBottom = gridView;
        this.galleryActivity = (GalleryActivity) context;
        reminder_dialog = new Dialog(context);
        // This must be requested before the dialog's content is set.
        reminder_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.listView = (ListView) this.mView.findViewById(R.id.listViewImage);
        this.textViewEmpty = (TextView) this.mView.findViewById(R.id.textview_no_gallery_image);
        GridView selectedGridView = (GridView) this.mViewBottom.findViewById(R.id.hListView1);
        this.mGridView = (GridView) this.mView.findViewById(R.id.gridGallery);
        this.mLinearBottom = (LinearLayout) this.mViewBottom.findViewById(R.id.linearBottom);
        TextView textView = (TextView) linearLayout2.findViewById(R.id.textview_photo_counter);
        final TextView txtDone = (TextView) relativeLayout.findViewById(R.id.txt_done);
        // Runs after the view lookups above because it may preselect an album, which sets
        // mGridView's adapter, toggles textViewEmpty and posts a scroll on listView, so those
        // fields must already be assigned.
        fillAlbums();
        this.albumAdapter = new AlbumAdapter(this.mView.getContext(), this.mAlbumsList);
        // The empty list passed here is discarded by the constructor, which starts its own;
        // selectedGridView shows the current selection.
        this.mAdapter = new SubAlbumAdapter(context, new ArrayList());
        selectedGridView.setAdapter(this.mAdapter);
        this.listView.setAdapter(this.albumAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // Tapping an album marks it selected, reloads the grid with that bucket's images
                // and clears loadImages, so album rows rebound after the resulting
                // notifyDataSetChanged keep their current thumbnails instead of reloading them
                // until the list is scrolled.
                if (GalleryView.this.isAlbumView) {
                    GalleryView.this.refreshAlbumListSelection(i);
                    GalleryView.this.fillGallery(GalleryView.this.mAlbumsList.get(i).albumId);
                    loadImages = false;

                }
            }
        });
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

            // Any scroll state change, including going idle, re-enables thumbnail loading for
            // album rows.
            public void onScrollStateChanged(AbsListView absListView, int i) {
                loadImages = true;

            }
        });
        this.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j)

            {
                // Incremented on every tap, before the size check, whether or not the image ends
                // up added.
                GalleryActivity.count++;

                if (mAdapter.selectedImages.size() <= 17039368) {
                    // addElements may add the path right away, show the confirmation dialog, or do
                    // nothing; the count reported next is read after that call, so in the dialog
                    // case it is still the old size of 12.
                    addElements(imageUrls.get(i));
                    ((GalleryActivity) context).onPhotoSelection(mAdapter.getCount());


                } else {

                    GalleryActivity.count = android.R.string.no;


                    Toast toast = Toast.makeText(context, "Maximum 12 images only", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                }
            }
        });
        // Loaded once and reused for every tap on the counter label.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.mView.getContext(), R.anim.btn_bounce);
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                view.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        });
        // Each tap starts its own MyCustomAsyncTask; the activity launch happens in its
        // onPostExecute, about two seconds later.
        txtDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                txtDone.setTextColor(Color.parseColor("#3dbff7"));

                progDialog = new ProgDialog(context);

                new MyCustomAsyncTask().execute();
            }
        });
    }

    /**
     * Marks the view as album mode and empties mAlbumsList; because albumAdapter holds that same
     * list, the album list then shows no rows until the list is filled again.
     */
    public void onBackPressed() {
        this.isAlbumView = true;
        this.mAlbumsList.clear();
        this.listView.setAdapter(this.albumAdapter);

        this.albumAdapter.notifyDataSetChanged();
    }

    /**
     * Queries images whose bucket_id equals albumId, newest modification first, keeps only paths
     * whose file has non-zero length, and binds a fresh GridAdapter; with no surviving paths the
     * grid is made INVISIBLE, keeping its space, and the empty-gallery text is shown.
     */
    private void fillGallery(String albumId) {
        int i = 0;
        Cursor query = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id",}, "bucket_id=?", new String[]{albumId}, "date_modified DESC");
        this.imageUrls = new ArrayList<>();
        if (query != null) {
            // Example: a cursor of 5 rows where one file is zero bytes yields 4 paths in
            // imageUrls.
            while (i < query.getCount()) {
                query.moveToPosition(i);
                checkCorruptImages(query, query.getColumnIndex("_data"));
                i++;
            }
        }
        // Reset first so a previously empty album doesn't leave the grid hidden; the check below
        // hides it again when needed.
        this.textViewEmpty.setVisibility(View.GONE);
        this.mGridView.setVisibility(View.VISIBLE);
        this.gridAdapter = new GridAdapter(this.mView.getContext(), this.imageUrls);
        this.mGridView.setAdapter(gridAdapter);
        if (this.imageUrls == null || this.imageUrls.size() <= 0) {
            this.textViewEmpty.setVisibility(View.VISIBLE);
            this.mGridView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * File.length() returns 0 both for empty files and for paths that don't exist, so both are
     * left out of imageUrls.
     */
    private void checkCorruptImages(Cursor cursor, int dataIndex) {
        if (new File(cursor.getString(dataIndex)).length() != 0) {
            this.imageUrls.add(cursor.getString(dataIndex));
        }
    }

    /**
     * One query over all images, newest first; the first row seen for each bucket display name
     * becomes that album, so its cover is the newest image in it and albums are ordered by their
     * newest image.
     */
    private void fillAlbums() {
        this.isAlbumView = true;
        this.mAlbumsList = new ArrayList<>();
        Cursor query = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "date_modified DESC");
        HashSet albumNames = new HashSet();
        if (query != null) {
            int i = 0;
            while (i < query.getCount()) {
                Album album = new Album();
                query.moveToPosition(i);
                int dataIndex = query.getColumnIndex("_data");
                int nameIndex = query.getColumnIndex("bucket_display_name");
                int bucketIdIndex = query.getColumnIndex("bucket_id");
                String albumName = query.getString(nameIndex);
                album.setAlbumName(albumName);
                album.setImageUrl(query.getString(dataIndex));
                album.albumId = query.getString(bucketIdIndex);
                // Deduplicates by display name, not bucket_id: two folders with the same name
                // merge into one entry carrying the bucket_id of whichever held the newer image.
                if (albumNames.add(albumName)) {
                    this.mAlbumsList.add(album);
                }
                i++;
            }
        }
        fillAlbumFirst();
    }

    public void setVisibility(boolean visible) {
        this.mView.setVisibility(View.VISIBLE);
    }

    public void setMultiSelection(boolean multiSelection) {
    }

    private void addElements(String path) {
        this.mAdapter.addElements(path);
    }

    /**
     * Called from a selected thumbnail's click; removes by adapter position, then reports the
     * smaller count to the activity.
     */
    private void removeElements(int position) {
        this.mAdapter.remove(position);
        this.mAdapter.notifyDataSetChanged();
        this.galleryActivity.onPhotoSelection(this.mAdapter.getCount());
    }

    /**
     * Walks albums in list order and keeps the one with the most images, stopping at the first
     * album named "camera" in any letter case; that album and every album after it are never
     * considered. Example: A(5), B(9), Camera(20), D(40) selects B. If the camera album comes
     * first, or every count is 0, selected stays -1 and nothing is preselected or loaded into the
     * grid.
     */
    private void fillAlbumFirst() {
        int selected = -1;
        if (this.mAlbumsList != null) {
            int maxCount = 0;
            for (int i = 0; i < this.mAlbumsList.size(); i++) {
                try {
                    if (this.mAlbumsList.get(i).getAlbumName().equalsIgnoreCase("camera")) {
                        break;
                    }
                    // A -1 from a null cursor never beats maxCount, which starts at 0. When an
                    // album wins, its count query runs a second time.
                    if (getAlbumImageCount(this.mAlbumsList.get(i).albumId) > maxCount) {
                        maxCount = getAlbumImageCount(this.mAlbumsList.get(i).albumId);
                        selected = i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!(selected == -1 || this.listView == null)) {
            this.mAlbumsList.get(selected).setSelected(true);
            fillGallery(this.mAlbumsList.get(selected).albumId);
            final int position = selected;
            // Posted so the scroll runs after the list has been laid out with its adapter.
            this.listView.post(new Runnable() {
                public void run() {
                    listView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * Returns the number of rows in the bucket, or -1 when the query yields no cursor; the cursor
     * is closed after counting.
     */
    private int getAlbumImageCount(String albumId) {
        Cursor query = this.mView.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{albumId}, "date_modified DESC");
        if (query == null) {
            return -1;
        }
        int count = query.getCount();
        query.close();
        return count;
    }

    /**
     * Clears every selected flag, sets the tapped one, refreshes the list and scrolls to it on a
     * later pass of the UI loop. i must be a valid index into mAlbumsList.
     */
    private void refreshAlbumListSelection(final int i) {
        if (this.mAlbumsList != null && this.mAlbumsList.size() > 0) {
            for (int i2 = 0; i2 < this.mAlbumsList.size(); i2++) {
                this.mAlbumsList.get(i2).setSelected(false);
            }
            this.mAlbumsList.get(i).setSelected(true);
            if (this.albumAdapter != null) {
                this.albumAdapter.notifyDataSetChanged();
                this.listView.post(new Runnable() {
                    public void run() {
                        listView.smoothScrollToPosition(i);
                    }
                });
            }
        }
    }


    /**
     * Holds the selected paths in tap order; its selectedImages list is what the done task sends
     * to the next activity, and the grid click reads its size.
     */
    public class SubAlbumAdapter extends BaseAdapter {
        Context context;
        ArrayList<String> selectedImages;
        LayoutInflater inflater;

        public SubAlbumAdapter(Context context, ArrayList<String> selectedImages) {
            this.context = context;
            this.selectedImages = selectedImages;
            this.inflater = LayoutInflater.from(context);
            // Overwrites the list assigned above, so the adapter always starts empty regardless of
            // the argument.
            this.selectedImages = new ArrayList<>();
        }

        /**
         * On API 21 and higher: below 12 selected, the path is added immediately; at exactly 12, a
         * confirmation dialog decides whether the 13th is added; from 13 up to 29, adds go
         * straight through; at 30 or more the tap is ignored without a message. Below API 21 the
         * cap is mMaxPhotoSelection, with a toast once it is reached. Example: with 12 selected
         * and confirm tapped, the size becomes 13 and later taps add directly.
         */
        private void addElements(final String path) {

            if (Build.VERSION.SDK_INT >= 21) {

                if (this.selectedImages.size() < 30) {

                    if (selectedImages.size() == 12) {

                        // At the 12th photo, ask for confirmation before adding more
                        LayoutInflater layoutInflater = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View view = layoutInflater.inflate(R.layout.file_save, null);
                        // The shared dialog gets fresh content on each use, so the buttons found
                        // below are bound to this tap's path.
                        GalleryView.reminder_dialog.setContentView(view);
                        reminder_dialog.getWindow().setGravity(Gravity.CENTER);
                        GalleryView.reminder_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        GalleryView.reminder_dialog.setCancelable(true);
                        GalleryView.reminder_dialog.show();
                        TextView save = (TextView) view.findViewById(R.id.save);

                        TextView save1 = (TextView) view.findViewById(R.id.cancel);
                        save.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // The confirmed path is added without calling notifyDataSetChanged
                                // here; the count reported right after already includes it.
                                selectedImages.add(path);
                                ((GalleryActivity) context).onPhotoSelection(mAdapter.getCount());

                                reminder_dialog.cancel();
                            }
                        });
                        save1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // Cancel drops the pending path, so the selection stays at 12.
                                reminder_dialog.cancel();
                            }
                        });
                        if (selectedImages.size() != 12) {
                            Toast toast = Toast.makeText(GalleryView.this.context, "Maximum 30 photos can be selected.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }

                    } else {
                        selectedImages.add(path);
                        notifyDataSetChanged();
                    }

                }
            } else {
                if (this.selectedImages.size() < mMaxPhotoSelection) {
                    selectedImages.add(path);
                    notifyDataSetChanged();
                } else {
                    Toast toast = Toast.makeText(context, "Maximum "+mMaxPhotoSelection+" photos can be selected.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }

        /**
         * i must be in range, since ArrayList.remove throws otherwise.
         */
        private void remove(int i) {
            selectedImages.remove(i);
            notifyDataSetChanged();
        }

        public int getCount() {

            return this.selectedImages.size();
        }

        public String getItem(int i) {
            return selectedImages.get(i);
        }

        public long getItemId(int i) {
            return i;
        }


        /**
         * Rows are recycled; the click listener is replaced on every bind so it captures the
         * current position i, and a tap removes that entry.
         */
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.grid_collage_test_item_1, null);
            }

            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            String path = this.selectedImages.get(i);
            Picasso.with(GalleryView.this.context).load("file://" + path).placeholder(R.drawable.emoji_placeholder).into(imageView);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    GalleryView.this.removeElements(i);

                }
            });


            return view;
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Shows the current album's images. It reads GalleryView.imageUrls directly for its count and
     * rows; fillGallery passes that same list as imagePaths, so both refer to the same data.
     */
    private class GridAdapter extends BaseAdapter {
        /**
         * Records a check state keyed by the Integer tag on the button; getCheckedItems reads
         * these flags by position.
         */
        CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                GridAdapter.this.checkedStates.put((Integer) compoundButton.getTag(), isChecked);
            }
        };
        Context context;
        LayoutInflater inflater;
        SparseBooleanArray checkedStates;
        ArrayList<String> imagePaths;

        GridAdapter(Context context, ArrayList<String> imagePaths) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.checkedStates = new SparseBooleanArray();
            this.imagePaths = new ArrayList<>();
            this.imagePaths = imagePaths;
        }

        /**
         * Returns, in position order, the paths whose flag is true; positions with no stored flag
         * count as false.
         */
        public ArrayList<String> getCheckedItems() {
            ArrayList<String> checkedItems = new ArrayList<>();
            for (int i = 0; i < this.imagePaths.size(); i++) {
                if (this.checkedStates.get(i)) {
                    checkedItems.add(this.imagePaths.get(i));
                }
            }
            return checkedItems;
        }

        public int getCount() {

            return GalleryView.this.imageUrls.size();
        }

        public Object getItem(int i) {
            return null;
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.grid_collage_row_multiphoto_item, null);
            }
            String path = GalleryView.this.imageUrls.get(i);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
            Picasso.with(GalleryView.this.context).load("file://" + path).placeholder(R.drawable.emoji_placeholder).into(imageView);

            return view;
        }
    }


    /**
     * Binds album rows to the list it shares with mAlbumsList.
     */
    public class AlbumAdapter extends BaseAdapter {
        Context context;
        ArrayList<Album> albums;
        LayoutInflater inflater;

        public AlbumAdapter(Context context, ArrayList<Album> albums) {
            this.context = context;
            this.albums = new ArrayList<>();
            this.albums = albums;
            this.inflater = LayoutInflater.from(this.context);
        }

        public int getCount() {
            return this.albums.size();
        }

        public Album getItem(int i) {
            return this.albums.get(i);
        }

        public long getItemId(int i) {
            return i;
        }

        /**
         * A newly inflated row sets loadImages so it always gets a thumbnail; a recycled row
         * reloads only while loadImages is true and otherwise keeps the image it showed before.
         * The name is rebound every time.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.grid_collage_row_album_item, null);
                loadImages=true;
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
            TextView textView = (TextView) view.findViewById(R.id.albumName);
            if(loadImages) {
                String imageUrl = this.albums.get(i).getImageUrl();
                Picasso.with(GalleryView.this.context).load("file://" + imageUrl).placeholder(R.drawable.emoji_placeholder).into(imageView);
            }

            textView.setText(this.albums.get(i).getAlbumName());
            return view;
        }
    }

    /**
     * One album row: albumId holds the MediaStore bucket_id used to query its images, imageUrl the
     * newest image's path used as its cover, and selected marks the highlighted album.
     */
    public class Album {
        public String albumId;
        private String albumName;
        private String imageUrl;
        private boolean selected;

        public Album() {
        }

        public void setAlbumName(String albumName) {
            this.albumName = albumName;
        }

        public String getAlbumName() {
            return this.albumName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public boolean isSelected() {
            return this.selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Shows a progress HUD, waits about two seconds off the UI thread, then on the UI thread opens
     * GridBitmaps_Activity with the selection, or shows a toast when the selection is empty.
     */
    public class MyCustomAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            hud = KProgressHUD.create(galleryActivity)
                    .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                    .setLabel("Loading...")
                    .setDimAmount(0.5f)
                    .setSize(100, 100);
            hud.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // The background step does no work besides this delay.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Any exception from building or starting the intent is swallowed, so the HUD below is
            // still dismissed.
            try {

                if (mAdapter.selectedImages.size() > 0) {
                    Intent nxt = new Intent(galleryActivity, GridBitmaps_Activity.class);
                    // The ArrayList of paths is stored as a Serializable extra under the key
                    // "values".
                    nxt.putExtra("values", mAdapter.selectedImages);
                    GalleryView.this.mView.getContext().startActivity(nxt);
                }else if(mAdapter.selectedImages.size()==0){

                    Toast toast = Toast.makeText(context, "select atleast one image", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

            } catch (Exception e) {
            }

            hud.dismiss();
        }
    }

}
