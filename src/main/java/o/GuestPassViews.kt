package o

import app.ResourceProvider as StringProvider
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calmevan.ui.digital.button.Button

class GuestPassViews @Injectable constructor(
    private val strings: StringProvider
) : BaseScreen() {

    private val toolbar by viewBinder().bind(R.id.guest_pass_toolbar, Toolbar::class)
    private val title by viewBinder().bind(R.id.guest_pass_title, TextView::class)
    private val inviteButton by viewBinder().bind(R.id.guest_pass_button, Button::class)
    private val termsOfServiceButton by viewBinder().bind(R.id.guest_pass_terms_of_service, TextView::class)

    /**
     * The count fills the placeholder in guestpass_title. Each listener setter replaces any
     * earlier one, since a view keeps a single click or navigation listener.
     */
    fun setTitleCount(count: Int) {
        title.text = strings.getString(R.string.guestpass_title, count)
    }

    fun setOnInviteClickListener(onClick: () -> Unit) {
        inviteButton.setOnClickListener { onClick() }
    }

    fun setOnTermsOfServiceClickListener(onClick: () -> Unit) {
        termsOfServiceButton.setOnClickListener { onClick() }
    }

    fun setOnNavigationClickListener(onClick: () -> Unit) {
        toolbar.setNavigationOnClickListener { onClick() }
    }
}
