package unnamed;

import com.brivaza.downloader.core.DownloadTask;

/**
 * Told when a download task starts (active) and when it ends.
 */
public interface DownloadTaskObserver {
    /**
     * active is true when a task starts and false when it ends.
     */
    void onTaskChanged(DownloadTask task, String url, boolean active);
}
