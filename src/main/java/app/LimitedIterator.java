/*
 * Turns a finished client call into a ConnectionStatus, choosing the status from the kind passed
 * at construction and the optional extras bundle; subclasses supply isFinished and emit.
 */
package app;

import android.app.PendingIntent;
import android.os.Bundle;

abstract class LimitedIterator extends ClientCallback {
   final ServiceClient limits;
   public final Bundle extras;
   public final int kind;

   protected LimitedIterator(ServiceClient client, int kind, Bundle extras) {
      super(client, true);
      this.limits = client;
      this.kind = kind;
      this.extras = extras;
   }

   @Override
   protected final void deliverResult(Object o) {
      // Kind 0 is acted on only while isFinished is false, and then reports status 8 with no
      // intent; any other kind reports itself, with the PendingIntent stored under "pendingIntent"
      // when extras exist.
      if (this.kind == 0) {
         if(!this.isFinished()) {
            ServiceClient.access$6600(this.limits, 1, null);
            this.emit(new ConnectionStatus(8, null));
         }
      } else {
         ServiceClient.access$6600(this.limits, 1, null);
         PendingIntent parcelable;
         if(this.extras != null) {
            parcelable = (PendingIntent)this.extras.getParcelable("pendingIntent");
         } else {
            parcelable = null;
         }

         this.emit(new ConnectionStatus(this.kind, parcelable));
      }
   }

   @Override
   protected final void onListenerRemoved() {
   }

   protected abstract boolean isFinished();

   protected abstract void emit(ConnectionStatus status);
}
