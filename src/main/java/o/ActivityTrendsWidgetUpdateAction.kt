/*
 * Wraps the guest pass screen's views for an activity. Its four views are found by id through the
 * base class's delegatedViewFinder, and callers push a formatted title, click callbacks and an
 * optional back action into them.
 */
package o

import android.app.Activity as ContentHost
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate as TrendsActionBase
import o.R
import o.R as DesignR

class ActivityTrendsWidgetUpdateAction @InjectedConstructor constructor(
    private val activity: ContentHost
) : TrendsActionBase() {

    private val toolbar: Toolbar by delegatedViewFinder.bind(R.id.guest_pass_toolbar, Toolbar::class)
    private val title: TextView by delegatedViewFinder.bind(R.id.guest_pass_title, TextView::class)
    private val inviteButton: Button by delegatedViewFinder.bind(R.id.guest_pass_button, Button::class)
    private val termsOfServiceButton: TextView by delegatedViewFinder.bind(R.id.guest_pass_terms_of_service, TextView::class)

    fun setTitleText(value: Int) {
        // The integer is a format argument for the guestpass_title string, so that string needs
        // one placeholder to take it.
        title.text = activity.getString(R.string.guestpass_title, value)
    }

    fun setClickListener(onClick: () -> Unit) {
        termsOfServiceButton.setOnClickListener { onClick() }
    }

    fun setInviteClickListener(onClick: () -> Unit) {
        inviteButton.setOnClickListener { onClick() }
    }

    /**
     * A non-null callback shows the back chevron and sends navigation taps to it, while null just
     * hides the icon.
     */
    fun setNavigationAction(onNavigationClick: (() -> Unit)?) {
        if (onNavigationClick != null) {
            toolbar.navigationIcon = activity.getDrawable(DesignR.drawable.ic_chevron_back)
            toolbar.setNavigationOnClickListener { onNavigationClick() }
        } else {
            toolbar.navigationIcon = null
        }
    }
}
