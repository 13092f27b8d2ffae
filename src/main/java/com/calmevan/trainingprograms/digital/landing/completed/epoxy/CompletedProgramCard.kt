/*
 * Card for one completed program that inflates its own layout into itself and passes all binding
 * to an injected delegate. Callers supply content through setCardData after construction.
 */
package com.calmevan.trainingprograms.digital.landing.completed.epoxy

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.card.MaterialCardView

import o.CompletedProgramCardData
import o.CompletedProgramCardDelegate
import javax.inject.Inject as Injected
import o.R
import o.StyleResources
import common.ViewInjector
import o.ViewsBoundCallback

class CompletedProgramCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleResources.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {
    @Injected
    internal lateinit var delegate: CompletedProgramCardDelegate

    init {
        inflate(context, R.layout.view_completed_program_card, this)
        // In layout editor previews injection is skipped, so the delegate stays unset and
        // setCardData would throw there.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewsBoundCallback(this))
        }
    }

    /**
     * Forwards the data unchanged, and does no work of its own.
     */
    fun setCardData(data: CompletedProgramCardData) {
        delegate.bindData(data)
    }
}
