/*
 * Adapts TextView text assignment into a suspend function value; a null argument is assigned as
 * given.
 */
package o

import android.widget.TextView

internal class SetTextReference(
        private val receiver: TextView
) : suspend (CharSequence?) -> Unit {
    override suspend operator fun invoke(p1: CharSequence?) {
        receiver.text = p1
    }
}
