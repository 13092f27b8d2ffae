/*
 * Fetches the homescreen Polaris page, single modules and a fallback page from PolarisService,
 * passing each request a value built from the membership client; page and module results come back
 * wrapped as ApiResult.
 */
package app

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisResponse
import o.PolarisService
import javax.inject.Inject

class HomeScreenRepository @Inject constructor(
    private val service: PolarisService,
    private val client: MembershipInAppPurchasesClient,
    private val configManager: PerformanceTracker,
) {

    suspend fun pages(): ApiResult<PolarisResponse> {
        configManager.track(PerformanceTracker.Event.DATA_FETCH_START)
        val result = safeApiCall {
            service.getPolarisPage(bottomContainerFor(client), "homescreen")
        }
        // Runs once safeApiCall returns, so the end event is tracked for any ApiResult it yields.
        configManager.track(PerformanceTracker.Event.DATA_FETCH_END)
        return result
    }

    suspend fun module(moduleId: String): ApiResult<PolarisModule> {
        return safeApiCall {
            service.getPolarisModule(bottomContainerFor(client), "homescreen", moduleId)
        }
    }

    /**
     * Unlike the other calls, this one is not wrapped in safeApiCall, so any exception from the
     * service reaches the caller.
     */
    suspend fun fallbackPages(): PolarisResponse {
        val serviceToken = bottomContainerFor(client)
        return service.getPolarisPage(serviceToken, "homescreen", "digital_full_fallback")
    }

    companion object {
        const val DEFAULT_SIZE = 8
    }
}
