package o

import android.view.View

/**
 * Base of the chip view holders: their views are bound through getDelegatedViewFinder(), and
 * each view is shown or hidden (GONE) one at a time.
 */
abstract class ChipHolderBase : BaseViewDelegate() {

    protected fun showView(view: View) = view.showView()

    protected fun hideView(view: View) = view.hideView()
}
