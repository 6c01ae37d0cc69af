/*
 * Stand-in for PRDownloader's com.downloader.OnDownloadListener (the library is not served by a
 * registry). Called on the main thread when a download ends.
 */
package com.downloader;

public interface OnDownloadListener {

    void onDownloadComplete();

    void onError(Error error);
}
