package shared

/** What a form field holds (its text, or whether it is checked) and whether it passes its validator. */
data class FieldState(
    val text: String = "",
    val isChecked: Boolean = false,
    val isValid: Boolean = true,
)
