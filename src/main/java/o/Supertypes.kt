/*
 * Holds supertype names and a depth that defaults to zero.
 */
package o

data class Supertypes(
    val names: List<String>,
    val depth: Int = 0,
) {
    override fun toString(): String =
        "getRefinedSupertypes(findIgnoreUnknownProperties=$names, BuiltInFictitiousFunctionClassFactory=$depth)"
}
