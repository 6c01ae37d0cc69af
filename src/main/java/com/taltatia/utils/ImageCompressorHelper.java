/*
 * Shrinks a camera capture or a picked chat image into a JPEG file off the main thread and reports
 * the outcome through an OnCompressorEvent callback. Both entry points first resolve a local file,
 * and if none exists they report an error and stop. Otherwise they hand the file to the Compressor
 * library, which runs on the io scheduler and delivers either callback on the Android main thread.
 */
package com.taltatia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Eager singleton that shrinks images to fit within 600 x 440 as JPEG at quality 65, writing the
 * result to GraphicsUtil.SENT_IMAGE_DIRECTORY.
 */
public class ImageCompressorHelper {

    private static final ImageCompressorHelper ourInstance = new ImageCompressorHelper();

    public static ImageCompressorHelper getInstance() {
        return ourInstance;
    }

    private ImageCompressorHelper() {
    }

    /**
     * Compress the image captured by the camera
     *
     * @param context  app context
     * @param imageUri not used; the captured photo path is taken from Constants
     */
    public void compressCameraImage(Context context, Uri imageUri, final OnCompressorEvent onCompressorEvent) {
        File imageFilePath;

        // From API 24 the capture path comes from Constants.CURRENT_PHOTO_PATH, and
        // CAPTURED_FILE_URI is overwritten from it so later readers see the same path; older
        // versions read the path back out of CAPTURED_FILE_URI.
        if (Build.VERSION.SDK_INT >= 24) {
            imageFilePath = new File(Constants.CURRENT_PHOTO_PATH);
            Constants.CAPTURED_FILE_URI = Uri.parse(Constants.CURRENT_PHOTO_PATH);
        } else {
            imageFilePath = new File(Constants.CAPTURED_FILE_URI.getPath());
        }

        // Reports through onError and returns before any compression when the path is empty or no
        // file exists there.
        if (TextUtils.isEmpty(imageFilePath.getPath()) || !imageFilePath.exists()) {
            onCompressorEvent.onError("Image not found!");
            return;
        }

        // The compressed copy is written under GraphicsUtil.SENT_IMAGE_DIRECTORY, and onSuccess
        // receives that written file rather than the source.
        new Compressor(context)
                .setMaxWidth(600)
                .setMaxHeight(440)
                .setQuality(65)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(GraphicsUtil.SENT_IMAGE_DIRECTORY)
                .compressToFileAsFlowable(imageFilePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        onCompressorEvent.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // getMessage can return null, so onError may be given null here.
                        onCompressorEvent.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Compress the selected chat image
     *
     * @param context  app context
     * @param imageUri uri of the selected image
     */
    public void compressChatImage(Context context, Uri imageUri, final OnCompressorEvent onCompressorEvent) {
        // The Uri is turned into a file system path by ImageRealPathUtils; an empty result or a
        // path with no file behind it ends in onError.
        String imageFilePath = ImageRealPathUtils.getPath(context, imageUri);

        if (TextUtils.isEmpty(imageFilePath) || !new File(imageFilePath).exists()) {
            onCompressorEvent.onError("Image not found!");
            return;
        }

        new Compressor(context)
                .setMaxWidth(600)
                .setMaxHeight(440)
                .setQuality(65)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(GraphicsUtil.SENT_IMAGE_DIRECTORY)
                .compressToFileAsFlowable(new File(imageFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        onCompressorEvent.onSuccess(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        onCompressorEvent.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * Callback for both compress methods; the failure message is either the fixed missing-file
     * text or the throwable's message from compression.
     */
    public interface OnCompressorEvent {
        void onSuccess(File compressedImage);

        void onError(String message);
    }

}
