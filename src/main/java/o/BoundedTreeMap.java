/*
 * Keeps map entries with Comparable keys in two tiers: a sorted list holding at most maxSize of
 * the smallest keys, and an overflow TreeMap holding all larger keys. The list is searched by
 * binary search. When an insert lands inside a full list, the list's last entry is pushed into the
 * overflow. When a list entry is removed, the overflow's smallest entry is pulled back. Together
 * these keep every list key below every overflow key. Both tiers start as shared empty collections
 * and are replaced by real ones on the first write, and after makeImmutable, put, remove and clear
 * throw through checkMutable.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

class BoundedTreeMap extends java.util.AbstractMap {
	private final int maxSize;
	private java.util.List entryList;
	private Map overflow;
	/**
	 * Descending view of overflow, replaced only together with overflow in overflowTreeMap and
	 * makeImmutable so the two stay in step.
	 */
	private Map overflowDescending;
	/**
	 * Built lazily by entrySet and then reused for every later call.
	 */
	private volatile EntrySetView entrySetCache;
	private boolean isImmutable;

	BoundedTreeMap(int maxEntries, MapConfig parameterTypes) {
		this.maxSize = maxEntries;
		this.entryList = Collections.emptyList();
		this.overflow = Collections.emptyMap();
		this.overflowDescending = Collections.emptyMap();
	}

	final void checkMutable() {
		if (isImmutable) {
			throw new java.lang.UnsupportedOperationException();
		}
	}

	/**
	 * Returns the index of key in entryList, or -(insertionPoint + 1) when it is absent. Checking
	 * the last entry first makes an ascending append cost one comparison: with three entries and a
	 * larger key it returns -(2 + 2) = -4, which is insertion point 3.
	 */
	private final int binarySearch(Comparable key) {
		int low = 0;
		int entryListMaxIndex = entryList.size() - 1;

		// Before we loop over everything check the highest element
		if (entryListMaxIndex >= 0) {
			int intCompare = key.compareTo(((ArrayEntry) entryList.get(entryListMaxIndex)).getComparableKey());
			if (intCompare > 0) {
				return -(entryListMaxIndex + 2);
			}
			if (intCompare == 0) {
				return entryListMaxIndex;
			}
		}

		while (low <= entryListMaxIndex) {
			int mid = (low + entryListMaxIndex) / 2;
			ArrayEntry midVal = (ArrayEntry) entryList.get(mid);
			int cmp = key.compareTo(midVal.getComparableKey());

			if (cmp < 0) {
				entryListMaxIndex = mid - 1;
			} else if (cmp > 0) {
				low = mid + 1;
			} else {
				return mid;
			}
		}
		return -(low + 1);
	}

	/**
	 * If overflow is non-empty, its smallest entry is moved to the end of the list, so the list
	 * stays full up to maxSize before overflow holds anything.
	 */
	private final Object removeAt(int index) {
		checkMutable();
		Object removed = ((ArrayEntry) entryList.remove(index)).getValue();

		if (!overflow.isEmpty()) {
			Iterator changeEntry = overflowTreeMap().entrySet().iterator();
			java.util.List entries = entryList;
			Map.Entry entry = (Map.Entry) changeEntry.next();
			entries.add(new ArrayEntry(this, (Comparable) entry.getKey(), entry.getValue()));
			changeEntry.remove();
		}
		return removed;
	}

	/**
	 * Overflow writes must go through here, because the shared empty map from the constructor
	 * rejects puts. On first use that map is replaced by a new TreeMap together with its
	 * descending view.
	 */
	private final SortedMap overflowTreeMap() {
		checkMutable();
		if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
			TreeMap treeMap = new TreeMap();
			overflow = treeMap;
			overflowDescending = treeMap.descendingMap();
		}
		return (SortedMap) overflow;
	}

	public final int getEntryListSize() {
		return entryList.size();
	}

	/**
	 * Replaces the value of an existing list key and returns the old value; otherwise inserts the
	 * key at the search's insertion point. Example with maxSize 2 and list [a, c]: putting b gives
	 * index 1, so c moves to overflow and the list becomes [a, b]. Putting d gives index 2, which
	 * is at least maxSize, so d goes straight to overflow and the previous overflow value is
	 * returned.
	 */
	public final Object putComparable(Comparable key, Object value) {
		checkMutable();
		int i = binarySearch(key);

		if (i >= 0) {
			return ((ArrayEntry) entryList.get(i)).setValue(value);
		}
		checkMutable();
		// The shared empty list is swapped for an ArrayList sized to maxSize on the first insert.
		if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
			entryList = new ArrayList(maxSize);
		}

		int index = -(i + 1);
		if (index >= maxSize) {
			return overflowTreeMap().put(key, value);
		}

		// A full list gives up its largest entry to overflow before the new entry is inserted,
		// keeping the list at maxSize.
		if (entryList.size() == maxSize) {
			ArrayEntry lastEntry = (ArrayEntry) entryList.remove(maxSize - 1);

			overflowTreeMap().put(lastEntry.getComparableKey(), lastEntry.getValue());
		}

		entryList.add(index, new ArrayEntry(this, key, value));
		return null;
	}

	@Override
	public final void clear() {
		checkMutable();
		if (!entryList.isEmpty()) {
			entryList.clear();
		}
		if (!overflow.isEmpty()) {
			overflow.clear();
		}
	}

	@Override
	public final boolean containsKey(Object key) {
		Comparable comparable = (Comparable) key;
		return binarySearch(comparable) >= 0 || overflow.containsKey(comparable);
	}

	@Override
	public final Set entrySet() {
		if (entrySetCache == null) {
			entrySetCache = new EntrySetView(this, null);
		}
		return entrySetCache;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BoundedTreeMap)) {
			return super.equals(obj);
		}

		BoundedTreeMap other = (BoundedTreeMap) obj;
		int ownSize = size();
		if (ownSize != other.size()) {
			return false;
		}
		int ownEntryCount = getEntryListSize();

		if (ownEntryCount == other.getEntryListSize()) {
			for (int i = 0; i < ownEntryCount; i++) {
				Map.Entry ownEntry = (Map.Entry) getArrayEntryAt(i);
				Map.Entry otherEntry = (Map.Entry) other.getArrayEntryAt(i);

				if (!ownEntry.equals(otherEntry)) {
					return false;
				}
			}
			if (ownEntryCount != ownSize) {
				return overflow.equals(other.overflow);
			}
			return true;
		}
		return entrySet().equals(other.entrySet());
	}

	public final java.lang.Iterable getOverflowEntries() {
		return overflow.isEmpty() ? EmptyIterable.instance() : overflow.entrySet();
	}

	public final Map.Entry getArrayEntryAt(int index) {
		return (Map.Entry) entryList.get(index);
	}

	@Override
	public final Object get(Object key) {
		Comparable comparable = (Comparable) key;
		int i = binarySearch(comparable);
		if (i >= 0) {
			return ((ArrayEntry) entryList.get(i)).getValue();
		}
		return overflow.get(comparable);
	}

	@Override
	public final int hashCode() {
		int hashCode = 0;

		int numberOfEntries = getEntryListSize();
		for (int i = 0; i < numberOfEntries; i++) {
			hashCode += ((ArrayEntry) entryList.get(i)).hashCode();
		}

		if (overflow.size() > 0) {
			hashCode += overflow.hashCode();
		}
		return hashCode;
	}

	@Override
	public final Object put(Object key, Object value) {
		return putComparable((Comparable) key, value);
	}

	@Override
	public final Object remove(Object key) {
		checkMutable();
		Comparable comparable = (Comparable) key;
		int i = binarySearch(comparable);

		if (i >= 0) {
			return removeAt(i);
		}

		// A key that is absent from the list can only be in overflow.
		return overflow.isEmpty() ? null : overflow.remove(comparable);
	}

	public void makeImmutable() {
		if (!isImmutable) {
			// Non-empty overflow maps are wrapped in unmodifiable views. The list is left as it
			// is, so only checkMutable guards it.
			overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
			overflowDescending = overflowDescending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflowDescending);
			isImmutable = true;
		}
	}

	@Override
	public final int size() {
		return entryList.size() + overflow.size();
	}

	public final boolean isImmutable() {
		return isImmutable;
	}

	/**
	 * Package-level accessors that expose the backing list, the overflow and list removal to other
	 * code in the package.
	 */
	static Map getOverflow(BoundedTreeMap instance) {
		return instance.overflow;
	}

	static java.util.List getEntryList(BoundedTreeMap instance) {
		return instance.entryList;
	}

	static Object removeEntryAt(BoundedTreeMap instance, int index) {
		return instance.removeAt(index);
	}

}
