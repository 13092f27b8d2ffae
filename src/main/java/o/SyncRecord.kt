/*
 * Immutable record bundling an id, title and description, two Joda DateTime timestamps, a
 * SyncState and lists of KeyValueEntry, SyncItem and TagEntry values. Equality and hashing compare
 * every property, and the lists are compared element by element. Records can therefore be used as
 * set members or map keys only while the lists behind them stay unchanged.
 */
package o

import org.joda.time.DateTime

class SyncRecord(
    @JvmField
    val id: String,
    val title: String,
    val description: String,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val state: SyncState,
    val entries: List<KeyValueEntry>,
    val items: List<SyncItem>,
    val tags: List<TagEntry>,
) {
    override fun toString(): String {
        // The labels do not match the property names; the values print in declaration order, from
        // id through tags.
        return "ViewAnnotationManagerImplExternalSyntheticLambda0(BuiltInFictitiousFunctionClassFactory=" + this.id + ", getPurchaseDetailsMap=" + this.title + ", setIconSize=" + this.description + ", ChannelKtcollect1=" + this.createdAt + ", accessgetALLcp=" + this.updatedAt + ", buildTransitiondefault=" + this.state + ", OverwritingInputMerger=" + this.entries + ", findIgnoreUnknownProperties=" + this.items + ", ProtoBufTypeBuilder=" + this.tags + ")"
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.description.hashCode()
        // Joda DateTime equality and hashing include the chronology, and so the time zone, so the
        // same instant stored in different zones makes two records unequal.
        result = result * 31 + this.createdAt.hashCode()
        result = result * 31 + this.updatedAt.hashCode()
        result = result * 31 + this.state.hashCode()
        // A list's hash and equality depend on element order, so the same entries, items or tags
        // in another order yield unequal records.
        result = result * 31 + this.entries.hashCode()
        result = result * 31 + this.items.hashCode()
        result = result * 31 + this.tags.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this === other
            || other is SyncRecord
            && this.id == other.id
            && this.title == other.title
            && this.description == other.description
            && this.createdAt == other.createdAt
            && this.updatedAt == other.updatedAt
            && this.state == other.state
            && this.entries == other.entries
            && this.items == other.items
            && this.tags == other.tags
    }
}
