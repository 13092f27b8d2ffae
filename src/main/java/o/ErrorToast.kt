/*
 * Holds an error toast's text and flags; toString labels the three values with names unlike the
 * properties.
 */
package o

data class ErrorToast(
    val message: String,
    val isVisible: Boolean,
    val isDismissible: Boolean
) {
    override fun toString(): String =
        "ErrorToast(findIgnoreUnknownProperties=$message, setIconSize=$isVisible, accessgetALLcp=$isDismissible)"
}
