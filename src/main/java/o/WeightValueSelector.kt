/*
 * Gives the second sort key: the weight value, or null when an entry has no weight data.
 */
package o

import com.raltabex.dto.movements.WeightCategoryWithData

object WeightValueSelector : Function1<WeightCategoryWithData, Comparable<*>?> {
    override fun invoke(it: WeightCategoryWithData): Comparable<*>? {
        return it.weightData?.weightValue
    }
}
