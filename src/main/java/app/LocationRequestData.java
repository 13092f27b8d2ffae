/*
 * Holds request settings that are fixed at construction, apart from a mutable label, and
 * serializes them into a Parcel as nine numbered fields. writeToParcel writes each field under its
 * id between opening and closing a header, and withLabel changes the label in place.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.zzc;

public final class LocationRequestData extends ParcelableBase {
   public static final Parcelable.Creator<LocationRequestData> CREATOR = new zzc();
   private final long timeout;
   private final boolean enabled;
   private final WorkSource workSource;
   private final String tag;
   private final int[] uids;
   private final boolean hidden;
   private final String name;
   private final long interval;
   private String label;

   public LocationRequestData(long timeout, boolean enabled, WorkSource workSource, String tag, int[] uids, boolean hidden, String name, long interval, String label) {
      this.timeout = timeout;
      this.enabled = enabled;
      this.workSource = workSource;
      this.tag = tag;
      this.uids = uids;
      this.hidden = hidden;
      this.name = name;
      this.interval = interval;
      this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flag) {
      ParcelChecks.checkParcel(dest);
      // The value returned here marks the header and must be passed back to writeHeader after the
      // last field is written.
      int i = ParcelWriter.beginHeader(dest);
      // Ids run 1 to 9 in constructor order; keep each id paired with its field when adding or
      // reordering writes.
      ParcelWriter.writeLong(dest, 1, this.timeout);
      ParcelWriter.writeBoolean(dest, 2, this.enabled);
      ParcelWriter.writeParcelable(dest, 3, this.workSource, flag, false);
      ParcelWriter.writeString(dest, 4, this.tag, false);
      ParcelWriter.writeIntArray(dest, 5, this.uids, false);
      ParcelWriter.writeBoolean(dest, 6, this.hidden);
      ParcelWriter.writeString(dest, 7, this.name, false);
      ParcelWriter.writeLong(dest, 8, this.interval);
      ParcelWriter.writeString(dest, 9, this.label, false);
      ParcelWriter.writeHeader(dest, i);
   }

   /**
    * Returns this same object, not a copy, so every holder of it sees the new label.
    */
   public final LocationRequestData withLabel(String label) {
      this.label = label;
      return this;
   }
}
