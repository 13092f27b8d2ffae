/*
 * Binds the guest-pass title and button views and fills them in. The title text comes from a
 * string resource formatted with the sent-pass limit, and the button receives the caller's click
 * listener.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class ShareMessengerActionButtonBuilder @InjectedConstructor constructor(private val viewFinder: app.ResourceProvider) : BaseViewBinder() {

    companion object {
        const val DEFAULT_LIMIT = 8
    }
    
    
    private val title: TextView by delegatedViewFinder.bindView(R.id.profile_guestpass_title, TextView::class)
    private val guestPassButton: Button by delegatedViewFinder.bindView(R.id.profile_guestpass_button, Button::class)

    fun setTitleAndClickListener(sentGuestPassLimit: Int, clickListener: View.OnClickListener) {
        // The limit fills the resource's format argument; for example, 3 puts 3 into the
        // profile_guestpass_title text.
        title.text = viewFinder.getString(R.string.profile_guestpass_title, sentGuestPassLimit)
        guestPassButton.setOnClickListener(clickListener)
    }

}
