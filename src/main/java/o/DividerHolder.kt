/*
 * Exposes the view with id divider_line, found through the base holder's view finder, and hides it
 * on request.
 */
package o

import android.content.res.Resources
import android.view.View

class DividerHolder @InjectConstructor constructor(private val resources: Resources) : BaseHolder() {
    private val dividerLine: View by delegatedViewFinder.find(R.id.divider_line, View::class)

    fun hideDivider() {
        dividerLine.hideView()
    }
}
