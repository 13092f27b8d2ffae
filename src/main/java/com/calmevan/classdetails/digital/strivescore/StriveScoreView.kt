/*
 * Inflates the strive score layout into itself and, outside the layout editor, gets its delegate
 * injected and bound to a container wrapping this view. After that, each score update passes
 * straight through to the delegate.
 */
package com.calmevan.classdetails.digital.strivescore

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltabex.dto.effortpoints.HeartRateZones
import javax.inject.Inject
import common.R
import common.StriveScoreDelegate
import common.ViewContainer
import common.ViewInjector

class StriveScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @field:Inject
    internal lateinit var delegate: StriveScoreDelegate

    fun update(
        value: Float,
        heartRateZones: HeartRateZones
    ) {
        delegate.update(value, heartRateZones)
    }

    /**
     * Inflation comes first, so the container handed to bind already holds the child views.
     */
    init {
        inflate(context, R.layout.strive, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }
}
