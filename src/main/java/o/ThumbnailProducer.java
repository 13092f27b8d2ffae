/*
 * A Room migration from schema version 4 to 5 that adds the `digitalFitnessDiscipline` and
 * `backendWorkoutId` columns to `WorkoutSummary`. Each statement goes through
 * `SQLiteInstrumentation.execSQL` when the database object is also an `SQLiteDatabase`, and
 * through the plain `execSQL` otherwise. After both columns exist, the held `AutoMigrationSpec`
 * gets its `onPostMigrate` callback on the same database.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ThumbnailProducer extends Migration {
    private static int counter = 1;
    private static int offset;
    /**
     * Spec whose post-migrate hook runs once the two ALTER TABLE statements have finished.
     */
    private final AutoMigrationSpec migrationStep = new WorkoutSummaryDisciplineMigrationSpec();

    public ThumbnailProducer() {
        super(4, 5);
    }

    @Override // androidx.room.migration.Migration
    public void migrate(SupportSQLiteDatabase database) {
        boolean isSqliteDatabase;
        try {
            // Decides the execution route once, and both column additions below reuse it.
            isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
        } catch (Exception e) {
            throw e;
        }
        // Framework databases are routed through the New Relic instrumentation wrapper
        if (!isSqliteDatabase) {
            // SQLite requires a non-null default when it adds a NOT NULL column, so existing rows
            // get 'UnKnown'.
            database.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown'");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) database;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `WorkoutSummary` ADD COLUMN `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown'");
            int i = offset + 81;
            counter = i % 128;
            int parity = i % 2;
        }
        // The comparison is true only when `isSqliteDatabase` is false (18 != 40), so
        // non-framework databases use the plain `execSQL` here as well.
        if ((!isSqliteDatabase ? 18 : 40) != 40) {
            database.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `backendWorkoutId` TEXT DEFAULT NULL");
            int i = offset + 51;
            counter = i % 128;
            int parity = i % 2;
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `WorkoutSummary` ADD COLUMN `backendWorkoutId` TEXT DEFAULT NULL");
        }
        // Runs last, so the hook sees the schema with both new columns.
        this.migrationStep.onPostMigrate(database);
    }
}
