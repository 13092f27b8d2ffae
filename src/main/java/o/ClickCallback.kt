/*
 * Forwards a click to the host's click callback, passing the host's root.
 */
package o

import android.view.View

internal class ClickCallback(private val host: ClickBindingHost) : (View) -> Unit {
    override fun invoke(view: View) {
        host.click?.invoke(host.root)


    }
}
