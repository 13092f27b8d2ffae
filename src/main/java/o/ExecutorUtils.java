/*
 * Runs callables off the calling thread in three ways: fire-and-forget with the result handed to a
 * callback through a Handler, a blocking submit bounded by a millisecond timeout, and a factory
 * for a single-worker pool whose idle thread ends. CallbackTask runs the callable on the executor,
 * then posts the result through the Handler taken in execute, so setIconSize runs on that
 * Handler's thread rather than the worker. PriorityThreadFactory names each thread and sets its
 * Android process priority once it starts running.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorUtils {
   static <T> void execute(Executor executor, Callable<T> callable, CameraAnchorAnimator<T> callback) {
      // The Handler is taken here, before the task is queued, and is where the result will be
      // posted.
      Handler handler = zc.VG_();
      executor.execute(new ExecutorUtils.CallbackTask<>(handler, callable, callback));
   }

   static <T> T submitWithTimeout(ExecutorService service, Callable<T> callable, int timeoutMillis) throws java.lang.InterruptedException {
      Future future = service.submit(callable);

      try {
         // Waits at most timeoutMillis; no cancel is issued, so on timeout the callable keeps
         // running.
         return (T)future.get((long)timeoutMillis, TimeUnit.MILLISECONDS);
      } catch (ExecutionException e) {
         // A failure thrown inside the callable reaches the caller unchecked, wrapping the
         // ExecutionException.
         throw new java.lang.RuntimeException(e);
      } catch (java.lang.InterruptedException e) {
         // Rethrown as is, so the caller's own interrupt is not wrapped.
         throw e;
      } catch (TimeoutException e) {
         throw new java.lang.InterruptedException("timeout");
      }
   }

   static ThreadPoolExecutor newTimeoutExecutor(String threadName, int priority, int keepAliveMillis) {
      ExecutorUtils.PriorityThreadFactory factory = new ExecutorUtils.PriorityThreadFactory(threadName, priority);
      LinkedBlockingDeque queue = new LinkedBlockingDeque();
      // Core size 0, maximum 1 and an unbounded deque: tasks wait in order and run one at a time
      // on at most one thread.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, (long)keepAliveMillis, TimeUnit.MILLISECONDS, queue, factory);
      boolean coreTimeOut = true;
      // Lets the worker end after keepAliveMillis idle, so an unused executor holds no thread.
      executor.allowCoreThreadTimeOut(coreTimeOut);
      return executor;
   }

   static class CallbackTask<T> implements java.lang.Runnable {
      private Callable<T> callable;
      private Handler handler;
      private CameraAnchorAnimator<T> callback;

      CallbackTask(Handler handler, Callable<T> callable, CameraAnchorAnimator<T> callback) {
         this.callable = callable;
         this.callback = callback;
         this.handler = handler;
      }

      @Override
      public void run() {
         T result = null;

         try {
            result = this.callable.call();
         } catch (Exception e) {
            // a failed call is delivered as null
         }

         // Copied into finals so the anonymous Runnable can capture them.
         final CameraAnchorAnimator<T> target = this.callback;
         final T value = result;
         this.handler.post(new java.lang.Runnable() {
            @Override
            public void run() {
               target.setIconSize(value);
            }
         });
      }
   }

   static class PriorityThreadFactory implements ThreadFactory {
      private int priority;
      private String prefix;

      PriorityThreadFactory(String prefix, int priority) {
         this.prefix = prefix;
         this.priority = priority;
      }

      @Override
      public java.lang.Thread newThread(java.lang.Runnable runnable) {
         return new ExecutorUtils.PriorityThreadFactory.PriorityThread(runnable, this.prefix, this.priority);
      }

      static class PriorityThread extends java.lang.Thread {
         private final int priority;

         PriorityThread(java.lang.Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
         }

         @Override
         public void run() {
            int threadPriority = this.priority;
            // Set inside run, so the priority applies to the pool thread itself, not to the thread
            // that created it.
            android.os.Process.setThreadPriority(threadPriority);
            super.run();
         }
      }
   }
}
