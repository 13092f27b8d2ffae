/*
 * Declares Retrofit suspend calls that read and write one user's settings at a path keyed by
 * userId. The same PUT route is declared twice so its response can be read as either Settings or
 * ProfileSettings.
 */
package o

import com.raltabex.dto.Settings
import com.raltabex.dto.SettingsPutBody
import com.raltabex.dto.profilesettings.ProfileSettings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface SettingsApi {

    @Deprecated("Use updateProfileSettings")
    @PUT("/api/user/{userId}/settings")
    suspend fun updateSettings(
        @Path("userId") userId: String,
        @Body body: SettingsPutBody,
    ): Settings

    @Deprecated("Use getProfileSettings")
    @GET("/api/user/{userId}/settings")
    suspend fun getSettings(
        @Path("userId") userId: String,
    ): Settings

    /**
     * This uses the same route and body as updateSettings, and only the response type differs.
     */
    @PUT("/api/user/{userId}/settings")
    suspend fun updateProfileSettings(
        @Path("userId") userId: String,
        @Body body: SettingsPutBody,
    ): ProfileSettings
}
