package o

/**
 * Checks a [DismissalMethod].
 */
object IntermediateImageSetChecker {

    /**
     * @return false for [DismissalMethod.Action] and [DismissalMethod.Automatic], true otherwise.
     */
    @JvmStatic
    fun isOther(dismissalMethod: DismissalMethod): Boolean {
        // Action is matched by type, so any Action instance counts. Automatic is matched by
        // equality.
        if (dismissalMethod is DismissalMethod.Action || dismissalMethod == DismissalMethod.Automatic) {
            return false
        } else {
            return true
        }
    }
}
