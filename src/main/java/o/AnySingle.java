package o;

/**
 * Single that answers whether every item of the source passes the predicate. It emits false at the
 * first item that fails, and true on completion, including for an empty source.
 */
public final class AnySingle<T> extends AbstractSingle<Boolean> implements ExpandableBehavior<Boolean> {
   final StreamSource<T> source;
   final ItemPredicate<? super T> predicate;

   public AnySingle(StreamSource<T> source, ItemPredicate<? super T> predicate) {
      this.source = source;
      this.predicate = predicate;
   }

   @Override
   protected void subscribeActual(SingleCallback<? super Boolean> observer) {
      this.source.subscribe(new AnySingle.FilterObserver<>(observer, this.predicate));
   }

   @Override
   public AbstractObservable<Boolean> fuseToObservable() {
      return RxHooks.onAssembly(new AllPredicateObservable(this.source, this.predicate));
   }

   static final class FilterObserver<T> implements StreamObserver<T>, DisposableHandle {
      final SingleCallback<? super Boolean> downstream;
      final ItemPredicate<? super T> predicate;
      DisposableHandle upstream;
      boolean done;

      FilterObserver(SingleCallback<? super Boolean> downstream, ItemPredicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void onSubscribe(DisposableHandle disposable) {
         // Only a subscription that validate accepts is kept. Downstream receives this observer as
         // its handle, so disposing downstream cancels upstream.
         if (MapTelemetryImplExternalSyntheticLambda0.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(T item) {
         // Once a result or error has gone downstream, further items are ignored.
         if (!this.done) {
            boolean matches;
            try {
               // A throwing predicate cancels upstream and ends the single with that error.
               matches = this.predicate.test(item);
            } catch (Throwable error) {
               MediaSessionCompatRegistrationCallbackHandler.throwIfFatal(error);
               this.upstream.dispose();
               this.onError(error);
               return;
            }

            // The first non-matching item decides the answer; upstream is cancelled so the source
            // stops emitting.
            if (!matches) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.onSuccess(false);
            }
         }
      }

      @Override
      public void onError(Throwable error) {
         // The single may finish only once, so an error arriving after a result goes to the global
         // hook instead.
         if (this.done) {
            RxHooks.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }
      }

      @Override
      public void onComplete() {
         // Completion with no rejected item, or with no items at all, yields true.
         if (!this.done) {
            this.done = true;
            this.downstream.onSuccess(true);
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
   }
}
