/*
 * Maps four meal names to ids 1 to 4 and holds a second map derived from that one.
 */
package o

object MealIds {
    @JvmField
    val mealIdsByName: Map<String, Int> = mapOf(
        "breakfast" to 1,
        "lunch" to 2,
        "dinner" to 3,
        "snack" to 4,
    )

    @JvmField
    val mealNamesById: Map<Int, String> = `FragmentManagerState$1`.cancelAll(mealIdsByName)
}
