/*
 * A mutable holder for four optional profile parts, whose resource is filled with a default on
 * first request.
 */
package o

data class DeviceProfile(
    var bytes: Bytes? = null,
    var descriptor: WindowResponseDescriptor? = null,
    var smoothness: PedalSmoothness? = null,
    var resource: Resource? = null
) {
    // Creates the resource on first use and keeps it.
    fun resourceOrDefault(): Resource = resource ?: ResourceFactory.defaultResource().also { resource = it }

    override fun toString(): String {
        // These labels differ from the property names, so look for them in logs.
        return "w0ExternalSyntheticLambda8(ProtoBufTypeBuilder=" + bytes +
            ", BuiltInFictitiousFunctionClassFactory=" + descriptor + ", setIconSize=" +
            smoothness + ", findIgnoreUnknownProperties=" + resource + ")"
    }
}
