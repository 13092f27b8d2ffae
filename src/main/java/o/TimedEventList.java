/*
 * Immutable list of TimedEvent items plus a timestamp, convertible to and from an Android Bundle.
 * toBundle writes only the events with no attachment, together with the timestamp, under two keys
 * from BundleKeys. CREATOR rebuilds a list from a Bundle through fromBundle, so a round trip drops
 * every event that had an attachment.
 */
package o;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TimedEventList implements BundleConvertible
{
    public static final TimedEventList EMPTY;
    private static final String ITEMS_KEY;
    private static final String TIMESTAMP_KEY;
    public static final BundleConvertible.Creator<TimedEventList> CREATOR;
    public final ImmutableList<TimedEvent> items;
    public final long timestamp;
    
    public TimedEventList(final List<TimedEvent> list, final long timestamp) {
        // copyOf takes a snapshot, so later changes to the caller's list do not show here. Guava's
        // copyOf also rejects null elements with a NullPointerException.
        this.items = ImmutableList.copyOf(list);
        this.timestamp = timestamp;
    }
    
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(TimedEventList.ITEMS_KEY, BundleLists.toBundleArrayList((Collection)filterActive(this.items)));
        bundle.putLong(TimedEventList.TIMESTAMP_KEY, this.timestamp);
        return bundle;
    }
    
    private static final TimedEventList fromBundle(final Bundle bundle) {
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList(TimedEventList.ITEMS_KEY);
        ImmutableList immutableList;
        // A missing items entry yields an empty list instead of failing. A missing timestamp reads
        // as 0, which is getLong's default.
        if (parcelableArrayList == null) {
            immutableList = ImmutableList.of();
        }
        else {
            immutableList = BundleLists.fromBundleList(TimedEvent.CREATOR, parcelableArrayList);
        }
        return new TimedEventList(immutableList, bundle.getLong(TimedEventList.TIMESTAMP_KEY));
    }
    
    // Keeps only the events that carry no attachment.
    private static ImmutableList<TimedEvent> filterActive(final List<TimedEvent> list) {
        final ImmutableList.Builder builder = ImmutableList.builder();
        // Walks by index and keeps source order. For example, events A (no attachment), B
        // (attached) and C (none) produce [A, C].
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).attachment == null) {
                builder.add((TimedEvent)list.get(i));
            }
        }
        return (ImmutableList<TimedEvent>)builder.build();
    }
    
    static {
        // EMPTY holds no events and timestamp 0; it is the value a Bundle with neither key
        // produces, apart from object identity.
        EMPTY = new TimedEventList(ImmutableList.of(), 0L);
        ITEMS_KEY = BundleKeys.keyOf(0);
        TIMESTAMP_KEY = BundleKeys.keyOf(1);
        CREATOR = bundle -> fromBundle(bundle);
    }
}
