/*
 * Holds an on/off flag and an optional education version as state flows, and publishes a combined
 * version stream. The setters write the flows directly. versionFlow re-emits when either flow
 * changes, so the order of setEnabled and setVersion calls does not change the final value.
 */
package o

import com.raltabex.dto.education.EducationVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class EducationVersionHolder @InjectConstructor constructor() {

    private val mutableEnabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()
    private val mutableVersion = MutableStateFlow<EducationVersion?>(null)

    // Falls back to a default version while enabled and no version has been set.
    val versionFlow: Flow<EducationVersion?> = mutableVersion.combine(mutableEnabled) { version, enabled ->
        version ?: if (enabled) {
            // Example: with no version set, enabled true yields EducationVersion(-1, true, false),
            // and enabled false yields null.
            EducationVersion(-1, true, false)
        } else null
    }

    fun setVersion(version: EducationVersion?) {
        mutableVersion.value = version
    }

    fun setEnabled(enabled: Boolean) {
        mutableEnabled.value = enabled
    }
}
