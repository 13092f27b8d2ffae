/*
 * Loads Settings for a base URL by delegating to the receiver's instanceService.
 */
package o

import com.raltabex.dto.Settings

internal suspend fun JacksonFeature.fetchSettings(baseUrl: String): Settings =
    instanceService.getSettings(baseUrl)
