/*
 * A card view that inflates its own layout and hands data, maximum width and selection state to an
 * injected CardPresenter. Injection and binding run in the constructor, so setData, setMaxWidth
 * and isSelectedCard expect a normal, non-preview instance.
 */
package com.calmevan.membership.gating.simplifiedpaywall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.CardBindingListener
import o.CardPresenter
import javax.inject.Inject
import o.R
import o.SimplifiedTierCardData
import common.ViewInjector

class SimplifiedTierSelectionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_simplified_tier_selection_card, this)
        // In layout preview the injector is skipped, so delegate stays unset and these members
        // must not be called.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(CardBindingListener(view = this))
        }
    }

    @Inject
    internal lateinit var delegate: CardPresenter

    fun setData(data: SimplifiedTierCardData) {
        delegate.bindData(data, context)
    }

    fun setMaxWidth(width: Int) {
        delegate.setMaxWidth(width)
    }

    val isSelectedCard: Boolean
        get() = delegate.isSelected
}
