// Stand-in for LitePal (org.litepal), written from the app's calls: static queries over the stand-in's SQLite store.
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.List;

/** findAll / where(...).findFirst / delete(Class, id) over the tables LitePalSupport keeps (one per class). */
public class LitePal {
    private LitePal() {
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalSupport.query(modelClass, null, new String[0], 0);
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest its arguments, e.g. ("courseId=?", "12"). */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the row whose id is the given one; answers the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        return LitePalSupport.deleteRows(modelClass, "id = ?", new String[]{String.valueOf(id)});
    }
}
