/*
 * A SQLite-backed store for work tags. values(tag) inserts one row into WorkTag through a prepared
 * insert helper built in the constructor, with database calls around it and the last call in a
 * finally block. values(id) runs a SELECT DISTINCT by work_spec_id and copies column 0 of each row
 * into a list.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class findSystemRouteRecordByDescriptorId implements findSystemRouteRecord {
   private final finishTransfer values;
   private final updatePlaybackInfoFromSelectedRoute<createVolumeCallbackObj> valueOf;

   public findSystemRouteRecordByDescriptorId(finishTransfer database) {
      this.values = database;
      this.valueOf = new updatePlaybackInfoFromSelectedRoute(database) {
         @Override
         public String INotificationSideChannel() {
            // INSERT OR IGNORE skips a row that would break a uniqueness constraint instead of
            // raising an error.
            return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
         }

         @Override
         public void values(select statement, Object item) {
            valueOf(statement, (createVolumeCallbackObj) item);
         }

         public void valueOf(select statement, createVolumeCallbackObj tag) {
            // Null fields go through the one-argument cancel. Parameter indexes are 1-based,
            // following SQLite, and match the two placeholders.
            if (tag.cancelAll == null) {
               statement.cancel(1);
            } else {
               statement.cancel(1, tag.cancelAll);
            }

            if (tag.cancel == null) {
               statement.cancel(2);
            } else {
               statement.cancel(2, tag.cancel);
            }

         }
      };
   }

   @Override
   public void values(createVolumeCallbackObj tag) {
      this.values.cancel();
      this.values.valueOf();

      try {
         this.valueOf.cancel(tag);
         this.values.readTypedObject();
      } finally {
         // This sits in finally, so it runs even if the insert throws.
         this.values.INotificationSideChannel();
      }

   }

   @Override
   public List<String> values(String id) {
      unselectFromRouteAndNotify query = unselectFromRouteAndNotify.valueOf("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
      if (id == null) {
         query.cancel(1);
      } else {
         query.cancel(1, id);
      }

      this.values.cancel();
      Cursor cursor = MediaRouter$RouteInfo.valueOf(this.values, query, false, null);

      List<String> tags;
      try {
         // The list is sized from the row count, so it does not grow while rows are copied.
         tags = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            tags.add(cursor.getString(0));
         }
      } finally {
         // Closing the cursor and releasing the query run even if reading a row fails.
         cursor.close();
         query.values();
      }

      return tags;
   }
}
