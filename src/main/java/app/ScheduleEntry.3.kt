/*
 * Holds one schedule block: an id, a start and end DateTime, a kind, an enabled flag and an
 * ordered list of items. Each item pairs a piece of content with an index. The accessors only
 * return the stored fields. equals and hashCode both use every field, so two entries built from
 * the same values compare and hash alike, which lets them serve as map keys or set members.
 */
package app

import org.joda.time.DateTime

class ScheduleEntry(
    private val entryId: Int,
    private val startTime: DateTime,
    private val endTime: DateTime,
    private val entryKind: EntryKind,
    private val enabled: Boolean,
    private val entries: List<Item>,
) : Schedule.Block {

    fun start(): DateTime = startTime

    fun end(): DateTime = endTime

    fun kind(): EntryKind = entryKind

    fun isEnabled(): Boolean = enabled

    fun items(): List<Item> = entries

    fun id(): Int = entryId

    override fun toString(): String {
        return "moreSpecificType(getPurchaseDetailsMap=$entryId, BuiltInFictitiousFunctionClassFactory=$startTime, findIgnoreUnknownProperties=$endTime, accessgetALLcp=$entryKind, setIconSize=$enabled, ProtoBufTypeBuilder=$entries)" // ktlint-disable max-line-length
    }

    override fun hashCode(): Int {
        // Folds the fields together with the usual multiply-by-31 step, over the same fields
        // equals compares, so equal entries always get equal hashes.
        var result = entryId
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + entryKind.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleEntry) return false

        if (entryId != other.entryId) return false
        // Joda DateTime equality also compares the chronology, so the same instant stored with
        // different time zones makes the entries unequal.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (entryKind != other.entryKind) return false
        if (enabled != other.enabled) return false
        // List equality goes element by element in order and relies on Item.equals, so the same
        // items in a different order make the entries unequal.
        if (entries != other.entries) return false

        return true
    }

    /**
     * Pairs one piece of content with its index; nothing here checks that indexes are unique or
     * sorted within the list.
     */
    class Item(
        private val image: ItemContent,
        private val index: Int,
    ) {

        fun image(): ItemContent {
            return image
        }

        fun index(): Int {
            return index
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(setIconSize=$image, ProtoBufTypeBuilder=$index)"
        }

        override fun hashCode(): Int {
            // Starts from the content's hash and folds in the index, matching the two fields that
            // equals checks.
            var result = image.hashCode()
            result = 31 * result + index
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (image != other.image) return false
            if (index != other.index) return false

            return true
        }
    }
}
