/*
 * Blocking observer that keeps only the first item, then disposes the upstream and releases the
 * waiter; an error is stored only if no item came first.
 */
package o;

public final class FirstItemObserver<T> extends BlockingObserverBase<T> {
   @Override
   public void onNext(T value) {
      if (this.value == null) {
         this.value = value;
         this.upstream.dispose();
         this.countDown();
      }

   }

   @Override
   public void onError(Throwable error) {
      if (this.value == null) {
         this.error = error;
      }

      this.countDown();
   }
}
