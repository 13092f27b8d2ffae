/*
 * Binds the view with id divider_line through the view binder and lets callers hide it.
 */
package app

import o.BindableHolder
import o.hide
import android.content.res.Resources
import android.view.View

class DividerLineHolder @InjectConstructor constructor(
    private val resources: Resources,
) : BindableHolder() {

    private val dividerLine by viewBinder().bind(R.id.divider_line, View::class)

    fun hideDividerLine() {
        dividerLine.hide()
    }

}
