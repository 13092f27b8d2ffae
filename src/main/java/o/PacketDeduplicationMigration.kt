package o

import androidx.room.migration.Migration as SchemaMigration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

/**
 * Removes duplicate live packets from the database and adds a unique index
 * that prevents similar duplicates in the future.
 */
class PacketDeduplicationMigration : SchemaMigration(2, 3) {
    override fun migrate(db: SupportDatabase) {
        // removes duplicate rows where "workoutSummaryId" and "secondsOffsetFromStart" match,
        // keeping only the row with the highest id of every group
        db.execSQL(
            "DELETE FROM RaltabexPacket WHERE id NOT IN (SELECT max(id) FROM RaltabexPacket GROUP BY workoutSummaryId ,secondsOffsetFromStart) "
        )
        // Runs only after the delete above, since building a unique index while duplicate pairs
        // remain would fail; IF NOT EXISTS lets a rerun skip creation.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "`index_RaltabexPacket_workoutSummaryId_secondsOffsetFromStart` " +
                    "ON RaltabexPacket (`workoutSummaryId`, `secondsOffsetFromStart`)"
        )
    }
}
