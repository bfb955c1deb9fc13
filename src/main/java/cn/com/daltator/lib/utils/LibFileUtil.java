/*
 * Resolves a Uri to a file system path for code that needs a File; for content Uris only the first
 * row of the resolver's answer is read.
 */
package cn.com.daltator.lib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class LibFileUtil {

    /** file: Uri 或内容提供者知道路径的 content: Uri 对应的文件路径，否则为 null */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // query can return null, for example when no provider answers; that case falls through
            // to null.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A provider that does not expose paths has no DATA column, so index is -1,
                    // and an empty cursor fails moveToFirst; both cases return null.
                    if (index >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(index);
                    }
                } finally {
                    // finally closes the cursor on every path, the early return included.
                    cursor.close();
                }
            }
        }
        return null;
    }
}
