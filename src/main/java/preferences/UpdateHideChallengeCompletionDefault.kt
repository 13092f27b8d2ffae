/*
 * Wraps the screen's hide-challenge-completion update in a suspending operator that forwards the
 * visibility flag.
 */
package preferences

/**
 * Suspending adapter for [DigitalPreferencesScreen.updateHideChallengeCompletion].
 *
 */
internal class UpdateHideChallengeCompletionDefault(private val receiver: DigitalPreferencesScreen) {
    /**
     * The expression body returns whatever the screen's update returns.
     */
    suspend operator fun invoke(isHideChallengeCompletionVisible: Boolean) = receiver.updateHideChallengeCompletion(isHideChallengeCompletionVisible)
}
