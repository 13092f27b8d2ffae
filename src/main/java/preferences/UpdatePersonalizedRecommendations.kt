/*
 * Suspending callable that hands its Boolean flag unchanged to
 * scope.updatePersonalizedRecommendations and then returns.
 */
package preferences

internal class UpdatePersonalizedRecommendations(private val scope: PreferencesController) {
    suspend operator fun invoke(helmholtzDecomposition: Boolean) {
        scope.updatePersonalizedRecommendations(helmholtzDecomposition)
    }
}
