/*
 * Holds a device session as an immutable value: a Slot made of an Alias and a Tag, plus a label,
 * an integer version, a title and a note. Equality and hashing are written out field by field at
 * every level, so two sessions match only when all five fields match, down to the strings inside
 * Slot's Alias and Tag.
 */
package app

data class DeviceSession(
    val slot: Slot,
    val label: String,
    val version: Int,
    val title: String,
    val note: String
) : PairingInfo.Details {

    override fun toString(): String {
        return "reload(BuiltInFictitiousFunctionClassFactory=" + this.slot + ", findIgnoreUnknownProperties=" + this.label + ", setIconSize=" + this.version + ", ProtoBufTypeBuilder=" + this.title + ", accessgetALLcp=" + this.note + ")"
    }

    override fun hashCode(): Int {
        // Folds each field into the running hash with the multiplier 31, adding version as its raw
        // Int; the arithmetic wraps silently on Int overflow rather than failing.
        return ((((((((this.slot.hashCode() * 31) + this.label.hashCode()) * 31) + this.version) * 31) + this.title.hashCode()) * 31) + this.note.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeviceSession) {
            return false
        }
        val deviceSession = other
        // Uses ==, so the slot comparison runs through Slot.equals and from there through the
        // wrapped Alias and Tag strings.
        return this.slot == deviceSession.slot && this.label == deviceSession.label && this.version == deviceSession.version && this.title == deviceSession.title && this.note == deviceSession.note
    }

    /**
     * Slot, Tag and Alias are plain classes, so without these overrides they would compare by
     * identity; the overrides give them value semantics, which lets equal instances act as the
     * same map key.
     */
    class Slot(val alias: Alias, val tag: Tag) {

        override fun hashCode(): Int {
            // For Alias("a") and Tag("b"), the string hashes 97 and 98 give 97 * 31 + 98 = 3105.
            return (this.alias.hashCode() * 31) + this.tag.hashCode()
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=" + this.alias + ", findIgnoreUnknownProperties=" + this.tag + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Slot) {
                return false
            }
            val slot = other
            return this.alias == slot.alias && this.tag == slot.tag
        }
    }

    class Tag(val value: String) {

        override fun hashCode(): Int {
            return this.value.hashCode()
        }

        override fun toString(): String {
            return "setIconSize(setIconSize=" + this.value + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                return false
            }
            val tag = other
            return this.value == tag.value
        }
    }

    class Alias(val value: String) {

        override fun hashCode(): Int {
            return this.value.hashCode()
        }

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(setIconSize=" + this.value + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Alias) {
                return false
            }
            val alias = other
            return this.value == alias.value
        }
    }

}
