package o

import androidx.activity.result.ActivityResultRegistry

interface ActivityResultRegistryProvider {
    /**
     * Supplies an activity result registry, typed as ActivityResultRegistry.
     */
    fun getActivityResultRegistry(): ActivityResultRegistry
}
