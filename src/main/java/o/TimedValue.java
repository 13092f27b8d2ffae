/*
 * Wraps a source so that an error is turned into one fallback value followed by completion.
 * subscribeActual attaches a FallbackObserver, which passes values and completion through
 * unchanged. It forwards dispose and isDisposed to the upstream disposable it stored in
 * onSubscribe. On error it asks resumeFunction for the replacement value.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class TimedValue<T> extends internalGetUserLabels<T, T> {
   final MapsEntryFunction<? super Throwable, ? extends T> resumeFunction;

   public TimedValue(getActiveSeconds<T> source, MapsEntryFunction<? super Throwable, ? extends T> resumeFunction) {
      super(source);
      this.resumeFunction = resumeFunction;
   }

   @Override
   public void subscribeActual(removeFeatureStatedefault<? super T> observer) {
      BuiltInFictitiousFunctionClassFactory_3.subscribe(new TimedValue.FallbackObserver<>(observer, this.resumeFunction));
   }

   static final class FallbackObserver<T> implements removeFeatureStatedefault<T>, setAvgLeftPedalSmoothness {
      final removeFeatureStatedefault<? super T> downstream;
      final MapsEntryFunction<? super Throwable, ? extends T> resumeFunction;
      setAvgLeftPedalSmoothness upstream;

      FallbackObserver(removeFeatureStatedefault<? super T> downstream, MapsEntryFunction<? super Throwable, ? extends T> resumeFunction) {
         this.downstream = downstream;
         this.resumeFunction = resumeFunction;
      }

      @Override
      public void onSubscribe(setAvgLeftPedalSmoothness disposable) {
         // The upstream is stored and downstream notified only when this check accepts the new
         // disposable. The observer itself is passed downstream, so disposing it reaches upstream.
         if (MapTelemetryImplExternalSyntheticLambda0.accessgetALLcp(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onNext(T value) {
         this.downstream.onNext(value);
      }

      @Override
      public void onError(Throwable error) {
         Object value;
         // If resumeFunction throws, downstream gets a CompositeException holding the original
         // error first and the failure second. A null result becomes a NullPointerException whose
         // cause is the original error. Only a non-null value is emitted, followed at once by
         // onComplete.
         try {
            value = this.resumeFunction.apply(error);
         } catch (Throwable failure) {
            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(failure);
            Throwable[] errors = new Throwable[]{error, failure};
            this.downstream.onError(new CompositeException(errors));
            return;
         }

         if (value == null) {
            NullPointerException nullValue = new NullPointerException("The supplied value is null");
            nullValue.initCause(error);
            this.downstream.onError(nullValue);
            return;
         }

         this.downstream.onNext((T)value);
         this.downstream.onComplete();
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }
   }
}
