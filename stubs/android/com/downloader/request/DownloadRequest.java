/*
 * Stand-in for PRDownloader's com.downloader.request.DownloadRequest (the library is not served
 * by a registry). start() downloads the url on a background thread with HttpURLConnection into a
 * temporary file in dirPath, renames it to fileName when complete, and calls the listener on the
 * main thread, as PRDownloader does.
 */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "PRDownloader");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public int start(final OnDownloadListener listener) {
        // Ids come from a counter, so repeating the same url, folder and file gives a new id,
        // unlike PRDownloader, which derives the id from those three.
        final int id = IDS.incrementAndGet();
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            boolean ok;
            try {
                download();
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            final boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onDownloadComplete();
                } else {
                    // The error carries no server or connection detail here, unlike PRDownloader's
                    // Error.
                    listener.onError(new Error());
                }
            });
        });
        return id;
    }

    private void download() throws IOException {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dirPath);
        }
        File temp = new File(dir, fileName + ".temp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        File target = new File(dir, fileName);
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("Cannot rename to " + target);
        }
    }
}
