/*
 * Turns an instance of a FieldSet subtype into a Token through provide.
 */
package o

interface FieldSetTokenProvider<T : FieldSet> {
    fun provide(token: T): Token
}
