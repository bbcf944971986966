package unnamed;

import com.brivaza.downloader.core.DownloadStaus;

import java.io.File;

/**
 * A download's url, status, target file and byte counts.
 */
public class DownloadInfo {
    public String url;
    public DownloadStaus status;
    public File file;
    /**
     * Final: the counts change in place, and DownloadStateEvent copies them when an event is made.
     */
    public final Bytes bytes = new Bytes();

    public DownloadInfo(String url, DownloadStaus status, File file) {
        this.url = url;
        this.status = status;
        this.file = file;
    }

    /**
     * total is 0 while unknown.
     */
    public static class Bytes {
        public long total;
        public long downloaded;
    }
}
