package common

/** The field that a form registers and checks: its [key] and the error its value has, if any. */
interface FieldKeyProvider {
    fun key(): FieldKey

    fun validate(value: Any?): FieldError?
}
