/*
 * Gives a mutable set view of the entries of the map returned by cancelAll(). add and addAll never
 * return normally, because their return type is Nothing. Removal and membership tests match both
 * key and value. retainAll builds a filtered copy from a snapshot and writes it only if the map's
 * mutation count still matches that snapshot; otherwise it tries again.
 */
package o

internal class EntrySetView<K, V>(subMap: setTextOn<K, V>) : setShowText<MutableMap.MutableEntry<K, V>>(subMap) {
	override fun add(element: MutableMap.MutableEntry<K, V>): Nothing = setSwitchTypeface.valueOf()

	override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Nothing = setSwitchTypeface.valueOf()

	override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
		setThumbTintList(cancelAll(), cancelAll().`INotificationSideChannel$Stub`().valueOf().entries.iterator())

	/**
	 * Removes the mapping only when its key maps to a value equal to the entry's value.
	 */
	override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean =
		cancelAll().remove(element.key, element.value)

	/**
	 * Returns true when at least one entry was removed, and false for an empty collection.
	 */
	override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
		var removed = false
		for (entry in elements) {
			// remove runs before ||, so every matching entry is removed even after an earlier success.
			removed = cancelAll().remove(entry.key, entry.value) || removed
		}
		return removed
	}

	override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
		// An entry is kept only when both its key and its value appear in elements. associate
		// keeps the last value for a repeated key, so if a=1 and a=2 are both given, only a=2 is
		// kept.
		val removedKeys = elements.associate { it.key to it.value }

		val parentMap = cancelAll()
		var changed = false
		var committed: Boolean

		// Rebuilds the map from a snapshot and retries when another writer changed it meanwhile.
		do {
			val snapshot: getEmojiTextViewHelper<K, V>
			val mutationCount: Int
			// The snapshot and the mutation count are read under the same lock, so the count
			// describes exactly that snapshot.
			synchronized(setSwitchTypeface.INotificationSideChannel()) {
				val record = `SearchView$SearchAutoComplete`.valueOf(
					parentMap.valueOf()!! as setTextOn.INotificationSideChannel<K, V>
				) as setTextOn.INotificationSideChannel<K, V>
				snapshot = record.valueOf()
				mutationCount = record.cancelAll()
			}

			val builder = snapshot.INotificationSideChannel()
			committed = true
			for (entry in parentMap.entries) {
				// Example: elements {a=1} applied to the map {a=1, b=2} removes b, and applied to
				// {a=3} it removes a.
				if (!(removedKeys.containsKey(entry.key) && removedKeys[entry.key] == entry.value)) {
					builder.remove(entry.key)
					changed = true
				}
			}
			val newEntries = builder.INotificationSideChannel()
			// When the content is unchanged there is nothing to write, so the method returns
			// before taking the write locks.
			if (newEntries == snapshot) return changed

			val writeRecord = parentMap.valueOf()!! as setTextOn.INotificationSideChannel<K, V>
			`SearchView$SearchAutoComplete`.`INotificationSideChannel$Stub$Proxy`()
			val current: setOnSuggestionListener
			synchronized(`SearchView$SearchAutoComplete`.`INotificationSideChannel$_Parcel`()) {
				current = setOnSuggestionListener.INotificationSideChannel_3.values()
				val writable = `SearchView$SearchAutoComplete`.cancelAll(
					writeRecord,
					parentMap as setTrackTintList,
					current
				) as setTextOn.INotificationSideChannel<K, V>
				synchronized(setSwitchTypeface.INotificationSideChannel()) {
					// The write happens only if no other writer has changed the count since the
					// snapshot; incrementing it marks this write for those writers.
					if (writable.cancelAll() == mutationCount) {
						writable.cancel(newEntries)
						writable.cancelAll(writable.cancelAll() + 1)
					} else {
						committed = false
					}
				}
			}

			`SearchView$SearchAutoComplete`.cancelAll(current, parentMap as setTrackTintList)
		} while (!committed)
		return changed
	}

	override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean =
		cancelAll()[element.key] == element.value

	/**
	 * An empty collection yields true.
	 */
	override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
		elements.all { contains(it) }
}
