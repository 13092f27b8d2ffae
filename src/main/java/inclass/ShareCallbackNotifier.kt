/*
 * Suspending two-argument callback that hands the success flag and ErrorListener, unchanged, to
 * InClassController.handleShareState.
 */
package inclass

internal class ShareCallbackNotifier(private val profile: InClassController) : suspend (Boolean, ErrorListener) -> Unit {
    override suspend operator fun invoke(success: Boolean, errorListener: ErrorListener) {
        profile.handleShareState(success, errorListener)
    }
}
