// Stand-in for LitePal (org.litepal), written from the app's calls: a query built by LitePal.where.
package org.litepal;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String... conditions) {
        where = conditions.length == 0 ? null : conditions[0];
        args = conditions.length <= 1 ? new String[0] : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePalSupport.query(modelClass, where, args, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalSupport.query(modelClass, where, args, 0);
    }
}
