/*
 * Builds paths and URIs for media files that the app writes under a Taltatia folder on external
 * storage. getOutputMediaFileUri creates the target folder if needed and names a new file from a
 * type prefix, an optional contest tag and the current time. It returns a content URI through
 * FileProvider on Android N and later, or a file URI before that.
 */
package com.taltatia.utils;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.taltatia.MyApplication;

import java.io.File;

public class GraphicsUtil
{
    /**
     * Resolved once when the class loads, from the external storage root at that time.
     */
    private static final String STORAGE_DIRECTORY = Environment.getExternalStorageDirectory() + File.separator + "Taltatia";

    public static final String SENT_IMAGE_DIRECTORY = STORAGE_DIRECTORY + File.separator + "Images" + File.separator + "Sent";
    public static final String RECEIVED_IMAGE_DIRECTORY = STORAGE_DIRECTORY + File.separator + "Images" + File.separator + "Received";
    public static final String CAPTURED_DIRECTORY_NAME = STORAGE_DIRECTORY + File.separator + "Images" + File.separator + "Sent"+ File.separator + "1";
    public static final String DOCUMENT_DIRECTORY = STORAGE_DIRECTORY + File.separator + "Documents" + File.separator + "Sent";

    private static final int MEDIA_AUDIO = 0x01;
    private static final int MEDIA_VIDEO = 0x02;
    public static final int MEDIA_IMAGE = 0x03;

    private static GraphicsUtil instance;

    private GraphicsUtil()
    {
    }

    public static GraphicsUtil getInstance()
    {
        if (instance == null)
        {
            instance = new GraphicsUtil();
        }

        return instance;
    }

    public static Uri getOutputMediaFileUri(String rootDirectory, int mediaType, boolean isContest)
    {
        File fileRoot = new File(rootDirectory);
        // Returns null when the folder is missing and cannot be created; the media file itself is
        // never created here.
        if (!fileRoot.exists())
            if (!fileRoot.mkdirs())
                return null;

        String timeStamp = "";
        String extension = "";

        // MEDIA_IMAGE without the contest flag gives IMG, the millisecond time and .jpg; any other
        // type value leaves prefix and extension empty, giving a bare timestamp name.
        switch (mediaType)
        {
            case MEDIA_AUDIO:
                timeStamp = "AUD";
                extension = ".m4a";
                break;

            case MEDIA_VIDEO:
                timeStamp = "VID";
                extension = ".3gp";
                break;

            case MEDIA_IMAGE:
                timeStamp = "IMG";
                extension = ".jpg";
                break;
        }

        File mediaFile;
        long millis = System.currentTimeMillis();
        if (isContest)
            mediaFile = new File(fileRoot.getPath() + File.separator + timeStamp + "_contest"+ millis + extension);
        else
            mediaFile = new File(fileRoot.getPath() + File.separator + timeStamp  + millis + extension);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only this branch saves the absolute path, since a content URI does not expose the
            // file path to later code.
            Constants.CURRENT_PHOTO_PATH = mediaFile.getAbsolutePath();
            // The authority is the package name plus .provider, which must match the FileProvider
            // declared for the app.
            return FileProvider.getUriForFile(MyApplication.getInstance(), MyApplication.getInstance().getPackageName() + ".provider", mediaFile);
        } else {
            return Uri.fromFile(mediaFile);
        }
    }
}
