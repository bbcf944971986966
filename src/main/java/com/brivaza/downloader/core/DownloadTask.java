/*
 * Streams a URL into a file in 8 KB reads on the calling thread, passing one shared DownloadInfo
 * to both callbacks. Progress is called after each written chunk; end gets the final state once
 * the streams are closed: DOWNLOADED, FAIL_USER_STOP or FAIL.
 */
package com.brivaza.downloader.core;

import com.brivaza.base.net.ServerAddress;
import com.brivaza.utils.callbacks.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;

import unnamed.DownloadInfo;

/**
 * One download of url into file; setting canceled stops it as a user stop.
 */
public class DownloadTask {
    public final String url;
    public final File file;
    public volatile boolean canceled = false;

    public DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    /**
     * Downloads on the calling thread, telling progress of each read and end of the final state.
     */
    public void run(Callback<DownloadInfo> progress, Callback<DownloadInfo> end) {
        DownloadInfo info = new DownloadInfo(url, DownloadStaus.DOWNLOADING, file);
        try {
            URLConnection connection = new URL(ServerAddress.INSTANCE.rewrite(url)).openConnection();
            // getContentLength returns -1 when the size is unknown; clamping it to 0 makes a total
            // of 0 mean unknown.
            info.bytes.total = Math.max(0, connection.getContentLength());
            file.getParentFile().mkdirs();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // canceled is checked before each read, so a cancel takes effect after the current
                // chunk, and the part already written stays in the file.
                while (!canceled && (read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    info.bytes.downloaded += read;
                    progress.on(info);
                }
            }
            info.status = canceled ? DownloadStaus.FAIL_USER_STOP : DownloadStaus.DOWNLOADED;
        } catch (IOException e) {
            info.status = DownloadStaus.FAIL;
        }
        end.on(info);
    }
}
