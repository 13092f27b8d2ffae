/*
 * Defines a fixed set of keyboard input kinds as an inline wrapper around an integer code, so each
 * kind costs no extra object, and toString maps each code back to its name.
 */
package app

@JvmInline
public value class InputType internal constructor(
  private val value: Int
) {
  /**
   * Codes run from 1 to 9 and match the branches of toString below; a new kind needs a constant
   * here and a branch there.
   */
  public companion object {
    public val Text: InputType = InputType(1)
    public val Ascii: InputType = InputType(2)
    public val Number: InputType = InputType(3)
    public val Phone: InputType = InputType(4)
    public val Uri: InputType = InputType(5)
    public val Email: InputType = InputType(6)
    public val Password: InputType = InputType(7)
    public val NumberPassword: InputType = InputType(8)
    public val Decimal: InputType = InputType(9)
  }

  override public fun toString(): String =
      when (value) {
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
      }
}
