/*
 * Adds a workoutConfiguration column to WorkoutSummary, then rebuilds the table: it creates a
 * replacement with the full column set, copies the rows, drops the original and renames the
 * replacement into its place. Each statement goes through SQLiteInstrumentation.execSQL when the
 * database object is a SQLiteDatabase, and through the wrapper's own execSQL otherwise. A hook
 * runs once at the end.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class WorkoutSummaryMigration extends SchemaMigration {
    private static int sCounterB = 1;
    private static int sCounterA = 0;
    /**
     * Called once at the end of migrate, with the same database.
     */
    private final MigrationHook helper = new DefaultMigrationHook();

    public WorkoutSummaryMigration() {
        super(5, 6);
    }

    @Override
    public void migrate(MigrationDatabase db) {
        int i = 2 % 2;
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
        // existing rows get 'UnKnown'.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown'");
        } else {
            String str = "ALTER TABLE `WorkoutSummary` ADD COLUMN `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown'";
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, str);
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `_new_WorkoutSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown', `synced` INTEGER NOT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `syncAttempts` INTEGER NOT NULL, `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown')");
            int i2 = sCounterA + 113;
            sCounterB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            String str = "CREATE TABLE IF NOT EXISTS `_new_WorkoutSummary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `workoutId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown', `synced` INTEGER NOT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `syncAttempts` INTEGER NOT NULL, `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown')";
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, str);
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            // The column list leaves out workoutConfiguration, so each copied row takes the
            // 'UnKnown' default in the new table; ids are copied explicitly, keeping each row's
            // identity.
            db.execSQL("INSERT INTO `_new_WorkoutSummary` (`id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts`) SELECT `id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts` FROM `WorkoutSummary`");
        } else {
            String str = "INSERT INTO `_new_WorkoutSummary` (`id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts`) SELECT `id`,`userId`,`workoutId`,`createdAt`,`digitalFitnessDiscipline`,`synced`,`isActive`,`syncAttempts` FROM `WorkoutSummary`";
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, str);
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            int i4 = sCounterA + 75;
            sCounterB = i4 % 128;
            int i5 = i4 % 2;
            // The drop must follow the copy, or rows would be lost, and precede the rename, which
            // would otherwise clash with the existing table name.
            db.execSQL("DROP TABLE `WorkoutSummary`");
        } else {
            String str = "DROP TABLE `WorkoutSummary`";
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, str);
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE `_new_WorkoutSummary` RENAME TO `WorkoutSummary`");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `_new_WorkoutSummary` RENAME TO `WorkoutSummary`");
            int i6 = sCounterB + 79;
            sCounterA = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 2 % 5;
            }
        }
        // Reached only if every statement above succeeded, since an exception from any execSQL
        // leaves the method first.
        this.helper.onPostMigrate(db);
    }
}
