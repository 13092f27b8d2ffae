/*
 * The empty companion object lets extension functions target CompanionOwner.Companion.
 */
package o

interface CompanionOwner {
    companion object
}
