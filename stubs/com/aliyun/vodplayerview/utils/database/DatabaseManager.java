// Stand-in for the Aliyun player demo's download database (a download host, not rebuilt here): nothing to create.
package com.aliyun.vodplayerview.utils.database;

import android.content.Context;

public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void createDataBase(Context context) {
    }
}
