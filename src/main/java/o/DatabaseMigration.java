/*
 * Callback that applies one schema change to an open SQLiteDatabase passed in.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void onMigrate(SQLiteDatabase db);
}
