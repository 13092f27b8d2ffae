package common

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Opens the database of the stored pages (see [DefaultPagesCache]). */
object PagesDatabaseFactory {
    fun create(context: Context): PagesDatabase = PagesDatabase(context.applicationContext)
}

/**
 * One row a page: its slug, its JSON and when it was saved. The file is opened on the first write.
 */
class PagesDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE pages (slug TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, saved_at INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** Stores [json] for [slug], replacing what was stored for that slug before. */
    fun savePage(slug: String, json: String, savedAt: Long) {
        val values = ContentValues().apply {
            put("slug", slug)
            put("json", json)
            put("saved_at", savedAt)
        }
        writableDatabase.insertWithOnConflict("pages", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private companion object {
        const val NAME = "pages.db"
        const val VERSION = 1
    }
}
