/*
 * Supplies a WorkoutSummaryDao to Dagger from the database module, and upgrades the Room schema
 * from version 5 to 6. The factory asks its provider for the CallistoDatabase on each get() and
 * passes it to the module. The migration adds a workoutConfiguration column and rebuilds
 * WorkoutSummary through a temporary table. It then hands the database to a migration spec's
 * post-migrate hook.
 */
package o

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.WorkoutConfigurationResetSpec
import com.calmevan.database.CallistoDatabase
import com.calmevan.database.dagger.DatabaseModule
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class WorkoutSummaryDaoFactory(
    private val module: DatabaseModule,
    private val databaseProvider: Provider<CallistoDatabase>
) : Factory<WorkoutSummaryDao> {

    /**
     * The provider is asked for the database on each call, and the DAO comes from the static
     * helper, so both paths go through the same null check.
     */
    override fun get(): WorkoutSummaryDao = provideWorkoutSummaryDao(module, databaseProvider.get())

    companion object {
        @JvmStatic
        fun create(module: DatabaseModule, databaseProvider: Provider<CallistoDatabase>): WorkoutSummaryDaoFactory =
            WorkoutSummaryDaoFactory(module, databaseProvider)

        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null DAO.
        @JvmStatic
        fun provideWorkoutSummaryDao(module: DatabaseModule, database: CallistoDatabase): WorkoutSummaryDao =
            Preconditions.checkNotNullFromProvides(module.provideWorkoutSummaryDao(database))
    }
}

class Migration5To6 : Migration(5, 6) {
    /**
     * Created once for each migration instance and used only after all the SQL below has run.
     */
    private val callback: AutoMigrationSpec = WorkoutConfigurationResetSpec()

    override fun migrate(frameworkSQLiteDatabase: SupportSQLiteDatabase) {
        frameworkSQLiteDatabase.execSQL("ALTER TABLE `WorkoutSummary` ADD COLUMN `workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown'")
        frameworkSQLiteDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_WorkoutSummary` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`userId` TEXT NOT NULL, " +
                "`workoutId` TEXT NOT NULL, " +
                "`createdAt` INTEGER NOT NULL, " +
                "`digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown', " +
                "`synced` INTEGER NOT NULL, " +
                "`isActive` INTEGER NOT NULL DEFAULT 1, " +
                "`syncAttempts` INTEGER NOT NULL, " +
                "`workoutConfiguration` TEXT NOT NULL DEFAULT 'UnKnown')"
        )
        // The column list leaves out workoutConfiguration, so every copied row takes the 'UnKnown'
        // default. The other eight columns, id included, keep their values.
        frameworkSQLiteDatabase.execSQL(
            "INSERT INTO `_new_WorkoutSummary` (" +
                "`id`," +
                "`userId`," +
                "`workoutId`," +
                "`createdAt`," +
                "`digitalFitnessDiscipline`," +
                "`synced`," +
                "`isActive`," +
                "`syncAttempts`" +
                ") SELECT " +
                "`id`," +
                "`userId`," +
                "`workoutId`," +
                "`createdAt`," +
                "`digitalFitnessDiscipline`," +
                "`synced`," +
                "`isActive`," +
                "`syncAttempts`" +
                " FROM `WorkoutSummary`"
        )
        // The old table has to be dropped first, because the rename would clash with its name.
        frameworkSQLiteDatabase.execSQL("DROP TABLE `WorkoutSummary`")
        frameworkSQLiteDatabase.execSQL("ALTER TABLE `_new_WorkoutSummary` RENAME TO `WorkoutSummary`")
        // Lets the migration spec run its post-migration step.
        callback.onPostMigrate(frameworkSQLiteDatabase)
    }
}
