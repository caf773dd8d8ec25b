/*
 * Lists the MP4 videos saved under a public Documents subfolder as a grid, newest first.
 * onCreateView binds the views, builds a progress HUD and calls initView. initView starts the
 * background LoadAsync only if the folder exists, and otherwise shows the empty-state layout at
 * once. LoadAsync shows the HUD and scans and filters the files off the main thread into the
 * listItems field. Back on the main thread it dismisses the HUD and either fills the grid through
 * ListViewDownloadAdapter or shows the empty-state layout.
 */
package photo.video.maker.with.music.video.ads.maker.Fragments;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import photo.video.maker.with.music.video.ads.maker.Adapter.ListViewDownloadAdapter;
import photo.video.maker.with.music.video.ads.maker.CustomeView.KProgressHUD;
import photo.video.maker.with.music.video.ads.maker.Model.VideoFile;
import photo.video.maker.with.music.video.ads.maker.R;
import photo.video.maker.with.music.video.ads.maker.Utils.Constants;
import photo.video.maker.with.music.video.ads.maker.Utils.FileUtils;
import photo.video.maker.with.music.video.ads.maker.Utils.VideoControl;

public class PhotoVideoFragment extends Fragment {
    Toolbar toolbar;
    private GridView lvDownloaded;
    LinearLayout linDownloadVideo;
    /**
     * Filled by LoadAsync.doInBackground and read by onPostExecute; it is only created when the
     * scan returns at least one file.
     */
    private ArrayList<VideoFile> listItems;
    private ListViewDownloadAdapter adapter;
    KProgressHUD kProgressHUD;

    public PhotoVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_recorder_videos, container, false);
        linDownloadVideo = view.findViewById(R.id.linDownloadVideo);
        lvDownloaded = (GridView) view.findViewById(R.id.lv_downloaded_a);
        // The HUD is built once per view and reused by LoadAsync.onPreExecute, so it has to exist
        // before initView starts the task.
        kProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("loading...")
                .setDimAmount(0.5F)
                .setSize(100, 100);
        initView();

        return view;
    }

    private void initView() {

        String folderPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS) + File.separator + Constants.dirName;
        File file = new File(folderPath);


        // The existence check only decides whether to scan; the files themselves come from
        // FileUtils.getListVideo, not from this path.
        if (file.exists()) {
            LoadAsync loadAsync = new LoadAsync();
            loadAsync.execute();
        } else {
            lvDownloaded.setVisibility(View.GONE);
            linDownloadVideo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The result string is a flag: "OK" means nothing was found and the empty state should show,
     * while null means listItems is ready for the grid.
     */
    private class LoadAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            kProgressHUD.setCancellable(false);
            // Any exception from show is swallowed, so the scan still runs without the HUD.
            try {
                kProgressHUD.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected String doInBackground(Void... voids) {

            File[] files = FileUtils.getInstance(getActivity()).getListVideo();
            if (files.length > 0) {

                // Sorts newest first by descending lastModified: a file changed at 200 compared
                // with one changed at 100 returns -1, so the newer one is placed earlier.
                Arrays.sort(files, new Comparator<File>() {

                    @Override
                    public int compare(File file, File t1) {
                        if (file.lastModified() > t1.lastModified()) {
                            return -1;
                        } else if (file.lastModified() < t1.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });

                if (files.length > 0) {
                    listItems = new ArrayList<>();
                    for (File file : files) {
                        if (file.isDirectory()) {
                            Log.d("myLog", "Is directory");
                        } else {
                            String fileName = file.getName();
                            String fileType = FileUtils.getFileType(fileName);

                            // Only files whose type equals mp4, ignoring case, become entries;
                            // directories and other types are logged and skipped.
                            if (fileType.toLowerCase().equals("mp4")) {
                                fileName = FileUtils.getFileName(fileName);
                                String uri = file.getPath();
                                long fileSize = file.length();
                                // Each entry keeps the name returned by getFileName, the full path
                                // as its uri, the size in bytes from File.length, the duration and
                                // the last-modified value.
                                long duration = VideoControl.getDuration(getActivity(), Uri.fromFile(new File(uri)));

                                listItems.add(new VideoFile(fileName, fileType, uri, fileSize, duration, FileUtils.getFileLastModified(uri)));
                            } else {
                                Log.d("myLog", "Do not add");
                            }
                        }
                    }
                } else {
                    return "OK";
                }
            }

            // A non-empty listing always returns null, even when no MP4 passed the filter, and
            // then onPostExecute builds the adapter over an empty list.
            return files.length > 0 ? null : "OK";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            if (kProgressHUD.isShowing())
                kProgressHUD.dismiss();

            if (s != null) {
                lvDownloaded.setVisibility(View.GONE);
                linDownloadVideo.setVisibility(View.VISIBLE);
            } else {
                adapter = new ListViewDownloadAdapter(getActivity(), listItems);
                lvDownloaded.setAdapter(adapter);
            }
        }
    }

}
