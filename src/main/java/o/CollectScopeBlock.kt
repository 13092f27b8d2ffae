/*
 * Runs gesture detection and tap detection side by side in one scope. start launches two
 * coroutines: one runs detectGestures with validator and jpeg, and the other runs detectTaps and
 * forwards each tap to fragment.handleTap.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class CollectScopeBlock(
    private val validator: GestureScope,
    private val jpeg: GestureHandler,
    private val fragment: InputFieldManager
) {
    // Both gesture handlers start right away in the caller's thread, without dispatching.
    fun start(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            GestureDetection.detectGestures(validator, jpeg)
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // This shares the validator with the gesture coroutine above, so taps and other
            // gestures are watched at the same time.
            TapGestures.detectTaps(validator, onTap = {
                fragment.handleTap()
            })
        }
    }
}
