package o

/**
 * Adapts the presenter's onNavigationEvent as a suspend function.
 */
internal class NavigationEventRef(private val presenter: BottomNavPresenter) {

    /**
     * Every event goes straight to the presenter, whose result is returned.
     */
    suspend operator fun invoke(event: BottomNavigationEvent) =
        presenter.onNavigationEvent(event)
}
