/*
 * After the interface's default post-migration work, this migration step marks every
 * WorkoutSummary row inactive by setting isActive to 0, with no WHERE clause.
 */
package o

import android.database.sqlite.SQLiteDatabase

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class WorkoutSummaryDeactivator : MigrationSpec {
    companion object {
        // State counters updated on every call
        private var state = 0
        private var counter = 1
    }

    override fun onPostMigrate(database: MigrationDatabase) {
        val i = counter + 17; state = i % 128
        // Default post-migration work of the interface
        MigrationSpecDefaults.onPostMigrate(this, database)
        if (i % 2 != 0) throw NullPointerException()
        // A real SQLiteDatabase is sent through New Relic's SQLiteInstrumentation.execSQL, while
        // any other database runs the same statement through its own execSQL.
        if ((database as Any) !is SQLiteDatabase) {
            database.execSQL("UPDATE WorkoutSummary SET isActive = 0")
            return
        }
        SQLiteInstrumentation.execSQL((database as Any) as SQLiteDatabase, "UPDATE WorkoutSummary SET isActive = 0")
        counter = (state + 93) % 128
    }
}
