/*
 * Runs after the Room auto-migration and sets digitalFitnessDiscipline to 'UnKnown' on every
 * WorkoutSummary row, since the statement has no WHERE clause.
 */
package o

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

class WorkoutSummaryDisciplineMigrationSpec : AutoMigrationSpec {
    override fun onPostMigrate(memoryDb: SupportSQLiteDatabase) {
        super.onPostMigrate(memoryDb)
        val database: Any = memoryDb
        // Both branches run the same statement; a framework SQLiteDatabase goes through New Relic
        // instrumentation.
        if (database is SQLiteDatabase) SQLiteInstrumentation.execSQL(database, "UPDATE WorkoutSummary SET digitalFitnessDiscipline = 'UnKnown'") else memoryDb.execSQL("UPDATE WorkoutSummary SET digitalFitnessDiscipline = 'UnKnown'")
    }
}
