/*
 * Accepts usernames of 3 to 15 word characters and otherwise reports one reason. The untyped
 * override casts its input and defers to the typed validate.
 */
package o

class UsernameValidator @InjectedConstructor constructor() : FieldValidator<String> {
    /**
     * matches requires the whole string to fit the pattern.
     */
    private val regex = Regex("\\w{3,15}")

    override val fieldKey: FieldKey = ProfileField.USERNAME

    fun validate(username: String, context: ValidationContext<FieldKey>): ValidationResult {
        if (username.isNotEmpty() && regex.matches(username)) return ValidationResult.Valid

        // Length is checked first, so "" and "a-" give TOO_SHORT and 20 characters with a hyphen
        // give TOO_LONG. Only a string of 3 to 15 characters with a non-word character reaches
        // INVALID_CHARACTERS.
        return when {
            username.length < 3 -> ValidationResult.Invalid(ValidationErrorType.TOO_SHORT)
            username.length > 15 -> ValidationResult.Invalid(ValidationErrorType.TOO_LONG)
            else -> ValidationResult.Invalid(ValidationErrorType.INVALID_CHARACTERS)
        }
    }

    override fun validate(input: Any?, context: ValidationContext<*>): ValidationResult {
        @Suppress("UNCHECKED_CAST")
        return validate(input as String, context as ValidationContext<FieldKey>)
    }

    companion object
}
