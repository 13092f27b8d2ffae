/*
 * Builds one ClassDetailsData from the ride state, class settings, language settings, gating state
 * and time zone, passing the tiering outcome through Outcomes.valueOrNull so only its value, or
 * null, is kept.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse

internal class ClassGatingLambda {
    // The list argument is not used here.
    suspend fun invoke(
        ride: DataState<Ride>,
        items: List<ListItem>,
        settings: ClassSettings,
        languagePreferences: LanguageSettings,
        gatingState: ClassGatingState,
        tieringResult: Outcome<TieringInfoResponse, Throwable>,
        timeZone: String,
    ): ClassDetailsData {
        // Arguments are passed by position, so their order must match the ClassDetailsData
        // constructor's parameter order.
        return ClassDetailsData(
            ride,
            settings,
            languagePreferences,
            gatingState,
            Outcomes.valueOrNull(tieringResult),
            timeZone,
        )
    }
}
