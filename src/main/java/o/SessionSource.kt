/*
 * Wrapped and Holder each carry a Token, which is itself a SessionSource.
 */
package o

interface SessionSource : ExtrasSender {
    class Wrapped(val token: Token) : SessionSource

    class Token : SessionSource

    class Holder(val token: Token) : SessionSource
}
