/*
 * Validates a username-or-email field: resolve delegates to validate, which accepts any input of
 * three or more characters and ignores the field argument.
 */
package o

class UsernameOrEmailValidator @Injectable constructor() : InputValidator<String> {
    override val emailAction = CredentialField.USERNAME_OR_EMAIL as InputFieldType
    override fun resolve(password: String, emailField: InputField<InputFieldType>): ValidationResult =
        validate(password, emailField)

    fun validate(password: String, emailField: InputField<InputFieldType>): ValidationResult =
        if (password.length >= 3) {
            ValidationResult.Valid
        } else {
            ValidationResult.invalid()
        }

    companion object
}
