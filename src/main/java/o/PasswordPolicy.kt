/*
 * Validates passwords on length alone. validate casts the value to String and calls
 * validatePassword. validatePassword returns ValidationResult.Valid when the password has 8 or
 * more characters, and otherwise a new ValidationResult.Invalid. checker() returns the
 * PasswordChecker taken from InputFieldType.PASSWORD.
 */
package o

public class PasswordPolicy @InjectConstructor constructor() : Validator {

    /**
     * InputFieldType.PASSWORD is cast when the object is built, so the constructor throws if it is
     * not a PasswordChecker.
     */
    private val passwordChecker: PasswordChecker = InputFieldType.PASSWORD as PasswordChecker

    companion object {
        // Call counters updated by the methods below.
        private var callCount = 0
        private var callState = 1

        init {
            val i = callCount + 123
            callState = i % 128
            val i1 = i % 2
        }
    }

    /**
     * A value that is not a String throws a ClassCastException. The context is passed on but has
     * no effect on the outcome.
     */
    override fun validate(value: Any, checker: ValidationContext<PasswordChecker>): ValidationResult {
        val i = callState + 105
        callCount = i % 128
        val i3 = i % 2
        val validatePassword = validatePassword(value as String, checker)
        val i4 = callCount + 15
        callState = i4 % 128
        val i5 = i4 % 2
        return validatePassword
    }

    override fun checker(): PasswordChecker {
        val i = callCount + 19
        callState = i % 128
        val passwordChecker = passwordChecker
        if (i % 2 == 0) {
            try {
                (null as Any).hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        val i3 = callCount + 113
        callState = i3 % 128
        if ((if (i3 % 2 == 0) 'I' else '/') != '/') {
            try {
                val i4 = 65 / 0
                return passwordChecker
            } catch (e: Throwable) {
                throw e
            }
        } else {
            return passwordChecker
        }
    }

    public fun validatePassword(password: String, hybrid: ValidationContext<PasswordChecker>): ValidationResult {
        // length counts UTF-16 code units. So "abcdefg" (7) is invalid, "abcdefgh" (8) is valid,
        // and an empty string is invalid.
        if (password.length >= 8) {
            val i = callCount + 53
            callState = i % 128
            val i2 = i % 2
            val valid = ValidationResult.Valid
            val i3 = callState + 79
            callCount = i3 % 128
            val i4 = i3 % 2
            return valid
        }
        // A new Invalid instance is created on each failure, while success always returns the
        // shared Valid object.
        return ValidationResult.Invalid.create()
    }
}
