/*
 * Gives SearchArtistPageFragment its delegate through the static setDelegate, which writes the
 * given MessageReflectionMergeTargetContainerType into the fragment's delegate field.
 */
package o;

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment;

public final class additionalToStringProps implements isVirtual<SearchArtistPageFragment> {
    private static int pending = 0;
    private static int sequence = 1;

    public static void setDelegate(SearchArtistPageFragment searchArtistPageFragment, MessageReflectionMergeTargetContainerType messageReflectionMergeTargetContainerType) {
        int i = 2 % 2;
        int i2 = sequence + 69;
        pending = i2 % 128;
        int i3 = i2 % 2;
        // Overwrites any earlier delegate with no null check on the value, and a null fragment
        // throws here.
        searchArtistPageFragment.delegate = messageReflectionMergeTargetContainerType;
        int i4 = pending + 105;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
