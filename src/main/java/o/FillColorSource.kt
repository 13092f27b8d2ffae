/*
 * A closed set of three cases: a wrapped integer, or the singleton markers Start and End.
 */
package o

sealed class FillColorSource {
  data class IntValue(val value: Int): FillColorSource() {
    override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=$value)"
  }
  object Start : FillColorSource()
  object End : FillColorSource()
}
