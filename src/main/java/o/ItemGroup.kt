/*
 * Immutable value types for a feed item: an ItemGroup pairs a list of ItemHolder wrappers around
 * Entry records with a Flagged marker, and each Entry carries a name, an optional Label and an
 * EntryType. Every class overrides equals and hashCode over all its constructor properties, so
 * instances compare by content instead of identity.
 */
package o

class ItemGroup(
	val items: List<ItemHolder>,
	val flagged: Flagged
) : FeedContent.Item {

	override fun toString(): String {
		return "setIsPaused(accessgetALLcp=${this.items}, setIconSize=${this.flagged})"
	}

	override fun hashCode(): Int {
		// The hash depends on the order of the list's elements, so the same holders in a different
		// order give another hash and compare unequal.
		return items.hashCode() * 31 + flagged.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ItemGroup) return false
		// List equality checks element by element in order, using ItemHolder.equals for each pair.
		if (items != other.items) return false
		if (flagged != other.flagged) return false
		return true
	}

	class ItemHolder(
		val entry: Entry
	) {

		override fun toString(): String {
			return "accessgetALLcp(accessgetALLcp=${this.entry})"
		}

		override fun hashCode(): Int {
			return entry.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ItemHolder) return false
			if (entry != other.entry) return false
			return true
		}
	}

	class Entry(
		val name: String,
		val label: Label?,
		val type: EntryType
	) {

		override fun toString(): String {
			return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=${this.name}, BuiltInFictitiousFunctionClassFactory=${this.label}, ProtoBufTypeBuilder=${this.type})"
		}

		override fun hashCode(): Int {
			// A null label contributes 0; for a name hash h and a type hash t, the result is (h*31
			// + 0)*31 + t.
			return (name.hashCode() * 31 + (label?.hashCode() ?: 0)) * 31 + type.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Entry) return false
			if (name != other.name) return false
			if (label != other.label) return false
			if (type != other.type) return false
			return true
		}
	}

	class Label(
		val text: String
	) {

		override fun toString(): String {
			return "setIconSize(ProtoBufTypeBuilder=${this.text})"
		}

		override fun hashCode(): Int {
			return text.hashCode()
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Label) return false
			if (text != other.text) return false
			return true
		}
	}

	class Flagged(
		val flag: Boolean,
		val text: String?
	) {

		override fun toString(): String {
			return "ProtoBufTypeBuilder(accessgetALLcp=${this.flag}, setIconSize=${this.text})"
		}

		override fun hashCode(): Int {
			// A null text contributes 0, so Flagged(false, null) hashes to 1237*31 = 38347,
			// because false hashes to 1237.
			return flag.hashCode() * 31 + (text?.hashCode() ?: 0)
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Flagged) return false
			if (flag != other.flag) return false
			if (text != other.text) return false
			return true
		}
	}
}
