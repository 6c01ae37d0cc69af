/*
 * Stand-in for PRDownloader's com.downloader.PRDownloader (the library is not served by a
 * registry). download(url, dirPath, fileName) gives a request builder; the request, once started,
 * fetches the url for real and writes the file (see com.downloader.request.DownloadRequest).
 */
package com.downloader;

import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
