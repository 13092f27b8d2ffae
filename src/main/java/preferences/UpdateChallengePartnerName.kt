/*
 * Suspending callable forwarding the partner name string unchanged to
 * scope.updateChallengePartnerName.
 */
package preferences

internal class UpdateChallengePartnerName(private val scope: PreferencesController) {
    suspend operator fun invoke(partnerName: String) {
        scope.updateChallengePartnerName(partnerName)
    }
}
