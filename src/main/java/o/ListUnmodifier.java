/*
 * TargetPlatform subclass whose findIgnoreUnknownProperties first swaps in unmodifiable views for
 * the list values of flagged keys, then runs the base method. The swap covers both the indexed
 * entries and the entries from accessgetALLcp(), and it is skipped when setIconSize() is true.
 */
package o;

import java.util.Collections;
import java.util.Map;

final class ListUnmodifier extends TargetPlatform {
    ListUnmodifier(int i) {
        super(i, null);
    }

    // Wraps the list values of flagged keys as unmodifiable before the base method runs.
    @Override
    public final void findIgnoreUnknownProperties() {
        if (!setIconSize()) {
            // Entries come in two groups: indexes 0 to ProtoBufTypeBuilder() - 1, and the entries
            // iterated from accessgetALLcp(). Both loops are needed, or flagged lists in the other
            // group stay modifiable.
            for (int i = 0; i < ProtoBufTypeBuilder(); i++) {
                Map.Entry entry = BuiltInFictitiousFunctionClassFactory(i);
                if (((hasPendingAdapterUpdates) entry.getKey()).accessgetALLcp()) {
                    // The value is cast to List without a check, so a flagged key holding a
                    // non-list value throws ClassCastException here.
                    entry.setValue(Collections.unmodifiableList((java.util.List) entry.getValue()));
                }
            }
            for (Map.Entry next : (Iterable<Map.Entry>) accessgetALLcp()) {
                if (((hasPendingAdapterUpdates) next.getKey()).accessgetALLcp()) {
                    next.setValue(Collections.unmodifiableList((java.util.List) next.getValue()));
                }
            }
        }
        super.findIgnoreUnknownProperties();
    }
}
