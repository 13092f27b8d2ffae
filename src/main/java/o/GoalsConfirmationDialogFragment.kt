/*
 * Confirmation dialog subclass with a key computed once from its own class.
 */
package o

class GoalsConfirmationDialogFragment : com.calmevan.goals.confirmation.ConfirmationDialogFragment() {
    companion object {
        val key: String = ClassNames.nameOf(GoalsConfirmationDialogFragment::class)
    }
}
