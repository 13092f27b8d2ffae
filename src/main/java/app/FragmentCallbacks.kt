package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.tagOf
import kotlin.reflect.KClass

/** A fragment class's tag (its class name), under which it is shown. */
val KClass<*>.tag: String get() = tagOf(this)

/** Runs [onResume] each time the fragment's view comes to the front (called from onViewCreated). */
fun Fragment.addFragmentCallback(onResume: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = onResume()
    })
}
