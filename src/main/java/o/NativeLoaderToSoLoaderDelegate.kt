/*
 * Builds the validated change request for moving to toTier, with fromTier allowed to be null. The
 * repository's result goes through INotificationSideChannel, whose mapper combines the response
 * with values.cancelAll(), and the outcome is logged.
 */
package o

import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import javax.inject.Inject

class NativeLoaderToSoLoaderDelegate @Inject constructor(
    private val repository: AddBackupSoSource,
    private val cancelAllProvider: assertInitialized,
    private val values: initEnableConfig
) {

    /**
     * Requests the validated change request for the given tiers and maps its result.
     */
    fun values(
        fromTier: TierWithTerm?,
        toTier: TierWithTerm,
        intent: InitialDeal
    ) = getSerializationType.INotificationSideChannel(
        repository.values(
            fromTier,
            toTier,
            intent
        )
    ) { response ->
        cancelAllProvider.valueOf(response, values.cancelAll())
    }.also {
        // Logs the mapped result's string form, and also returns that result to the caller
        // unchanged.
        flush.cancel("AppStoreUiHelper : getValidatedChangeRequest : $it")
    }
}
