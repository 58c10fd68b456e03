// Stand-in for OkServer (com.lzy.okserver), which is not served: keeps the download tasks by tag. A task is
// asked for with the file's URL itself (the library takes an OkGo request there).
package com.lzy.okserver;

import com.lzy.okserver.download.DownloadTask;

import java.util.HashMap;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private String folder = System.getProperty("java.io.tmpdir");

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task under this tag, made for this URL if there is none yet. */
    public static synchronized DownloadTask request(String tag, String url) {
        DownloadTask task = INSTANCE.tasks.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, url);
            INSTANCE.tasks.put(tag, task);
        }
        return task;
    }

    /** Where tasks save their files unless told otherwise. */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized boolean hasTask(String tag) {
        return tasks.containsKey(tag);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }
}
