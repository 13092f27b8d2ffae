/*
 * Iterates an outer map's entries; next returns each node as a Map.Entry.
 */
package o;

import java.util.Map;

class EntryIterator extends EntryMap.Base {
	final EntryMap.Outer outer;

	EntryIterator(EntryMap.Outer outer) {
		outer.this$0.super();
		this.outer = outer;
	}

	@Override
	public Object next() {
		return nextEntry();
	}

	public Map.Entry nextEntry() {
		return nextNode();
	}
}
