/*
 * Stand-in for PRDownloader's com.downloader.request.DownloadRequestBuilder (the library is not
 * served by a registry). Holds the url, folder and file name until build().
 */
package com.downloader.request;

public class DownloadRequestBuilder {

    final String url;
    final String dirPath;
    final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(this);
    }
}
