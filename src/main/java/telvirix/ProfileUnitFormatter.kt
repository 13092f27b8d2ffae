/*
 * Builds display labels for heights and weights, and converts values between imperial and metric
 * units. Each labels function turns every integer in a fixed range into a ProfileUnit and formats
 * it through the injected Resources. Each conversion rounds to the nearest whole unit, then clamps
 * into the target unit's range, so results always fall inside a range that has labels.
 */
package telvirix

import android.content.res.Resources
import com.calmevan.profile.digital.edit.R
import com.calmevan.profile.digital.edit.util.ProfileUnit
import kotlin.math.roundToInt
import javax.inject.Inject as InjectConstructor

class ProfileUnitFormatter @InjectConstructor constructor(
    private val resources: Resources
) {

    /**
     * One label per inch from 24 to 108, in list order, so index 0 is 24 inches.
     */
    fun inchesLabels(): List<CharSequence> =
        inchRange
            .map { ProfileUnit.Height.Inches(it) }
            .map { label(it) }
            .toList()

    fun centimetersLabels(): List<CharSequence> =
        centimeterRange
            .map { ProfileUnit.Height.Centimeters(it) }
            .map { label(it) }
            .toList()

    fun poundsLabels(): List<CharSequence> =
        poundRange
            .map { ProfileUnit.Weight.Pounds(it) }
            .map { label(it) }
            .toList()

    fun kilogramsLabels(): List<CharSequence> =
        kilogramRange
            .map { ProfileUnit.Weight.Kilograms(it) }
            .map { label(it) }
            .toList()

    /**
     * Inches are split into feet and leftover inches with integer division and remainder; for
     * example, 70 gives 5 and 10.
     */
    private fun label(profileUnit: ProfileUnit) = when (profileUnit) {
        is ProfileUnit.Height.Inches ->
            resources.getString(
                R.string.edit_profile_unit_feet_inches_format,
                profileUnit.value / 12,
                profileUnit.value % 12
            )
        is ProfileUnit.Height.Centimeters ->
            resources.getString(R.string.edit_profile_unit_centimeters_format, profileUnit.value)
        is ProfileUnit.Weight.Kilograms ->
            resources.getString(R.string.edit_profile_unit_kilograms_format, profileUnit.value)
        is ProfileUnit.Weight.Pounds ->
            resources.getString(R.string.edit_profile_unit_pounds_format, profileUnit.value)
    }

    companion object {
        /**
         * Read-only views of the private ranges, so code outside the companion can check values
         * against the same bounds the labels use.
         */
        val inchBounds: IntRange
            get() = inchRange

        val centimeterBounds: IntRange
            get() = centimeterRange

        val poundBounds: IntRange
            get() = poundRange

        val kilogramBounds: IntRange
            get() = kilogramRange

        /**
         * For example, 70 inches times 2.54 is 177.8, which rounds to 178 cm. Clamping keeps
         * results inside 60 to 275.
         */
        fun ProfileUnit.Height.Inches.toCentimeters() =
            ProfileUnit.Height.Centimeters(
                (value * cmPerInch)
                    .roundToInt()
                    .coerceIn(centimeterBounds)
            )

        fun ProfileUnit.Height.Centimeters.toInches() =
            ProfileUnit.Height.Inches(
                (value / cmPerInch)
                    .roundToInt()
                    .coerceIn(inchBounds)
            )

        /**
         * For example, 150 lb divided by 2.20462262185 is about 68.04, which rounds to 68 kg.
         * Results are clamped to 25 to 250.
         */
        fun ProfileUnit.Weight.Pounds.toKilograms() =
            ProfileUnit.Weight.Kilograms(
                (value / lbsPerKg)
                    .roundToInt()
                    .coerceIn(kilogramBounds)
            )

        fun ProfileUnit.Weight.Kilograms.toPounds() =
            ProfileUnit.Weight.Pounds(
                (value * lbsPerKg)
                    .roundToInt()
                    .coerceIn(poundBounds)
            )

        // Conversion factors between metric and imperial units
        private const val cmPerInch = 2.54
        private const val lbsPerKg = 2.20462262185

        /**
         * These inclusive ranges decide both how many labels each list has and the bounds every
         * conversion clamps to.
         */
        private val inchRange = 24..108
        private val centimeterRange = 60..275
        private val poundRange = 50..500
        private val kilogramRange = 25..250
    }
}
