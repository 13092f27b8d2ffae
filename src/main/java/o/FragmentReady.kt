package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [action] once, when this fragment's view is started (at once when it is already). */
fun Fragment.runWhenReady(action: () -> Unit) {
    val lifecycle = viewLifecycleOwner.lifecycle
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.removeObserver(this)
                action()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this)
            }
        }
    })
}

/** Runs [action] once the fragment's view is started, as [runWhenReady] (CollectionDetailFragment's first load). */
fun Fragment.navigate(action: () -> Unit) = runWhenReady(action)
