/*
 * A FrameLayout that inflates the heart-rate layout into itself and, outside the layout editor,
 * gets its delegate injected and bound to views wrapping this layout.
 */
package com.calmevan.inclass.common.evvotra.heartrate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import javax.inject.Inject
import shared.BindingDelegate
import shared.HeartRateDelegate
import shared.HeartRateViews
import shared.R
import common.ViewInjector

class HeartRateView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: HeartRateDelegate
        internal set

    init {
        View.inflate(context, R.layout.view_heart_rate, this)

        // In edit mode injection is skipped, so the lateinit delegate stays unset and reading it
        // would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as (BindingDelegate))
                    .bind(HeartRateViews(this@HeartRateView))
        }
    }
}
