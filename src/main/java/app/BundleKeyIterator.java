/*
 * Walks the String keys of the bundle that BundleHolder.getBundle returns for the holder, using a
 * key-set iterator taken once at construction; remove always throws.
 */
package app;

import java.util.Iterator;

final class BundleKeyIterator implements Iterator {
	final BundleHolder owner;

	final Iterator keys;

	BundleKeyIterator(BundleHolder holder) {
		this.owner = holder;
		this.keys = BundleHolder.getBundle(this.owner).keySet().iterator();
	}

	@Override
	public final boolean hasNext() {
		return this.keys.hasNext();
	}

	@Override
	public final Object next() {
		return nextKey();
	}

	@Override
	public final void remove() {
		throw new java.lang.UnsupportedOperationException("Remove not supported");
	}

	/**
	 * Each key is cast to String, so a key of any other type fails here with ClassCastException.
	 */
	public final String nextKey() {
		return (String) this.keys.next();
	}
}
