/*
 * Puts the activity window into fullscreen and takes it back out, depending on the injected mode,
 * and forwards fullscreen events to a handler. start sets the fullscreen flags, adds an insets
 * listener to the decor view and starts the handler with the given scope. stop removes the
 * listener, restores the window and stops the handler. With FullscreenMode.Disabled, neither call
 * does anything.
 */
package o

import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class EdgeToEdgeController @Inject constructor(
    private val activity: FragmentActivity,
    private val state: FullscreenMode,
    private val handler: FullscreenEventHandler
) {
    /**
     * Holds the system UI visibility read just before entering fullscreen. It stays null until
     * then, so leaving without ever entering restores nothing.
     */
    private var savedVisibility: Int? = null
    private var insetsEnabled = true

    fun start(scope: CoroutineScope) {
        if (state != FullscreenMode.Disabled) {
            setFullscreen(true)
            // The listener is added after the flags are set, so later inset changes apply the
            // flags again.
            attachInsetsListener()
            insetsEnabled = true
            handler.start(scope)
        }
    }

    fun stop() {
        if (state != FullscreenMode.Disabled) {
            detachInsetsListener()
            setFullscreen(false)
            handler.stop()
        }
    }

    fun dispatch(event: FullscreenEvent) {
        // Events reach the handler only while insetsEnabled is true. It starts true, and start
        // sets it true again.
        if (insetsEnabled) {
            handler.onEvent(event)
        }
    }

    private fun attachInsetsListener() {
        activity.window.decorView.also { decor ->
            ViewCompat.setOnApplyWindowInsetsListener(decor) { _, insets ->
                onApplyInsets(this, insets)
            }
        }
    }

    private fun detachInsetsListener() {
        activity.window.decorView.also { decor ->
            ViewCompat.setOnApplyWindowInsetsListener(decor, null)
        }
    }

    /**
     * Entering fullscreen saves the current system UI visibility; leaving it
     * restores the saved visibility, if any.
     */
    fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) {
            savedVisibility = activity.window.decorView.systemUiVisibility
            activity.window.applyFullscreenFlags()
            activity.window.applyStatusBarStyle()
        } else {
            activity.window.applyEdgeToEdgeFlags()
            savedVisibility?.let {
                activity.window.applySystemUiVisibility(it)
            }
        }
    }

    companion object {

        /**
         * Re-applies the fullscreen flags whenever the system bars report non-empty insets.
         */
        private fun onApplyInsets(
            edgeToEdgeController: EdgeToEdgeController,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val newInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Empty system-bar insets mean the bars are hidden, so nothing is applied again.
            // Otherwise the flags are set again. Both paths return the insets unconsumed.
            if (newInsets == Insets.NONE) {
                return insets
            }
            edgeToEdgeController.activity.window.applyFullscreenFlags()
            edgeToEdgeController.activity.window.applyStatusBarStyle()
            return insets
        }
    }
}
