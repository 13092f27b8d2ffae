/*
 * Holds the terms screen's toolbar and button views.
 */
package o

import androidx.appcompat.widget.Toolbar
import com.calmevan.ui.digital.button.Button

internal class GuestPassTermsViewHolder @Injectable constructor() : BaseViewHolder() {
    private val toolbar: Toolbar by viewBinder().bind(R.id.guest_pass_terms_toolbar, Toolbar::class)
    private val gotItButton: Button by viewBinder().bind(R.id.guest_pass_terms_button, Button::class)

    /**
     * Taps on the toolbar navigation and on the button both call the same callback, so callers
     * cannot tell which one was pressed.
     */
    fun bindClicks(onClick: () -> Unit) {
        toolbar.setNavigationOnClickListener { onClick() }
        gotItButton.setOnClickListener { onClick() }
    }
}
