/*
 * Wraps an AtomicReference to a Session so the current session's value can be read atomically; a
 * new mutex holds no session.
 */
package app

import java.util.concurrent.atomic.AtomicReference

@JvmInline
public value class SessionMutex<T> private constructor(public val currentSessionHolder: AtomicReference<SessionMutex.Session<T>>) {
    public constructor() : this(AtomicReference<Session<T>>(null))

    /**
     * Null both when no session is held and when the held session's value is null.
     */
    public val currentSessionValue: T?
        get() = currentSessionHolder.get()?.currentValue

    public class Session<T> {
        public var currentValue: T? = null
            private set
    }
}
