package o

import com.calmevan.callisto.integrations.common.authentication.AuthRequest
import com.calmevan.callisto.integrations.common.dto.AutoSyncActivityPreferenceRequestBody
import com.calmevan.callisto.integrations.common.dto.IntegrationSettings
import java.io.IOException
import javax.inject.Inject

/** The member's settings of a partner integration (its platform), as the activity filter and the fit feed read and change them. */
interface IntegrationSettingsRepository {
    suspend fun fetchIntegrationSettings(platform: String): IntegrationSettings

    suspend fun updateAutoSyncActivityPreferences(body: AutoSyncActivityPreferenceRequestBody)

    /** The partner's sign-in page and the redirect that ends it. */
    suspend fun fetchAuthRequest(platform: String): AuthRequest

    /** Links the partner with the redirect ([redirectUrl], its parameters) that its sign-in ended on. */
    suspend fun completeAuthorization(platform: String, redirectUrl: String)

    suspend fun disconnect(platform: String)
}

/**
 * Stand-in for the integrations service's client, which stands nowhere in this source: each request
 * fails as one to an unreachable server does.
 */
class IntegrationSettingsRepositoryStandIn @Inject constructor() : IntegrationSettingsRepository {
    private fun unreachable(): Nothing = throw IOException("the integrations service client is not in this build")

    override suspend fun fetchIntegrationSettings(platform: String): IntegrationSettings = unreachable()

    override suspend fun updateAutoSyncActivityPreferences(body: AutoSyncActivityPreferenceRequestBody) = unreachable()

    override suspend fun fetchAuthRequest(platform: String): AuthRequest = unreachable()

    override suspend fun completeAuthorization(platform: String, redirectUrl: String) = unreachable()

    override suspend fun disconnect(platform: String) = unreachable()
}
