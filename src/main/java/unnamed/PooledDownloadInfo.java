package unnamed;

import java.util.ArrayDeque;

/**
 * A copy of a DownloadInfo handed to listeners on the main thread; spare copies wait in pool.
 */
public class PooledDownloadInfo extends DownloadInfo {
    /**
     * Not synchronized, so take and return copies on the main thread only.
     */
    public static final ArrayDeque<PooledDownloadInfo> pool = new ArrayDeque<>();

    public PooledDownloadInfo(DownloadInfo from) {
        super(from.url, from.status, from.file);
        // Also copies the byte counts, which the super constructor does not take.
        copyFrom(from);
    }

    public void copyFrom(DownloadInfo from) {
        url = from.url;
        status = from.status;
        file = from.file;
        bytes.total = from.bytes.total;
        bytes.downloaded = from.bytes.downloaded;
    }
}
