/*
 * Holds a named, versioned package's three sizes and their total.
 */
package o

/**
 * totalSize defaults to the sum of the three sizes, so 100, 10 and 5 give 115; a value passed in
 * replaces that sum.
 */
data class KotshiFirmwarePackageJsonAdapter(
    val name: String,
    val version: String,
    val fileSize: Long = 0L,
    val blockSize: Long = 0L,
    val chunkCount: Long = 0L,
    val totalSize: Long = fileSize + blockSize + chunkCount
) {
    /**
     * Prints each property in constructor order, under a label that differs from its name.
     */
    override fun toString(): String =
        "KotshiFirmwarePackageJsonAdapter(BuiltInFictitiousFunctionClassFactory=" + name +
            ", setIconSize=" + version +
            ", accessgetALLcp=" + fileSize +
            ", ProtoBufTypeBuilder=" + blockSize +
            ", findIgnoreUnknownProperties=" + chunkCount +
            ", getPurchaseDetailsMap=" + totalSize + ")"
}
