package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Runs [onStart] each time the fragment's view starts, for as long as that view lives. */
fun Fragment.registerFragmentCallback(onStart: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = onStart()
    })
}

/** The same, under the name the friend participants screen calls it by. */
fun Fragment.addFragmentCallback(onStart: () -> Unit) = registerFragmentCallback(onStart)
