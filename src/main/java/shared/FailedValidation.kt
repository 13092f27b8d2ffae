package shared

import androidx.window.core.WindowStrictModeException

/**
 * A [Validation] that has failed: [compute] throws in [Validation.VerificationMode.STRICT],
 * logs in [Validation.VerificationMode.LOG] and returns `null` whenever it does not throw.
 */
internal class FailedValidation<out T>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: ValidationLogger,
    private val verificationMode: Validation.VerificationMode,
) : Validation<T>() {
    /**
     * Built once in init, so every STRICT call throws this same instance with the same trimmed
     * trace.
     */
    private val exception: WindowStrictModeException
    override fun compute(): T? {
        when (verificationMode) {
            Validation.VerificationMode.STRICT -> throw exception
            Validation.VerificationMode.LOG -> {
                logger.log(tag, createMessage(value, message))
            }
            Validation.VerificationMode.QUIET -> Unit
        }
        // LOG and QUIET both reach this, so a failed validation never yields its value.
        return null
    }

    /**
     * Once failed, later requirements are not checked; this same failure is returned.
     */
    override fun require(key: String, predicate: T.() -> Boolean): Validation<T> = this

    init {
        // Drop the two topmost frames so the trace starts outside the validation code.
        val windowStrictModeException = WindowStrictModeException(createMessage(value, message))
        val stackTrace = windowStrictModeException.stackTrace
        windowStrictModeException.stackTrace = stackTrace.drop(2).toTypedArray()
        exception = windowStrictModeException
    }
}
