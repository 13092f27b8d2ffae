package o

import androidx.compose.ui.platform.AbstractComposeView
import android.view.View

/**
 * Specifies when a compose view should dispose of the compositions that are created inside of it.
 */
public interface ComposeViewDisposalStrategy {
    /**
     * Installs the strategy on [composeView] and returns a callback that uninstalls it again.
     */
    public fun createDisposer(composeView: AbstractComposeView): () -> Unit

    public companion object {
        /**
         * @return the [DefaultStrategy]
         */
        public fun default(): ComposeViewDisposalStrategy = DefaultStrategy
    }

    /**
     * Disposes of the composition when the view is detached from the window outside of a pool,
     * or when the view is released from its pool.
     */
    public object DefaultStrategy : ComposeViewDisposalStrategy {
        override fun createDisposer(composeView: AbstractComposeView): () -> Unit {
            // Fresh listeners per call, so each returned callback removes exactly the pair it
            // registered.
            val listener = DetachListener(composeView)
            composeView.addOnAttachStateChangeListener(listener)
            val releaseListener = PoolReleaseListener {
                composeView.disposeComposition()
            }
            ViewPoolSupport.addPoolListener(composeView, releaseListener)
            // Uninstalling only unregisters both listeners and never disposes the composition
            // itself.
            return {
                composeView.removeOnAttachStateChangeListener(listener)
                ViewPoolSupport.removePoolListener(composeView, releaseListener)
            }
        }
    }

    /**
     * Custom view detach listener
     * When the view is detached from the window while not in a pool the composition is disposed
     */
    class DetachListener(private val composeView: AbstractComposeView) :
        View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            // Pooled views are detached too. Skipping them keeps the composition for reuse, and
            // the pool release listener disposes it later.
            if (ViewPoolSupport.isInPool(composeView)) return
            composeView.disposeComposition()
        }
    }
}
