/*
 * Fills the yellow toast layout's text view through the given binder, then colors it by level.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class ToastViewBinder(
    private val view: View,
    private val bindText: (TextView) -> Unit,
    private val level: ToastLevel,
) {
    fun bindToastView() {
        val toastView = view.findViewById<TextView>(R.id.yellow_toast_text)

        bindText(toastView)

        // Only ERROR gets pale yellow with slate text; every other level, INFO or REMOVED, gets
        // slate_1 with gray_1 text.
        if (level == ToastLevel.ERROR) {
            toastView.setBackgroundResource(R.color.pale_yellow)
            toastView.setTextColor(ContextCompat.getColor(view.context, R.color.slate_3))
        } else {
            toastView.setBackgroundResource(R.color.slate_1)
            toastView.setTextColor(ContextCompat.getColor(view.context, R.color.gray_1))
        }
    }
}
