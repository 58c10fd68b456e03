// Stand-in for OkServer (com.lzy.okserver), which is not served: one file fetched over HTTP (OkHttp) on a
// background thread into folder/fileName, resumable after pause; listeners hear of it on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long NOTIFY_EVERY_MS = 300;

    /**
     * Progress lives only in memory here and is lost when the process ends. OkServer also stores
     * each task's progress in its database, so tasks can be restored after a restart.
     */
    public final Progress progress = new Progress();
    private final List<DownloadListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean paused;
    private Thread worker;

    public DownloadTask(String tag, String url) {
        progress.tag = tag;
        progress.url = url;
        progress.folder = OkDownload.getInstance().getFolder();
        progress.fileName = url.substring(url.lastIndexOf('/') + 1);
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    public void unRegister(Object tag) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).tag == null ? tag == null : listeners.get(i).tag.equals(tag)) listeners.remove(i);
        }
    }

    /** Starts or resumes the download; a finished or running one is left as it is. */
    public synchronized void start() {
        if (progress.status == Progress.FINISH && new File(progress.filePath).exists()) {
            post(() -> {
                for (DownloadListener l : copy()) l.onProgress(progress);
                for (DownloadListener l : copy()) l.onFinish(new File(progress.filePath), progress);
            });
            return;
        }
        if (worker != null && worker.isAlive()) return;
        paused = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(() -> {
            for (DownloadListener l : copy()) l.onStart(progress);
            for (DownloadListener l : copy()) l.onProgress(progress);
        });
        // Each start gets its own thread here, so any number of tasks load at once. OkServer
        // queues tasks on its own thread pool, which runs only a few at a time.
        worker = new Thread(this::run, "download-" + progress.tag);
        worker.start();
    }

    public void pause() {
        paused = true;
    }

    /** Stops the download, forgets the task and, if asked, deletes what was fetched. */
    public void remove(boolean deleteFile) {
        paused = true;
        if (deleteFile && progress.filePath != null) new File(progress.filePath).delete();
        OkDownload.getInstance().removeTask(progress.tag);
        post(() -> {
            for (DownloadListener l : copy()) l.onRemove(progress);
        });
    }

    private void run() {
        File dir = new File(progress.folder);
        File file = new File(dir, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        long have = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(progress.url);
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            boolean resumed = response.code() == 206;
            if (!resumed) have = 0;
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : have + length;
            progress.currentSize = have;
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            progress.status = Progress.LOADING;
            long lastNotify = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, resumed)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (paused) {
                        progress.status = Progress.PAUSE;
                        notifyProgress();
                        return;
                    }
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                    long now = System.currentTimeMillis();
                    if (now - lastNotify >= NOTIFY_EVERY_MS) {
                        lastNotify = now;
                        notifyProgress();
                    }
                }
            }
            progress.fraction = 1f;
            progress.totalSize = progress.currentSize;
            progress.status = Progress.FINISH;
            final Progress done = snapshot();
            post(() -> {
                for (DownloadListener l : copy()) l.onProgress(done);
                for (DownloadListener l : copy()) l.onFinish(file, done);
            });
        } catch (Exception e) {
            progress.status = Progress.ERROR;
            progress.exception = e;
            final Progress failed = snapshot();
            post(() -> {
                for (DownloadListener l : copy()) l.onProgress(failed);
                for (DownloadListener l : copy()) l.onError(failed);
            });
        }
    }

    private void notifyProgress() {
        final Progress now = snapshot();
        post(() -> {
            for (DownloadListener l : copy()) l.onProgress(now);
        });
    }

    /** A copy, so what a listener reads on the main thread doesn't move under it. */
    private Progress snapshot() {
        Progress p = new Progress();
        p.tag = progress.tag;
        p.url = progress.url;
        p.folder = progress.folder;
        p.fileName = progress.fileName;
        p.filePath = progress.filePath;
        p.fraction = progress.fraction;
        p.totalSize = progress.totalSize;
        p.currentSize = progress.currentSize;
        p.status = progress.status;
        p.exception = progress.exception;
        return p;
    }

    private synchronized List<DownloadListener> copy() {
        return new ArrayList<>(listeners);
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
