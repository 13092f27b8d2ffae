/*
 * Runs a prepared WorkoutSummary query on the DAO's database and builds one WorkoutSummary per
 * returned row. WorkoutSummaryDaoImpl.getUnsyncedInactive acquires the statement (synced = 0 AND
 * isActive = 0) and hands this object to runCallableCancellable. call owns that statement from
 * then on and releases it, so each instance serves one call.
 */
package app;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class UnsyncedInactiveWorkoutsCallable implements Callable<List<WorkoutSummary>> {
   final WorkoutSummaryDaoImpl dao;
   final RoomSQLiteQuery statement;

   UnsyncedInactiveWorkoutsCallable(WorkoutSummaryDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public List<WorkoutSummary> call() throws Exception {
      // The database field is private, so it is reached through the static getDatabase accessor.
      Cursor cursor = DBUtil.query(WorkoutSummaryDaoImpl.getDatabase(this.dao), this.statement, false, null);

      try {
         // Sized from the row count, so zero rows give an empty list, never null.
         List<WorkoutSummary> summaries = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            // columns are read by position, in the order of the SELECT list
            long id = cursor.getLong(0);
            String userId = cursor.isNull(1) ? null : cursor.getString(1);
            String workoutId = cursor.isNull(2) ? null : cursor.getString(2);
            long createdAt = cursor.getLong(3);
            String discipline = cursor.isNull(4) ? null : cursor.getString(4);
            // Flags are stored as 1 or 0, so any nonzero value reads as true.
            boolean synced = cursor.getInt(5) != 0;
            boolean active = cursor.getInt(6) != 0;
            int attempts = cursor.getInt(7);
            String configuration = cursor.isNull(8) ? null : cursor.getString(8);
            summaries.add(new WorkoutSummary(id, userId, workoutId, createdAt, discipline, synced, active, attempts, configuration));
         }

         return summaries;
      } finally {
         cursor.close();
         // Release comes after close and runs even if reading a row throws, so the statement is
         // not left held.
         this.statement.release();
      }
   }
}
