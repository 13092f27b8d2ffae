package o

import com.calmevan.navigation.common.NavigationSource

/**
 * Checks the tiering of the current ride and refreshes the owner when the check succeeds.
 */
internal class TieringRefreshAction(
    private val owner: AlvaRia,
    private val detailsState: ClassDetailsState,
) {
    suspend operator fun invoke() {
        val repository = owner.tieringRepository

        // Tiering info is rebuilt from the current ride on every call.
        val tieringInfo = TieringInfoMapper.toClassTieringInfo(
            detailsState.getDetails().ride,
        )

        val changed = repository.checkTiering(
            tieringInfo,
            NavigationSource.ClassDetails,
        )

        // Refresh only when checkTiering returns true; false leaves the owner untouched.
        if (changed) {
            owner.refreshTiering()
        }
    }
}
