/*
 * A FrameLayout that shows one subtitle option. It inflates its layout and then, outside edit
 * mode, injects a SubtitlePresenter and binds it to itself. The presenter then receives each
 * SubtitleDomainModel through setSubtitleSelectionDomainModel.
 */
package com.calmevan.preferences.digital.classlanguage.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import common.R
import common.SubtitleDomainModel
import common.SubtitlePresenter
import common.ViewBindingListenerImpl
import common.ViewInjector
import javax.inject.Inject

class SubtitleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lateinit and assigned only by ViewInjector.inject, so it is unset while isInEditMode is
     * true.
     */
    @Inject
    internal lateinit var delegate: SubtitlePresenter

    init {
        View.inflate(this.context, R.layout.view_subtitle_selection, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // The binding wraps this view so the presenter can act on it, and it needs the
            // delegate that was just injected.
            delegate.bind(ViewBindingListenerImpl(this))
        }
    }

    /**
     * Passes the model through unchanged; calling this in edit mode throws because delegate was
     * never assigned.
     */
    fun setSubtitleSelectionDomainModel(model: SubtitleDomainModel) {
        delegate.setDomainModel(model)
    }
}
