/*
 * Pairs a primary and secondary UnderlyingPart, with a fixed custom toString format.
 */
package o

public data class Underlying(
  public val primary: UnderlyingPart,
  public val secondary: UnderlyingPart
) {
  override fun toString(): String =
    "getUnderlying(BuiltInFictitiousFunctionClassFactory=$primary, findIgnoreUnknownProperties=$secondary)"
}
