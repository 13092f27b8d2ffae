package o

/**
 * Passes errors on to the presenter's error handling.
 *
 * @param presenter [SubscriptionPresenter] that handles the throwable.
 */
internal class ThrowableHandler(
    private val presenter: SubscriptionPresenter,
) : (Throwable) -> Unit {

    /**
     * Every throwable goes to the presenter unfiltered. Nothing is rethrown here.
     */
    override fun invoke(throwable: Throwable) {
        presenter.accessgetALLcp(throwable)
    }
}
