package o

import androidx.activity.result.ActivityResultRegistry as getNativeMap

interface ActivityResultRegistryProvider {
    /**
     * Supplies an activity result registry, typed as getNativeMap.
     */
    fun getActivityResultRegistry(): getNativeMap
}
