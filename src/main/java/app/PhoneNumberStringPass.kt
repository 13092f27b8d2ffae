/*
 * Suspending two-argument function that returns its string unchanged and ignores the Unit
 * argument.
 */
package app

internal object PhoneNumberStringPass : suspend (String, Unit) -> String {
    override suspend fun invoke(input: String, ignored: Unit) = input
}
