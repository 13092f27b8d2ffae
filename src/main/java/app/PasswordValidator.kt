/*
 * Checks password fields by length: the generic validate entry casts its input to a String and
 * hands it to validatePassword, and fieldKind reports the password kind set at construction.
 */
package app

class PasswordValidator @Injected constructor() : FieldValidator {
    private val kind: FieldKind

    init {
        kind = FieldType.PASSWORD as FieldKind
    }

    @Suppress("UNCHECKED_CAST")
    override fun validate(
        o1: Any,
        key: FieldKey<*>,
    ): ValidationResult {
        // Both casts throw ClassCastException if the value is not a String.
        return validatePassword(o1 as String, key as FieldKey<FieldKind>)
    }

    fun validatePassword(
        p0: String,
        p1: FieldKey<FieldKind>,
    ): ValidationResult {
        // Values shorter than eight characters are rejected
        val result: ValidationResult = if (p0.length >= 8) {
            ValidationResult.Valid
        } else {
            ValidationResult.Factory.invalid()
        }
        return result
    }

    override fun fieldKind(): FieldKind {
        return kind
    }

    companion object Companion2
}
