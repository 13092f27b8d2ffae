package com.calmevan.trainingprograms.digital.views.instructors

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import shared.AndroidViewContainer
import shared.Instructor
import shared.InstructorListItemDelegate
import shared.R
import common.ViewInjector as ViewInjection

/**
 * View that represents a single instructor.
 */
class InstructorListItem @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * The delegate that binds the instructor data to this view.
     */
    @Inject
    internal lateinit var delegate: InstructorListItemDelegate

    init {
        // Inflated before binding so the child views already exist when this view is wrapped for
        // the delegate.
        inflate(context, R.layout.instructor_list_item, this)
        // Skipped in the layout editor preview; the lateinit delegate then stays unset, so the
        // setters below would throw.
        if (!isInEditMode) {
            ViewInjection.inject(this)
            delegate.bind(AndroidViewContainer(this))
        }
    }

    /**
     * Sets the instructor information.
     */
    fun setInstructor(instructor: AspectRatioElementAlias) {
        delegate.setInstructor(instructor)
    }

    /**
     * Passes the show-more value to the delegate.
     */
    fun setShowMore(showMore: Int) {
        delegate.setShowMore(showMore)
    }
}

private typealias AspectRatioElementAlias = Instructor
