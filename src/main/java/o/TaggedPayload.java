/*
 * Parcelable pair of an int code and a PayloadData, read back from a Parcel by the zzew creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.zzew;

public final class TaggedPayload extends KPropertyImplKt {
  public static final Parcelable.Creator<TaggedPayload> CREATOR = new zzew();
  public final int code;
  public final PayloadData payload;

  public TaggedPayload(int i, PayloadData payloadData) {
    this.code = i;
    this.payload = payloadData;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // endHeader takes the position returned by beginHeader, so both field writes, code under id 2
    // and payload under id 3, must stay between these two calls.
    int beginHeader = CircleLayerDsl.beginHeader(parcel);
    CircleLayerDsl.writeInt(parcel, 2, this.code);
    CircleLayerDsl.writeParcelable(parcel, 3, this.payload, i, false);
    CircleLayerDsl.endHeader(parcel, beginHeader);
  }
}
