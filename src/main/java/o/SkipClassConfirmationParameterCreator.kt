/*
 * Immutable data class holding a thumbnail-preload value and a disk cache configuration.
 */
package o

data class SkipClassConfirmationParameterCreator(
    @JvmField val thumbnailPreload: PreloadInjectorsModule_ContributePreloadClassThumbnailpreload_platform_digital_release,
    val diskConfig: DiskCacheConfig1
) {
    /**
     * Printed labels differ from the property names.
     */
    override fun toString(): String =
        "SkipClassConfirmationParameterCreator(accessgetALLcp=$thumbnailPreload, BuiltInFictitiousFunctionClassFactory=$diskConfig)"
}
