package shared

import javax.inject.Inject

/** The marketing opt-in is a check box: either state passes. */
class MarketingFieldValidator @Inject constructor() : FieldValidator {
    override val field: FormField = CreateAccountField.MARKETING

    override fun isValid(value: Any?): Boolean = value is Boolean
}
