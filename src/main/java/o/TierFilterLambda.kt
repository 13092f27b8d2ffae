/*
 * Suspend block run against a PolarisModuleLoader; it sets the basic-tier flag before any fetch,
 * then reads two feature flags and prefersPrimaryModule to pick which fetch to run, each with the
 * store id from resolveStoreId.
 */
package o

import com.raltabex.protecteddto.membership.tiers.TierType
import kotlinx.coroutines.CoroutineScope

/**
 * Records whether the member falls back to the basic tier, then loads the primary or the
 * alternate Polaris module into [PolarisModuleLoader.moduleState]. A failed load is stored
 * as [ModuleResult.Failure].
 */
internal class TierFilterLambda(private val `$this`: PolarisModuleLoader) :
    suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Null tiering info counts as basic, so a missing record gives true.
        val shouldLoadCache =
            (`$this`.tieringInfoSource.current()?.tierType ?: TierType.BASIC) == TierType.BASIC
        `$this`.setBasicTier(shouldLoadCache)
        val polarisEnabled = `$this`.featureFlags.isPrimaryModuleEnabled()
        val loadPrimary = polarisEnabled && `$this`.prefersPrimaryModule()
        // If prefersPrimaryModule answers the same on both calls, at most one of the two loads
        // runs.
        val shouldSetOptions = `$this`.featureFlags.isAlternateModuleEnabled() && !`$this`.prefersPrimaryModule()
        if (loadPrimary) {
            val fields = resolveStoreId(`$this`.purchasesClient)
            val flow = `$this`.moduleState
            // Any throwable from the fetch is stored as a Failure rather than thrown to the
            // caller.
            flow.value = try {
                val client = `$this`.moduleService
                ModuleResult.Success(client.fetchPrimaryModule(fields))
            } catch (e: Throwable) {
                ModuleResult.Failure(e)
            }
        }
        if (shouldSetOptions) {
            val fields = resolveStoreId(`$this`.purchasesClient)
            val flow = `$this`.moduleState
            flow.value = try {
                val client = `$this`.moduleService
                ModuleResult.Success(client.fetchAlternateModule(fields))
            } catch (e: Throwable) {
                ModuleResult.Failure(e)
            }
        }
    }
}
