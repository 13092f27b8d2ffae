/*
 * Picks the backend unit type when it is non-null, otherwise the local one, which may itself be
 * null.
 */
package o

import com.raltabex.dto.Settings

internal class UnitTypeFallback {
    suspend fun resolve(
        local: Settings.UnitType?,
        backend: Settings.UnitType?,
    ): Settings.UnitType? {
        return if (backend != null) {
            backend
        } else {
            local
        }
    }
}
