/*
 * Inflates the gating card layout and hands its state, click handling and border color to an
 * injected delegate bound to this view. Setters from parent views simply forward to that delegate.
 */
package com.calmevan.membership.gating.classmembershipinfo

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import common.AndroidDelegateView
import common.ClassGatingCardDelegate
import javax.inject.Inject as Injected
import common.R
import common.SharedR
import common.StyledAttributes
import common.ViewInjector

/**
 * Use this card to communicate the results of gating logic to the user.
 */
class ClassGatingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ClassGatingCardDelegate

    /**
     * In edit mode, injection and the border color step are skipped, so only the inflated layout
     * shows.
     */
    init {
        inflate(context, R.layout.view_class_gating_card, this)
        if (!isInEditMode) {
            // Runs before binding and the border color step, since both read the lateinit
            // delegate.
            ViewInjector.inject(this)
            delegate.bind(AndroidDelegateView(this))
        }
        if (!isInEditMode) StyledAttributes.withStyledAttributes(this, attrs, R.styleable.ClassGatingCardView) {
            // The block's receiver is a TypedArray, which is passed on to read the border color.
            applyBorderColor(this)
        }
    }

    /**
     * Public methods get exposed to parent views
     */
    fun setGatingState(state: ClassGatingCardState) {
        delegate.accept(state)
    }

    /**
     * Optionally handle clicks on the "View Details" link
     */
    fun setViewDetailsClickListener(listener: () -> Unit) {
        delegate.setViewDetailsClickListener(listener)
    }

    private fun applyBorderColor(attributes: TypedArray) {
        @Suppress("LocalVariableName")
        val DEFAULT_BORDER_COLOR = attributes.resources.getColor(SharedR.color.transparent)
        // If the attribute is unset, the color falls back to transparent, so by default the card
        // shows no visible border.
        val borderColor = attributes.getColor(
            R.styleable.ClassGatingCardView_class_membership_card_border_color,
            DEFAULT_BORDER_COLOR
        )
        delegate.setBorderColor(borderColor)
    }
}
