package o

/**
 * Adapts the presenter's showFreestyleWorkoutFAB as a suspend function.
 */
internal class ShowFreestyleFabProxy(private val presenter: BottomNavPresenter) {

    /**
     * Forwards the flag unchanged and returns whatever the presenter method returns.
     */
    suspend operator fun invoke(shouldShow: Boolean) =
        presenter.showFreestyleWorkoutFAB(shouldShow)
}
