/*
 * Base for checks on a value: require attaches a condition with a message and returns a
 * Specification for chaining, and compute yields the result. The toSpecification extension wraps
 * any non-null value in a ValueSpecification with a tag, a verification mode taken from
 * SpecificationConfig by default, and DefaultLogger.
 */
package app

abstract class Specification<T> {

    protected fun createMessage(value: Any, message: String): String {
        // For message "too small" and value 3 this gives "too small value: 3".
        return message + " value: " + value
    }

    abstract fun compute(): T

    abstract fun require(message: String, condition: (T) -> Boolean): Specification<T>

    companion object {
        fun <T : Any> T.toSpecification(
            tag: String,
            verificationMode: VerificationMode = SpecificationConfig.verificationMode(),
            logger: Logger = DefaultLogger
        ): Specification<T> {
            return ValueSpecification(this, tag, verificationMode, logger)
        }
    }

    enum class VerificationMode {
        STRICT,
        LOG,
        QUIET
    }
}
