/*
 * Drives a lifecycle registry from a View's window attachment. Construction sends ON_CREATE and
 * then registers as the view's attach listener. Attaching checks that the registry reports CREATED
 * and then sends ON_START. Detaching sends ON_DESTROY and then removes the listener, so no later
 * event reaches this owner. If the registry is in any state other than CREATED when the view
 * attaches, IllegalStateException is thrown.
 */
package o

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle owner which is created with the given view, started as soon as the view is attached
 * and destroyed when it is detached, unregistering itself from the view.
 */
class CoordinatorLayout(private val view: View) : LifecycleOwner, View.OnAttachStateChangeListener {
    /**
     * The registry is made by free with this object as owner. getLifecycle returns it, and every
     * lifecycle event passes through it.
     */
    private val registry = free(this)

    override fun getLifecycle(): getDirectApkLdPaths {
        val remainder = 2 % 2
        val next = sequence + 61
        lastSequence = next % 128
        val lifecycle: getDirectApkLdPaths = registry
        val next2 = lastSequence + 47
        sequence = next2 % 128
        if (next2 % 2 == 0) {
            45 / 0
        }
        return lifecycle
    }

    override fun onViewAttachedToWindow(v: View) {
        val remainder = 2 % 2
        val next = sequence + 99
        lastSequence = next % 128
        if (next % 2 == 0) {
            // Starting is refused unless the registry currently reports exactly CREATED.
            checkState(getDirectApkLdPaths.setIconSize.CREATED)
            registry.accessgetALLcp(getDirectApkLdPaths.accessgetALLcp.ON_START)
            val next2 = sequence + 25
            lastSequence = next2 % 128
            return
        }
        checkState(getDirectApkLdPaths.setIconSize.CREATED)
        registry.accessgetALLcp(getDirectApkLdPaths.accessgetALLcp.ON_START)
        throw NullPointerException()
    }

    override fun onViewDetachedFromWindow(v: View) {
        val remainder = 2 % 2
        val next = lastSequence + 53
        sequence = next % 128
        if (next % 2 != 0) {
            registry.accessgetALLcp(getDirectApkLdPaths.accessgetALLcp.ON_DESTROY)
            // Removing itself after ON_DESTROY means that re-attaching the view does not reach
            // this owner again.
            view.removeOnAttachStateChangeListener(this)
            val next2 = lastSequence + 67
            sequence = next2 % 128
            return
        }
        registry.accessgetALLcp(getDirectApkLdPaths.accessgetALLcp.ON_DESTROY)
        view.removeOnAttachStateChangeListener(this)
        throw NullPointerException()
    }

    init {
        // ON_CREATE is sent before the listener is added. Adding a listener does not report an
        // attachment that already happened, so a view that is already attached gets no ON_START
        // until it attaches again.
        registry.accessgetALLcp(getDirectApkLdPaths.accessgetALLcp.ON_CREATE)
        view.addOnAttachStateChangeListener(this)
    }

    private fun checkState(state: getDirectApkLdPaths.setIconSize) {
        val remainder = 2 % 2
        val next = lastSequence + 21
        sequence = next % 128
        if (next % 2 == 0) {
            registry.currentState
            throw NullPointerException()
        }
        // Only an exact match passes, and the message reports both the actual state and the
        // expected one.
        if (registry.currentState != state) {
            throw IllegalStateException("Unexpected current state (${registry.currentState}), expected $state")
        }
        val next2 = sequence + 61
        lastSequence = next2 % 128
    }

    companion object {
        private var sequence = 1
        private var lastSequence = 0
    }
}
