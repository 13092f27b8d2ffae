/*
 * Decides whether a challenge counts as a company challenge for the user, and reads the company
 * name, both from the settings' corporate wellness group. The audience check also needs a feature
 * toggle.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeSummary

class CompanyChallengeChecker @Injected constructor(featureToggles: FeatureToggles) {

    /**
     * Read once when the checker is built, so a later toggle change only affects new instances.
     */
    private val enabled: Boolean = featureToggles.isEnabled(ChallengeToggles.companyChallenges())

    fun isCompanyAudience(settings: Settings, challengeSummary: ChallengeSummary?): Boolean {
        val corporateWellnessGroup = settings.corporateWellnessGroup
        // Only counts a wellness group whose share consent is still unset
        if (corporateWellnessGroup != null && corporateWellnessGroup.isShareConsent == null && this.enabled) {
            // A null summary gives a null audience type, which never equals COMPANY, so the method
            // returns false.
            val challengeAudienceType = challengeSummary?.challengeAudienceType
            return challengeAudienceType == ChallengeAudienceType.COMPANY
        }
        return false
    }

    /**
     * Returns null when the settings hold no wellness group.
     */
    fun companyName(settings: Settings): String? {
        val corporateWellnessGroup = settings.corporateWellnessGroup
        if (corporateWellnessGroup != null) {
            return corporateWellnessGroup.name
        }
        return null
    }
}
