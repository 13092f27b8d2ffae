/*
 * Binds one difficulty filter to a CollectionFilterDifficulty view. createView builds the view,
 * and bind casts the incoming object to that type and passes it the filter data and focus.
 * updateHead returns a one-element array holding that same filter data.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.filters.digital.collectionfilters.CollectionFilterDifficulty

class OptimizelyConfig(
    private val expression: FilterData,
    private val discipline: FilterFocus = FilterFocus()
) : FilterViewBinder(expression.filterId()) {

    override fun createView(context: Context): View = createDifficulty(context)
    private val expressionArray: Array<FilterData> = arrayOf(expression)

    override fun updateHead(): Array<FilterData> = expressions()

    override fun bind(view: Any?) {
        // Any object of another type, or null, makes this cast throw.
        applyTo(view as CollectionFilterDifficulty)
    }

    fun createDifficulty(context: Context): CollectionFilterDifficulty = CollectionFilterDifficulty(context)

    fun applyTo(difficulty: CollectionFilterDifficulty) {
        difficulty.setFilterDataAndFocus(expression, discipline)
    }

    protected fun expressions(): Array<FilterData> = expressionArray
}
