package o

/** Receives the index of the page selected in a view pager; the handler may suspend. */
internal interface ViewPagerHost {
    suspend fun handleSelectedViewPagerIndexChanged(index: Int)
}
