/*
 * Stand-in for PRDownloader's com.downloader.Error (the library is not served by a registry).
 * Handed to OnDownloadListener.onError when a download fails.
 */
package com.downloader;

public class Error {
}
