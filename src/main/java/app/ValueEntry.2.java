/*
 * Abstract base for entries that pair an identifier with a read-only list of string values and an
 * enabled flag.
 */
package app;

import java.util.Collections;
import java.util.List;

public abstract class ValueEntry implements PointerDistancePair<ValueEntry> {
    public final boolean enabled;
    public final String identifier;
    public final List<String> values;

    protected ValueEntry(String identifier, List<String> values, boolean enabled) {
        this.identifier = identifier;
        // The list is wrapped, not copied. Callers cannot modify it through this field, but
        // changes to the passed list still show through, and a null list throws here.
        this.values = Collections.unmodifiableList(values);
        this.enabled = enabled;
    }
}
