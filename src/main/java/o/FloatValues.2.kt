/*
 * Holds two floats and a float list; toString prints them under fixed labels.
 */
package o

data class FloatValues(val first: Float, val second: Float, val values: List<Float>) {
  override fun toString(): String =
    "value(ProtoBufTypeBuilder=" + first + ", accessgetALLcp=" + second +
      ", findIgnoreUnknownProperties=" + values + ")"
}
