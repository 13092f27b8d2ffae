/*
 * Carries a ParcelFileDescriptor with a version code across a Parcel. zzeo builds instances from a
 * Parcel, and writeToParcel stores the version as field 2 and the descriptor as field 3.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzeo;

public final class CalibrationInProgressEvent extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CalibrationInProgressEvent> CREATOR = new zzeo();
   public final ParcelFileDescriptor descriptor;
   public final int versionCode;

   public CalibrationInProgressEvent(int versionCode, ParcelFileDescriptor descriptor) {
      this.versionCode = versionCode;
      this.descriptor = descriptor;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.versionCode);
      // Bit 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which tells a ParcelFileDescriptor to
      // close itself once it has been written.
      ParcelWriter.writeParcelable(parcel, 3, this.descriptor, flags | 1, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
