package o

/**
 * Adapts the presenter's handleBottomNavBadgeAction as a suspend function.
 */
internal class BottomNavBadgeActionRef(private val presenter: BottomNavPresenter) {

    /**
     * Forwards the action unchanged and returns whatever the presenter method returns.
     */
    suspend operator fun invoke(action: BottomNavBadgerAction) =
        presenter.handleBottomNavBadgeAction(action)
}
