/*
 * Carries a manager, an AtomicReference and two strings so that a later run can pass them to the
 * worker of the manager's runtime, with null in the second argument.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class SetTask implements java.lang.Runnable {
   final PointAnnotationManagerKt manager;
   final AtomicReference reference;
   final String first;
   final String second;

   @Override
   public final void run() {
      // The worker is looked up at run time rather than when the task is built.
      this.manager.runtime.getWorker().fillReference(this.reference, null, this.first, this.second);
   }

   /**
    * The third argument is accepted but never stored.
    */
   SetTask(PointAnnotationManagerKt manager, AtomicReference reference, String ignored, String first, String second) {
      this.manager = manager;
      this.reference = reference;
      this.first = first;
      this.second = second;
   }
}
