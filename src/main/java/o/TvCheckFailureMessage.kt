/*
 * Lazy log message for a failed TV-status check during screen wake.
 */
package o

internal object TvCheckFailureMessage: Function0<String> {
    override fun invoke() = "Failed to check for TV status during screen wake. Continuing."
}
