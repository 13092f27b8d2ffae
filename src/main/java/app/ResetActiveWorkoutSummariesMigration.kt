/*
 * After a Room auto-migration, clears the isActive flag on every WorkoutSummary row.
 */
package app

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class ResetActiveWorkoutSummariesMigration : AutoMigrationSpec {
    override fun onPostMigrate(database: SupportSQLiteDatabase) {
        super.onPostMigrate(database)

        val query = "UPDATE WorkoutSummary SET isActive = 0"
        // Raw SQLiteDatabase instances go through New Relic's instrumentation wrapper; any other
        // implementation runs the same UPDATE directly.
        if ((database as Any) is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, query)
        } else {
            database.execSQL(query)
        }
    }
}
