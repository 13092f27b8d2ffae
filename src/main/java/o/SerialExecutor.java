/*
 * Each submitted runnable is wrapped in a Task and queued under lock, and the queue head is handed
 * to the wrapped executor only when no task is active. A Task's finally block calls scheduleNext
 * after its runnable ends, even if it throws. That call polls the next task, or sets active to
 * null when the queue is empty, so the next execute starts the chain again.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in submission order, on the wrapped executor.
public class SerialExecutor implements Executor {
   private final Object lock;
   private final Executor executor;
   private final ArrayDeque<SerialExecutor.Task> tasks;
   /**
    * Volatile and also written under lock; non-null means a Task is queued on or running in the
    * wrapped executor.
    */
   private volatile Runnable active;

   public SerialExecutor(Executor executor) {
      this.executor = executor;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   @Override
   public void execute(Runnable r) {
      synchronized(this.lock) {
         this.tasks.add(new SerialExecutor.Task(this, r));
         // If a chain is already running, its current Task will pull this entry when it finishes,
         // so nothing is started here.
         if (this.active == null) {
            this.scheduleNext();
         }
      }
   }

   void scheduleNext() {
      synchronized(this.lock) {
         this.active = this.tasks.poll();
         if (this.active != null) {
            this.executor.execute(this.active);
         }
      }
   }

   public boolean hasPending() {
      synchronized(this.lock) {
         // Counts only waiting tasks; the running one was already polled off the queue.
         return !this.tasks.isEmpty();
      }
   }

   static class Task implements Runnable {
      final SerialExecutor serialExecutor;
      final Runnable runnable;

      Task(SerialExecutor executor, Runnable runnable) {
         this.serialExecutor = executor;
         this.runnable = runnable;
      }

      @Override
      public void run() {
         try {
            this.runnable.run();
         } finally {
            // Hand the next queued task to the executor once this one is done
            this.serialExecutor.scheduleNext();
         }

      }
   }
}
