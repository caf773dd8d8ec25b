/*
 * Builds the same newest-first MP4 grid, but for the folder named by Constants.dirName1 and the
 * files from FileUtils.getListVideo1. onCreateView binds the views, creates the HUD and an empty
 * listItems, then calls initView. initView starts LoadAsync if the folder exists, or shows the
 * empty-state layout at once. LoadAsync appends matching files to listItems on a worker thread. On
 * the main thread it then dismisses the HUD and either sets the grid adapter or shows the
 * empty-state layout.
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

public class VideoEditorFragment extends Fragment {

    LinearLayout linDownloadVideo;
    private GridView lvDownloaded;
    private ArrayList<VideoFile> listItems;
    private ListViewDownloadAdapter adapter;
    KProgressHUD kProgressHUD;

    public VideoEditorFragment() {
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_recorder_videos, viewGroup, false);
        linDownloadVideo = inflate.findViewById(R.id.linDownloadVideo);
        lvDownloaded = (GridView) inflate.findViewById(R.id.lv_downloaded_a);
        kProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                .setLabel("loading...")
                .setDimAmount(0.5F)
                .setSize(100, 100);

        // The list is created here rather than in the task, so each new view starts empty and
        // doInBackground only appends to it.
        listItems = new ArrayList<>();
        initView();
        return inflate;
    }

    private void initView() {

        String folderPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS) + File.separator + Constants.dirName1;
        File file = new File(folderPath);


        if (file.exists()) {
            LoadAsync loadAsync = new LoadAsync();
            loadAsync.execute();
        } else {
            lvDownloaded.setVisibility(View.GONE);
            linDownloadVideo.setVisibility(View.VISIBLE);

        }
    }

    private class LoadAsync extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fresh HUD replaces the one built in onCreateView each time the task starts, and
            // onPostExecute dismisses this new instance.
            kProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_DETERMINATE)
                    .setLabel("loading...")
                    .setDimAmount(0.5F)
                    .setSize(100, 100);
            kProgressHUD.setCancellable(false);
            kProgressHUD.show();
        }

        @Override
        protected String doInBackground(Void... voids) {
            File[] files = FileUtils.getInstance(getActivity()).getListVideo1();

            // Sorting runs before the length check, which is harmless for an empty array;
            // descending lastModified puts a file changed at 500 ahead of one changed at 300,
            // because compare returns -1.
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

            // An empty listing returns "OK" so onPostExecute shows the empty-state layout;
            // otherwise null is returned even if no MP4 passed the filter.
            if (files.length > 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        Log.d("myLog", "Is directory");
                    } else {
                        String fileName = file.getName();
                        String fileType = FileUtils.getFileType(fileName);

                        // Type matching ignores case, so a type reported as MP4 or mp4 is kept;
                        // directories and other types are only logged.
                        if (fileType.toLowerCase().equals("mp4")) {
                            fileName = FileUtils.getFileName(fileName);
                            String uri = file.getPath();
                            long fileSize = file.length();
                            long duration = VideoControl.getDuration(getActivity(), Uri.fromFile(new File(uri)));
                            // Each entry stores the shortened name, full path, size in bytes,
                            // duration and last-modified value of one video.
                            listItems.add(new VideoFile(fileName, fileType, uri, fileSize, duration, FileUtils.getFileLastModified(uri)));
                        } else {
                            Log.d("myLog", "Do not add");
                        }
                    }
                }
            } else {
                return "OK";
            }

            return null;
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
                // When the scan found files but none were MP4, no adapter is set and neither
                // visibility is changed, so the grid keeps whatever it showed before.
                if (!listItems.isEmpty()) {
                    adapter = new ListViewDownloadAdapter(getActivity(), listItems);
                    lvDownloaded.setAdapter(adapter);
                }
            }
        }
    }

}
