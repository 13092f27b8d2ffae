/*
 * Emits the integers from start up to but not including start + count to each subscriber. Each
 * subscription gets its own RangeDisposable, whose integer state is 0 while active and 1 once
 * disposed or finished. It either pushes values synchronously in run() or, once fusion is
 * accepted, is pulled through nextValue().
 */
package o;

import io.reactivex.Observable;

public final class RangeObservable extends Observable<Integer> {

   private final int start;
   /**
    * Kept as long so start + count does not overflow the bound; start 5 and count 3 give end 8,
    * emitting 5, 6, 7.
    */
   private final long end;


   public RangeObservable(int start, int count) {
      this.start = start;
      this.end = (long)start + (long)count;
   }

   @Override
   protected void subscribeActual(removeFeatureStatedefault<? super Integer> observer) {
      // onSubscribe comes first so the observer can dispose or request fusion before run() emits
      // anything.
      RangeDisposable disposable = new RangeDisposable(observer, this.start, this.end);
      observer.onSubscribe(disposable);
      disposable.run();
   }

   static final class RangeDisposable extends _failNonJSON {

      private static final long serialVersionUID = 396518478098735504L;
      long index;
      boolean fused;
      final long end;
      final removeFeatureStatedefault<? super Integer> observer;


      RangeDisposable(removeFeatureStatedefault<? super Integer> observer, long start, long end) {
         this.observer = observer;
         this.index = start;
         this.end = end;
      }

      @Override
      public Object accessgetALLcp() throws Exception {
         return this.nextValue();
      }

      void run() {
         // When fused, the consumer pulls values through nextValue(), so run() pushes nothing.
         if(!this.fused) {
            removeFeatureStatedefault observer = this.observer;
            long end = this.end;

            // Disposal is checked before each value, so dispose() called from onNext stops the
            // loop after the current item.
            for(long value = this.index; value != end && this.get() == 0; ++value) {
               observer.onNext(Integer.valueOf((int)value));
            }

            // onComplete is sent only if nothing disposed mid-loop; the state is set to 1 first,
            // so isDisposed() is true during completion.
            if(this.get() == 0) {
               this.lazySet(1);
               observer.onComplete();
            }

         }
      }

      public Integer nextValue() throws Exception {
         long value = this.index;
         // Null signals the end of the range, and the state is marked done.
         if(value != this.end) {
            this.index = 1L + value;
            return Integer.valueOf((int)value);
         } else {
            this.lazySet(1);
            return null;
         }
      }

      @Override
      public void BuiltInFictitiousFunctionClassFactory() {
         // Moving index to end makes setIconSize() report empty and nextValue() return null.
         this.index = this.end;
         this.lazySet(1);
      }

      @Override
      public void dispose() {
         this.set(1);
      }

      @Override
      public boolean isDisposed() {
         boolean disposed;
         if(this.get() != 0) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      }

      @Override
      public int findIgnoreUnknownProperties(int mode) {
         if((mode & 1) != 0) {
            this.fused = true;
            return 1;
         } else {
            return 0;
         }
      }

      @Override
      public boolean setIconSize() {
         boolean empty;
         // Becomes true once index reaches end, for example after three nextValue() calls with
         // start 5 and count 3.
         if(this.index == this.end) {
            empty = true;
         } else {
            empty = false;
         }

         return empty;
      }
   }
}
