/*
 * Holds an immutable, ordered list of TrackGroup objects that can be written to and rebuilt from
 * an Android Bundle. toBundle stores the groups as a list of bundles under FIELD_TRACKS, and
 * CREATOR reads that list back through TrackGroup.CREATOR. The constructor copies its arguments
 * and checks them for duplicates, which are only logged. hashCode is computed lazily and cached in
 * a field.
 */
package app;

import android.os.Bundle;

import java.util.ArrayList;

public final class TrackGroupArray implements BundleConvertible {
    private static final String FIELD_TRACKS = KeyUtil.keyForField(0);

    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final Creator<TrackGroupArray> CREATOR = bundle -> {
        ArrayList<Bundle> trackBundles = bundle.getParcelableArrayList(FIELD_TRACKS);
        // A bundle without the key yields an empty array that equals EMPTY but is a separate
        // object.
        return trackBundles == null
                   ? new TrackGroupArray()
                   : new TrackGroupArray(
                       (TrackGroup[]) BundleListUtil.fromBundleList(TrackGroup.CREATOR, trackBundles)
                           .toArray(new TrackGroup[0]));
    };

    public final int length;
    private final com.google.common.collect.ImmutableList<TrackGroup> trackGroups;
    /**
     * Zero means not yet computed, so a list whose hash really is 0 is rehashed on each call.
     */
    private int hashCode;

    public TrackGroupArray(TrackGroup... trackGroups) {
        // ImmutableList.copyOf throws NullPointerException if any element is null.
        this.trackGroups = com.google.common.collect.ImmutableList.copyOf(trackGroups);
        this.length = trackGroups.length;
        validateTrackGroups();
    }

    public TrackGroup get(int index) {
        return trackGroups.get(index);
    }


    public int indexOf(TrackGroup group) {
        int index = trackGroups.indexOf(group);
        return index >= 0 ? index : -1;
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = trackGroups.hashCode();
        }
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return this.length == other.length && trackGroups.equals(other.trackGroups);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(
            FIELD_TRACKS, BundleListUtil.toBundleArrayList(trackGroups));
        return bundle;
    }

    private void validateTrackGroups() {
        for (int i = 0; i < trackGroups.size(); i++) {
            for (int j = i + 1; j < trackGroups.size(); j++) {
                // Compares every pair once, so three identical groups log three errors;
                // construction still completes.
                if (trackGroups.get(i).equals(trackGroups.get(j))) {
                    Logger.e("TrackGroupArray",
                            "", new java.lang.IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }
}
