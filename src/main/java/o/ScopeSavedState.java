/*
 * Holds a version code, two integers and an array of Scope objects as a Parcelable. writeToParcel
 * writes them as four numbered fields inside a header opened and closed through CircleLayerDsl.
 * CREATOR is the Parcelable.Creator the platform uses to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zay;

public final class ScopeSavedState extends SafeParcelBase {
   public static final Parcelable.Creator<ScopeSavedState> CREATOR = new zay();
   final int versionCode;
   private final int valueTwo;
   private final int valueThree;
   @java.lang.Deprecated
   private final Scope[] scopes;

   public ScopeSavedState(int versionCode, int valueTwo, int valueThree, Scope[] scopes) {
      this.versionCode = versionCode;
      this.valueTwo = valueTwo;
      this.valueThree = valueThree;
      this.scopes = scopes;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned by beginHeader is kept and handed to endHeader, which runs only
      // after all four numbered fields have been written.
      int headerPosition = CircleLayerDsl.beginHeader(parcel);
      CircleLayerDsl.writeInt(parcel, 1, this.versionCode);
      CircleLayerDsl.writeInt(parcel, 2, this.valueTwo);
      CircleLayerDsl.writeInt(parcel, 3, this.valueThree);
      // The caller's flags are passed through unchanged when the Scope array is written.
      CircleLayerDsl.writeParcelableArray(parcel, 4, this.scopes, flags, false);
      CircleLayerDsl.endHeader(parcel, headerPosition);
   }
}
