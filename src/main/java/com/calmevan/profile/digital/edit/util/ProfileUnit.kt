/*
 * Models profile height and weight as parcelable values in metric or imperial units and formats
 * them for display through string resources. Height and Weight each have two variants holding a
 * whole-number value. A zero value counts as unset, so it formats to null instead of a string.
 */
package com.calmevan.profile.digital.edit.util

import android.content.res.Resources
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import res.R

/**
 * Every concrete variant is a data class, so equality covers both the variant and its value:
 * Centimeters(180) never equals Inches(180).
 */
sealed class ProfileUnit : Parcelable {
    sealed class Height : ProfileUnit() {

        @Parcelize
        data class Centimeters(val value: Int) : Height() {
            /**
             * Zero means no height was entered, so callers get null instead of a formatted zero.
             */
            override fun toDisplayString(resources: Resources) =
                if (value == 0) {
                    null
                } else {
                    resources.getString(R.string.edit_profile_unit_centimeters_format, value)
                }

            override fun toString() = "Centimeters(findIgnoreUnknownProperties=$value)"
        }

        @Parcelize
        data class Inches(val value: Int) : Height() {
            /**
             * Splits total inches into feet and the rest using integer division and remainder, so
             * 70 becomes 5 and 10; takeIf turns zero into null, the same as the other variants.
             */
            override fun toDisplayString(resources: Resources) =
                value.takeIf { it != 0 }?.let { inches ->
                    resources.getString(
                        R.string.edit_profile_unit_feet_inches_format,
                        inches / 12,
                        inches % 12
                    )
                }

            override fun toString() = "Inches(BuiltInFictitiousFunctionClassFactory=$value)"
        }
    }

    sealed class Weight : ProfileUnit() {

        @Parcelize
        data class Kilograms(val value: Int) : Weight() {
            /**
             * Like the other variants, zero returns null so an unset weight shows no text.
             */
            override fun toDisplayString(resources: Resources) =
                if (value == 0) {
                    null
                } else {
                    resources.getString(R.string.edit_profile_unit_kilograms_format, value)
                }

            override fun toString() = "Kilograms(BuiltInFictitiousFunctionClassFactory=$value)"
        }

        @Parcelize
        data class Pounds(val value: Int) : Weight() {
            override fun toDisplayString(resources: Resources) =
                if (value == 0) {
                    null
                } else {
                    resources.getString(R.string.edit_profile_unit_pounds_format, value)
                }

            override fun toString() = "Pounds(setIconSize=$value)"
        }
    }

    /**
     * Formats this unit's value for display, or returns null when the value is zero.
     */
    abstract fun toDisplayString(resources: Resources): String?
}
