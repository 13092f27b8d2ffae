package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ImmutableValuesMap extends supportEventBuffering {

    ImmutableValuesMap(int capacity) {
        super(capacity, null);
    }

    @Override
    public final void cancel() {
        // Wrapping runs only when INotificationSideChannel() is false, and always before
        // super.cancel().
        if (!this.INotificationSideChannel()) {
            for (int i = 0; i < this.cancelAll(); ++i) {
                final Map.Entry entry = this.cancel(i);
                if (((acquireChannel) entry.getKey()).values()) {
                    // Wraps the existing list without copying it, so callers cannot change it
                    // through this map.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            // Entries from valueOf() get the same wrapping as the indexed entries above.
            for (final Map.Entry entry : (Iterable<Map.Entry>) this.valueOf()) {
                if (((acquireChannel) entry.getKey()).values()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.cancel();
    }
}
