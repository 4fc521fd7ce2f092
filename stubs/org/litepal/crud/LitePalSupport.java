// Stand-in for LitePal (org.litepal.crud.LitePalSupport), written from the app's calls; built over SQLiteDatabase.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A model's table is named after its class and has one column per non-static, non-transient field of a
 * supported type (numbers, boolean, String, byte[]). A field named "id" is the table's primary key, as in
 * LitePal; models without one get a hidden "id" column. Rows are read back through the no-arg constructor.
 */
public class LitePalSupport {
    private static SQLiteDatabase db;
    private static File dbFile;
    private static final Set<String> tables = new HashSet<>();

    /** The row id once saved (the "id" column), or 0. */
    protected transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it when it was saved or read before. Answers whether it was stored. */
    public boolean save() {
        SQLiteDatabase d = table(getClass());
        ContentValues values = values(this, false);
        if (isSaved()) {
            d.update(name(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        Field idField = idField(getClass());
        if (idField != null && values.getAsLong("id") != null && values.getAsLong("id") == 0) values.remove("id");
        // insertOrThrow throws SQLException when the insert fails, whereas the library's save()
        // catches it and answers false.
        baseObjId = d.insertOrThrow(name(getClass()), null, values);
        if (idField != null) setId(this, idField, baseObjId);
        return baseObjId > 0;
    }

    /**
     * Writes this object's fields that differ from their defaults (0, false, null) into every row matching
     * the conditions ("videoId = ? ", "12"); no conditions means all rows. Answers the rows changed.
     */
    public int updateAll(String... conditions) {
        ContentValues values = values(this, true);
        values.remove("id");
        if (values.size() == 0) return 0;
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = new String[Math.max(0, conditions.length - 1)];
        System.arraycopy(conditions, Math.min(1, conditions.length), args, 0, args.length);
        return table(getClass()).update(name(getClass()), values, where, args);
    }

    /** Deletes this object's row; answers the rows deleted (0 when it was never saved). */
    public int delete() {
        if (!isSaved()) return 0;
        int n = deleteRows(getClass(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return n;
    }

    // ------------------------------------------------------------ used by LitePal and FluentQuery

    public static <T> List<T> query(Class<T> type, String where, String[] args, int limit) {
        List<T> out = new ArrayList<>();
        // Rows come back ordered by id, whereas the library adds no ORDER BY unless order() is
        // called.
        try (Cursor c = table(type).query(name(type), null, where, args, null, null, "id", limit > 0 ? String.valueOf(limit) : null)) {
            while (c.moveToNext()) out.add(read(type, c));
        }
        return out;
    }

    public static int deleteRows(Class<?> type, String where, String[] args) {
        return table(type).delete(name(type), where, args);
    }

    // ------------------------------------------------------------ mapping

    private static String name(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private static Field idField(Class<?> type) {
        for (Field f : fields(type)) if (f.getName().equalsIgnoreCase("id")) return f;
        return null;
    }

    /**
     * Other model classes, lists, Date and char fields get no column here, while the library
     * stores Date and char and keeps associations.
     */
    private static String sqlType(Class<?> t) {
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == String.class) return "TEXT";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static ContentValues values(Object o, boolean changedOnly) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                Object x = f.get(o);
                String col = f.getName().equalsIgnoreCase("id") ? "id" : f.getName();
                if (changedOnly && (x == null || x.equals(0) || x.equals(0L) || x.equals((short) 0) || x.equals((byte) 0)
                        || x.equals(false) || x.equals(0f) || x.equals(0d))) continue;
                if (x == null) v.putNull(col);
                else if (x instanceof Boolean) v.put(col, (Boolean) x ? 1 : 0);
                else if (x instanceof Number && sqlType(f.getType()).equals("INTEGER")) v.put(col, ((Number) x).longValue());
                else if (x instanceof Number) v.put(col, ((Number) x).doubleValue());
                else if (x instanceof byte[]) v.put(col, (byte[]) x);
                else v.put(col, x.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private static <T> T read(Class<T> type, Cursor c) {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T o = ctor.newInstance();
            for (Field f : fields(type)) {
                String col = f.getName().equalsIgnoreCase("id") ? "id" : f.getName();
                int i = c.getColumnIndex(col);
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) f.set(o, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(o, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(o, c.getShort(i));
                else if (t == byte.class || t == Byte.class) f.set(o, (byte) c.getInt(i));
                else if (t == boolean.class || t == Boolean.class) f.set(o, c.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(o, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(o, c.getDouble(i));
                else if (t == String.class) f.set(o, c.getString(i));
                else if (t == byte[].class) f.set(o, c.getBlob(i));
            }
            if (o instanceof LitePalSupport) ((LitePalSupport) o).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
    }

    private static void setId(Object o, Field f, long id) {
        try {
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(o, (int) id);
            else if (f.getType() == long.class || f.getType() == Long.class) f.set(o, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The running application (LitePal.initialize is never called by the app). */
    private static Context currentApp() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** The database (litepal.db in the app's databases folder), with the model's table created on first use. */
    private static synchronized SQLiteDatabase table(Class<?> type) {
        Context app = currentApp();
        // The file is always litepal.db and tables appear on first use, whereas the library reads
        // the name, version and model list from litepal.xml.
        File file = app.getDatabasePath("litepal.db");
        if (db == null || !file.equals(dbFile) || !file.exists()) {
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            dbFile = file;
            tables.clear();
        }
        if (tables.add(name(type))) {
            // CREATE TABLE IF NOT EXISTS never adds columns to an existing table, so a field added
            // later has none and inserting it fails, whereas the library upgrades tables when the
            // litepal.xml version rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name(type) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(type)) {
                if (f.getName().equalsIgnoreCase("id")) continue;
                sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
