package o

/**
 * Adapts the presenter's onJustWorkoutDeepLinkEvent as a suspend function.
 */
internal class DeepLinkEventRef(private val presenter: BottomNavPresenter) {

    /**
     * Only the DeepLink subtype is accepted, and it is passed on unchanged.
     */
    suspend operator fun invoke(event: JustWorkoutDeepLinkEvent.DeepLink) =
        presenter.onJustWorkoutDeepLinkEvent(event)
}
