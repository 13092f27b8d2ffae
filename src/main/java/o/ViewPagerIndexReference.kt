package o

// Suspend adapter that forwards view pager index changes to BrowseFragment.handleSelectedViewPagerIndexChanged.
internal class ViewPagerIndexReference(private val receiver: BrowseFragment) {
    /**
     * Used as a bound method reference for onEach in LayoutChangeListener.
     */
    suspend fun handleSelectedViewPagerIndexChanged(index: Int) {
        receiver.handleSelectedViewPagerIndexChanged(index)
    }
}
