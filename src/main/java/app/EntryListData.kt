/*
 * Holds a list of name-and-details entries and a boolean as OperationModel.Data. Equality, hashing
 * and text output are built field by field on both the outer class and each entry, so instances
 * with equal contents compare equal and hash alike.
 */
package app

import kotlin.jvm.internal.Intrinsics

class EntryListData(
    val entries: List<Entry>,
    val flag: Boolean
) : OperationModel.Data {
    class Entry(
        val name: String,
        val details: EntryDetails
    ) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is Entry) {
                    return false
                }
                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false
                }
                if (!Intrinsics.areEqual(this.details, other.details)) {
                    return false
                }
                return true
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            val nameHash = this.name.hashCode()
            // The two field hashes are combined with multiplier 31, so a name hash of 2 and a
            // details hash of 5 give 2*31+5 = 67.
            return nameHash * 31 + this.details.hashCode()
        }

        override fun toString(): String {
            return "cancel(values=$name, cancel=$details)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is EntryListData) {
                return false
            }
            // List equality is order-sensitive and calls Entry.equals for each pair of elements.
            if (!Intrinsics.areEqual(this.entries, other.entries)) {
                return false
            }
            if (this.flag != other.flag) {
                return false
            }
            return true
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var result = this.entries.hashCode()
        // The boolean adds 1 or 0, so an entries hash of 10 gives 311 when flag is true and 310
        // when false.
        val flagHash = if (this.flag) 1 else 0
        result = result * 31 + flagHash
        return result
    }

    override fun toString(): String {
        return "getBatchEntryOmitResultOnSuccess(cancelAll=$entries, valueOf=$flag)"
    }
}
