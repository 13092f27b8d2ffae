/*
 * Contract for writing a Parcelable error reason and reading one back.
 */
package o;

import android.os.Parcelable;

public interface ResponseErrorReason {

    void writeParcel(Parcelable errorReason);

    Parcelable readParcel();
}
