package com.calmevan.trainingprograms.digital.views.instructors

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import javax.inject.Inject
import shared.AndroidViewContainer
import shared.Instructor
import shared.InstructorsListDelegate
import common.ViewInjector as ViewInjection

/**
 * View that shows a vertical list of instructors.
 */
class InstructorsListTv @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * The delegate that receives the instructors and binds them to this view.
     */
    @Inject
    internal lateinit var delegate: InstructorsListDelegate

    init {
        // Set after the constructor reads XML attributes, so this list is always vertical.
        orientation = VERTICAL
        // Skipped in the layout editor preview; the lateinit delegate then stays unset, so
        // setInstructors would throw.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(AndroidViewContainer(this))
        }
    }

    /**
     * Sets the instructor list items.
     */
    fun setInstructors(instructors: List<Instructor>) {
        delegate.setInstructors(instructors)
    }
}
