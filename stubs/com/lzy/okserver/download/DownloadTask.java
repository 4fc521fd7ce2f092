// Stand-in for OkServer (com.lzy.okserver.download.DownloadTask), written from the app's calls: one file
// download over OkHttp, its Progress saved through DownloadManager.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * start() queues the download (WAITING), then LOADING with progress, then FINISH or ERROR; pause() stops it
 * (PAUSE) and a later start() begins again. Listeners are called on the main thread.
 */
public class DownloadTask {
    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Call call;
    private volatile boolean paused;

    public DownloadTask(String tag, String url, String folder) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = url;
        progress.folder = folder;
    }

    /** A task for a saved record; a download that was running when the app stopped counts as paused. */
    public DownloadTask(Progress saved) {
        progress = saved;
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) progress.status = Progress.PAUSE;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Replaces the listener with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        synchronized (listeners) {
            listeners.remove(listener.tag);
        }
    }

    /** Queues the download unless it is queued, running or finished. */
    public synchronized void start() {
        // A finished task returns silently here, whereas OkServer posts onFinish again when the
        // file is still complete and onError when it is not.
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING || progress.status == Progress.FINISH) return;
        paused = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        // Because start() saves here, callers need not call save() first. OkServer instead throws
        // IllegalStateException when start() comes before save().
        save();
        post(Kind.PROGRESS);
        OkDownload.getInstance().executor().execute(this::run);
    }

    public synchronized void pause() {
        paused = true;
        Call c = call;
        if (c != null) c.cancel();
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE;
            save();
            post(Kind.PROGRESS);
        }
    }

    /** Stops the download, forgets the task and its record, and deletes the file when asked. */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(Kind.REMOVE);
        return this;
    }

    private void run() {
        if (paused) return;
        okhttp3.Request request = new okhttp3.Request.Builder().url(progress.url).tag(progress.tag).build();
        call = OkGo.getInstance().getOkHttpClient().newCall(request);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + progress.url);
            if (progress.fileName == null) progress.fileName = fileName(progress.url);
            File dir = new File(progress.folder);
            dir.mkdirs();
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            progress.totalSize = body.contentLength();
            // Every run restarts at byte 0 and overwrites the file, so a paused task downloads
            // everything again. OkServer instead resumes from currentSize with a Range request.
            progress.currentSize = 0;
            progress.status = Progress.LOADING;
            post(Kind.START);
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long lastPost = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                    if (System.currentTimeMillis() - lastPost > 200) {
                        lastPost = System.currentTimeMillis();
                        post(Kind.PROGRESS);
                    }
                }
            }
            if (progress.totalSize <= 0) progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            save();
            post(Kind.PROGRESS);
            post(Kind.FINISH);
        } catch (IOException | RuntimeException e) {
            if (paused) return;
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(Kind.PROGRESS);
            post(Kind.ERROR);
        } finally {
            call = null;
        }
    }

    /** The last path segment of the URL without its query, e.g. "a.pdf" for "http://h/x/a.pdf?v=1". */
    private static String fileName(String url) {
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download" : name;
    }

    private enum Kind { START, PROGRESS, ERROR, FINISH, REMOVE }

    private void post(final Kind kind) {
        main.post(() -> {
            DownloadListener[] all;
            synchronized (listeners) {
                all = listeners.values().toArray(new DownloadListener[0]);
            }
            for (DownloadListener l : all) {
                switch (kind) {
                    case START: l.onStart(progress); break;
                    case PROGRESS: l.onProgress(progress); break;
                    case ERROR: l.onError(progress); break;
                    case FINISH: l.onFinish(new File(progress.filePath), progress); break;
                    case REMOVE: l.onRemove(progress); break;
                }
            }
        });
    }
}
