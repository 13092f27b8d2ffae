/*
 * Exposes one read-only Boolean that implementers use to report whether they are enabled.
 */
package o

interface HashtagSource {

    val isEnabled: Boolean
}
