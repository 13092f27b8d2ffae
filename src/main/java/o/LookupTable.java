/*
 * Exposes a TimedNode's time values as a TimeIndex. size and valueAt read the array returned by
 * getTimes at construction. indexOf passes that array and the key to CallDispatcher.dispatch.
 * listFor hands the key and the stored limits, sources and labels back to the delegate's itemsAt.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class LookupTable implements TimeIndex {
    private final TimedNode delegate;
    private final long[] values;
    private final Map<String, LimitEntry> limits;
    private final Map<String, String> labels;
    private final Map<String, r8lambda_A5XtwH_5EZAfxjCHbAHx1x0Lis> sources;

    public LookupTable(TimedNode delegate, Map<String, LimitEntry> limits, Map<String, r8lambda_A5XtwH_5EZAfxjCHbAHx1x0Lis> sources, Map<String, String> labels) {
        this.delegate = delegate;
        this.sources = sources;
        this.labels = labels;
        // A null limits map becomes an empty map, so itemsAt never receives null limits. Otherwise
        // a read-only view is kept, and later changes to the caller's map still show through it.
        this.limits = limits != null ? Collections.unmodifiableMap(limits) : Collections.emptyMap();
        this.values = delegate.getTimes();
    }

    @Override
    public int indexOf(long key) {
        int indexOf = (int) CallDispatcher.dispatch(new Object[]{this.values, key, false, false}, 628698482, -628698460, (int) System.currentTimeMillis());
        // An index past the end of the values is reported as -1.
        return indexOf >= this.values.length ? -1 : indexOf;
    }

    @Override
    public int size() {
        return this.values.length;
    }

    @Override
    public long valueAt(int index) {
        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        return this.values[index];
    }

    @Override
    public List<TimedItem> listFor(long key) {
        return this.delegate.itemsAt(key, this.limits, this.sources, this.labels);
    }
}
