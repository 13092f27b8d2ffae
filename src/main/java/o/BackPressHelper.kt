/*
 * Adds back-press handlers to the host activity's dispatcher, tied to the fragment's view
 * lifecycle so they are removed when that view is destroyed.
 */
package o

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Registers an on-back-press callback tied to the fragment's view lifecycle.
 */
fun Fragment.onBackPressed(enabled: Boolean = true, callback: () -> Unit) {
    // Throws unless the fragment is attached and its view exists, so call from onViewCreated or
    // later.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = callback()
        }
    )
}

fun Fragment.addCallback(callback: OnBackPressedCallback) = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

private fun <T : Fragment> KClass<T>.simpleNameOf(): String = checkNotNull(java.simpleName) { "Java class simpleName was null." }
