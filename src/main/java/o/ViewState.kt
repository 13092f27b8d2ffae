/*
 * Closed set of view states: four stateless singleton objects, compared by identity, plus
 * Selected, which carries a ListsReverseList.
 */
package o

sealed class ViewState {
    object Hidden : ViewState()
    object Empty : ViewState()
    object Pending : ViewState()
    object Visible : ViewState()
    class Selected(private val target: ListsReverseList) : ViewState() {
        val readTarget: ListsReverseList get() = target

        override fun toString(): String = "setIconSize(setIconSize=$target)"

        override fun hashCode(): Int = target.hashCode()

        /**
         * Two Selected instances with equal targets are equal, which matches hashCode using only
         * target.hashCode().
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Selected) return false
            return target == other.target
        }
    }
}
