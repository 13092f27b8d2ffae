/*
 * Room Migration from schema version 6 to 7 that adds the workoutDurationSeconds column to
 * WorkoutSummary, set to 0 in every existing row. The SQL goes through
 * SQLiteInstrumentation.execSQL when the SupportSQLiteDatabase is also a platform SQLiteDatabase,
 * and through SupportSQLiteDatabase.execSQL otherwise.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class DefaultJwt extends Migration {
    // Control-flow guard counters.
    private static int guardState;
    private static int guardSeed = 1;

    public DefaultJwt() {
        // Room applies this step only for the upgrade from version 6 to version 7, and other
        // version steps need their own migrations.
        super(6, 7);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        int zero = 2 % 2;
        int next = guardState + 99;
        int wrapped = next % 128;
        guardSeed = wrapped;
        int parity = next % 2;
        // Platform databases go through the New Relic instrumentation wrapper.
        if (!((Object) database instanceof SQLiteDatabase)) {
            wrapped += 33;
            guardState = wrapped % 128;
            int wrappedParity = wrapped % 2;
            // The default 0 is required because the column is NOT NULL.
            database.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `workoutDurationSeconds` INTEGER NOT NULL DEFAULT 0");
            if (wrappedParity != 0) {
                throw null;
            }
            int after = guardSeed + 25;
            guardState = after % 128;
            int afterParity = after % 2;
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `WorkoutSummary` ADD COLUMN `workoutDurationSeconds` INTEGER NOT NULL DEFAULT 0");
        }
    }
}
