package common

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calmevan.callisto.R as AppR
import javax.inject.Inject
import o.BaseViewDelegate
import o.BoundViews

/** The Hestia onboarding sleep page's view logic: its texts and the next button. */
class HestiaOnboardingSleepDelegate @Inject constructor() : BaseViewDelegate() {
    private val title by viewBinder().bind(AppR.id.onboarding_sleep_title, TextView::class)
    private val subtitle by viewBinder().bind(AppR.id.onboarding_sleep_subtitle, TextView::class)
    private val nextButton by viewBinder().bind(AppR.id.onboarding_sleep_next_button, Button::class)

    override fun onViewsBound(views: BoundViews) {
        title.setText(AppR.string.hestia_onboarding_carousel_title_3)
        subtitle.setText(AppR.string.hestia_onboarding_carousel_subtitle_3)
        nextButton.setText(AppR.string.hestia_onboarding_carousel_next_button)
    }

    fun setNextClickListener(listener: View.OnClickListener?) = nextButton.setOnClickListener(listener)
}
