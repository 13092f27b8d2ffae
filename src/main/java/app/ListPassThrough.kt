/*
 * Identity function over string lists that returns the same list it receives.
 */
package app

internal object ListPassThrough : (List<String>) -> List<String> {
    override fun invoke(input: List<String>) = input
}
