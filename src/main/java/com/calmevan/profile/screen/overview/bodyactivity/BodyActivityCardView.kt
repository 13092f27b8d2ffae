/*
 * A Material card that inflates its body-activity layout into itself and, outside edit mode,
 * injects a CardDelegate and binds it to a ViewWrapper of this card. Callers then pass CardState
 * through setState to the delegate's bindState.
 */
package com.calmevan.profile.screen.overview.bodyactivity

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import o.CardDelegate
import o.CardState
import com.raltabex.dto.cues.KotshiTargetMetricsRangeJsonAdapter
import o.R
import common.ViewInjector
import o.ViewWrapper
import javax.inject.Inject

class BodyActivityCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = KotshiTargetMetricsRangeJsonAdapter.findIgnoreUnknownProperties.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: CardDelegate

    init {
        inflate(context, R.layout.view_body_activity_card, this)
        // In the layout editor both injection and binding are skipped, so delegate stays
        // uninitialised there and setState would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(
                ViewWrapper(this)
            )
        }
    }

    fun setState(state: CardState) {
        delegate.bindState(state)
    }
}
