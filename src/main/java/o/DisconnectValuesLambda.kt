/*
 * Reports whether the tracker's companion state is available, re-reading it on every invoke.
 */
package o

internal class DisconnectValuesLambda(private val tracker: OnboardingTracker) : Function0<Boolean> {
    override fun invoke(): Boolean = tracker.companionState().isAvailable()
}
