/*
 * Sealed set of view states. It has eight argument-less singletons and three classes that carry a
 * FitnessDiscipline list, two of them with a count as well. Those classes hand-write equals,
 * hashCode and toString in data-class style, so two instances of the same class with equal fields
 * compare equal and hash alike.
 */
package o

import com.raltabex.dto.FitnessDiscipline

sealed interface ViewAttributeRecomputer {

    object Initial : ViewAttributeRecomputer

    object Idle : ViewAttributeRecomputer

    object Loading : ViewAttributeRecomputer

    object Empty : ViewAttributeRecomputer

    object Hidden : ViewAttributeRecomputer

    object Shown : ViewAttributeRecomputer

    object Cleared : ViewAttributeRecomputer

    object Done : ViewAttributeRecomputer

    class CountAndDisciplines(
        val countValue: Int,
        val disciplineList: List<FitnessDiscipline>
    ) : ViewAttributeRecomputer {

        /**
         * Prints the count under ProtoBufTypeBuilder and the list under setIconSize; count 3 gives
         * "ProtoBufTypeBuilder=3".
         */
        override fun toString(): String =
            "getCertificatePinner(ProtoBufTypeBuilder=$countValue, setIconSize=$disciplineList)"

        /**
         * Same scheme as a data class: count 2 with a list hashing to 5 gives 2*31+5 = 67. It
         * agrees with equals because both use the same two fields.
         */
        override fun hashCode(): Int = countValue * 31 + disciplineList.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Because the class is final, a DisciplineListHolder with identical fields is never
            // equal to this.
            if (other !is CountAndDisciplines) return false
            if (countValue != other.countValue) return false
            // List equality is ordered and element-wise, so it depends on
            // FitnessDiscipline.equals.
            return disciplineList == other.disciplineList
        }
    }

    class DisciplineListHolder(
        val countValue: Int,
        val disciplineList: List<FitnessDiscipline>
    ) : ViewAttributeRecomputer {

        /**
         * The labels here are swapped relative to CountAndDisciplines: the count prints as
         * setIconSize.
         */
        override fun toString(): String =
            "ChannelKtcollect1(setIconSize=$countValue, ProtoBufTypeBuilder=$disciplineList)"

        override fun hashCode(): Int = countValue * 31 + disciplineList.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisciplineListHolder) return false
            if (countValue != other.countValue) return false
            return disciplineList == other.disciplineList
        }
    }

    class DisciplineListWrapper(val disciplineList: List<FitnessDiscipline>) : ViewAttributeRecomputer {

        override fun toString(): String =
            "OverwritingInputMerger(BuiltInFictitiousFunctionClassFactory=$disciplineList)"

        /**
         * Uses only the list's hash, matching equals, which compares only the list.
         */
        override fun hashCode(): Int = disciplineList.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisciplineListWrapper) return false
            return disciplineList == other.disciplineList
        }
    }
}
