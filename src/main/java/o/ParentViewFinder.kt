/*
 * Steps one level up the view tree, yielding null at a root or a non-View parent.
 */
package o

import android.view.View

internal object ParentViewFinder : (View) -> View? {

    override fun invoke(view: View): View? = view.getParentView()

    fun View.getParentView() = parent as? View
}
