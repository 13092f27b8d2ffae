/*
 * Parcelable holder for an extras Bundle, an array of ParcelItem, a version int and a
 * ParcelAttachment marker, with instances read back through CREATOR.
 */
package o;

import app.ParcelWriter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzk;

public final class ShadowCastData extends BaseParcelable {
   public static final Parcelable.Creator<ShadowCastData> CREATOR = new zzk();
   Bundle extras;
   ParcelItem[] items;
   int version;
   ParcelAttachment marker;

   public ShadowCastData() {
   }

   public ShadowCastData(Bundle extras, ParcelItem[] items, int version, ParcelAttachment marker) {
      this.extras = extras;
      this.items = items;
      this.version = version;
      this.marker = marker;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header start position returned here is handed to endHeader after the fields, and ids 1
      // to 4 tag the fields, so renumbering them changes the written layout.
      int headerStart = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeBundle(parcel, 1, this.extras, false);
      ParcelWriter.writeParcelableArray(parcel, 2, this.items, flags, false);
      ParcelWriter.writeInt(parcel, 3, this.version);
      ParcelWriter.writeParcelable(parcel, 4, this.marker, flags, false);
      ParcelWriter.endHeader(parcel, headerStart);
   }
}
