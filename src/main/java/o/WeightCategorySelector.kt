/*
 * Gives each entry's weight category as the first sort key for the formatter's compareBy.
 */
package o

import com.raltabex.dto.movements.WeightCategoryWithData

object WeightCategorySelector : Function1<WeightCategoryWithData, Comparable<*>?> {
    override fun invoke(it: WeightCategoryWithData): Comparable<*>? {
        return it.weightCategory
    }
}
