/*
 * Packs a CapabilityInfo with a version code into a SafeParcelable. writeToParcel opens an object
 * header, writes the version as field 2 and the CapabilityInfo as field 3 with the caller's flags
 * passed on, then closes the header. zzeq serves as CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeq;

public final class CapabilitiesEvent extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CapabilitiesEvent> CREATOR = new zzeq();
   public final CapabilityInfo capabilities;
   public final int versionCode;

   public CapabilitiesEvent(int versionCode, CapabilityInfo capabilities) {
      this.versionCode = versionCode;
      this.capabilities = capabilities;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.versionCode);
      ParcelWriter.writeParcelable(parcel, 3, this.capabilities, flags, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
