/*
 * Supplies LoginIntent objects from ten injected providers. create only stores the providers in a
 * new factory. Each get calls createLoginIntent, which calls get on every provider and passes the
 * ten results to the static createLoginIntent. That method forwards them unchanged to the
 * LoginIntent constructor. Each get builds a new LoginIntent. Whether its dependencies are new or
 * shared depends on the providers that were passed in.
 */
package o

import javax.inject.Provider
import dagger.internal.Factory

/**
 * The providers are kept unresolved, so building the factory creates no dependency. Each provider
 * is fetched only when a LoginIntent is requested.
 */
class LoginFactory(
    private val spinnerProvider: Provider<ProgressSpinner>,
    private val userSessionProvider: Provider<UserSession>,
    private val iteratorProvider: Provider<ZipInputIterator>,
    private val unexpectedErrorProvider: Provider<UnexpectedErrorLogger>,
    private val loginManagerProvider: Provider<LoginManager>,
    private val loginResultProvider: Provider<LoginResultComputer>,
    private val loggerLambdaProvider: Provider<LoginLoggerLambda>,
    private val statusErrorProvider: Provider<LoginStatusErrorLogger>,
    private val statusFailureProvider: Provider<LoginStatusFailureLogger>,
    private val privacyProvider: Provider<AppGroupPrivacy>
) : Factory<Any> {
    /**
     * The return type is Any because of Factory<Any>, so callers must cast the result to
     * LoginIntent.
     */
    override fun get(): Any {
        val i = tokenA + 81
        tokenB = i % 128
        if (i % 2 == 0) {
            val loginIntent: LoginIntent = createLoginIntent()
            93 / 0
            return loginIntent
        }
        val createLoginIntent = createLoginIntent()
        return createLoginIntent
    }

    /**
     * Resolves all ten providers on every call, in the order the fields are declared. If any
     * provider throws, no LoginIntent is built and the exception goes to the caller of get.
     */
    fun createLoginIntent(): LoginIntent {
        tokenA = (tokenB + 25) % 128
        val createLoginIntent = Companion.createLoginIntent(
            spinnerProvider.get(),
            userSessionProvider.get(),
            iteratorProvider.get(),
            unexpectedErrorProvider.get(),
            loginManagerProvider.get(),
            loginResultProvider.get(),
            loggerLambdaProvider.get(),
            statusErrorProvider.get(),
            statusFailureProvider.get(),
            privacyProvider.get()
        )
        val i = tokenA + 83
        tokenB = i % 128
        if (i % 2 != 0) {
            return createLoginIntent
        }
        (null as Any).hashCode()
        return createLoginIntent
    }

    companion object {
        private var tokenA: Int = 0
        private var tokenB: Int = 1

        @JvmStatic
        fun create(
            provider: Provider<ProgressSpinner>,
            provider2: Provider<UserSession>,
            provider3: Provider<ZipInputIterator>,
            provider4: Provider<UnexpectedErrorLogger>,
            provider5: Provider<LoginManager>,
            provider6: Provider<LoginResultComputer>,
            provider7: Provider<LoginLoggerLambda>,
            provider8: Provider<LoginStatusErrorLogger>,
            provider9: Provider<LoginStatusFailureLogger>,
            provider10: Provider<AppGroupPrivacy>
        ): LoginFactory {
            val loginFactory = LoginFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10
            )
            val i = tokenB + 45
            tokenA = i % 128
            if (i % 2 == 0) {
                return loginFactory
            }
            (null as Any).hashCode()
            return loginFactory
        }

        /**
         * Takes dependencies that are already resolved, so callers that hold all ten objects can
         * skip the providers. Each argument goes straight to the matching LoginIntent constructor
         * parameter.
         */
        @JvmStatic
        fun createLoginIntent(
            progressSpinner: ProgressSpinner,
            userSession: UserSession,
            zipInputIterator: ZipInputIterator,
            unexpectedErrorLogger: UnexpectedErrorLogger,
            loginManager: LoginManager,
            loginResultComputer: LoginResultComputer,
            loginLoggerLambda: LoginLoggerLambda,
            loginStatusErrorLogger: LoginStatusErrorLogger,
            loginStatusFailureLogger: LoginStatusFailureLogger,
            appGroupPrivacy: AppGroupPrivacy
        ): LoginIntent {
            val loginIntent = LoginIntent(
                progressSpinner,
                userSession,
                zipInputIterator,
                unexpectedErrorLogger,
                loginManager,
                loginResultComputer,
                loginLoggerLambda,
                loginStatusErrorLogger,
                loginStatusFailureLogger,
                appGroupPrivacy
            )
            val i = tokenB + 13
            tokenA = i % 128
            if (i % 2 != 0) {
                (null as Any).hashCode()
            }
            return loginIntent
        }
    }
}
