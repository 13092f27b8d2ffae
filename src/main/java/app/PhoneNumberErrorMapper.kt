/*
 * Maps any throwable to an empty list, so no error strings are ever produced.
 */
package app

internal object PhoneNumberErrorMapper : (Throwable) -> List<String> {
    override fun invoke(e: Throwable) = emptyList<String>()
}
