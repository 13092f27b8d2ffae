package shared

/** Checks the value of one field of a form (a String for a text field, a Boolean for a check box). */
interface FieldValidator {
    val field: FormField

    fun isValid(value: Any?): Boolean
}
