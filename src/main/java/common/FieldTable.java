/*
 * Keeps entries keyed by EntryKey and, when frozen, wraps each multi-valued entry's list in an
 * unmodifiable view before the base table is marked immutable.
 */
package common;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Table whose multi-valued entries are wrapped in unmodifiable lists when it is made immutable.
 */
final class FieldTable extends TableBase {

    FieldTable(int arraySize) {
        super(arraySize, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void makeImmutable() {
        // Wrapping runs only while still mutable, so already wrapped lists are not wrapped again;
        // both indexed entries and those from entries() are processed.
        if (!isImmutable()) {
            for (int i = 0; i < size(); i++) {
                final Map.Entry entry = entryAt(i);
                if (((EntryKey) entry.getKey()).isMultiValued()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (final Map.Entry entry : (Iterable<Map.Entry>) entries()) {
                if (((EntryKey) entry.getKey()).isMultiValued()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Reached on every call, including when the table is already immutable.
        super.makeImmutable();
    }
}
