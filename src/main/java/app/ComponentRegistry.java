/*
 * Holds a process-wide set of RegistryEntry objects behind a lazily created singleton.
 * getInstance() uses double-checked locking on a volatile field, so only one registry is ever
 * published.
 */
package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ComponentRegistry {

	private static volatile ComponentRegistry instance;

	private final Set<RegistryEntry> entries = new HashSet<>();

	ComponentRegistry() {
	}

	/**
	 * Returns a read-only view of the live set, so later changes to entries show through it.
	 */
	Set<RegistryEntry> entries() {
		synchronized (entries) {
			return Collections.unmodifiableSet(this.entries);
		}
	}

	public static ComponentRegistry getInstance() {
		ComponentRegistry result = instance;
		if (result == null) {
			synchronized (ComponentRegistry.class) {
				result = instance;
				if (result == null) {
					result = new ComponentRegistry();
					instance = result;
				}
			}
		}
		return result;
	}

}
