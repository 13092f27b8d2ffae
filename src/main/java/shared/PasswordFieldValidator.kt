package shared

import javax.inject.Inject

/** The password field must not be blank. */
class PasswordFieldValidator @Inject constructor() : FieldValidator {
    override val field: FormField = CreateAccountField.PASSWORD

    override fun isValid(value: Any?): Boolean = value is String && value.isNotBlank()
}
