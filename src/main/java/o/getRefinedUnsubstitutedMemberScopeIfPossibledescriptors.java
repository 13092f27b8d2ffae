/*
 * Acts as an intermediate stage between an upstream addPath subscription and a downstream
 * getCachedEntries subscriber, passing requests and cancellation upward and terminal signals
 * downward. onSubscribe stores the subscription and, when it also implements
 * JavaAnnotationAsAnnotationArgument, keeps it as queueSubscription for fusion and queue calls.
 * Within this class the done flag lets at most one onError or onComplete reach downstream.
 * Subclasses can hook checkDownstream and afterDownstream around the downstream handshake.
 */
package o;

public abstract class getRefinedUnsubstitutedMemberScopeIfPossibledescriptors<T, R> implements getCachedEntries<T>, JavaAnnotationAsAnnotationArgument<R> {
   protected final getCachedEntries<? super R> downstream;
   protected addPath upstream;
   protected JavaAnnotationAsAnnotationArgument<T> queueSubscription;
   protected boolean done;
   protected int sourceMode;

   public getRefinedUnsubstitutedMemberScopeIfPossibledescriptors(getCachedEntries<? super R> downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(addPath subscription) {
      // The rest runs only when this helper call on the current and the new subscription returns
      // true; otherwise the new subscription is not stored.
      if (getCircleStrokeColorAsColorInt.setIconSize(this.upstream, subscription)) {
         this.upstream = subscription;
         if (subscription instanceof JavaAnnotationAsAnnotationArgument) {
            this.queueSubscription = (JavaAnnotationAsAnnotationArgument)subscription;
         }

         if (this.checkDownstream()) {
            this.downstream.onSubscribe(this);
            this.afterDownstream();
         }
      }

   }

   protected boolean checkDownstream() {
      return true;
   }

   protected void afterDownstream() {
   }

   @Override
   public void onError(Throwable error) {
      // Once a terminal signal has gone out, a later error is sent to
      // getCommonClassInfo.setIconSize instead of downstream.
      if (this.done) {
         getCommonClassInfo.setIconSize(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }

   }

   protected final void fail(Throwable error) {
      // The error is first given to this helper, then the upstream is cancelled, and only then is
      // the error signalled through onError.
      MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(error);
      this.upstream.cancel();
      this.onError(error);
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   // Asks the upstream queue for fusion unless the boundary flag (4) is set; remembers the granted mode.
   protected final int requestFusion(int mode) {
      JavaAnnotationAsAnnotationArgument<T> subscription = this.queueSubscription;
      if (subscription != null && (mode & 4) == 0) {
         int granted = subscription.findIgnoreUnknownProperties(mode);
         // A refused request (0) leaves sourceMode unchanged, while a nonzero grant is both stored
         // and returned.
         if (granted != 0) {
            this.sourceMode = granted;
         }

         return granted;
      } else {
         return 0;
      }
   }

   @Override
   public void request(long count) {
      this.upstream.request(count);
   }

   @Override
   public void cancel() {
      this.upstream.cancel();
   }

   @Override
   public boolean setIconSize() {
      return this.queueSubscription.setIconSize();
   }

   @Override
   public void BuiltInFictitiousFunctionClassFactory() {
      this.queueSubscription.BuiltInFictitiousFunctionClassFactory();
   }

   @Override
   public final boolean BuiltInFictitiousFunctionClassFactory(R value) {
      throw new UnsupportedOperationException("Should not be called!");
   }
}
