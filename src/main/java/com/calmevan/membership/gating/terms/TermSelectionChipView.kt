/*
 * A chip view that inflates its layout into itself and passes text and click handling to an
 * injected delegate. The delegate is bound to this view through a listener wrapper after
 * injection.
 */
package com.calmevan.membership.gating.terms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ChipContent
import app.ChipDelegate
import app.ChipViewListener
import app.OperatorComponentViewInjector
import app.R
import javax.inject.Inject

class TermSelectionChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: ChipDelegate

    init {
        View.inflate(context, R.layout.view_term_selection_chip, this)
        // Injection and binding are skipped in the layout editor preview
        if (!isInEditMode) {
            // Injection must run before the delegate is touched, because reading the lateinit
            // field earlier throws.
            OperatorComponentViewInjector.inject(this)
            delegate.bind(ChipViewListener(this))
        }
    }

    fun setText(text: ChipContent) = delegate.setText(text)

    fun setOnClickListener(clickListener: () -> Unit) = delegate.setOnClickListener(clickListener)
}
