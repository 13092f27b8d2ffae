package o

/** Suspend adapter forwarding a selected page index to [ViewPagerHost.handleSelectedViewPagerIndexChanged]. */
internal class ViewPagerIndexChangedCallback(private val receiver: ViewPagerHost) : suspend (Int) -> Unit {
    /**
     * Passes the index unchanged and suspends until the handler returns.
     */
    override suspend fun invoke(index: Int): Unit = receiver.handleSelectedViewPagerIndexChanged(index)
}
