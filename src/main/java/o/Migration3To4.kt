/*
 * Schema step from version 3 to 4: values runs one ALTER TABLE and then delegates to the
 * Migration3To4Spec held in fallback, always in that order.
 */
package o

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

// Adds the `isActive` column to `WorkoutSummary` when going from version 3 to 4.
class Migration3To4 : supportsDynamicGroup(3, 4) {
    private val fallback: updateDescriptor = Migration3To4Spec()

    override fun values(db: isDefault) {
        lastValue = (counter + 71) % 128
        // A raw SQLiteDatabase goes through the New Relic SQLiteInstrumentation wrapper; any other
        // db type runs the same SQL through its own method.
        if (db !is SQLiteDatabase) {
            // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 1 is what
            // gives existing rows a value.
            db.INotificationSideChannel("ALTER TABLE `WorkoutSummary` ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1")
        } else {
            SQLiteInstrumentation.execSQL(
                (db as SQLiteDatabase),
                "ALTER TABLE `WorkoutSummary` ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1"
            )
            lastValue = (counter + 101) % 128
            val l = lastValue % 2
        }
        // Runs after the column exists, so the spec works on the altered table.
        fallback.values(db).also {
            lastValue = (counter + 53) % 128
            val j = lastValue % 2
        }
    }

    // Call counters updated on each migration.
    private companion object {
        private var counter = 1
        private var lastValue = 0
    }
}
