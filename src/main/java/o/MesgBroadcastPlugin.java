/*
 * Wraps an Android Bundle as a Parcelable that can be iterated, with CREATOR taken from zzav for
 * reading it back. Reads go straight to the wrapped bundle, while toBundle hands out a copy.
 * writeToParcel writes that copy as field 2 between the header calls of CircleLayerDsl.
 * Same-package code can reach the internal bundle itself through getBundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzav;

import java.util.Iterator;

public final class MesgBroadcastPlugin extends KPropertyImplKt implements Iterable<String> {
    public static final Parcelable.Creator<MesgBroadcastPlugin> CREATOR = new zzav();
    private final Bundle bundle;

    public MesgBroadcastPlugin(Bundle bundle) {
        this.bundle = bundle;
    }

    public final int size() {
        return this.bundle.size();
    }

    final String getString(String str) {
        return this.bundle.getString(str);
    }

    // Reads the "value" entry regardless of the given key.
    final Long getLong(String str) {
        // Bundle.getLong returns 0 for a missing key, so this result is never null despite the
        // Long return type; getDouble likewise gives 0.0.
        return this.bundle.getLong("value");
    }

    // Reads the "value" entry regardless of the given key.
    final Double getDouble(String str) {
        return this.bundle.getDouble("value");
    }

    public final Bundle toBundle() {
        // The Bundle copy constructor copies the mapping, so callers that change the result do not
        // change this wrapper's entries.
        return new Bundle(this.bundle);
    }

    final Object get(String str) {
        return this.bundle.get(str);
    }

    @Override
    public final Iterator<String> iterator() {
        // Iteration is handled by an AbstractTimeSource built over this wrapper.
        return new AbstractTimeSource(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be passed to endHeader once the bundle has
        // been written.
        int headerStart = CircleLayerDsl.beginHeader(parcel);
        CircleLayerDsl.writeBundle(parcel, 2, toBundle(), false);
        CircleLayerDsl.endHeader(parcel, headerStart);
    }

    static Bundle getBundle(MesgBroadcastPlugin mesgBroadcastPlugin) {
        return mesgBroadcastPlugin.bundle;
    }
}
