/*
 * Supplies UserSessionWrapper instances through a Provider-style factory. get delegates to
 * provide, which takes a UserSession from the injected Provider and wraps it with the static
 * newInstance. The static create builds a factory around a provider. All four methods update two
 * shared companion counters modulo 128.
 */
package o

import javax.inject.Provider

class UserSessionWrapperFactory(private val sessionProvider: Provider<UserSession>) : ProvidingFactory<UserSessionWrapper> {

    override fun get(): UserSessionWrapper {
        val i = counterA + 13
        counterB = i % 128
        val wrapper: UserSessionWrapper
        if (i % 2 != 0) {
            wrapper = provide()
        } else {
            wrapper = provide()
            throw NullPointerException()
        }
        val j = counterB + 27
        counterA = j % 128
        return wrapper
    }

    fun provide(): UserSessionWrapper {
        val i = counterB + 35
        counterA = i % 128
        // sessionProvider.get() runs on every call. Whether wrappers share one session depends on
        // how that Provider is scoped.
        val wrapper = newInstance(sessionProvider.get())
        val j = counterB + 53
        counterA = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return wrapper
    }

    companion object {
        // Rolling counters; some operations throw depending on their parity.
        private var counterA = 0
        private var counterB = 1

        @JvmStatic
        fun create(provider: Provider<UserSession>): UserSessionWrapperFactory {
            val factory = UserSessionWrapperFactory(provider)
            val i = counterA + 31
            counterB = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException()
            }
            return factory
        }

        @JvmStatic
        fun newInstance(session: UserSession): UserSessionWrapper {
            // Wraps the given session directly, with no Provider involved, for callers that
            // already hold a session.
            val wrapper = UserSessionWrapper(session)
            val i = counterA + 119
            counterB = i % 128
            return wrapper
        }
    }
}
