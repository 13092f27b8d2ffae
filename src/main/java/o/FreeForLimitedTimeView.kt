/*
 * Fills a membership "free for limited time" screen with a subtitle, a retry button and a close
 * text, all taken from the string provider, and sends taps to the listener. Each view is found by
 * its resource id through the view binder. Retry, close and dismiss each reach a different
 * listener callback.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class FreeForLimitedTimeView @Injectable constructor(
    private val listener: FreeForLimitedTimeListener,
    private val strings: StringProvider
) : BaseHolder() {

    /**
     * Tells the listener the view was dismissed; the bind method never calls this.
     */
    fun dismiss() {
        listener.onDismissed()
    }

    private val freeForLimitedTimeSubtitle: TextView by viewBinder()
        .bindView(R.id.membership_free_for_limited_time_subtitle, TextView::class)

    private val freeForLimitedTimeButton: Button by viewBinder()
        .bindView(R.id.membership_free_for_limited_time_retry_button, Button::class)

    private val freeForLimitedTimeCloseText: TextView by viewBinder()
        .bindView(R.id.membership_free_for_limited_time_close_text, TextView::class)

    protected override fun bind(bindContext: BindContext, bindPayload: BindPayload) {
        val subtitle = this.freeForLimitedTimeSubtitle
        subtitle.text = strings.getString(R.string.membership_free_for_limited_time_subtitle_text)

        val button = this.freeForLimitedTimeButton
        button.setText(strings.getString(R.string.membership_free_for_limited_time_button_text))
        // On a tap the button shows its loading state first, then the listener is told to retry.
        button.setOnClickListener {
            button.setLoading(true)
            listener.onRetryClicked()
        }
        // Runs on every bind, after the click listener is set.
        button.reset()

        val closeButton = this.freeForLimitedTimeCloseText
        closeButton.text = strings.getString(R.string.membership_gating_exclusive_class_close_text)
        closeButton.setOnClickListener {
            listener.onCloseClicked()
        }
    }
}
