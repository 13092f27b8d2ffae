/*
 * Holds three ints as a data class, with a fixed custom toString label.
 */
package o

internal data class IntTriple(
  val first: Int,
  val second: Int,
  val third: Int,
) {
  override fun toString(): String =
    "getUnityPlayerClass(BuiltInFictitiousFunctionClassFactory=$first, accessgetALLcp=$second, findIgnoreUnknownProperties=$third)"
}
