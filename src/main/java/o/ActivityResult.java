/*
 * Parcelable pair of an activity result code and an optional Intent. writeToParcel writes the
 * code, then a 0/1 presence flag, then the Intent only when present. The Parcel constructor reads
 * them back in that same order, so the two must always change together.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
   private final int resultCode;
   private final Intent data;
   public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
      @Override
      public ActivityResult createFromParcel(Parcel source) {
         return new ActivityResult(source);
      }

      @Override
      public ActivityResult[] newArray(int size) {
         return new ActivityResult[size];
      }
   };

   public ActivityResult(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }

   public int getResultCode() {
      return this.resultCode;
   }

   public Intent getData() {
      return this.data;
   }

   @Override
   public String toString() {
      return "ActivityResult{resultCode=" + resultCodeToString(this.resultCode) + ", data=" + this.data + '}';
   }

   /**
    * Maps -1 and 0 to the Android names RESULT_OK and RESULT_CANCELED. Any other code becomes its
    * decimal string, so 5 gives "5".
    */
   public static String resultCodeToString(int resultCode) {
      switch (resultCode) {
         case -1:
            return "RESULT_OK";
         case 0:
            return "RESULT_CANCELED";
         default:
            return String.valueOf(resultCode);
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.resultCode);
      dest.writeInt(this.data == null ? 0 : 1);
      if (this.data != null) {
         this.data.writeToParcel(dest, flags);
      }
   }

   public ActivityResult(Parcel parcel) {
      this.resultCode = parcel.readInt();
      // The flag read first decides whether an Intent follows. A 0 yields null and reads nothing
      // more from the parcel.
      this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
   }
}
