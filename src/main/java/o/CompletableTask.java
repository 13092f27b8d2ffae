/*
 * Acts as a cancel token backed by a ResultTask. complete sets the task's result to null, after
 * which isCancelled reports whatever the task's isComplete returns. Listeners are registered as
 * success callbacks on the task's default executor, each wrapped in a CancelListenerAdapter.
 */
package o;

final class CompletableTask extends CancelToken {
   private final ResultTask source = new ResultTask<>();

   public final void complete() {
      this.source.setResult(null);
   }

   @Override
   public final CancelToken addCancelListener(CancelListener listener) {
      ResultTask task = this.source;
      CancelListenerAdapter adapter = new CancelListenerAdapter(this, listener);
      task.addOnSuccessListener(TaskExecutorHolder.DEFAULT, adapter);
      return this;
   }

   @Override
   public final boolean isCancelled() {
      return this.source.isComplete();
   }
}
