package com.calmevan.trainingprograms.digital.landing.programsv3migration

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import o.MetricTileListener
import o.PreMigrationMessageDelegate
import o.R
import o.ViewHelper
import javax.inject.Inject

/**
 * Card view for the pre-migration message.
 *
 * @param context Context from the inflated view.
 * @param attrs Attributes set on this view.
 * @param defStyle Default style of this view.
 */
class PreMigrationMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {

    @Inject
    internal lateinit var delegate: PreMigrationMessageDelegate

    init {
        // Attaches the layout as this card's child before the delegate is bound to it.
        inflate(
            this.context,
            R.layout.view_premigration_message,
            this
        )
        // In the layout editor preview, injection and binding are skipped, so the card shows only
        // the inflated layout and delegate stays uninitialized.
        if (!isInEditMode) {
            ViewHelper.inject(this)
            delegate.bind(MetricTileListener(this))
        }
    }
}
