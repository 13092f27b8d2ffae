/*
 * Builds display rows for weight categories: bodyweight entries are dropped, the rest are sorted
 * by category and then by weight, and each row's text is a string resource filled with the
 * formatted value and its unit label.
 */
package o

import com.raltabex.dto.movements.WeightCategoryWithData
import com.raltabex.dto.movements.WeightLevel
import com.raltabex.dto.movements.WeightUnit
import java.text.DecimalFormat

class WeightCategoryFormatter @InjectConstructor constructor(private val view: ResourceProvider) {
    /**
     * Values use the "#.##" pattern, so 72.5 shows as 72.5 and 80.0 shows as 80; an entry with no
     * weight data shows 0 with the LB label.
     */
    fun formatWeightCategories(weightCategories: List<WeightCategoryWithData>): List<WeightCategoryDisplay> {
        // Weight only breaks ties within a category, and entries with no weight data sort first
        // there because compareValues ranks null lowest.
        val valueIterator = weightCategories.filter { it.weightCategory != WeightLevel.BODYWEIGHT }.sortedWith(
            compareBy(WeightCategorySelector, WeightValueSelector)
        ).map { wc ->
            WeightCategoryDisplay(
                wc.weightCategory,
                // Formats the weight value together with its unit label
                ResourceProvider.dispatch(
                    arrayOf<Any?>(
                        view,
                        R.string.workout_details_movement_stats_weight_with_unit,
                        arrayOf<Any?>(
                            DecimalFormat("#.##").format(wc.weightData?.weightValue ?: 0.0),
                            view.getString(
                                WeightUnitResources.labelRes(wc.weightData?.weightUnit ?: WeightUnit.LB)
                            )
                        )
                    ),
                    1461423449,
                    -1461423443,
                    R.string.workout_details_movement_stats_weight_with_unit
                ) as String
            )
        }

        return valueIterator
    }
}
