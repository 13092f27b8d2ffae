package app

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** The fragment tag of a screen class, as the other screens' tags are made. */
fun KClass<*>.toTag(): String = common.tagOf(this)

/**
 * Runs [block] once, on the next global layout of the fragment's view (the view is then bound,
 * attached and measured); the listener removes itself first.
 */
fun Fragment.onGlobalLayoutChange(block: () -> Unit) {
    val view = requireView()
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
