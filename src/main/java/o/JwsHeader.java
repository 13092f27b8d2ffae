/*
 * Wraps a LocationRequest as a Parcelable. The constructor builds it once from a set of optional
 * settings, and equality, hashing, text and parceling all delegate to that one request. The
 * constructor copies the given request into a LocationRequest.findIgnoreUnknownProperties builder,
 * applies only the options that are set, and stores the built result. The class itself never
 * reassigns that result. withRequest goes through the same constructor with every option left
 * unset.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zzde;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

@Deprecated
public final class JwsHeader extends KPropertyImplKt {
    /**
     * Parcels are read back through zzde, while writeToParcel below produces them.
     */
    public static final Parcelable.Creator<JwsHeader> CREATOR = new zzde();
    LocationRequest locationRequest;

    public JwsHeader(LocationRequest request, List<WorkSourceClient> list, boolean applyOne, boolean applyTwo, String name, boolean enableFirst, boolean enableSecond, String fallbackName, long limit) {
        LocationRequest.findIgnoreUnknownProperties findignoreunknownproperties = new LocationRequest.findIgnoreUnknownProperties(request);
        if (!(list == null || list == null)) {
            // An empty list gives a null WorkSource, so the loop does nothing and bHQ_ still
            // receives null. A non-empty list adds one entry per client, pairing its uid with its
            // name.
            WorkSource workSource = !list.isEmpty() ? new WorkSource() : null;
            for (WorkSourceClient next : list) {
                WorkSources.add(workSource, next.uid, next.name);
            }
            findignoreunknownproperties.bHQ_(workSource);
        }
        if (applyOne) {
            findignoreunknownproperties.setIconSize(1);
        }
        if (applyTwo) {
            findignoreunknownproperties.BuiltInFictitiousFunctionClassFactory(2);
        }
        // name takes precedence. fallbackName is used only when name is null, and if both are null
        // the builder is left as it was.
        if (name != null) {
            findignoreunknownproperties.ProtoBufTypeBuilder(name);
        } else if (fallbackName != null) {
            findignoreunknownproperties.ProtoBufTypeBuilder(fallbackName);
        }
        if (enableFirst) {
            findignoreunknownproperties.accessgetALLcp(true);
        }
        if (enableSecond) {
            findignoreunknownproperties.setIconSize(true);
        }
        // Long.MAX_VALUE means "no limit given", so the builder keeps whatever value it already
        // had.
        if (limit != Long.MAX_VALUE) {
            findignoreunknownproperties.findIgnoreUnknownProperties(limit);
        }
        this.locationRequest = findignoreunknownproperties.setIconSize();
    }

    @Deprecated
    public static JwsHeader withRequest(String name, LocationRequest request) {
        return new JwsHeader(request, (List) null, false, false, (String) null, false, false, (String) null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof JwsHeader) {
            // Two wrappers are equal when their wrapped requests are equal, which keeps equals
            // consistent with the delegating hashCode below.
            return Equality.equal(this.locationRequest, ((JwsHeader) obj).locationRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed back to endHeader once all fields
        // are written. The wrapped request is written as field 1.
        int beginHeader = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeParcelable(parcel, 1, this.locationRequest, i, false);
        CircleLayerDsl.endHeader(parcel, beginHeader);
    }
}
