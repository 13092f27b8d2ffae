/*
 * Suspending callable that hands its Boolean flag unchanged to
 * scope.updateHideChallengeCompletion.
 */
package preferences

internal class UpdateHideChallengeCompletion(private val scope: PreferencesController) {
    suspend operator fun invoke(helmholtzDecomposition: Boolean) {
        scope.updateHideChallengeCompletion(helmholtzDecomposition)
    }
}
