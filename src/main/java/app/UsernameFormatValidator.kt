/*
 * Checks that a username is 3 to 15 word characters and gives the reason when it is not: too
 * short, too long, or bad characters. validate is the validator entry point, and the field key it
 * passes on is never read.
 */
package app

class UsernameFormatValidator @Injected constructor() : UsernameValidator<String> {

    private val usernameField: FormField = AccountField.USERNAME

    override fun getField(): FormField = usernameField

    override fun validate(username: String, key: FieldKey<FormField>): UsernameValidationResult {
        return validateUsername(username, key)
    }

    // 3 to 15 word characters.
    private val validPattern = "\\w{3,15}".toRegex()

    fun validateUsername(
        username: String,
        key: FieldKey<FormField>
    ): UsernameValidationResult {
        return if (username.isNotEmpty() && username.matches(validPattern)) {
            UsernameValidationResult.Valid
        } else if (username.length < 3) {
            UsernameValidationResult.Invalid(ValidationError.TOO_SHORT)
        } else if (username.length > 15) {
            UsernameValidationResult.Invalid(ValidationError.TOO_LONG)
        } else {
            UsernameValidationResult.Invalid(ValidationError.INVALID_CHARACTERS)
        }
    }

    companion object
}
