/*
 * Moves a version code and a tag string through a Parcel, with zzem as its CREATOR. writeToParcel
 * frames field 2 (the version) and field 3 (the tag) between beginObjectHeader and
 * finishObjectHeader, which share one header position.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzem;

public final class TargetPowerEvent extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TargetPowerEvent> CREATOR = new zzem();
   public final String tag;
   public final int versionCode;

   public TargetPowerEvent(int versionCode, String tag) {
      this.versionCode = versionCode;
      this.tag = tag;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.versionCode);
      ParcelWriter.writeString(parcel, 3, this.tag, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
