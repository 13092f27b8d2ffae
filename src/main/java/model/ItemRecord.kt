/*
 * Holds one immutable record made of two names, an optional subtitle and flag, an integer pair, a
 * private list of entries and a slot, and compares records by value across all of them. Tag and
 * Code form a Link, and a Link plus a Key forms a Slot; each compares field by field, so record
 * equality cascades down to plain strings. Outside code reaches the entry list only through
 * reflectItems, which goes through the companion dispatch function and gets back the same list the
 * record holds.
 */
package model

class ItemRecord(
    val name: String,
    val title: String,
    val subtitle: String?,
    val flag: Boolean?,
    val info: IntPair,
    private val items: List<Entry>,
    val slot: Slot
) : Records.ReprInfo {


    @Suppress("UNCHECKED_CAST")
    fun reflectItems(): List<Entry> = dispatch(arrayOf(this), 1482935465, -1482935465, System.identityHashCode(this)) as List<Entry>

    /**
     * Folds every constructor field in with the multiply-by-31 scheme, so records that are equal
     * under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        // A null subtitle or flag counts as 0 here, matching equals, where two nulls compare
        // equal.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + info.hashCode()
        // List hashing depends on element order and on each Entry's hash, so the same entries in
        // another order give a different hash and an unequal record.
        result = 31 * result + items.hashCode()
        result = 31 * result + slot.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ItemRecord) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (flag != other.flag) return false
        if (info != other.info) return false
        if (items != other.items) return false
        if (slot != other.slot) return false

        return true
    }

    /**
     * Equality and hash of an Entry rely on EntryValue's own equals and hashCode for the loader.
     */
    class Entry(
        val label: String,
        val loader: EntryValue
    ) {

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + loader.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Entry) return false

            if (label != other.label) return false
            if (loader != other.loader) return false

            return true
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$label, findIgnoreUnknownProperties=$loader)"
        }

    }

    /**
     * Tag, Code and Key each wrap one string and delegate hash and equality to it, so they differ
     * only by type: a Tag never equals a Code with the same text.
     */
    class Tag(val text: String) {
        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Tag) return false

            if (text != other.text) return false

            return true
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$text)"
        }

    }

    class Code(val text: String) {
        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Code) return false

            if (text != other.text) return false

            return true
        }

        override fun toString(): String {
            return "getCertificatePinner(setIconSize=$text)"
        }


    }

    class Link(val tag: Tag, val code: Code) {
        override fun hashCode(): Int {
            var result = tag.hashCode()
            result = 31 * result + code.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Link) return false

            if (tag != other.tag) return false
            if (code != other.code) return false

            return true
        }

        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$tag, accessgetALLcp=$code)"
        }

    }

    class Key(val text: String) {
        override fun hashCode(): Int {
            var result = text.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Key) return false

            if (text != other.text) return false

            return true
        }

        override fun toString(): String {
            return "ChannelKtcollect1(setIconSize=$text)"
        }

    }

    /**
     * Equality reaches down through Link to the Tag and Code strings and through Key to its
     * string, so two slots match exactly when all three strings match.
     */
    class Slot(
        val link: Link,
        val key: Key
    ) {

        override fun hashCode(): Int {
            var result = link.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Slot) return false

            if (link != other.link) return false
            if (key != other.key) return false

            return true
        }

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$link, setIconSize=$key)"
        }

    }

    class IntPair(
        val first: Int,
        val second: Int
    ) {
        /**
         * Example: first = 1, second = 2 gives 31 * 1 + 2 = 33; Int arithmetic wraps on overflow,
         * which changes only the hash value, not equality.
         */
        override fun hashCode(): Int {
            var result = first
            result = 31 * result + second
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is IntPair) return false

            if (first != other.first) return false
            if (second != other.second) return false

            return true
        }

        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=$first, setIconSize=$second)"
        }

    }

    companion object {
        // Call counters; they do not affect any result.
        private var seedA: Int = 1
        private var seedB: Int = 0

        /**
         * Returns the items of the ItemRecord at args[0] and never reads the three integer
         * parameters; an empty array throws an index exception and a first element of any other
         * type throws ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, magic1: Int, magic2: Int, magic3: Int): Any {
            val field = args[0]  as ItemRecord
            // From seedB = 0 this sets seedA to 3, and the update below sets seedB to (3 + 125) %
            // 128 = 0 again, so the pair settles at 3 and 0 after every call.
            seedA = (seedB + 3) % 128
            val fold = seedA
            val items = field.items
            seedB = (fold + 125) % 128
            return items
        }
    }

    /**
     * Includes the entry list, which prints through each Entry's toString, and the slot, which
     * prints through the nested Link and Key formats.
     */
    override fun toString(): String =
        "TextFormatParserUnknownField(accessgetALLcp=$name, buildTransitiondefault=$title, findIgnoreUnknownProperties=$subtitle, BuiltInFictitiousFunctionClassFactory=$flag, OverwritingInputMerger=$info, setIconSize=$items, ProtoBufTypeBuilder=$slot)"
}
