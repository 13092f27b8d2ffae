/*
 * Each function returns one shared request object, cast unchecked to AppSessionRequest of the
 * caller's T.
 */
package o

public fun <T> tokenSession(): AppSessionRequest<T> =
    TokenSessionRequest as AppSessionRequest<T>

public fun <T> transitionSession(): AppSessionRequest<T> =
    TransitionSessionRequest as AppSessionRequest<T>

public fun <T> untilSession(): AppSessionRequest<T> =
    UntilSessionRequest as AppSessionRequest<T>
