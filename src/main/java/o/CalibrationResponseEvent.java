/*
 * Sends a version code and a message string as a SafeParcelable, with zzes as its CREATOR.
 * writeToParcel lays out the version as field 2 and the message as field 3, between a begun object
 * header and its finish, which both use the same header position.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzes;

public final class CalibrationResponseEvent extends AbstractSafeParcelable {
   public static final Parcelable.Creator<CalibrationResponseEvent> CREATOR = new zzes();
   public final String message;
   public final int versionCode;

   public CalibrationResponseEvent(int versionCode, String message) {
      this.versionCode = versionCode;
      this.message = message;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 2, this.versionCode);
      ParcelWriter.writeString(parcel, 3, this.message, false);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
