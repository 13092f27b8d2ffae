/*
 * Defines three filter variants, each turning a WorkoutCatalog into a new WorkoutCatalog through
 * transform. One flips the selection flag of a single entry and passes it to the catalog's
 * entriesWith under that entry's id. The other two wrap full or summary circuit workout items as
 * WorkoutEntry values keyed by id and pass the whole map to entriesWithAll. Each variant compares
 * and hashes by its one held value, so two filters of the same variant with equal contents are
 * equal.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

sealed class ClassMemberScopeFilter {

    /**
     * Every implementation returns a freshly constructed catalog built from the entries that the
     * target yields, not the target itself.
     */
    abstract fun transform(target: WorkoutCatalog): WorkoutCatalog

    /** Stores [allocator] under its id with its selection flag inverted. */
    class SingleEntry(val allocator: WorkoutEntry) : ClassMemberScopeFilter() {

        override fun transform(target: WorkoutCatalog): WorkoutCatalog {
            val id = allocator.id
            // The flag is flipped on a copy, so a selected entry is stored unselected and vice
            // versa, while allocator keeps its own value.
            val toggled = allocator.copy(isSelected = !allocator.isSelected)
            val entries = target.entriesWith(id, toggled)
            return WorkoutCatalog(entries)
        }

        override fun toString(): String {
            return "accessgetALLcp(accessgetALLcp=$allocator)"
        }

        /**
         * The hash comes from allocator alone, which matches equals, since equals compares only
         * allocator.
         */
        override fun hashCode(): Int {
            return allocator.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleEntry) {
                return false
            } else if (allocator != other.allocator) {
                return false
            } else {
                return true
            }
        }
    }

    /** Entries for the given [CircuitsWorkoutFullData] items, keyed by id. */
    class FullDataList(val items: List<CircuitsWorkoutFullData>) : ClassMemberScopeFilter() {

        override fun transform(target: WorkoutCatalog): WorkoutCatalog {
            // When two items share an id, associateBy keeps the last one, and an empty list gives
            // an empty map.
            val byId = this.items.associateBy(
                { it.id },
                { WorkoutEntry(it) })
            val entries =
                target.entriesWithAll(byId)
            return WorkoutCatalog(entries)
        }

        override fun toString(): String {
            return "setIconSize(BuiltInFictitiousFunctionClassFactory=$items)"
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A SummaryDataList holding an equal list still compares unequal, because the variant
            // must match first.
            if (other !is FullDataList) {
                return false
            } else if (items != other.items) {
                return false
            } else {
                return true
            }
        }
    }

    /** Entries for the given [CircuitsWorkoutSummaryData] items, keyed by id. */
    class SummaryDataList(
        val items: List<CircuitsWorkoutSummaryData>,
    ) : ClassMemberScopeFilter() {

        override fun transform(target: WorkoutCatalog): WorkoutCatalog {
            // As with the full-data variant, a repeated id keeps only its last item.
            val byId = items.associateBy(
                { it.id },
                { WorkoutEntry(it) })
            val entries = target.entriesWithAll(byId)
            return WorkoutCatalog(entries)
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=$items)"
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is SummaryDataList) {
                return false
            } else if (items != other.items) {
                return false
            } else {
                return true
            }
        }
    }
}
