// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview.utils.database.DatabaseManager): the
// video download records, one SQLite row (JSON) per video id.
package com.aliyun.vodplayerview.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private static final Gson GSON = new Gson();
    private Context app;
    private SQLiteDatabase db;
    private File dbFile;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /** Opens (creating when needed) the records of the application the context belongs to. */
    public synchronized void createDataBase(Context context) {
        app = context.getApplicationContext();
        db();
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> out = new ArrayList<>();
        try (Cursor c = db().query("media", new String[]{"json"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) out.add(GSON.fromJson(c.getString(0), AliyunDownloadMediaInfo.class));
        }
        return out;
    }

    public synchronized void insertOrUpdate(AliyunDownloadMediaInfo info) {
        ContentValues v = new ContentValues();
        v.put("vid", info.getAliVideoId());
        v.put("json", GSON.toJson(info));
        db().insertWithOnConflict("media", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized boolean exists(String vid) {
        try (Cursor c = db().query("media", new String[]{"vid"}, "vid = ?", new String[]{vid}, null, null, null)) {
            return c.moveToNext();
        }
    }

    public synchronized void delete(String vid) {
        db().delete("media", "vid = ?", new String[]{vid});
    }

    private SQLiteDatabase db() {
        if (app == null) throw new IllegalStateException("createDataBase was not called");
        File file = app.getDatabasePath("aliyun_download.db");
        if (db == null || !file.equals(dbFile) || !file.exists()) {
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS media (vid TEXT PRIMARY KEY, json TEXT)");
            dbFile = file;
        }
        return db;
    }
}
