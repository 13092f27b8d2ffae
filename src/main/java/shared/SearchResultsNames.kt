package shared

import androidx.fragment.app.Fragment

/** Asks the fragment's view to be drawn again (after a configuration change). */
fun Fragment.postInvalidate() {
    view?.postInvalidate()
}
