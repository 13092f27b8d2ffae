/*
 * Forwards a long click to the host's longClick callback with its root.
 */
package o

import android.view.View

internal class LongClickCallback(private val host: ClickBindingHost) : (View) -> Unit {
    override fun invoke(view: View) {
        host.longClick?.invoke(host.root)

    }
}
