/*
 * Fills a membership panel's subtitle, retry button and close text with strings from the resource
 * provider, and sends taps to the presenter. A retry tap first puts the button into its loading
 * state and then calls the presenter's retry handler. The close text calls the close handler, and
 * invokeReflective forwards to the presenter's invoked handler.
 */
package app

import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class FreeForLimitedTimeHolder @InjectConstructor constructor(private val presenter: FreeForLimitedPresenter, private val resources: ResourceProvider) : BaseHolder() {
    private val freeForLimitedTimeSubtitle by viewBinder().bindView(R.id.membership_free_for_limited_time_subtitle, TextView::class)
    private val freeForLimitedTimeButton by viewBinder().bindView(R.id.membership_free_for_limited_time_retry_button, Button::class)
    private val freeForLimitedTimeCloseText by viewBinder().bindView(R.id.membership_free_for_limited_time_close_text, TextView::class)

    override fun bindContent(screenContext: ScreenContext, frameHeader: FrameHeader) {
        freeForLimitedTimeSubtitle.text = resources.getString(R.string.membership_free_for_limited_time_subtitle_text)
        freeForLimitedTimeButton.apply {
            setText(this@FreeForLimitedTimeHolder.resources.getString(R.string.membership_free_for_limited_time_button_text))
            setOnClickListener {
                // Loading is switched on before the presenter call, so the button already shows it
                // when the retry begins.
                setLoading(true)
                presenter.onRetryClicked()
            }
            hideIcon()
        }
        freeForLimitedTimeCloseText.apply {
            // The close label reuses the gating exclusive class string, not a limited-time string.
            text = this@FreeForLimitedTimeHolder.resources.getString(R.string.membership_gating_exclusive_class_close_text)
            setOnClickListener { presenter.onCloseClicked() }
        }
    }

    fun invokeReflective() {
        presenter.onInvoked()
    }
}
