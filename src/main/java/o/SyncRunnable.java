/*
 * Stores a text value, resolved from the owner's component, into a shared AtomicReference, then
 * wakes one thread waiting on that reference.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class SyncRunnable implements Runnable {
   final PointAnnotationManagerKt owner;
   final AtomicReference result;

   SyncRunnable(PointAnnotationManagerKt owner, AtomicReference result) {
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      // notify requires holding the reference's monitor. The finally block wakes a waiter even
      // when resolution throws, and the reference then keeps its earlier value.
      synchronized (this.result) {
         try {
            this.result
               .set(
                  this.owner
                     .component
                     .getSource()
                     .resolve(this.owner.component.getSettings().getKey(), TextTranslations.DEFAULT)
               );
         } finally {
            this.result.notify();
         }

      }
   }
}
