/*
 * Parcelable result that carries a list of strings and an optional label. getStatus picks one of
 * two Status constants depending on whether the label is null. writeToParcel stores the list as
 * field 1 and the label as field 2.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zah;

public final class StatusResult extends ParcelableBase implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new zah();
    private final java.util.List ids;
    private final String label;

    public StatusResult(java.util.List list, String str) {
        this.ids = list;
        this.label = str;
    }

    @Override // app.HasStatus
    public final Status getStatus() {
        if (this.label != null) {
            return Status.ProtoBufTypeBuilder;
        }
        return Status.BuiltInFictitiousFunctionClassFactory;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeStringList(parcel, 1, this.ids, false);
        ParcelWriter.writeString(parcel, 2, this.label, false);
        // endHeader takes the position returned by beginHeader, so every field write must stay
        // between these two calls.
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
