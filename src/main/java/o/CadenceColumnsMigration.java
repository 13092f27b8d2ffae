/*
 * Moves the database schema from version 1 to version 2 by adding three nullable cadence columns
 * to the RaltabexPacket table. migrate() checks once whether the given database is an Android
 * SQLiteDatabase. If it is, each ALTER TABLE statement goes through SQLiteInstrumentation.execSQL;
 * otherwise it goes through the wrapper's execute(). The statements run in a fixed order: cadence,
 * averageCadence, then maxCadence.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class CadenceColumnsMigration extends DatabaseMigration {
    private static int step = 1;
    private static int sequence = 0;

    public CadenceColumnsMigration() {
        // The version range this migration covers, from schema 1 to schema 2.
        super(1, 2);
    }

    @Override // o.DatabaseMigration
    public void migrate(SqlDatabase database) {
        int i = sequence + 35;
        step = i % 128;
        // A plain SQLiteDatabase goes through the New Relic instrumentation.
        boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
        if (i % 2 == 0) {
            int quotient = 72 / 0;
        }
        // DEFAULT NULL leaves existing rows with no cadence value instead of zero.
        String str = "ALTER TABLE `RaltabexPacket` ADD COLUMN `cadence` INTEGER DEFAULT NULL";
        if (isSqliteDatabase) {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, str);
        } else {
            int i2 = step + 113;
            sequence = i2 % 128;
            database.execute(str);
            int i3 = step + 101;
            sequence = i3 % 128;
        }
        String str2 = "ALTER TABLE `RaltabexPacket` ADD COLUMN `averageCadence` REAL DEFAULT NULL";
        if (!isSqliteDatabase) {
            database.execute(str2);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, str2);
            int i4 = sequence + 73;
            step = i4 % 128;
        }
        // SQLite's ALTER TABLE adds one column per statement, so each of the three columns needs
        // its own statement.
        String str3 = "ALTER TABLE `RaltabexPacket` ADD COLUMN `maxCadence` INTEGER DEFAULT NULL";
        if (!isSqliteDatabase) {
            database.execute(str3);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, str3);
        }
    }
}
