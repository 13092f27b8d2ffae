/*
 * Append-only sequence of name and value pairs, iterated in insertion order; each add keeps
 * duplicate names as separate entries.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class NamedValueList implements Sequence<NamedValue> {
    private final List<NamedValue> items = new ArrayList<>();

    @Override
    public Iterator<NamedValue> iterator() {
        return this.items.iterator();
    }

    public final void add(String name, Object value) {
        this.items.add(new NamedValue(name, value));
    }
}
