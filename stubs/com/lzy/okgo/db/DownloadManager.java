// Stand-in for the OkGo library (com.lzy.okgo.db.DownloadManager), written from the app's calls: the saved
// download records (Progress), kept in an SQLite table of the application.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/** One row per download tag; the Progress (extras included) is stored serialized. */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private SQLiteDatabase db;
    private File dbFile;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Every saved record, oldest first. */
    public synchronized List<Progress> getAll() {
        List<Progress> out = new ArrayList<>();
        try (Cursor c = db().query("download", new String[]{"data"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                Progress p = read(c.getBlob(0));
                if (p != null) out.add(p);
            }
        }
        return out;
    }

    public synchronized Progress get(String tag) {
        try (Cursor c = db().query("download", new String[]{"data"}, "tag = ?", new String[]{tag}, null, null, null)) {
            return c.moveToNext() ? read(c.getBlob(0)) : null;
        }
    }

    /** Inserts or replaces the record of progress.tag. */
    public synchronized void replace(Progress progress) {
        ContentValues v = new ContentValues();
        v.put("tag", progress.tag);
        // The whole Progress is stored as one serialized blob, unlike OkGo, which writes each
        // field to its own column; a record that fails to deserialize is skipped by getAll and
        // gives null from get.
        v.put("data", write(progress));
        db().insertWithOnConflict("download", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(String tag) {
        db().delete("download", "tag = ?", new String[]{tag});
    }

    private SQLiteDatabase db() {
        Context app = OkGo.getInstance().getContext();
        File file = app.getDatabasePath("okgo.db");
        if (db == null || !file.equals(dbFile) || !file.exists()) {
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS download (tag TEXT PRIMARY KEY, data BLOB)");
            dbFile = file;
        }
        return db;
    }

    private static byte[] write(Progress p) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(p);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("cannot save download record " + p.tag, e);
        }
    }

    private static Progress read(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Progress) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;   // a record from an older build of the app
        }
    }
}
