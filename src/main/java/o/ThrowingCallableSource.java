/*
 * On each subscription, calls the supplier to obtain a Throwable and passes it to the observer
 * through ObserverSignals.error.
 */
package o;

import java.util.concurrent.Callable;

public final class ThrowingCallableSource<T> extends UnknownServiceException<T> {
   /**
    * The supplier runs anew for every subscribing observer, not once per source.
    */
   final Callable<? extends Throwable> throwableSupplier;

   public ThrowingCallableSource(Callable<? extends Throwable> throwableSupplier) {
      this.throwableSupplier = throwableSupplier;
   }

   @Override
   public void findIgnoreUnknownProperties(ValueObserver<? super T> observer) {
      Throwable error;
      // The supplier's result goes through requireNonNull before it is used.
      try {
         error = ValueChecks.requireNonNull(this.throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
      } catch (Throwable thrown) {
         error = thrown;
         MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(thrown);
      }

      ObserverSignals.error(error, observer);
   }
}
