package photo.video.maker.with.music.video.ads.maker.Video_related;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a file:// or content:// uri into the path of the file behind it; null when it can't be told.
 */
public class RealPath {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // The limit of 2 keeps everything after the first colon in split[1]:
            // "primary:DCIM/a:b.jpg" gives ["primary", "DCIM/a:b.jpg"].
            String[] split = docId.split(":", 2);
            // A "raw:" id carries the path itself: "raw:/storage/emulated/0/Download/x.mp4"
            // returns "/storage/emulated/0/Download/x.mp4".
            if (docId.startsWith("raw:")) {
                return split[1];
            }
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume is mapped. "primary:Movies/a.mp4" gives the external
                // storage directory plus "/Movies/a.mp4", and any other volume gives null.
                return "primary".equalsIgnoreCase(split[0]) && split.length == 2
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            // Media ids look like "video:42". The type picks the MediaStore table, the number is
            // appended as the row id, and a non-numeric id ends in null through the catch.
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length == 2) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                try {
                    return getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            return null;
        }
        return getDataColumn(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and allows a null one. A null cursor, no rows, a
        // missing column or any query exception all return null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
