/*
 * Adapts a filter collection expression and a focus value into a CollectionFilterInstructor view.
 * createView builds the view, and bind pushes both values into it through applyFilterData. The
 * superclass gets the expression's stable id.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.collectionfilters.CollectionFilterInstructor

/**
 * This adapter takes in a [SearchFilterCollectionType] and a [ScheduledClassFilterFocus] and
 * passes both to a [CollectionFilterInstructor].
 */
class ScheduledClassFilterInstructorAdapter(
    private val expression: SearchFilterCollectionType,
    private val discipline: ScheduledClassFilterFocus = ScheduledClassFilterFocus()
) : FilterViewAdapter<CollectionFilterInstructor>(expression.stableId()) {
    override fun bind(view: CollectionFilterInstructor) {
        applyFilterData(view)
    }

    override fun createView(context: Context): View {
        return createInstructor(context)
    }

    /**
     * createView delegates here and returns the result typed as a plain View.
     */
    fun createInstructor(context: Context): CollectionFilterInstructor {
        return CollectionFilterInstructor(context)
    }

    fun applyFilterData(view: CollectionFilterInstructor) {
        view.setFilterDataAndFocus(expression, discipline)
    }

    override fun equalityComponents(): Array<Any?> {
        return components
    }

    /**
     * This array is built once at construction from the expression and the discipline. The
     * discipline defaults to a new ScheduledClassFilterFocus when none is given. Equality
     * therefore rests on these two values only.
     */
    private val components = arrayOf<Any?>(expression, discipline)
}
