/*
 * The suspending invoke returns the given content, or an empty string when it is null.
 */
package app

internal class ContentValueFallback(private val content: String?) {
    suspend operator fun invoke(): String = content ?: ""
}
