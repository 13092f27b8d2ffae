/*
 * Suspending callable that passes the given CorporateWellnessGroup unchanged to
 * scope.updateChallengeCompletionContainerVisibility and returns once that call completes.
 */
package preferences

import com.raltabex.dto.CorporateWellnessGroup

internal class UpdateChallengeCompletionContainerVisibility(private val scope: PreferencesController) {

    suspend operator fun invoke(corporateWellnessGroup: CorporateWellnessGroup) {
        scope.updateChallengeCompletionContainerVisibility(corporateWellnessGroup)
    }
}
