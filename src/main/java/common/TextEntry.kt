/*
 * Value holder of a text, number and flag whose equals and hashCode use all three fields, so equal
 * entries hash alike.
 */
package common

public class TextEntry(
  val text: String,
  val number: Int,
  val flag: Boolean,
) {
  override fun toString(): String =
    "ContextProto(accessgetALLcp=$text, ProtoBufTypeBuilder=$number, findIgnoreUnknownProperties=$flag)"

  /**
   * For text "a" (hash 97), number 2 and false (1237), the result is (97*31+2)*31+1237 = 94516.
   */
  override fun hashCode(): Int {
    var result: Int = text.hashCode()
    result = result * 31 + number
    return result * 31 + flag.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextEntry) return false
    if (text != other.text) return false
    if (number != other.number) return false
    if (flag != other.flag) return false
    return true
  }
}
