/*
 * Represents a validation that has held so far. It keeps returning itself while conditions pass
 * and switches to a FailedValidation on the first failing check.
 */
package app

internal class PassedValidation<T : Any> constructor(private val value: T, private val tag: String, private val kind: Validation.Mode, private val controller: ValidationController) : Validation<T>() {
    override fun result(): T {
        return value
    }

    override fun check(message: String, condition: (T) -> Boolean): Validation<T> {
        return if (condition.invoke(value)) {
            this
        } else {
            // The arguments are reordered here, with the message inserted and kind moved last.
            FailedValidation(value, tag, message, controller, kind)
        }
    }
}
