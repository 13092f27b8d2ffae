/*
 * Immutable value pairing a descriptor with preload and disk-cache settings; diskCache is private
 * but readable through diskConfig.
 */
package app

data class PackageDefinition(
    val descriptor: DefinitionDescriptor,
    val preload: PreloadConfig,
    private val diskCache: DiskCacheSettings
) {
    val diskConfig: DiskCacheSettings
        get() = diskCache

    override fun toString(): String =
        "checkPackageDefinition(ProtoBufTypeBuilder=$descriptor, findIgnoreUnknownProperties=$preload, BuiltInFictitiousFunctionClassFactory=$diskCache)"
}
