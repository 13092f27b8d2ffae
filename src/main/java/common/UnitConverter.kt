package common

import com.calmevan.profile.digital.edit.util.ProfileUnit
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The profile's height and weight units (EditProfileUnitFragmentDelegate): the range of values the
 * unit dialog offers in each unit, the conversions between the two units of a kind, and the labels
 * of the dialog's spinner, one a value of the range in order.
 */
class UnitConverter @Inject constructor() {

    fun feetInchesLabels(): List<String> = inchesRange().map { "${it / 12}' ${it % 12}\"" }

    fun centimetersLabels(): List<String> = centimetersRange().map { "$it cm" }

    fun poundsLabels(): List<String> = poundsRange().map { "$it lb" }

    fun kilogramsLabels(): List<String> = kilogramsRange().map { "$it kg" }

    companion object {
        private const val CENTIMETERS_PER_INCH = 2.54
        private const val POUNDS_PER_KILOGRAM = 2.20462

        /** 3' 0" to 8' 0". */
        fun inchesRange(): IntRange = 36..96

        fun centimetersRange(): IntRange = 91..244

        fun poundsRange(): IntRange = 50..500

        fun kilogramsRange(): IntRange = 23..227

        fun toInches(height: ProfileUnit.Height.Centimeters): ProfileUnit.Height.Inches =
            ProfileUnit.Height.Inches((height.value / CENTIMETERS_PER_INCH).roundToInt())

        fun toCentimeters(height: ProfileUnit.Height.Inches): ProfileUnit.Height.Centimeters =
            ProfileUnit.Height.Centimeters((height.value * CENTIMETERS_PER_INCH).roundToInt())

        fun toPounds(weight: ProfileUnit.Weight.Kilograms): ProfileUnit.Weight.Pounds =
            ProfileUnit.Weight.Pounds((weight.value * POUNDS_PER_KILOGRAM).roundToInt())

        fun toKilograms(weight: ProfileUnit.Weight.Pounds): ProfileUnit.Weight.Kilograms =
            ProfileUnit.Weight.Kilograms((weight.value / POUNDS_PER_KILOGRAM).roundToInt())
    }
}
