/*
 * Rewrites one stored WorkoutSummary inside a transaction; WorkoutSummaryDaoImpl.update passes
 * this object to runCallable.
 */
package app;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateWorkoutCallable implements Callable<Unit> {
   final WorkoutSummary summary;
   final WorkoutSummaryDaoImpl dao;

   UpdateWorkoutCallable(WorkoutSummaryDaoImpl dao, WorkoutSummary summary) {
      this.dao = dao;
      this.summary = summary;
   }

   @Override
   public Unit call() throws Exception {
      WorkoutSummaryDaoImpl.getDatabase(this.dao).beginTransaction();

      Unit result;
      try {
         // Matches the row by id; if no row has that id, nothing changes and no error is raised.
         this.dao.updateStatement.handle(this.summary);
         WorkoutSummaryDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         // Commits only if setTransactionSuccessful ran; if handle throws, the transaction rolls
         // back and the exception propagates.
         WorkoutSummaryDaoImpl.getDatabase(this.dao).endTransaction();
      }

      return result;
   }
}
