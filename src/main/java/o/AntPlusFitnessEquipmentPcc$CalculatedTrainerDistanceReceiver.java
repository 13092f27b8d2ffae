/*
 * Parcelable carrying a version number and a WearableListener across process boundaries. When
 * built from a Parcel, the binder is turned into a listener, and when written back, the listener
 * is turned into its binder again, so local and remote listeners travel the same way.
 */
package o;

import app.ParcelWriter;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzgx;

public final class AntPlusFitnessEquipmentPcc$CalculatedTrainerDistanceReceiver extends ParcelableBase
{
    public static final Parcelable.Creator<AntPlusFitnessEquipmentPcc$CalculatedTrainerDistanceReceiver> CREATOR;
    /**
     * Written as field 1; the listener-only constructor always sets it to 1.
     */
    final int version;
    public final WearableListener listener;
    
    static {
        CREATOR = new zzgx();
    }
    
    public AntPlusFitnessEquipmentPcc$CalculatedTrainerDistanceReceiver(final int version, final IBinder binder) {
        this.version = version;
        // A null binder leaves listener null, and writeToParcel then writes a null binder for
        // field 2.
        if (binder != null) {
            // Uses the local listener when the binder lives in this process, else wraps it in a proxy.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
            WearableListener listener;
            if (queryLocalInterface instanceof WearableListener) {
                listener = (WearableListener)queryLocalInterface;
            }
            else {
                listener = new WearableListenerProxy(binder);
            }
            this.listener = listener;
            return;
        }
        this.listener = null;
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        IBinder binder;
        // Guards the asBinder call, which needs a non-null listener.
        if (this.listener == null) {
            binder = null;
        }
        else {
            binder = this.listener.asBinder();
        }
        ParcelWriter.writeBinder(parcel, 2, binder, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
    
    /**
     * Takes an existing listener as it is, with no binder lookup.
     */
    public AntPlusFitnessEquipmentPcc$CalculatedTrainerDistanceReceiver(final WearableListener listener) {
        this.version = 1;
        this.listener = listener;
    }
}
