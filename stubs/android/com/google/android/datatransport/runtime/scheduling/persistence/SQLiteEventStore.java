// Stand-in for datatransport's SQLiteEventStore (transport-runtime, not served here): its events
// live in an SQLite database; toIdList writes ids as an SQL IN list.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteEventStore {
    private final SQLiteOpenHelper helper;

    public SQLiteEventStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase openDatabase() {
        return helper.getWritableDatabase();
    }

    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }
}
