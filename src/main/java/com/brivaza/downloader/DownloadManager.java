/*
 * Runs file downloads on a single background thread and reports their progress to listeners on the
 * main thread. download registers the listener and, unless a task for that URL exists, starts a
 * DownloadTask whose progress passes through a ProgressThrottle into update. update copies each
 * report into a pooled object and posts it to the main looper, where listeners are filtered by
 * their owner's lifecycle state. When a report carries an end status, the URL's listeners and task
 * are dropped and observers are told. The executor is shut down once no task remains, and
 * destroyed lifecycle owners have their listeners removed.
 */
package com.brivaza.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.brivaza.downloader.callbacks.NotifycationUpdater;
import com.brivaza.downloader.core.DownloadTask;

import java.io.File;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DownloadInfo;
import unnamed.DownloadListener;
import unnamed.DownloadTaskObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.AppContextHolder;
import unnamed.PooledDownloadInfo;

/**下载管理
 */
public class DownloadManager implements LifecycleEventObserver {
    public Context context;
    public static DownloadManager instance = null;
    /**
     * Listeners per URL; entries are created by addListener and removed when that URL's download
     * ends.
     */
    public final HashMap<String, Set<DownloadListener>> listenersByUrl = new HashMap<>();
    /**
     * One task per URL, used to stop a second download of the same URL from starting.
     */
    public final HashMap<String, DownloadTask> tasksByUrl = new HashMap<>();
    public final Set<DownloadTaskObserver> observers = new HashSet<>();
    public ExecutorService executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public  DownloadManager (Context context) {
        executor = Executors.newSingleThreadExecutor();
        this.context = context;
    }

    /**
     * The first call's context is kept; later calls return the same manager whatever context they
     * pass.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    /**
     * Downloads url into file on the manager's thread, unless it is downloading already; listener
     * is told of its progress and end.
     */
    public void download(String url, File file, DownloadListener listener) {
        addListener(url, listener);
        // A download already running for this URL only gains the new listener; no second task
        // starts.
        if (tasksByUrl.containsKey(url)) return;
        final DownloadTask task = new DownloadTask(url, file);
        tasksByUrl.put(url, task);
        synchronized (observers) {
            for (DownloadTaskObserver observer : observers) observer.onTaskChanged(task, url, true);
        }
        // Recreated here because update shuts the executor down and nulls it after the last task
        // ends.
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        final ProgressThrottle throttle = new ProgressThrottle();
        // Progress goes through the per-task throttle, while the second callback is handed
        // straight to update without throttling.
        executor.execute(() -> task.run(throttle::onProgress, this::update));
    }

