package o

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

import java.util.ArrayList

/**
 * Stores getKid objects as rows of the Event table via the given helper, and reads them back;
 * insert, insertAll and both database getters share this instance's monitor.
 */
class AuthenticationTokenHeader(private val helper: SQLiteOpenHelper): toEnCodedString<getKid?> {

    override fun insert(e: getKid?): Long? {
        synchronized(this) {
            // Wraps the single event in a list so it goes through insertAll; re-entering the same
            // monitor there is allowed because Kotlin's synchronized is reentrant.
            val events: MutableList<getKid?> = ArrayList(1)
            events.add(e)
            return insertAll(events)
        }
    }

    fun insertAll(events: List<getKid?>): Long? {
        synchronized(this) {
            // If the database cannot be opened, nothing is written and -1 is returned.
            val db = writableDatabase ?: return -1
            // Returns -1 for an empty list; otherwise id is overwritten on each pass, so only the
            // last row's id (or -1 from a failed SQLite insert) is returned.
            var id: Long = -1
            for (event in events) {
                val values = ContentValues()
                // A null element throws here, after any earlier elements have already been
                // inserted.
                values.put("json_events", event!!.cancelAll())
                values.put("date_update", System.currentTimeMillis())
                values.put("offline_id", event.valueOf())
                id = SQLiteInstrumentation.insert(db, "Event", null, values)
            }
            return id
        }
    }

    override fun cancel(columnsSelected: Array<String>?, selectionArgs: Array<String?>?, groupBy: String?, having: String?, orderBy: String?, limit: String?): getKid? {
        val events: MutableList<getKid> = findAll(
            columnsSelected,
            selectionArgs,
            groupBy,
            having,
            orderBy,
            limit
        )
        // Zero matches give null; several matches give the first one, after the message is passed
        // to onCurrentAccessTokenChanged.cancelAll.
        if (events.isNotEmpty()) {
            if (events.size != 1) {
                onCurrentAccessTokenChanged.cancelAll(String.format("More than one event was found for %s with value %s, only first will be returned", columnsSelected.contentToString(), selectionArgs.contentToString()))
            }
            return events[0]
        }
        return null
    }

    fun findAll(columnsSelected: Array<String>?, selectionArgs: Array<String?>?, groupBy: String?, having: String?, orderBy: String?, limit: String?): MutableList<getKid> {
        val events: MutableList<getKid> = ArrayList()
        // An unopenable database yields an empty list rather than an exception.
        val db = readableDatabase ?: return events
        val columns = columns()
        // Each selected column becomes a "= ?" placeholder, matched by position with
        // selectionArgs, so both arrays must have the same order and length.
        val selection = buildSelection(columnsSelected)
        val cursor = SQLiteInstrumentation.query(db, "Event", columns, selection, selectionArgs, groupBy, having, orderBy, limit)
        while (cursor.moveToNext()) {
            events.add(fromCursor(cursor))
        }
        // The cursor is closed only after the loop; an exception while reading rows skips this
        // line.
        cursor.close()
        return events
    }

    val readableDatabase: SQLiteDatabase?
        get() {
            synchronized(this) {
                try {
                    return helper.readableDatabase
                } catch (e: Exception) {
                    onCurrentAccessTokenChanged.cancelAll("Could not open database")
                    onCurrentAccessTokenChanged.cancelAll(e)
                }
                // Reached only when opening failed, after the error has been handed to
                // onCurrentAccessTokenChanged.cancelAll.
                return null
            }
        }
    val writableDatabase: SQLiteDatabase?
        get() {
            synchronized(this) {
                try {
                    return helper.writableDatabase
                } catch (e: Exception) {
                    onCurrentAccessTokenChanged.cancelAll("Could not open database")
                    onCurrentAccessTokenChanged.cancelAll(e)
                }
                return null
            }
        }

    private fun columns(): Array<String> {
        // Must match the column names used in fromCursor and in the CREATE TABLE statement below.
        return arrayOf("uid", "json_events", "date_update", "offline_id")
    }

    private fun buildSelection(columns: Array<out String>?): String {
        val stringBuilder = StringBuilder()
        if (columns == null) {
            return stringBuilder.toString()
        }
        for (column in columns) {
            stringBuilder.append(column)
                .append(" = ? AND ")
        }
        // Drops the trailing " AND ", so ["offline_id", "uid"] gives "offline_id = ? AND uid = ?";
        // a null or empty array gives "".
        return if (stringBuilder.isEmpty()) stringBuilder.toString() else stringBuilder.toString().substring(0, stringBuilder.length - 5)
    }

    private fun fromCursor(cursor: Cursor): getKid {
        var uid = 0
        var jsonEvents: String? = ""
        var dateUpdate: Long = 0
        var offlineId = 0
        // If any column lookup fails, the remaining fields keep their defaults (0, "", 0, 0), and
        // a partly filled getKid is still returned.
        try {
            uid = cursor.getInt(cursor.getColumnIndexOrThrow("uid"))
            jsonEvents = cursor.getString(cursor.getColumnIndexOrThrow("json_events"))
            dateUpdate = cursor.getLong(cursor.getColumnIndexOrThrow("date_update"))
            offlineId = cursor.getInt(cursor.getColumnIndexOrThrow("offline_id"))
        } catch (e: Exception) {
            onCurrentAccessTokenChanged.cancelAll(e)
        }
        return getKid(uid, jsonEvents, dateUpdate, offlineId)
    }

    /**
     * Creates the version-1 Event table whose uid is assigned by SQLite.
     */
    class OfflineDatabaseHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE `Event` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json_events` TEXT, `date_update` INTEGER, `offline_id` INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        /**
         * Replacing the base SQLiteOpenHelper.onDowngrade, which throws, makes a downgrade run the
         * empty onUpgrade, so the existing table is left as it is.
         */
        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onUpgrade(db, oldVersion, newVersion)
        }

        companion object {
            private const val DATABASE_NAME = "youbora-offline.db"
            private const val VERSION = 1
        }
    }


}
