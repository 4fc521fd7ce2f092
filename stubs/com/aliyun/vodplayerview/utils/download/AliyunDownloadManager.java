// Stand-in for the Aliyun player UI module's download manager (com.aliyun.vodplayerview.utils.download.
// AliyunDownloadManager), written from the app's calls: the play auth names the media address (the backend
// stand-in issues it), which is downloaded over OkHttp into the download folder; records are kept through
// DatabaseManager and every event reaches the listeners on the main thread.
package com.aliyun.vodplayerview.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AliyunDownloadManager {
    private static AliyunDownloadManager instance;

    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final List<AliyunDownloadInfoListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Call> running = new ConcurrentHashMap<>();
    private final List<AliyunDownloadMediaInfo> downloading = Collections.synchronizedList(new ArrayList<>());
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    private int maxNum = 3;
    private String downloadDir;
    private String encryptFilePath;

    private AliyunDownloadManager(Context app) {
        this.app = app;
        DatabaseManager.getInstance().createDataBase(app);
    }

    /** One manager for the running application. */
    public static synchronized AliyunDownloadManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new AliyunDownloadManager(app);
        return instance;
    }

    public void setEncryptFilePath(String path) {
        encryptFilePath = path;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    /** At most this many videos download at the same time; the rest wait. */
    public synchronized void setMaxNum(int max) {
        if (max > 0 && max != maxNum) {
            maxNum = max;
            executor = Executors.newFixedThreadPool(max);
        }
    }

    /** Replaces every listener with this one. */
    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /** Prepares a new download of the video the auth names; onPrepared gets its record (one quality). */
    public void prepareDownload(VidAuth vidAuth, int courseId, String courseName, String coverUrl, String aliyunVideoId,
                                int videoId, String title, String userId, String downType, String groupType, int itemPos) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setAliVideoId(aliyunVideoId);
        info.setItemPos(itemPos);
        info.setGroupType(groupType);
        prepare(info, vidAuth, courseId, courseName, coverUrl, videoId, title, userId, downType);
    }

    /** Prepares an existing record again (e.g. with a fresh auth); onPrepared gets it back. */
    public void prepareDownloadByQuality(AliyunDownloadMediaInfo info, int quality, VidAuth vidAuth, int courseId, String courseName,
                                         String coverUrl, String aliyunVideoId, int videoId, String title, String userId, String downType) {
        info.setAliVideoId(aliyunVideoId);
        prepare(info, vidAuth, courseId, courseName, coverUrl, videoId, title, userId, downType);
    }

    /**
     * Reads the media address and size straight out of the decoded play auth instead of having the
     * player SDK ask the VOD service for the video's tracks as the Aliyun module does, so
     * onPrepared always gets exactly this one record, and an auth without PlayURL ends in onError.
     */
    private void prepare(AliyunDownloadMediaInfo info, VidAuth vidAuth, int courseId, String courseName, String coverUrl,
                         int videoId, String title, String userId, String downType) {
        info.setCourseID(courseId);
        info.setCourseName(courseName);
        info.setCoverUrl(coverUrl);
        info.setVideoId(videoId);
        info.setVideoname(title);
        info.setUserId(userId);
        info.setDownType(downType);
        info.setmVidAuth(vidAuth);
        JsonObject auth = decode(vidAuth == null ? null : vidAuth.getPlayAuth());
        if (auth == null || !auth.has("PlayURL")) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Error);
            fire(l -> l.onError(info, ErrorCode.ERROR_NETWORK_UNKNOWN, "play auth names no media", null));
            return;
        }
        info.setVideoUrl(auth.get("PlayURL").getAsString());
        if (auth.has("Size")) info.setSize(auth.get("Size").getAsLong());
        info.setTrackInfo(auth);
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Error || info.getStatus() == null) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
        }
        List<AliyunDownloadMediaInfo> prepared = Collections.singletonList(info);
        fire(l -> l.onPrepared(prepared));
    }

    /** Queues the download (saving its record the first time); a finished one is left alone. */
    public void startDownload(AliyunDownloadMediaInfo info) {
        if (info == null || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) return;
        if (info.getVideoUrl() == null) {
            fire(l -> l.onError(info, ErrorCode.ERROR_NETWORK_UNKNOWN, "not prepared", null));
            return;
        }
        String vid = info.getAliVideoId();
        if (running.containsKey(vid) || info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) return;
        boolean added = !DatabaseManager.getInstance().exists(vid);
        info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        DatabaseManager.getInstance().insertOrUpdate(info);
        if (added) fire(l -> l.onAdd(info));
        fire(l -> l.onWait(info));
        if (!downloading.contains(info)) downloading.add(info);
        executor.execute(() -> download(info));
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        Call call = running.remove(info.getAliVideoId());
        if (call != null) call.cancel();
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
            save(info);
            fire(l -> l.onStop(info));
        }
        downloading.remove(info);
    }

    /** Stops the download, deletes its file and forgets its record. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        Call call = running.remove(info.getAliVideoId());
        if (call != null) call.cancel();
        downloading.remove(info);
        if (info.getSavePath() != null) new File(info.getSavePath()).delete();
        DatabaseManager.getInstance().delete(info.getAliVideoId());
        fire(l -> l.onDelete(info));
    }

    public List<AliyunDownloadMediaInfo> getDownloadingList() {
        synchronized (downloading) {
            return new ArrayList<>(downloading);
        }
    }

    public void stopDownloads(List<AliyunDownloadMediaInfo> infos) {
        if (infos != null) for (AliyunDownloadMediaInfo info : new ArrayList<>(infos)) stopDownload(info);
    }

    /**
     * Fetches the media address with a plain OkHttp GET and writes the raw bytes to an mp4 file,
     * where the Aliyun module hands the job to the player SDK's media downloader; in this stub the
     * quality only shapes the file name.
     */
    private void download(AliyunDownloadMediaInfo info) {
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Wait) return;   // stopped while waiting
        String vid = info.getAliVideoId();
        Call call = client.newCall(new Request.Builder().url(info.getVideoUrl()).build());
        running.put(vid, call);
        File dir = new File(downloadDir == null ? app.getFilesDir().getAbsolutePath() : downloadDir);
        File file = new File(dir, vid + "_" + info.getQuality() + ".mp4");
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                fail(info, ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "HTTP " + response.code());
                return;
            }
            dir.mkdirs();
            long total = body.contentLength();
            info.setSize(total > 0 ? total : info.getSize());
            info.setSavePath(file.getAbsolutePath());
            info.setProgress(0);
            info.setStatus(AliyunDownloadMediaInfo.Status.Start);
            save(info);
            fire(l -> l.onStart(info));
            long done = 0;
            int lastPercent = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        info.setProgress(percent);
                        final int p = percent;
                        fire(l -> l.onProgress(info, p));
                    }
                }
            }
            if (info.getSize() <= 0) info.setSize(done);
            info.setProgress(100);
            info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            save(info);
            downloading.remove(info);
            fire(l -> l.onCompletion(info));
        } catch (IOException e) {
            if (call.isCanceled()) return;   // stopped or deleted
            fail(info, ErrorCode.ERROR_NETWORK_UNKNOWN, e.getMessage());
        } finally {
            running.remove(vid, call);
        }
    }

    private void fail(AliyunDownloadMediaInfo info, ErrorCode code, String msg) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        save(info);
        downloading.remove(info);
        fire(l -> l.onError(info, code, msg, null));
    }

    private void save(AliyunDownloadMediaInfo info) {
        if (DatabaseManager.getInstance().exists(info.getAliVideoId())) DatabaseManager.getInstance().insertOrUpdate(info);
    }

    /** The play auth is Base64 of a JSON object; the stand-in backend puts the media address in "PlayURL". */
    private static JsonObject decode(String playAuth) {
        if (playAuth == null) return null;
        try {
            String json = new String(Base64.decode(playAuth, Base64.DEFAULT), StandardCharsets.UTF_8);
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private interface Event {
        void send(AliyunDownloadInfoListener listener);
    }

    private void fire(Event event) {
        main.post(() -> {
            for (AliyunDownloadInfoListener l : listeners) event.send(l);
        });
    }
}
