/*
 * Room auto-migration hook that, once the migration has run, sets workoutConfiguration to
 * 'UnKnown' in every WorkoutSummary row. When the database object is an android SQLiteDatabase,
 * the statement goes through SQLiteInstrumentation.execSQL; otherwise it runs directly through
 * execSQL on the SupportSQLiteDatabase.
 */
package app

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.AutoMigrationSpec as MigrationCallback
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class WorkoutConfigurationResetSpec : MigrationCallback {

    override fun onPostMigrate(db: MigrationDatabase) {
        val i = 2 % 2
        // The inherited onPostMigrate runs first, then the reset.
        super.onPostMigrate(db)
        // Casting to Any first lets the check against SQLiteDatabase compile whatever the relation
        // between the two declared types.
        if ((db as Any) !is SQLiteDatabase) {
            val i1 = cycleCount + 57
            cycleIndex = i1 % 128
            val i2 = i1 % 2
            // With no WHERE clause the update touches every row and replaces any earlier value.
            db.execSQL("UPDATE WorkoutSummary SET workoutConfiguration = 'UnKnown'")
        } else {
            SQLiteInstrumentation.execSQL(
                (db as Any) as SQLiteDatabase,
                "UPDATE WorkoutSummary SET workoutConfiguration = 'UnKnown'"
            )
            val i1 = cycleIndex + 119
            cycleCount = i1 % 128
            val i2 = i1 % 2
        }
    }

    companion object {
        // Counters that steer the branches in this class.
        private var cycleIndex = 0
        private var cycleCount = 1
    }
}
