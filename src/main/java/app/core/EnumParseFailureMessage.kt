/*
 * Builds, only when invoked, the error text for a string that failed enum parsing.
 */
package app.core

class EnumParseFailureMessage(private val value: String) : () -> String {
    override fun invoke() = "Failed to create valid enum from string: $value"
}
