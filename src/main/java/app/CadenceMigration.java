/*
 * Upgrades the Room schema from version 1 to version 2 by running three ALTER TABLE statements on
 * RaltabexPacket, in a fixed order: cadence, then averageCadence, then maxCadence. For each
 * statement, the code checks whether the database is an Android SQLiteDatabase. If it is, the SQL
 * goes through the New Relic SQLiteInstrumentation wrapper. Otherwise it goes straight to execSQL.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Moves the schema from version 1 to 2 by adding three nullable cadence columns to RaltabexPacket.
 * Rows that already exist read NULL in all three.
 */
public final class CadenceMigration extends Migration {
    private static int otherSequence = 0;
    private static int sequence = 1;

    public CadenceMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int i = 2 % 2;
        // SQLiteDatabase is final, so the check has to go through Object.
        boolean z = (Object) database instanceof SQLiteDatabase;
        if (!z) {
            database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `cadence` INTEGER DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `RaltabexPacket` ADD COLUMN `cadence` INTEGER DEFAULT NULL");
        }
        if (!z) {
            int i1 = sequence + 117;
            otherSequence = i1 % 128;
            int i2 = i1 % 2;
            // averageCadence is declared REAL, while the two other cadence columns are INTEGER.
            database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `averageCadence` REAL DEFAULT NULL");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `RaltabexPacket` ADD COLUMN `averageCadence` REAL DEFAULT NULL");
        }
        if (z) {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `RaltabexPacket` ADD COLUMN `maxCadence` INTEGER DEFAULT NULL");
        } else {
            int i1 = otherSequence + 35;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `maxCadence` INTEGER DEFAULT NULL");
            if (i2 == 0) {
                throw null;
            }
        }
    }
}
