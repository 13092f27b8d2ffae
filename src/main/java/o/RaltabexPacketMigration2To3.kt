package o

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

/**
 * Runs the DELETE before the index build, because a unique index cannot be created while duplicate
 * workout and offset pairs remain.
 */
class RaltabexPacketMigration2To3() : supportsDynamicGroup(2, 3) {
    override fun values(database: isDefault) {
        // Keep only the newest packet per workout and offset so the unique index can be created
        val s = "DELETE FROM RaltabexPacket WHERE id NOT IN (SELECT max(id) FROM RaltabexPacket GROUP BY workoutSummaryId ,secondsOffsetFromStart) "
        // Platform databases go through the New Relic instrumentation
        if ((database as Any) is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, s);
        } else {
            database.INotificationSideChannel(s)
        }
        // IF NOT EXISTS lets a rerun of this step pass when the index is already there.
        val i = "CREATE UNIQUE INDEX IF NOT EXISTS `index_RaltabexPacket_workoutSummaryId_secondsOffsetFromStart` ON RaltabexPacket (`workoutSummaryId`, `secondsOffsetFromStart`)"
        if ((database as Any) is SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, i);
        } else {
            database.INotificationSideChannel(i)
        }
    }

}
