/*
 * Opens the SQLite file youbora-offline.db at schema version 2 and creates an Event table. Each
 * Event row holds JSON event text, an integer update time and a required offline id, keyed by an
 * autoincrement uid. Version changes in either direction go to an empty onUpgrade, so an existing
 * table stays as it is.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class OfflineEventDatabaseHelper extends SQLiteOpenHelper {
   public OfflineEventDatabaseHelper(Context context) {
      super(context, "youbora-offline.db", null, 2);
   }

   @Override
   public void onCreate(SQLiteDatabase database) {
      // Sends the statement through SQLiteInstrumentation when the argument is an SQLiteDatabase,
      // and otherwise runs it directly.
      if (database instanceof SQLiteDatabase) {
         SQLiteInstrumentation.execSQL(database, "CREATE TABLE `Event` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json_events` TEXT, `date_update` INTEGER, `offline_id` INTEGER NOT NULL)");
      } else {
         database.execSQL("CREATE TABLE `Event` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json_events` TEXT, `date_update` INTEGER, `offline_id` INTEGER NOT NULL)");
      }

   }

   @Override
   public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      this.onUpgrade(database, oldVersion, newVersion);
   }

   @Override
   public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
   }
}
