/*
 * Receives binder transactions under the IChannelStreamCallbacks descriptor and turns code 2 into
 * a call to the subclass's onStreamEvent. Every other code is reported as not handled.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ChannelStreamCallbacksStub extends AntChannelStub implements ChannelStreamCallbacks {
   public ChannelStreamCallbacksStub() {
      super("com.google.android.gms.wearable.internal.IChannelStreamCallbacks");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Transaction 2 carries two ints for the stream callback.
      if (code == 2) {
         int first = data.readInt();
         int second = data.readInt();
         // Both ints are read first, in the order they were sent, and the parcel is checked for
         // leftover data before the callback runs.
         ParcelChecks.ensureFullyRead(data);
         this.onStreamEvent(first, second);
         reply.writeNoException();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
