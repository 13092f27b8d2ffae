/*
 * Room migration from schema version 8 to 9 that adds two nullable INTEGER columns to the
 * RaltabexPacket table, first the network duration column and then the GPS one. Each ALTER
 * statement goes through SQLiteInstrumentation.execSQL when the given database is an Android
 * SQLiteDatabase. Otherwise it runs directly on the SupportSQLiteDatabase.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class Migration8To9 extends Migration {
    // Counters that drive opaque branch checks.
    private static int lastCounter;
    private static int counter = 1;

    public Migration8To9() {
        // Room runs this migration only when upgrading a database from version 8 to version 9.
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int i = 2 % 2;
        int next = lastCounter + 67;
        int i2 = next % 128;
        counter = i2;
        if (next % 2 == 0) {
            boolean isSqLite = (Object) database instanceof SQLiteDatabase;
            throw null;
        }
        // The type test is done once and reused, so both ALTER statements take the same route.
        boolean isSqLite = (Object) database instanceof SQLiteDatabase;
        if (!isSqLite) {
            i2 += 23;
            lastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `networkConnectionDurationInSeconds` INTEGER DEFAULT NULL");
                ((Object) null).hashCode();
                throw null;
            }
            // DEFAULT NULL leaves every existing row with a null value, so no backfill step is
            // needed.
            database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `networkConnectionDurationInSeconds` INTEGER DEFAULT NULL");
        } else {
            // The cast goes through Object because the compiler treats SupportSQLiteDatabase and
            // SQLiteDatabase as unrelated types.
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                    "ALTER TABLE `RaltabexPacket` ADD COLUMN `networkConnectionDurationInSeconds` INTEGER DEFAULT NULL");
        }
        if (!isSqLite) {
            int i3 = counter + 73;
            lastCounter = i3 % 128;
            int i4 = i3 % 2;
            // SQLite's ALTER TABLE adds one column per statement, so the second column needs its
            // own statement.
            database.execSQL("ALTER TABLE `RaltabexPacket` ADD COLUMN `gpsConnectionDurationInSeconds` INTEGER DEFAULT NULL");
            if (i4 != 0) {
                throw null;
            }
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database,
                    "ALTER TABLE `RaltabexPacket` ADD COLUMN `gpsConnectionDurationInSeconds` INTEGER DEFAULT NULL");
        }
    }
}
