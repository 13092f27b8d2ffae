/*
 * Two-way meal lookup, where the reverse map is built from mealIdsByName, which is declared first
 * and so is already set.
 */
package o

object MealTypeMapping {

    @JvmField
    val mealIdsByName: Map<String, Int> = mapOf(Pair("breakfast", 1), Pair("lunch", 2), Pair("dinner", 3), Pair("snack", 4))

    @JvmField
    val mealNamesById: Map<Int, String> = MapUtils.invert(mealIdsByName)
}
