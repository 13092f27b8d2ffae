package o

/**
 * Zero-argument wrapper, so refresh can be handed around as a plain callback.
 */
internal class ChallengeRefreshAction(
    private val callback: ChallengeDetailsViewModel
) : Function0<Unit> {
    override fun invoke() {
        callback.refresh()
    }
}
