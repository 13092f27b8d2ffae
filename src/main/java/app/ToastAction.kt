/*
 * A zero-argument callback that shows the stored text as a long Toast in the stored context.
 */
package app

import android.content.Context
import android.widget.Toast
import kotlin.jvm.functions.Function0

internal class ToastAction(private val context: Context, private val text: String?) : Function0<Unit> {
    override fun invoke() = showToast()

    fun showToast() {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
