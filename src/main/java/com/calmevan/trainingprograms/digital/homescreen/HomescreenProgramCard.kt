/*
 * A custom FrameLayout that shows a homescreen program card, inflating its layout into itself and
 * handing content and click handling to an injected CardDelegate. The init block wires the
 * delegate once, and each public setter then forwards to it.
 */
package com.calmevan.trainingprograms.digital.homescreen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.CardDelegate
import o.CardViewBinding
import javax.inject.Inject as Injected
import o.ProgramData
import o.R
import common.ViewInjector

class HomescreenProgramCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: CardDelegate

    init {
        View.inflate(context, R.layout.view_homescreen_program_card, this)

        // The layout editor preview skips injection, so the delegate is never set there, and the
        // setters must not be called in edit mode.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding comes after inflation so the wrapped view already holds the card's children.
            delegate.bind(CardViewBinding(this))
        }

        isFocusable = true
    }

    fun setProgramData(programData: ProgramData) {
        delegate.setProgramData(programData)
    }

    fun setOnHeaderClickListener(listener: OnClickListener) {
        delegate.setOnHeaderClickListener(listener)
    }

    fun setOnStateDataClickListener(listener: OnClickListener) {
        delegate.setOnStateDataClickListener(listener)
    }
}