    /**
     * Downloads the installer at url into the cache's apk folder, its progress shown in a
     * notification that installs it once done.
     */
    public void downloadApk(String url) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The file name is the hex of the URL's hash code, so the same URL always maps to the same
        // file; a hash of -1, for example, gives ffffffff.apk.
        File file = new File(new File(dir, "apk"), Integer.toHexString(url.hashCode()) + ".apk");
        download(url, file, new NotifycationUpdater(context, url, AppContextHolder.fileProviderAuthority));
    }

    private void update(final DownloadInfo progress) {
        PooledDownloadInfo obtained;
        // 从对象池取一个实例复用
        synchronized (PooledDownloadInfo.class) {
            // Reuses a pooled instance when one is free, copying the report into it, so not every
            // report allocates.
            obtained = PooledDownloadInfo.pool.poll();
            if (obtained == null) {
                obtained = new PooledDownloadInfo(progress);
            } else {
                obtained.copyFrom(progress);
            }
        }
        final PooledDownloadInfo entry = obtained;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final Set<DownloadListener> listeners = listenersByUrl.get(entry.url);
                if (listeners != null) {
                    synchronized (listeners) {
                        for (DownloadListener listener : listeners) {
                            // Listeners without an owner get every report. Owned listeners get all
                            // reports while RESUMED, only end reports while CREATED, and none in
                            // other states.
                            if (listener.getOwner() == null){
                                listener.onUpdate(entry);
                            }else {
                                //生命周期为RESUMED时回调listener，为CREATED时只回调结束状态
                                if(listener.getOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                    listener.onUpdate(entry);
                                }else if(listener.getOwner().getLifecycle().getCurrentState() == Lifecycle.State.CREATED
                                        && entry.status.isEnd()){
                                    listener.onUpdate(entry);
                                }
                            }
                        }
                    }
                } else
                    Log.e("DownloadManager", "listeners is null,url=" + entry.url);

                if (entry.status.isEnd()){
                    final String url = entry.url;
                    synchronized (listenersByUrl) {
                        // After the end report no listeners remain for this URL, so a later
                        // download of it starts with a fresh set.
                        Set<DownloadListener> url_listeners = listenersByUrl.remove(url);
                        if (url_listeners != null) url_listeners.clear();
                    }
                    final DownloadTask task = tasksByUrl.remove(url);
                    synchronized (observers){
                        for (DownloadTaskObserver observer:observers) observer.onTaskChanged(task, url, false);
                    }

                    //下载完成后，判断一下任务数量，如果0，说明没有下载任务了
                    if (tasksByUrl.size() == 0 && executor != null) {
                        executor.shutdown();
                        executor = null;
                    }
                }
                // 放回对象池
                synchronized (PooledDownloadInfo.class) {
                    // The object is returned only while the pool holds at most 10, so the pool
                    // never grows past 11 entries.
                    if (PooledDownloadInfo.pool.size() <= 10) {
                        PooledDownloadInfo.pool.add(entry);
                    }
                }
            }
        });
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            synchronized(listenersByUrl){
                for (Set<DownloadListener> listeners : listenersByUrl.values()) {
                    // Matches are gathered first and removed afterwards, since removing from the
                    // set during its own iteration would throw ConcurrentModificationException.
                    HashSet<DownloadListener> lrs = new HashSet<>();
                    for (DownloadListener lr:listeners)
                        if (lr.getOwner() == source) lrs.add(lr);
                    listeners.removeAll(lrs);
                }
            }
            // The owner is destroyed, so the manager stops observing it.
            source.getLifecycle().removeObserver(DownloadManager.this);
        }
    }

    /**下载状态监听器*/
    public void addListener(String url, DownloadListener listener) {
        if (listener == null) return;
        Set<DownloadListener> url_listeners = listenersByUrl.get(url);
        if (url_listeners == null) {
            url_listeners = new HashSet<>();
            listenersByUrl.put(url, url_listeners);
        }

        synchronized (url_listeners) {
            // The owner's lifecycle is observed only when the listener is newly added, which lets
            // onStateChanged drop it on destroy.
            if (url_listeners.add(listener) && listener.getOwner() != null)
                listener.getOwner().getLifecycle().addObserver(this);
        }
    }

    //进度通知节流
    public class ProgressThrottle{
        public long lastBytes = 0;//最近一次通知的字节数
        public int skipCount = 0;//前x次直接返回，不通知
        public long stepBytes = 0;//每下载这么多字节，能通知一次

        public void onProgress(DownloadInfo progress){
            // The first call sets stepBytes to one hundredth of the total, capped at 300 KiB. A 10
            // MiB file gives 104857 bytes; a 100 MiB file gives 1048576, capped to 307200. With an
            // unknown total, stepBytes stays 0, so this branch and update run on every call.
            if (stepBytes == 0) {
                final long total = progress.bytes.total;
                if (total > 0) stepBytes = total / 100;
                stepBytes = Math.min(stepBytes, 300 * 1024);
                lastBytes = progress.bytes.downloaded;
                update(progress);
            }else{
                // After the first report, 100 calls are skipped. The next call reports only if
                // more than stepBytes were downloaded since the last report, and either way the
                // count restarts.
                if (skipCount < 100){
                    ++skipCount;
                    return;
                }

                skipCount = 0;
                long step = progress.bytes.downloaded - lastBytes;
                if (step > stepBytes) {
                    lastBytes = progress.bytes.downloaded;
                    update(progress);
                }
            }
        }
    }
}
