/*
 * Lets callers register a callback and receive a registration handle for it.
 */
package o

internal interface FindMembersEpoxyController {
    fun addCallback(callback: () -> CallbackResult): CallbackRegistration
}
