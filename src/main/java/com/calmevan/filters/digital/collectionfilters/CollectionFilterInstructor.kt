/*
 * Wraps the instructor filter layout in a FrameLayout and forwards its single operation to an
 * injected CollectionFilterInstructorDelegate. The constructor inflates the layout first. Outside
 * the layout editor, it then injects the delegate and binds it to a ViewContainer over this view,
 * so the delegate is usable only after that.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CollectionFilterInstructorDelegate
import common.Discipline
import common.FilterData
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class CollectionFilterInstructor @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: CollectionFilterInstructorDelegate

    init {
        inflate(context, R.layout.collection_filter_instructor, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            requireDelegate().bind(ViewContainer(this))
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if injection was skipped in edit mode.
     */
    fun requireDelegate(): CollectionFilterInstructorDelegate {
        return delegate
    }

    fun setFilterDataAndFocus(
            focusedInstructor: FilterData,
            focusedDiscipline: Discipline) {
        requireDelegate().setFilterDataAndFocus(focusedInstructor, focusedDiscipline)
    }
}
