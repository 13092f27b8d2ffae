/*
 * Subclass of makeSafeMetadata whose constructor forwards its int together with null to the
 * superclass. Its single override adds a wrapping pass before the superclass's makeImmutable.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class notifyAddCallback extends makeSafeMetadata {
    notifyAddCallback(int i) {
        super(i, null);
    }

    // Wraps the list values of repeated keys as unmodifiable before the map is frozen.
    @Override
    public final void makeImmutable() {
        // The pass is skipped when valueOf() returns true, but the superclass call below runs in
        // both cases.
        if (!valueOf()) {
            // First walks the indexed entries cancelAll(i) for i below cancelAll(), then the
            // entries yielded by cancel().
            for (int i = 0; i < cancelAll(); i++) {
                Map.Entry entry = cancelAll(i);
                if (((getApp) entry.getKey()).values()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) cancel()) {
                if (((getApp) entry.getKey()).values()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Runs after wrapping, so the affected lists are already unmodifiable by the time the
        // superclass finishes.
        super.makeImmutable();
    }
}
