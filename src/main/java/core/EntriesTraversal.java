/*
 * Walks a MapNode's entries by setting up the generic MapTraversal with entry-reading node
 * accessors.
 */
package core;

import java.util.Map;

public final class EntriesTraversal<K, V> extends MapTraversal<K, V, Map.Entry<? extends K, ? extends V>> {
	public EntriesTraversal(MapNode<K, V> hash) {
		// createAccessors is static so it can run inside the super call, before this instance
		// exists.
		super(hash, createAccessors());
	}

	// The base traversal gets eight entry accessors.
	private static NodeAccessor[] createAccessors() {
		NodeAccessor[] accessors = new NodeAccessor[8];
		for (int i = 0; i < 8; i++) {
			accessors[i] = new EntryNodeAccessor<>();
		}
		return accessors;
	}

}
