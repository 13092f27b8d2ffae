/*
 * Suspending callable that hands its Boolean flag unchanged to scope.updateHideMusicActivity.
 */
package preferences

internal class UpdateHideMusicActivity(private val scope: PreferencesController) {
    suspend operator fun invoke(helmholtzDecomposition: Boolean) {
        scope.updateHideMusicActivity(helmholtzDecomposition)
    }
}
