/*
 * Room migration from schema version 3 to 4. It adds a non-null isActive column to WorkoutSummary,
 * then runs the post-migrate step of ResetActiveWorkoutSummariesMigration on the same database.
 * The SQL goes through New Relic's SQLiteInstrumentation when the handle is a platform
 * SQLiteDatabase, and straight to execSQL otherwise.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class WorkoutSummaryMigration extends Migration {
    // Control-flow counters updated on every call.
    private static int flowState = 0;
    private static int flowToken = 1;
    private final AutoMigrationSpec helper = new ResetActiveWorkoutSummariesMigration();

    public WorkoutSummaryMigration() {
        // The arguments 3 and 4 are the start and end schema versions; Room runs this migration
        // only for that upgrade step.
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportDatabase) {
        int i = 2 % 2;
        // On a first call, 0 + 23 = 23 is odd, so the throwing branch is skipped and flowToken
        // becomes 23.
        int i2 = flowState + 23;
        int i3 = flowToken = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isPlatformDatabase = (Object) supportDatabase instanceof SQLiteDatabase;
            ((Object) null).hashCode();
            throw null;
        }
        if (!((Object) supportDatabase instanceof SQLiteDatabase)) {
            int i4 = i3 + 1;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            // DEFAULT 1 fills every existing row with 1, as NOT NULL requires. SQLite rejects the
            // statement if the column already exists.
            supportDatabase.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) supportDatabase, "ALTER TABLE `WorkoutSummary` ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1");
        }
        // Runs only after the ALTER TABLE has succeeded, because an exception from either execSQL
        // path leaves migrate before reaching this call.
        this.helper.onPostMigrate(supportDatabase);
    }
}
