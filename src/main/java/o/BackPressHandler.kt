package o

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

inline fun Fragment.setBackPressHandler(
    enabled: Boolean = true,
    crossinline onBack: () -> Unit,
) = addBackPressCallback(
    object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            onBack.invoke()
        }
    },
)

/**
 * Tied to the view lifecycle, so the callback is removed when the view is destroyed. Call only
 * while a view exists.
 */
fun Fragment.addBackPressCallback(callback: OnBackPressedCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        callback,
    )
}

private fun <T : Fragment> KClass<T>.simpleNameOf(): String = java.simpleName ?: error("Java class simpleName was null.")

/**
 * Registers a fragment's back handling for the fragment's whole life (the programs v3 details screen
 * registers it in onCreate, once per fragment): [onBack] runs instead of the default back while the
 * fragment is started.
 */
object BackPressHandler {
    fun register(fragment: Fragment, onBack: () -> Unit) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBack()
            },
        )
    }
}
