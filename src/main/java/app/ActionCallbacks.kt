/*
 * Holds up to six optional callbacks, each taking an ActionScope. Two holders are equal when every
 * slot holds equal callbacks or both slots are null. A shared instance with every slot empty
 * serves as the default.
 */
package app

class ActionCallbacks(
    val firstAction: ((ActionScope) -> Unit)? = null,
    val secondAction: ((ActionScope) -> Unit)? = null,
    val thirdAction: ((ActionScope) -> Unit)? = null,
    val fourthAction: ((ActionScope) -> Unit)? = null,
    val fifthAction: ((ActionScope) -> Unit)? = null,
    val sixthAction: ((ActionScope) -> Unit)? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCallbacks) {
            return false
        }
        return firstAction == other.firstAction &&
            secondAction == other.secondAction &&
            thirdAction == other.thirdAction &&
            fourthAction == other.fourthAction &&
            fifthAction == other.fifthAction &&
            sixthAction == other.sixthAction
    }

    override fun hashCode(): Int {
        // Folds the six slot hashes together with the multiplier 31 and counts a null slot as 0,
        // which keeps hashCode consistent with equals.
        var result = firstAction?.hashCode() ?: 0
        result = 31 * result + (secondAction?.hashCode() ?: 0)
        result = 31 * result + (thirdAction?.hashCode() ?: 0)
        result = 31 * result + (fourthAction?.hashCode() ?: 0)
        result = 31 * result + (fifthAction?.hashCode() ?: 0)
        result = 31 * result + (sixthAction?.hashCode() ?: 0)
        return result
    }

    companion object {
        val defaultInstance: ActionCallbacks = ActionCallbacks()
    }
}
