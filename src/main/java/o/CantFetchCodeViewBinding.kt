/*
 * Binds the button with id remote_login_cant_fetch_code_try_again_button through the view finder
 * from ViewBindingBase, and lets a caller attach a click listener to it.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject

class CantFetchCodeViewBinding @Inject constructor() : ViewBindingBase() {
    /**
     * The button is read through a property delegate, so it is looked up when the property is
     * first used, not when the object is built.
     */
    private val tryAgainButton by getDelegatedViewFinder().bindView<Button>(
        R.id.remote_login_cant_fetch_code_try_again_button,
        Button::class
    )

    fun setOnTryAgainClickListener(listener: View.OnClickListener) {
        val i = 2
        i % 2
        val i2 = cursor + 81
        marker = i2 % 128
        val i3 = i2 % 2
        // A view holds one click listener, so this replaces any listener set earlier.
        tryAgainButton.setOnClickListener(listener)
        val i4 = cursor + 59
        marker = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var cursor = 0
        private var marker = 1

        init {
            val i = cursor + 31
            marker = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
