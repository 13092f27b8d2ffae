package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The screen's refresh action (ClassPlanDetailsFragment's delegate.refresh()): runs each time the screen's
 * view is started again after it was stopped (the member comes back to it), so that what it shows is asked
 * for again; not on the view's first start, when the screen loads by itself.
 */
fun Fragment.setRefreshAction(action: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var stopped = false

        override fun onStop(owner: LifecycleOwner) {
            stopped = true
        }

        override fun onStart(owner: LifecycleOwner) {
            if (stopped) {
                stopped = false
                action()
            }
        }
    })
}
