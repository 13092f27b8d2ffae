/*
 * A Material card that inflates the legacy calendar layout into itself and, outside edit mode,
 * injects a CalendarDelegate and binds it to a ViewWrapper of this card. setCalendar passes
 * CalendarData to the delegate, so it only works after that binding.
 */
package com.calmevan.profile.screen.overview.calendar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import o.CalendarData
import o.CalendarDelegate
import com.raltabex.dto.cues.KotshiTargetMetricsRangeJsonAdapter
import o.R
import common.ViewInjector
import o.ViewWrapper
import javax.inject.Inject

class LegacyCalendarCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = KotshiTargetMetricsRangeJsonAdapter.findIgnoreUnknownProperties.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: CalendarDelegate

    init {
        // Inflates with the view's own context rather than the constructor argument
        inflate(this.context, R.layout.view_legacy_calendar_card_content, this)
        if (!isInEditMode) {
            // Injection has to come first, because the bind call on the next line reads the
            // lateinit delegate, and in edit mode it stays unset.
            ViewInjector.inject(this)
            delegate.bind(ViewWrapper(this))
        }
    }

    fun setCalendar(calendarData: CalendarData) {
        delegate.bindCalendar(calendarData)
    }
}
