/*
 * Inflates the tier selection card layout into this frame and leaves data binding and CTA click
 * handling to an injected delegate, which is bound once at construction to a view binder wrapping
 * this view.
 */
package com.calmevan.membership.gating.tierselection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CardBinder
import common.CardData
import common.CardDelegate
import common.CardViewBinder
import common.CtaCardDelegate
import javax.inject.Inject as Injected
import common.R
import app.inject

class TierSelectionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    lateinit var delegate: CardDelegate
        internal set

    init {
        inflate(context, R.layout.view_tier_selection_card, this)
        // Injection and binding are skipped in the layout editor preview.
        if (!isInEditMode) {
            // inject() must set the lateinit delegate before the cast below, or reading it throws;
            // the cast also throws if the delegate is not a CardBinder.
            inject()
            (delegate as CardBinder).bind(CardViewBinder(this))
        }
    }

    fun setData(data: CardData) {
        delegate.bindData(data)
    }

    /**
     * If the delegate is not a CtaCardDelegate, the listener is dropped without any error.
     */
    fun setTierCardCtaClicked(onClick: () -> Unit) {
        (delegate as? CtaCardDelegate)?.setCtaClickListener(onClick)
    }
}
