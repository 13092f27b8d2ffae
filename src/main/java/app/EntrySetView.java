/*
 * Presents a BackingMap's entries as a set: contains, add and remove check both key and value
 * against the map and forward changes to it, while size, clear and iteration delegate to it.
 */
package app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class EntrySetView extends AbstractSet {
	final BackingMap map;

	EntrySetView(BackingMap backingMap, AccessMarker marker) {
		this.map = backingMap;
	}

	@Override
	public final boolean add(Object obj) {
		Map.Entry entry = (Map.Entry) obj;
		if (contains(entry)) {
			return false;
		}
		// The key is cast to Comparable, so a key that is not Comparable fails here with a
		// ClassCastException.
		this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
		return true;
	}

	@Override
	public final void clear() {
		this.map.clear();
	}

	@Override
	public final boolean contains(Object obj) {
		Map.Entry entry = (Map.Entry) obj;
		Object obj2 = this.map.get(entry.getKey());
		Object value = entry.getValue();
		// A null lookup with a null value means either a key mapped to null or no key at all;
		// containsKey tells them apart.
		if (obj2 == null && value == null) {
			return this.map.containsKey(entry.getKey());
		}
		return obj2 == value || (obj2 != null && obj2.equals(value));
	}

	@Override
	public final boolean remove(Object obj) {
		Map.Entry entry = (Map.Entry) obj;
		// An entry whose key is present but whose value differs is not removed, and the map is
		// left untouched.
		if (!contains(entry)) {
			return false;
		}
		this.map.remove(entry.getKey());
		return true;
	}

	@Override
	public final int size() {
		return this.map.size();
	}

	@Override
	public final Iterator iterator() {
		return new EntryIterator(this.map, null);
	}
}
