@file:JvmName("ResourceFileSystem")

package o

import java.text.NumberFormat
import java.text.ParseException

import timber.log.Timber

/**
 * Set a weight value parsed from text. Empty text sets zero; text longer
 * than five characters or text that cannot be parsed leaves the value unchanged.
 *
 * @return the updated value
 */
fun WeightValue.setValueFromText(valueString: String): WeightValue {
    // Text longer than five characters is rejected before parsing, e.g. "123.45".
    if (valueString.length > 5) return this
    val weight: Double = when (valueString.length) {
        0 -> 0.0
        else -> parseDouble(valueString) ?: return this
    }

    // The flag is true only for a positive weight, so empty text gives 0.0 with false.
    return withWeight(weight, weight > 0.0)
}
/**
 * Set a weight value with scale. The weight is multiplied by ten when
 * [valueString] is shorter than [weightStr], otherwise divided by ten.
 *
 * @param valueString - String used to indicate scale
 * @param weightStr - String with the weight value
 * @return the updated value
 */
fun WeightValue.applyScaledValue(valueString: String, weightStr: String): WeightValue {
    if (weightStr.length > 6) return this
    val weight = parseDouble(weightStr) ?: return this
    val newWeight =
        if (valueString.length < weightStr.length) weight * 10.0
        else weight / 10.0

    return withWeight(newWeight, newWeight > 0.0)
}

fun parseDouble(value: String): Double? {
    try {
        //Will use user's locale to parse out the number properly
        //ex: some locales use , instead of . for doubles
        return NumberFormat.getNumberInstance().parse(value)?.toDouble()
    } catch (ex: ParseException) {
        Timber.w(ex, "Failed to parse string $value to double")
    }

    return null
}
