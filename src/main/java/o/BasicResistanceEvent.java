/*
 * Wraps an EventImpl with a version code as a SafeParcelable. CREATOR (zzek) rebuilds it, and
 * writeToParcel emits the version as field 2 and the event as field 3.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzek;

public final class BasicResistanceEvent extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BasicResistanceEvent> CREATOR = new zzek();
   public final EventImpl resistance;
   public final int versionCode;

   public BasicResistanceEvent(int versionCode, EventImpl resistance) {
      this.versionCode = versionCode;
      this.resistance = resistance;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is handed to finishObjectHeader once every field is written,
      // which closes the object.
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.versionCode);
      ParcelWriter.writeParcelable(parcel, 3, this.resistance, flags, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
