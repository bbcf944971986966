package com.brivaza.downloader.core;

/**
 * State of a download: running, finished, or ended by a failure or by the user.
 */
public enum DownloadStaus {
    DOWNLOADING, DOWNLOADED, FAIL, FAIL_USER_STOP, FAIL_USER_REMOVE;

    public boolean isDownloaded() {
        return this == DOWNLOADED;
    }

    public boolean isFail() {
        return compareTo(FAIL) >= 0;
    }

    public boolean isEnd() {
        return this != DOWNLOADING;
    }
}
