/*
 * Room auto-migration hook that, once the migration has run, sets digitalFitnessDiscipline to
 * 'UnKnown' in every WorkoutSummary row. An android SQLiteDatabase gets the statement through
 * SQLiteInstrumentation.execSQL; any other database runs it with its own execSQL.
 */
package app

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.AutoMigrationSpec as MigrationCallback
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class WorkoutDisciplineResetSpec : MigrationCallback {

    override fun onPostMigrate(db: MigrationDatabase) {
        val i = 2 % 2
        val i1 = cycleCount + 103
        cycleIndex = i1 % 128
        val i2 = i1 % 2
        // The counter step above happens first, then the inherited onPostMigrate, then the update.
        super.onPostMigrate(db)
        if ((db as Any) !is SQLiteDatabase) {
            val i3 = cycleIndex + 107
            cycleCount = i3 % 128
            val i4 = i3 % 2
            // With no WHERE clause every row is reset, whatever value it held before.
            db.execSQL("UPDATE WorkoutSummary SET digitalFitnessDiscipline = 'UnKnown'")
        } else {
            SQLiteInstrumentation.execSQL(
                (db as Any) as SQLiteDatabase,
                "UPDATE WorkoutSummary SET digitalFitnessDiscipline = 'UnKnown'"
            )
        }
        // This final counter step runs on both branches, after the statement has executed.
        val i3 = cycleCount + 37
        cycleIndex = i3 % 128
        val i4 = i3 % 2
    }

    companion object {
        // Counters that steer the branches in this class.
        private var cycleIndex = 0
        private var cycleCount = 1
    }
}
