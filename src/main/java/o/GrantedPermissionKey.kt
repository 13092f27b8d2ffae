/*
 * Holds six integers as an immutable data class with value-based equality, hashing and copying.
 */
package o

data class GrantedPermissionKey(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val fifth: Int,
    val sixth: Int
) {
    /**
     * Prints the fields in declaration order under fixed labels.
     */
    override fun toString(): String =
        "isCoarseLocationPermissionGranted(BuiltInFictitiousFunctionClassFactory=$first, setIconSize=$second, accessgetALLcp=$third, buildTransitiondefault=$fourth, ProtoBufTypeBuilder=$fifth, findIgnoreUnknownProperties=$sixth)"
}
