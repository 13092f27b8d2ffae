/*
 * Cadence bundles a descriptor builder, a thumbnail preload, an injector, a cache config and a
 * package check, and gives them value semantics: two instances are equal, hash alike and print
 * alike exactly when all five components match.
 */
package o

class Cadence(
    val builder: DescriptorBuilder,
    val thumbnail: ThumbnailPreload,
    val injector: Injection.Injector,
    private val cacheConfig: CacheConfig,
    val packageCheck: PackageCheck
) {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    /**
     * Looks up System.identityHashCode by reflection and invokes it on this instance before
     * returning the stored cacheConfig; any reflection failure propagates as one of the declared
     * checked exceptions.
     */
    fun getCacheConfigByIdentity(): CacheConfig {
        val systemClass = Class.forName("java.lang.System")
        val identityHashCodeMethod = systemClass.getMethod("identityHashCode", Any::class.java)

        // The identity hash is looked up reflectively but not used.
        identityHashCodeMethod.invoke(null, this)

        return cacheConfig
    }

    override fun toString(): String =
        "clearCadence(setIconSize=" + builder + ", BuiltInFictitiousFunctionClassFactory=" + thumbnail +
            ", findIgnoreUnknownProperties=" + injector + ", ProtoBufTypeBuilder=" + cacheConfig +
            ", accessgetALLcp=" + packageCheck + ")"

    /**
     * Folds the five component hashes in declaration order with multiplier 31, so instances that
     * equals treats as equal always share a hash code.
     */
    override fun hashCode(): Int =
        (((builder.hashCode() * 31 + thumbnail.hashCode()) * 31 + injector.hashCode()) * 31 +
            cacheConfig.hashCode()) * 31 + packageCheck.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cadence) return false
        if (builder != other.builder) return false
        if (thumbnail != other.thumbnail) return false
        if (injector != other.injector) return false
        if (cacheConfig != other.cacheConfig) return false
        return packageCheck == other.packageCheck
    }
}
