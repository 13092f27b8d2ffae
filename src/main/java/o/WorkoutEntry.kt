/*
 * Closed set of workout entry kinds. Two nested sealed families yield a WorkoutItem, either by
 * resolving it or by picking it from a list by position. Two data classes describe a prescribed
 * movement set and a rep-range target, and each has a shared all-empty default instance.
 */
package o

import com.raltabex.dto.movements.WeightLevel

sealed class WorkoutEntry {
    sealed class WorkoutDetail : WorkoutEntry() {
        abstract fun resolve(): WorkoutItem
    }

    sealed class IndexedGroup : WorkoutEntry() {
        abstract val items: List<WorkoutItem>
        abstract val index: Int
        /**
         * Throws IndexOutOfBoundsException unless index is in 0 until items.size; for example,
         * three items with index 3 fails.
         */
        fun currentItem(): WorkoutItem {
            return items[index]
        }
    }

    data class MovementSet(
        @JvmField val code: String,
        @JvmField val label: String,
        @JvmField val sets: Int,
        @JvmField val reps: Int,
        @JvmField val restSeconds: Int,
        @JvmField val level: WeightLevel?,
        @JvmField val isBodyweight: Boolean,
    ) : WorkoutEntry() {
        override fun toString(): String =
            "accessgetALLcp(buildTransitiondefault=$code, setIconSize=$label, accessgetALLcp=$sets, " +
                "BuiltInFictitiousFunctionClassFactory=$reps, findIgnoreUnknownProperties=$restSeconds, " +
                "getPurchaseDetailsMap=$level, ProtoBufTypeBuilder=$isBodyweight)"

        companion object {
            /**
             * One shared instance with empty strings, zero counts, null level and false; copy()
             * derives variants without altering it.
             */
            @JvmField
            val defaultSet = MovementSet("", "", 0, 0, 0, null, false)
        }
    }

    data class MovementTarget(
        @JvmField val code: String,
        @JvmField val title: String,
        @JvmField val minReps: Int,
        @JvmField val maxReps: Int,
        @JvmField val targetSets: Int,
        @JvmField val level: WeightLevel?,
        @JvmField val isTimed: Boolean,
    ) : WorkoutEntry() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(buildTransitiondefault=$code, " +
                "BuiltInFictitiousFunctionClassFactory=$title, findIgnoreUnknownProperties=$minReps, " +
                "ProtoBufTypeBuilder=$maxReps, accessgetALLcp=$targetSets, ChannelKtcollect1=$level, " +
                "setIconSize=$isTimed)"

        companion object {
            /**
             * Same empty defaults as defaultSet, here covering the rep-range and timed fields.
             */
            @JvmField
            val defaultTarget = MovementTarget("", "", 0, 0, 0, null, false)
        }
    }

    companion object
}
