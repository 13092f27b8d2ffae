/*
 * Emits a stored error to each subscriber. The observer first gets onSubscribe with a disposable
 * from notifyItemChanged, then onError with the same Throwable.
 */
package o;

public final class TimeLimitedConnectionHelperConnectionFailed<T> extends setupModule<T> {
   final Throwable error;

   public TimeLimitedConnectionHelperConnectionFailed(Throwable error) {
      this.error = error;
   }

   @Override
   protected void BuiltInFictitiousFunctionClassFactory(onNewCalibrationInProgress<? super T> observer) {
      observer.onSubscribe(notifyItemChanged.accessgetALLcp());
      observer.onError(this.error);
   }
}
