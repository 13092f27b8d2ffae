package o

import android.view.View

/**
 * The profile screen's inflated view, as ProfileFragment hands it to its delegate's bind: the delegate
 * finds the views it binds under [rootView].
 */
class ViewListener(private val view: View) {
    fun rootView(): View = view
}

/**
 * Run by ProfileFragment after each configuration change (a rotation): lays the screen's view out
 * again, so that its pager's pages and their rows are measured to the new width.
 */
fun scaleCarouselItemsTo(fragment: androidx.fragment.app.Fragment) {
    fragment.view?.requestLayout()
}
