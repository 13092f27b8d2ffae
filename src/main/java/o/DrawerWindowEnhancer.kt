package o

import android.view.View
import android.view.Window
import androidx.core.view.OneShotPreDrawListener

/**
 * Each event re-reads lambdaProvider, so the drawer item can change between calls, and any call
 * made while it returns null does nothing.
 */
class DrawerWindowEnhancer(
    private val lambdaProvider: () -> DrawerItem?,
    private val detailsSink: DetailsSink,
    private val windowAttacher: WindowAttacher
) : WindowHook, WindowCallbacks, LifecycleCallbacks {

    override fun applyQuery(query: Query, alpha: Float) {
        val sink = detailsSink
        // Sent through the sink's indexed dispatcher, keyed by the sink's identity hash
        DetailsSink.dispatch(
            arrayOf<Any?>(sink, query, alpha), 314311437, -314311435,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, sink) as Int
        )
    }

    override fun tag() {
        // This runs before the null check, so the attacher is prepared even when there is no
        // drawer item.
        windowAttacher.prepare(this)
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.registerDrawer(lambda)
        }
    }

    override fun equals() {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.releaseDrawer(lambda)
        }
    }

    override fun init(
        view: View,
        window: Window?,
        directory: AttributeIdentifier?
    ) {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.prepareDrawer(lambda)
            // Scheduling waits for the view's next pre-draw and runs only once. It uses the item
            // captured here, not a fresh read.
            OneShotPreDrawListener.add(view, Runnable { detailsSink.scheduleDrawer(lambda) })
            // Attaching happens only with a non-null directory. A null window is passed through
            // unchanged.
            directory?.also { t ->
                windowAttacher.attachToWindow(window, t, lambda.tag())
            }
        }
    }

    override fun compression() {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.detachDrawer(lambda)
        }
    }


    override fun clear() {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.clearDrawer(lambda)
        }
    }

    override fun parseSingleArgument() {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.resetDrawer(lambda)
        }
    }

    override fun mutate() {
        val lambda = lambdaProvider.invoke()
        // Requires detailsSink to also be a DrawerPresenter, or the cast throws
        // ClassCastException.
        if (lambda != null) {
            (detailsSink as DrawerPresenter).present(lambda)
        }
    }

    override fun addError(d: Long) {
        val lambda = lambdaProvider.invoke()
        if (lambda != null) {
            detailsSink.tickDrawer(lambda, d)
        }
    }

    /**
     * Lifecycle events are delegated to AnimationInformation together with this enhancer.
     */
    override fun onStop(header: AttributeIdentifier?) {
        AnimationInformation.onStop(this, header)
    }

    override fun onStart(header: AttributeIdentifier?) {
        AnimationInformation.onStart(this, header)
    }

    override fun onResume(header: AttributeIdentifier?) {
        AnimationInformation.onResume(this, header)
    }

    override fun onPause(header: AttributeIdentifier?) {
        AnimationInformation.onPause(this, header)
    }

    override fun onDestroy(header: AttributeIdentifier?) {
        AnimationInformation.onDestroy(this, header)
    }

    override fun onCreate(header: AttributeIdentifier?) {
        AnimationInformation.onCreate(this, header)
    }

}
