/*
 * Suspending callable that hands its Boolean flag unchanged to scope.updatePrivateProfile.
 */
package preferences

internal class UpdatePrivateProfile(private val scope: PreferencesController) {
    suspend operator fun invoke(helmholtzDecomposition: Boolean) {
        scope.updatePrivateProfile(helmholtzDecomposition)
    }
}
