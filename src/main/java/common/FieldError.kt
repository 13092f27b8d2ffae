package common

/** What is wrong with the value of a form field. */
sealed class FieldError {
    /** The field has no value yet. */
    object Missing : FieldError()

    /** The value is rejected for [reason]. */
    data class Invalid(val reason: UsernameValidation) : FieldError()
}
