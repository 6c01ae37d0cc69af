/*
 * Resolves a picked Uri to a file path by trying the cases in order. A file Uri gives its own
 * path. A documents-provider Uri is decoded by its authority. A plain content Uri is queried for
 * its data column. Anything else resolves to null, so callers must handle null. It also extracts a
 * file extension from an address, falling back to the last path segment.
 */
package com.taltatia.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * Turns a picked Uri (file, media store, documents provider) into a path on the device, and reads
 * the file extension of an address.
 */
public class ImageRealPathUtils {

    /**
     * Only static helpers, so no instances.
     */
    private ImageRealPathUtils() {
    }

    /**
     * Returns the file path behind the Uri, or null when it cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String documentId = DocumentsContract.getDocumentId(uri);
            String[] split = documentId.split(":");
            if ("com.android.externalstorage.documents".equals(authority)) {
                // A document id such as "primary:Download/a.jpg" splits into "primary" and
                // "Download/a.jpg", giving the external storage directory plus "/Download/a.jpg".
                // Ids on other volumes give null.
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id such as "raw:/storage/x.pdf" already holds the path after the
                // four-character "raw:" prefix.
                if (documentId.startsWith("raw:")) {
                    return documentId.substring(4);
                }
                try {
                    // A numeric id is appended to the public downloads Uri and looked up; a
                    // non-numeric id ends in null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                Uri contentUri;
                // An id such as "image:42" picks the images table and looks up row _id 42. Any
                // kind other than image, video or audio falls back to the general files table.
                switch (split[0]) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                    default:
                        contentUri = MediaStore.Files.getContentUri("external");
                        break;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // A content Uri outside the documents providers is asked directly for its data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor on every path, including when the query throws.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // Null when the query gives no cursor, no rows or no data column; provider errors
                // are printed and also give null.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The extension of the file an address points at, without the dot ("pdf" for
     * "http://host/a/b.pdf"); "" when it has none.
     */
    public static String getExtensionFromUrl(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension)) {
            // getFileExtensionFromUrl gives up on characters outside its allowed set (spaces...).
            String path = Uri.parse(url).getLastPathSegment();
            int dot = path == null ? -1 : path.lastIndexOf('.');
            extension = dot >= 0 ? path.substring(dot + 1) : "";
        }
        return extension;
    }
}
