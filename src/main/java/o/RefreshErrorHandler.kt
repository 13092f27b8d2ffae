package o

/** Logs why the initial deal failed to load. */
internal object RefreshErrorHandler : Function2<Throwable, Throwable, Unit> {
    override fun invoke(p1: Throwable, p2: Throwable) {
        // Logs only the first throwable's cause, which prints as "null" when absent.
        AppLogger.log("InitialDealStore:refreshInitialDeal failed to load: ${p1.cause}")
    }
}
