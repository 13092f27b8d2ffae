/*
 * Holds one named, timestamped value that is a Long, a Double or a String, along with a type code
 * and an extra string, as a SafeParcelable whose writing goes through zzkx, the same class that
 * backs CREATOR. The full constructor sets each field directly. The Object constructor sorts a
 * plain value into the matching typed field and fixes the type at 2. The UserAttribute constructor
 * passes its fields through the Object constructor. getValue then returns whichever typed field is
 * set.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzkx;

public final class AutoZeroStatus extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AutoZeroStatus> CREATOR = new zzkx();
   public final int type;
   public final Double doubleValue;
   public final String stringValue;
   public final Long longValue;
   public final String name;
   public final long timestamp;
   public final String extra;

   AutoZeroStatus(UserAttribute attribute) {
      this(attribute.name, attribute.timestamp, attribute.value, attribute.extra);
   }

   public AutoZeroStatus(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String extra, Double doubleValue) {
      this.type = type;
      this.name = name;
      this.timestamp = timestamp;
      this.longValue = longValue;
      // Type 1 carries its decimal value as a Float.
      if (type == 1) {
         // The widened Float replaces the doubleValue argument entirely: 0.5f becomes 0.5, and a
         // type-1 call with a null floatValue gives a null doubleValue even when doubleValue was
         // passed.
         Double converted;
         if (floatValue != null) {
            converted = floatValue.doubleValue();
         } else {
            converted = null;
         }

         this.doubleValue = converted;
      } else {
         this.doubleValue = doubleValue;
      }

      this.stringValue = stringValue;
      this.extra = extra;
   }

   AutoZeroStatus(String name, long timestamp, Object value, String extra) {
      Preconditions.cancelAll(name);
      this.type = 2;
      this.name = name;
      this.timestamp = timestamp;
      this.extra = extra;
      if (value == null) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = null;
      } else if (value instanceof Long) {
         this.longValue = (Long)value;
         this.doubleValue = null;
         this.stringValue = null;
      } else if (value instanceof String) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = (String)value;
      } else if (value instanceof Double) {
         this.longValue = null;
         this.doubleValue = (Double)value;
         this.stringValue = null;
      } else {
         // Only Long, String and Double are accepted, so an Integer such as 5 falls through to
         // here and throws.
         throw new IllegalArgumentException("User attribute given of un-supported type");
      }
   }

   public final Object getValue() {
      Object value;
      // Fields are checked in the order Long, Double, String. If the full constructor set both
      // longValue 3 and stringValue "x", the result is 3.
      if (this.longValue != null) {
         value = this.longValue;
      } else if (this.doubleValue != null) {
         value = this.doubleValue;
      } else if (this.stringValue != null) {
         value = this.stringValue;
      } else {
         value = null;
      }

      return value;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      zzkx.cancel(this, parcel, flags);
   }
}
