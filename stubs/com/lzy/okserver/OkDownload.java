// Stand-in for OkServer (com.lzy.okserver.OkDownload), written from the app's calls: the download tasks of
// the running application, over OkHttp.
package com.lzy.okserver;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Tasks by tag; files go to the folder (default: external storage /download), at most 3 at a time. */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private String folder;
    private Context app;

    private OkDownload() {
    }

    /** The tasks belong to the running application: a new one (the app started again) starts with none. */
    public static OkDownload getInstance() {
        synchronized (INSTANCE) {
            // Clears the tasks when OkGo's context changes, while OkDownload itself is a plain
            // singleton that keeps them.
            if (INSTANCE.app != OkGo.getInstance().getContext()) {
                INSTANCE.app = OkGo.getInstance().getContext();
                INSTANCE.tasks.clear();
                INSTANCE.folder = null;
            }
        }
        return INSTANCE;
    }

    /** A new task for the request (or the existing one of that tag); saved and started by the caller. */
    public static DownloadTask request(String tag, Request<?, ?> request) {
        OkDownload ok = getInstance();
        synchronized (ok) {
            DownloadTask task = ok.tasks.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request.getUrl(), ok.getFolder());
                ok.tasks.put(tag, task);
            }
            return task;
        }
    }

    /** Tasks for saved records (kept as they were: finished, paused...), reusing those already known. */
    public static List<DownloadTask> restore(List<Progress> progresses) {
        OkDownload ok = getInstance();
        List<DownloadTask> out = new ArrayList<>();
        synchronized (ok) {
            for (Progress p : progresses) {
                DownloadTask task = ok.tasks.get(p.tag);
                if (task == null) {
                    task = new DownloadTask(p);
                    ok.tasks.put(p.tag, task);
                }
                out.add(task);
            }
        }
        return out;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }

    public synchronized String getFolder() {
        if (folder == null) folder = new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath();
        return folder;
    }

    public synchronized void setFolder(String folder) {
        this.folder = folder;
    }

    public ExecutorService executor() {
        return executor;
    }
}
