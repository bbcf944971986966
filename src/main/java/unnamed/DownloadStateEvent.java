package unnamed;

import com.brivaza.downloader.core.DownloadStaus;

import java.io.File;

/**
 * What a listener is told of a download: its url, status, file and progress in bytes.
 */
public class DownloadStateEvent {
    public final String url;
    public final DownloadStaus status;
    public final File file;
    public final Progress progress;

    public DownloadStateEvent(DownloadInfo info) {
        url = info.url;
        status = info.status;
        file = info.file;
        // The counts are copied, so the event keeps this moment's values.
        progress = new Progress(info.bytes.total, info.bytes.downloaded);
    }

    public static class Progress {
        /**
         * This is 0 while the total is unknown.
         */
        public final long max;
        public final long progress;

        public Progress(long max, long progress) {
            this.max = max;
            this.progress = progress;
        }
    }
}
