/*
 * Declares one source of a MessagingToken for callers to obtain.
 */
package app

interface MessagingTokenProvider {
    fun getMessagingToken(): MessagingToken
}
