package o

import javax.inject.Inject
import javax.inject.Named

/**
 * Values forced onto toggles by name; they win over local overrides and remote values. Modules
 * contribute them into the map named "ForcedToggleValues".
 */
class ForcedToggleValues @Inject constructor(
    @param:Named("ForcedToggleValues") private val values: Map<String, @JvmSuppressWildcards Any>,
) {
    fun forcedValues(): Map<String, Any?> = values
}
