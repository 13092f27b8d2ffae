package o

interface DefaultByteArrayPoolParams {
    /**
     * Implementations receive their DefaultBitmapPoolParams through this single call.
     */
    fun configure(myFeatureModuleForNavigationInput: DefaultBitmapPoolParams)
}
