package o

interface ActivityResultRegistryProvider {
    /**
     * Supplies an activity result registry, typed as getNativeMap.
     */
    fun getActivityResultRegistry(): getNativeMap
}
