/*
 * Carries user profile fields for a post body; each field defaults to null except blockExplicit,
 * which defaults to false, and the companion factories fill only one or two fields.
 */
package com.raltabex.dto

import org.joda.time.LocalDate

data class RaltabexUserPostBody @JvmOverloads constructor(
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var gender: Gender? = null,
    var height: Double? = null,
    var heightUnit: Settings.UnitType? = null,
    var weight: Double? = null,
    var weightUnit: Settings.UnitType? = null,
    var email: String? = null,
    var location: String? = null,
    var imageUrl: String? = null,
    var facebookId: String? = null,
    var facebookAccessToken: String? = null,
    var birthday: LocalDate? = null,
    var instructorId: String? = null,
    var customizedMaxHeartRate: Int? = null,
    var cyclingFtp: Int? = null,
    var cyclingWorkoutFtp: Int? = null,
    var cyclingFtpSource: String? = null,
    var cyclingFtpWorkoutId: String? = null,
    var blockExplicit: Boolean = false
) {
    companion object {
        /**
         * Named arguments set just these two fields, so the result has blockExplicit false and
         * everything else null.
         */
        fun withUsernameLocation(
            username: String,
            location: String
        ): RaltabexUserPostBody {
            return RaltabexUserPostBody(username = username, location = location)
        }

        fun withCustomizedMaxHeartRate(customizedMaxHeartRate: Int): RaltabexUserPostBody {
            return RaltabexUserPostBody(customizedMaxHeartRate = customizedMaxHeartRate)
        }
    }
}
