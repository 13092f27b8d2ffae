package o

/**
 * Runs the module refresh; any failure is swallowed.
 */
internal suspend fun refreshModule(analytics: UserSessionHandler) {
    // runCatching catches every Throwable, cancellation included, and the result is discarded.
    runCatching {
        analytics.module
            .refresh()
    }
}
