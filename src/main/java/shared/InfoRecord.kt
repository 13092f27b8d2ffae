/*
 * Holds four texts and three numbers immutably; toString prints all seven in declaration order
 * under fixed labels unlike the property names.
 */
package shared

data class InfoRecord(
  val firstText: String,
  val secondText: String,
  val firstNumber: Int,
  val thirdText: String,
  val fourthText: String,
  val secondNumber: Int,
  val thirdNumber: Int,
) {
  override fun toString(): String =
    "_throwSubtypeClassNotAllowed(valueOf=$firstText, values=$secondText, cancel=$firstNumber, INotificationSideChannel=$thirdText, asBinder=$fourthText, INotificationSideChannel\$Stub=$secondNumber, cancelAll=$thirdNumber)"
}
