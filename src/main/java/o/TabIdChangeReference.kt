package o

// Suspend adapter that forwards tab id changes to BrowseFragment.onTabIdChanged.
internal class TabIdChangeReference(private val receiver: BrowseFragment) {
    /**
     * The suspend signature fits Flow.onEach, so a bound reference can be passed.
     */
    suspend fun onTabIdChanged(id: BrowseTabBarId) {
        receiver.onTabIdChanged(id)
    }
}
