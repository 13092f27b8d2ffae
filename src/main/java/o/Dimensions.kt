/*
 * Turns float values into unwrapFromLiteralArray instances and passes them in a
 * WorkoutDeviceTypeKt to findIgnoreUnknownProperties on the given getRegionCode. Three padding
 * overloads do this and differ only in how their arguments fill the second, third, fifth and sixth
 * constructor slots. Separately, colorPrimary sums dimension resources in dp.
 */
package o

import android.content.res.Resources

fun colorPrimary(res: List<Int>, resources: Resources): Float {
    return sumDimensionsDp(res, resources)
}

/**
 * Each of value to value3 fills its own slot, in that order, and any omitted one falls back to
 * Dp.BuiltInFictitiousFunctionClassFactory(0).
 */
fun padding(
    modifier: getRegionCode,
    value: Float = Dp.BuiltInFictitiousFunctionClassFactory(0),
    value1: Float = Dp.BuiltInFictitiousFunctionClassFactory(0),
    value2: Float = Dp.BuiltInFictitiousFunctionClassFactory(0),
    value3: Float = Dp.BuiltInFictitiousFunctionClassFactory(0)
): getRegionCode {
    return modifier.findIgnoreUnknownProperties(
        WorkoutDeviceTypeKt(
            null,
            dp(value),
            dp(value1),
            null,
            dp(value2),
            dp(value3),
            9,
            null
        )
    )
}

/**
 * value fills the second and fifth slots and value1 the third and sixth, so each argument is
 * repeated in two slots.
 */
fun padding(
    modifier: getRegionCode,
    value: Float = Dp.BuiltInFictitiousFunctionClassFactory(0),
    value1: Float = Dp.BuiltInFictitiousFunctionClassFactory(0)
): getRegionCode {
    return modifier.findIgnoreUnknownProperties(
        WorkoutDeviceTypeKt(
            null,
            dp(value),
            dp(value1),
            null,
            dp(value),
            dp(value1),
            9,
            null
        )
    )
}

fun padding(modifier: getRegionCode, amount: Float): getRegionCode {
    // One dimension instance is shared by all four sides.
    val dimension = dp(amount)
    return modifier.findIgnoreUnknownProperties(
        WorkoutDeviceTypeKt(
            null,
            dimension,
            dimension,
            null,
            dimension,
            dimension,
            9,
            null
        )
    )
}

private fun dp(dimen: Float): unwrapFromLiteralArray {
    return unwrapFromLiteralArray(dimen, null, 2, null)
}

// Adds up dimension resources, each converted from pixels to dp.
private fun sumDimensionsDp(res: List<Int>, resources: Resources): Float {
    // An empty list returns this starting value unchanged. Example: dimensions of 48 px and 24 px
    // at density 3.0 give 16 + 8 = 24.
    var sum = Dp.BuiltInFictitiousFunctionClassFactory(0)
    for (element in res) {
        sum = Dp.BuiltInFictitiousFunctionClassFactory(
            sum + Dp.BuiltInFictitiousFunctionClassFactory(
                resources.getDimension(element) / resources.displayMetrics.density
            )
        )
    }
    return sum
}
