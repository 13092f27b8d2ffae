/*
 * Persists event records in an SQLite table named Event and reads them back, through typed methods
 * and the generic RecordStore entry points that cast or forward to them. Writes go through
 * insertAll, which opens a writable database, stamps each row with the current time and returns
 * one row id. Reads go through queryList, which builds an equality-only WHERE clause from field
 * names, maps each cursor row to a StoredEvent and closes the cursor. Failures to open the
 * database are logged and turned into a -1 row id or an empty list rather than thrown. The insert
 * and open methods are synchronized on this store, but the query itself is not.
 */
package app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventStore implements RecordStore {
    private final SQLiteOpenHelper helper;

    @Override
    public Long insertRecord(Object record) {
        // Casts without a check, so passing anything but a StoredEvent throws ClassCastException.
        return insert((StoredEvent) record);
    }

    @Override
    public Object findRecord(String[] whereFields, String[] whereValues, String orderField, String orderType, String limitBase, String limitOffset) {
        return findFirst(whereFields, whereValues, orderField, orderType, limitBase, limitOffset);
    }

    public EventStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public synchronized Long insert(StoredEvent event) {
        List<StoredEvent> events = new ArrayList<>(1);
        events.add(event);
        // Wraps the single event so it shares insertAll's path; the result is that row's id, or -1
        // if the database could not be opened.
        return insertAll(events);
    }

    public synchronized Long insertAll(List<StoredEvent> events) {
        long rowId;
        SQLiteDatabase database = openWritableDatabase();
        if (database == null) {
            return -1L;
        }
        // Stays -1 for an empty list; otherwise it ends up holding only the id of the last row
        // inserted, and earlier ids are dropped. SQLiteDatabase.insert also returns -1 for a row
        // that failed.
        rowId = -1;
        for (StoredEvent event : events) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("json_events", event.getJsonEvents());
            // date_update comes from the clock at insert time, not from the event.
            contentValues.put("date_update", Long.valueOf(System.currentTimeMillis()));
            contentValues.put("offline_id", Integer.valueOf(event.getOfflineId()));
            // The database is non-null here and declared as SQLiteDatabase, so the instanceof test
            // is true and the instrumented insert is the branch taken.
            rowId = database instanceof SQLiteDatabase ? SQLiteInstrumentation.insert(database, "Event", null, contentValues) : database.insert("Event", null, contentValues);
        }
        return Long.valueOf(rowId);
    }

    public StoredEvent findFirst(String[] whereFields, String[] whereValues, String orderField, String orderType, String limitBase, String limitOffset) {
        List<StoredEvent> list = queryList(whereFields, whereValues, orderField, orderType, limitBase, limitOffset);
        // Returns null when nothing matches, and also when the database could not be opened, since
        // queryList then gives an empty list.
        if (list == null || list.size() == 0) {
            return null;
        }
        // Several matches are only logged, not treated as an error; the row the cursor gave first
        // is returned.
        if (list.size() != 1) {
            AppLog.log(String.format("More than one event was found for %s with value %s, only first will be returned", Arrays.toString(whereFields), Arrays.toString(whereValues)));
        }
        return list.get(0);
    }

    public List<StoredEvent> queryList(String[] whereFields, String[] whereValues, String orderField, String orderType, String limitBase, String limitOffset) {
        List<StoredEvent> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            try {
                SQLiteDatabase database = openReadableDatabase();
                if (database == null) {
                    return events;
                }
                // The selection uses ? placeholders, so whereValues must hold one value per field,
                // in the same order.
                String[] columns = columns();
                String selection = selection(whereFields);
                // After the table, columns, selection and arguments, the remaining four strings go
                // by position into SQLiteDatabase.query's groupBy, having, orderBy and limit
                // parameters.
                if (database instanceof SQLiteDatabase) {
                    cursor = SQLiteInstrumentation.query(database, "Event", columns, selection, whereValues, orderField, orderType, limitBase, limitOffset);
                } else {
                    cursor = database.query("Event", columns, selection, whereValues, orderField, orderType, limitBase, limitOffset);
                }
                // moveToFirst is false for an empty result, which leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        events.add(readEvent(cursor));
                    } while (cursor.moveToNext());
                }
                if (cursor == null) {
                    return events;
                }
            } catch (Exception e) {
                // Any query or read error is logged and the rows gathered so far are returned; a
                // cursor that was opened is still closed below.
                AppLog.logError(e);
                if (cursor == null) {
                    return events;
                }
            }
        } catch (Throwable th) {
            // Only throwables that the inner catch does not handle reach here, since it handles
            // every Exception; the cursor is closed before rethrowing.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return events;
    }

    /**
     * Returns null instead of throwing when the helper cannot open the database, so every caller
     * must check for null.
     */
    public synchronized SQLiteDatabase openWritableDatabase() {
        SQLiteDatabase database;
        try {
            database = this.helper.getWritableDatabase();
        } catch (Exception e) {
            AppLog.log("Could not open database");
            AppLog.logError(e);
            database = null;
        }
        return database;
    }

    /**
     * Same null-on-failure contract as openWritableDatabase, using the helper's readable database.
     */
    public synchronized SQLiteDatabase openReadableDatabase() {
        SQLiteDatabase database;
        try {
            database = this.helper.getReadableDatabase();
        } catch (Exception e) {
            AppLog.log("Could not open database");
            AppLog.logError(e);
            database = null;
        }
        return database;
    }

    private String[] columns() {
        // The order here does not matter to readEvent, which looks columns up by name.
        return new String[]{"uid", "json_events", "date_update", "offline_id"};
    }

    private String selection(String[] whereFields) {
        StringBuilder sb = new StringBuilder();
        if (whereFields == null) {
            return sb.toString();
        }
        for (String str : whereFields) {
            sb.append(str);
            sb.append(" = ? AND ");
        }
        // Trims the trailing " AND ", which is five characters. Example: {"uid", "offline_id"}
        // builds "uid = ? AND offline_id = ? AND " and returns "uid = ? AND offline_id = ?". A
        // null or empty array gives "", which puts no WHERE clause on the query.
        return sb.length() == 0 ? sb.toString() : sb.substring(0, sb.length() - 5);
    }

    private StoredEvent readEvent(Cursor cursor) {
        // These defaults remain for any field not read. A failure partway keeps the values read
        // before it and the defaults after it, and the event is still returned.
        String jsonEvents = "";
        int offlineId = 0;
        long dateUpdate = 0L;
        int uid = 0;
        try {
            uid = cursor.getInt(cursor.getColumnIndexOrThrow("uid"));
            jsonEvents = cursor.getString(cursor.getColumnIndexOrThrow("json_events"));
            dateUpdate = cursor.getLong(cursor.getColumnIndexOrThrow("date_update"));
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"));
        } catch (Exception e) {
            AppLog.logError(e);
        }
        return new StoredEvent(uid, jsonEvents, Long.valueOf(dateUpdate), offlineId);
    }
}
