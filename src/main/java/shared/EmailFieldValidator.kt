package shared

import android.util.Patterns
import javax.inject.Inject

/** The email field must hold an email address. */
class EmailFieldValidator @Inject constructor() : FieldValidator {
    override val field: FormField = CreateAccountField.EMAIL

    override fun isValid(value: Any?): Boolean =
        value is String && Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
