package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [block] once, when the fragment's view is first started (shown), not while it is only created. */
fun Fragment.runWhenVisible(block: () -> Unit) {
    val lifecycle = viewLifecycleOwner.lifecycle
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            lifecycle.removeObserver(this)
            block()
        }
    })
}
