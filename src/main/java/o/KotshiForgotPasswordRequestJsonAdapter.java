/*
 * A Parcelable value holding a token string, three flags and a Context, which crosses the parcel
 * as a binder. The constructor receives the binder form and unwraps it back to a Context through
 * ObjectWrapper, and writeToParcel wraps it again, writing fields 1 to 5 between a header begin
 * and end through CircleLayerDsl. The shared CREATOR is what the Parcelable contract uses to
 * rebuild instances.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzp;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class KotshiForgotPasswordRequestJsonAdapter extends ParcelableBase {
    public static final Parcelable.Creator<KotshiForgotPasswordRequestJsonAdapter> CREATOR
            = new zzp();
    private final String token;
    private final boolean isRequired;
    private final boolean isAnonymous;
    private final Context context;
    private final boolean isPrimary;

    public KotshiForgotPasswordRequestJsonAdapter(String token, boolean isRequired, boolean isAnonymous,
                                                  IBinder binder, boolean isPrimary) {
        this.token = token;
        this.isRequired = isRequired;
        this.isAnonymous = isAnonymous;
        // The cast expects the unwrapped object to be a Context; a different object fails here
        // with ClassCastException.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.isPrimary = isPrimary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here has to be handed back to endHeader after every field is written,
        // so all field writes stay between these two calls.
        int token = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeString(parcel, 1, this.token, false);
        CircleLayerDsl.writeBoolean(parcel, 2, isRequired);
        CircleLayerDsl.writeBoolean(parcel, 3, isAnonymous);
        CircleLayerDsl.writeStrongBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(context), false);
        CircleLayerDsl.writeBoolean(parcel, 5, isPrimary);
        CircleLayerDsl.endHeader(parcel, token);
    }

}
