package o

import com.raltabex.dto.Settings

internal class UnitTypeChooser {

    /**
     * Returns the remote unit type when it is set, otherwise the local one.
     **/
    suspend fun choose(
        local: Settings.UnitType?,
        remote: Settings.UnitType?
    ): Settings.UnitType? {
        // Returns null only when both remote and local are null.
        return remote ?: local
    }
}
