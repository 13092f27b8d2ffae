/*
 * Turns any Throwable into a ReceiptValidator Error result; invoke only delegates to the
 * extension, so the object itself can be passed as a mapper function.
 */
package o

internal object ValidationErrorMapper : (Throwable) -> ReceiptValidator.ValidationResult {
    override fun invoke(error: Throwable): ReceiptValidator.ValidationResult {
        return error.toValidationResult()
    }

    fun Throwable.toValidationResult(): ReceiptValidator.ValidationResult {
        if (ValidationDebug.isEnabled)
            ValidationLog.log("Validation failed: ${this.stackTraceToString()}")

        // Only the class's simple name and message are kept, e.g. IllegalStateException("x") gives
        // Validation failed: 'IllegalStateException:x'. and a null message shows as null.
        return ReceiptValidator.ValidationResult.Error(
            ReceiptValidator.ValidationException(
                "Validation failed: " + "'${this.javaClass.simpleName}:" + "${this.message}'."
            )
        )
    }
}
