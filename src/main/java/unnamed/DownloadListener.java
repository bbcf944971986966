package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Told of a download's changes. A listener with an owner hears progress only while the owner is
 * resumed, and is dropped when the owner is destroyed.
 */
public interface DownloadListener {
    default LifecycleOwner getOwner() {
        return null;
    }

    /**
     * Each update becomes a new event, a snapshot of the info at this moment.
     */
    default void onUpdate(DownloadInfo info) {
        onDownloadChanged(new DownloadStateEvent(info));
    }

    void onDownloadChanged(DownloadStateEvent event);

    DownloadInfo getTaskInfo();
}
