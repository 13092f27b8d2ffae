/*
 * Inflates the more-options layout into this frame and, outside layout-editor previews, injects a
 * MoreItemDelegate and binds it to a QuickSelectPresenter wrapping this view, so that
 * expandability set from outside goes through that delegate.
 */
package com.calmevan.justworkout.platform.digital.quickselect

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as Injected
import o.MoreItemDelegate
import o.QuickSelectPresenter
import o.R
import o.injectApp

/**
 * The More Options button in the [FitnessDiscipline] quick select component.
 *
 */
class FitnessDisciplineQuickSelectMoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.quick_select_more_options_view, this)
        // Previews skip injection, so delegate stays uninitialized there and a call to
        // setIsExpandable would throw.
        if (!isInEditMode) {
            injectApp.inject(this)
            delegate.bind(QuickSelectPresenter(this))
        }
    }

    @Injected
    lateinit var delegate: MoreItemDelegate

    fun setIsExpandable(isExpandable: Boolean) {
        delegate.setExpandable(isExpandable)
    }
}
