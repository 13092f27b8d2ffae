/*
 * Parcelable request that pairs a wearable listener with intent filters and two names. One
 * constructor rebuilds the listener from a binder received over IPC, using the local object when
 * it lives in the same process and a proxy otherwise. The other takes a FilteredWearableListener
 * that supplies the listener, filters and primary name itself, leaving the secondary name null.
 * writeToParcel writes the listener's binder, the filters and both names as numbered fields inside
 * one header.
 */
package o;

import app.ParcelWriter;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzg;

public final class WearableListenerRequest extends ParcelableBase {
   public static final Parcelable.Creator<WearableListenerRequest> CREATOR = new zzg();
   public final WearableListener listener;
   public final IntentFilter[] filters;
   public final String primaryName;
   public final String secondaryName;

   public WearableListenerRequest(IBinder binder, IntentFilter[] filters, String primaryName, String secondaryName) {
      // A null binder leaves listener null, and writeToParcel then writes a null binder in its
      // place.
      if (binder != null) {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
         // queryLocalInterface returns an object only when the binder belongs to this process; a
         // non-matching or null result falls through to the proxy branch.
         if (local instanceof WearableListener) {
            this.listener = (WearableListener) local;
         } else {
            // For a remote binder, calls go through a proxy that wraps the binder.
            this.listener = new WearableListenerProxy(binder);
         }
      } else {
         this.listener = null;
      }

      this.filters = filters;
      this.primaryName = primaryName;
      this.secondaryName = secondaryName;
   }

   public WearableListenerRequest(FilteredWearableListener source) {
      this.listener = source;
      this.filters = source.getFilters();
      this.primaryName = source.getPrimaryName();
      // This constructor never sets a secondary name.
      this.secondaryName = null;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Every field is written between beginHeader and endHeader, which brackets the whole object
      // in the parcel.
      int header = ParcelWriter.beginHeader(parcel);
      WearableListener listener = this.listener;
      IBinder binder;
      if (listener == null) {
         binder = null;
      } else {
         binder = listener.asBinder();
      }

      // Field ids 2 to 5 label each value in the parcel; changing an id or type changes the
      // written layout.
      ParcelWriter.writeStrongBinder(parcel, 2, binder, false);
      ParcelWriter.writeParcelableArray(parcel, 3, this.filters, flags, false);
      ParcelWriter.writeString(parcel, 4, this.primaryName, false);
      ParcelWriter.writeString(parcel, 5, this.secondaryName, false);
      ParcelWriter.endHeader(parcel, header);
   }
}
