package o

import androidx.room.migration.AutoMigrationSpec

/**
 * Migration5To6's spec: the step rebuilds WorkoutSummary itself (dropping the columns it does not
 * copy), so after the migration there is nothing left to do (AutoMigrationSpec's onPostMigrate).
 */
class WorkoutSummaryMigrationSpec : AutoMigrationSpec
