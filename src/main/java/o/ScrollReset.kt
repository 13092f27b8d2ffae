/*
 * Registers a focus listener on a button. When the button gains focus, the listener scrolls a
 * given ScrollView back to the top and keeps its horizontal offset.
 */
package o

import android.view.View
import android.widget.ScrollView
import com.calmevan.ui.digital.button.Button

object ScrollReset {
    private var tokenA = 0
    private var tokenB = 1
    private var focusTokenA = 0
    private var focusTokenB = 1

    @JvmStatic
    fun resetScrollOnFocus(button: Button, scrollView: ScrollView) {
        // scrollX is read again on every focus event, so only the vertical position is reset. The
        // listener holds scrollView for as long as the button keeps the listener.
        button.setOnFocus { view: View ->
            focusTokenB = (focusTokenA + 51) % 128
            focusTokenA = (focusTokenB + 101) % 128
            val currentScrollX = scrollView.scrollX
            scrollView.scrollTo(currentScrollX, 0)
            val i = focusTokenB + 55
            focusTokenA = i % 128
            if (i % 2 != 0) {
                97 / 0
            }
            focusTokenB = (focusTokenA + 3) % 128
        }
        tokenB = (tokenA + 71) % 128
    }
}
