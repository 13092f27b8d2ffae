/*
 * A card view that inflates its calendar content layout into itself and, outside the layout
 * editor, injects its delegate and binds it to a ViewRef of itself. The public setters pass the
 * calendar model and the previous and next click callbacks to that delegate.
 */
package com.calmevan.profile.screen.overview.calendar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import common.CalendarCardDelegate
import common.CalendarUiModel
import javax.inject.Inject as Injected
import common.MaterialR
import common.R
import common.ViewRef
import common.ViewUtils

/**
 * Wrapper class around [MaterialCardView],
 * which inflates its content and binds the delegate
 */
class CalendarCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attributeSet, defStyle) {

    /**
     * Only the inject call in init assigns this field, and that call is skipped in edit mode.
     */
    @Injected
    internal lateinit var delegate: CalendarCardDelegate

    init {
        inflate(context, R.layout.view_calendar_card_content, this)
        // Inject and bind only outside the layout editor
        if (!isInEditMode) {
            ViewUtils.inject(this)
            // Binding runs after inflation, so the content views already exist as children when
            // the delegate receives the ViewRef.
            delegate.bind(ViewRef(this))
        }
    }

    /**
     * This setter and the two below only forward to the delegate, so they rely on init having
     * injected it.
     */
    fun setCalendar(calendar: CalendarUiModel) {
        delegate.bindCalendar(calendar)
    }
    fun setOnClickPrev(onClickPrev: () -> Unit) {
        delegate.bindOnClickPrev(onClickPrev)
    }
    fun setOnClickNext(onClickNext: () -> Unit) {
        delegate.bindOnClickNext(onClickNext)
    }
}
