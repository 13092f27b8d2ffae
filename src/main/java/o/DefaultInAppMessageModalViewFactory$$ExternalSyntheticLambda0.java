/*
 * Makes this entry list immutable. Before the superclass call, any value whose ListKey key asks
 * for it is replaced with an unmodifiable List view. A frozen flag limits the rewriting to the
 * first call, while later calls only repeat the superclass step.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class DefaultInAppMessageModalViewFactory$$ExternalSyntheticLambda0 extends EntryListBase {
    /**
     * Starts false and is set after the first makeImmutable call, so values are not wrapped again.
     */
    private boolean frozen;

    DefaultInAppMessageModalViewFactory$$ExternalSyntheticLambda0(int i) {
        super(i, null);
    }

    /**
     * Each key is cast to ListKey and each chosen value to List, so a key or value of any other
     * type throws ClassCastException.
     */
    @Override
    public final void makeImmutable() {
        if (!frozen) {
            // The first pass goes through the entries that are reachable by index, from 0 to
            // size() minus 1.
            for (int i = 0; i < size(); i++) {
                Map.Entry entryAt = entryAt(i);
                if (((ListKey) entryAt.getKey()).wantsUnmodifiable()) {
                    entryAt.setValue(Collections.unmodifiableList((List) entryAt.getValue()));
                }
            }
            // The second pass covers the entries returned by entries(), and it applies the same
            // wantsUnmodifiable test.
            for (Map.Entry entry : (Iterable<Map.Entry>) entries()) {
                if (((ListKey) entry.getKey()).wantsUnmodifiable()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // This runs on every call, including after the first, but the wrapping above runs only
        // once.
        super.makeImmutable();
        frozen = true;
    }
}
