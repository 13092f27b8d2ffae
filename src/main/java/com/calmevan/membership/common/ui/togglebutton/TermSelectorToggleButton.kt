/*
 * Shows a term selector toggle as a ConstraintLayout whose content and clicks are handled by an
 * injected delegate. Construction inflates the layout, then injects and binds the delegate;
 * bindData later passes the data and an optional click callback to it.
 */
package com.calmevan.membership.common.ui.togglebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject as Injected
import app.ProteinDefinition
import app.R
import app.TermSelectorToggleButtonDelegate
import app.TermToggleButtonData
import app.ViewContainer
import common.ViewInjector

class TermSelectorToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: TermSelectorToggleButtonDelegate

    init {
        // The layout is inflated even in edit mode so previews show the button, while injection
        // and binding below are skipped there.
        View.inflate(context, R.layout.term_selector_toggle_button, this)
        if (!isInEditMode) {
            // Injects the delegate before binding it to this view.
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun bindData(data: TermToggleButtonData, onClick: ((ProteinDefinition) -> Unit)?) {
        delegate.bindData(data, onClick)
    }
}
