package preferences

import com.raltabex.dto.CorporateWellnessGroup

/**
 * The preferences screen as its update actions see it: each Update* action hands the new value
 * of one setting to the screen, which shows it. Written from those actions (UpdatePrivateProfile,
 * UpdateHideAgeGender, ...); the screen that implements it is another version.
 */
internal interface PreferencesController {
    suspend fun updateAutoplayClassPreviews(isEnabled: Boolean)

    suspend fun updateChallengeCompletionContainerVisibility(corporateWellnessGroup: CorporateWellnessGroup)

    suspend fun updateChallengePartnerName(partnerName: String)

    suspend fun updateHideAgeGender(isHidden: Boolean)

    suspend fun updateHideChallengeCompletion(isHidden: Boolean)

    suspend fun updateHideMusicActivity(isHidden: Boolean)

    suspend fun updatePersonalizedMarketing(isEnabled: Boolean)

    suspend fun updatePersonalizedRecommendations(isEnabled: Boolean)

    suspend fun updatePrivateProfile(isPrivate: Boolean)

    suspend fun updatePrivateWorkoutRoute(isPrivate: Boolean)

    /** The screen's current handler; UpdateScopeAction asks for it on every call. */
    fun handler(): Handler

    fun interface Handler {
        fun handle()
    }
}
