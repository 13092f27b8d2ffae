/*
 * Validates a long by comparing it with one stored long, acting as a
 * CalendarConstraints.DateValidator that can also travel in a Parcel. The stored value is written
 * as a single long, and CREATOR reads it back into a new instance. equals and hashCode both depend
 * on that value alone.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TorqueTimestamp implements com.google.android.material.datepicker.CalendarConstraints.DateValidator {
   public static final Parcelable.Creator<TorqueTimestamp> CREATOR = new Parcelable.Creator<TorqueTimestamp>() {
      public TorqueTimestamp[] newArrayOf(int size) {
         return new TorqueTimestamp[size];
      }

      public TorqueTimestamp[] newArray(int size) {
         return this.newArrayOf(size);
      }

      public TorqueTimestamp readFromParcel(Parcel parcel) {
         return new TorqueTimestamp(parcel.readLong());
      }

      public TorqueTimestamp createFromParcel(Parcel parcel) {
         return this.readFromParcel(parcel);
      }
   };
   private final long timestamp;

   /**
    * The constructor is private, so instances come only from of() or CREATOR.
    */
   private TorqueTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   public static TorqueTimestamp of(long timestamp) {
      return new TorqueTimestamp(timestamp);
   }

   @Override
   public boolean isValid(long value) {
      boolean valid;
      // The lower bound is inclusive: with a stored 1000, the values 1000 and 1500 pass while 999
      // fails.
      if (value >= this.timestamp) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      boolean matches = true;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof TorqueTimestamp)) {
            result = false;
         } else {
            TorqueTimestamp that = (TorqueTimestamp)other;
            result = matches;
            if (this.timestamp != that.timestamp) {
               result = false;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // Hashes only the timestamp, so instances that are equal under equals also get equal hashes.
      Object[] fields = new Object[]{Long.valueOf(this.timestamp)};
      return Arrays.hashCode(fields);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // This must stay the only write, matching the single readLong in CREATOR.
      parcel.writeLong(this.timestamp);
   }
}
