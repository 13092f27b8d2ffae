/*
 * Coordinates the app user's sign-in, session restore, sign-out and subscription changes by
 * combining the auth data source, user session, id store, cache, subscription manager and
 * analytics. Successful sign-in and user-load paths converge on onSignedIn, which persists the
 * user, fetches subscription status, identifies the user to analytics, starts push registration
 * and applies entitlements. Restoring from the matching cached user returns it without running
 * onSignedIn. Public operations other than changeUser move to the IO dispatcher, and a shared
 * mutex keeps the state-changing ones from interleaving.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.auth.AuthExpiredResponse
import com.raltabex.dto.auth.LoginResponse
import com.segment.analytics.Traits
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DefaultUserRepository @InjectConstructor constructor(
    private val userSession: UserSession,
    private val authDataSource: AuthDataSource,
    private val userIdStore: UserIdStore,
    private val userCache: UserCache,
    private val subscriptions: SubscriptionManager,
    private val dispatchers: DispatcherProvider,
    private val analytics: AnalyticsTracker,
    private val appTraits: AppTraitsProvider,
    private val appScope: ApplicationScope,
    private val pushRegistration: PushRegistration,
    private val loginService: LoginService,
    private val creationMethodMapper: AccountCreationMethodMapper,
    private val signOutHandler: SignOutHandler,
    private val entitlements: EntitlementsManager,
    private val signInNotifier: SignInNotifier,
    private val sessionChecker: SessionChecker
) : UserRepository {
    /**
     * Held by signIn, signOut, onSubscriptionChanged, restoreSession and completeSignIn so their
     * session and user-store changes never interleave; login, checkSession and
     * signInWithRaltabexUser run without it.
     */
    private val mutex = Mutex()

    override val authExpiredResponses: Flow<AuthExpiredResponse>
        get() = authDataSource.authExpiredEvents().map { event -> event.toResponse() }

    /**
     * Returns false and does nothing when the id already matches the stored one. Otherwise it
     * points subscriptions at the new id and re-identifies the session's signed-in id, which is
     * read from userSession rather than taken from the argument.
     */
    override suspend fun changeUser(userId: String): Boolean {
        if (userId == userIdStore.userId()) {
            return false
        }

        subscriptions.setUserId(userId)

        userSession.signedInUserId()?.let { signedInUserId ->
            identifyUserId(signedInUserId)
        }

        return true
    }

    // Stores the signed-in user, refreshes its subscription state and reports it to analytics
    private suspend fun onSignedIn(user: User) {
        userIdStore.saveUserId(user.id)
        userCache.store(user)
        // The status fetch suspends here, so a failing fetch stops the steps below it after the id
        // and user are already stored.
        val status = subscriptions.fetchStatus()
        identifyUser(user)
        // Launched on the application scope and not awaited, so registration outlives the caller
        // and sign-in does not wait for it.
        appScope.launch(dispatchers.io()) {
            pushRegistration.register()
        }
        handleSubscriptionStatus(status)
        signInNotifier.notifySignedIn()
    }

    /**
     * Entitlements are updated on the main dispatcher without waiting, so notifySignedIn may run
     * before the update lands.
     */
    private fun handleSubscriptionStatus(status: SubscriptionManager.Status) {
        appScope.launch(dispatchers.main()) {
            entitlements.update(status)
        }
    }

    private fun identifyUser(user: User) {
        analytics.identify(
            user.id,
            Traits().apply {
                putAll(appTraits.traits())

                // The creation-method trait is sent only when the user has no username; a user
                // named "sam" gets app traits alone.
                if (user.username.isNullOrEmpty()) {
                    putValue("Account Creation Method", creationMethodMapper.toTraitValue(user.accountCreationMethod))
                }
            }
        )
    }

    /**
     * Sends only the app-wide traits, with no account-creation trait.
     */
    private fun identifyUserId(userId: String) {
        analytics.identify(
            userId,
            Traits().apply {
                putAll(appTraits.traits())
            }
        )
    }

    // The stored user, but only when it belongs to the given id
    private fun cachedUserFor(userId: String): User? {
        return decodeUser(userSession.storedUser())
            ?.takeIf { user ->
                user.id == userId
            }
    }

    /**
     * Uses the first value the session emits for this id and only calls the network when that
     * value is not a success. Any throwable from the fetch becomes SessionUnavailable, and both
     * success paths run onSignedIn.
     */
    private suspend fun loadUser(userId: String): Outcome<User, UserError> {
        val stored = userSession.observeUser(userId).first()
        if (stored is Outcome.Success) {
            onSignedIn(stored.value)
            return Outcome.Success(stored.value)
        }

        val fetched: Outcome<User, Throwable> = try {
            Outcome.Success(authDataSource.fetchCurrentUser())
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

        return fetched
            .doOnSuccess { user -> onSignedIn(user) }
            .mapFailure { UserError.SessionUnavailable }
    }

    /**
     * Waits for the first session emission. Only Exception is caught, and it is reported as
     * SessionUnavailable while the cause is dropped.
     */
    private suspend fun refreshSession(userId: String): Outcome<Session, UserError> =
        try {
            Outcome.Success(authDataSource.sessionFor(userId).first())
        } catch (e: Exception) {
            Outcome.Failure(UserError.SessionUnavailable)
        }

    override suspend fun signIn(username: String, password: String): Outcome<User, Throwable> =
        withContext(dispatchers.io()) {
            mutex.withLock {
                // The authenticate emission is awaited only for completion or failure, and its
                // value is discarded. A throw from either call returns the original throwable and
                // skips onSignedIn.
                val result: Outcome<User, Throwable> = try {
                    authDataSource.authenticate(username, password).first()
                    Outcome.Success(authDataSource.fetchCurrentUser())
                } catch (e: Throwable) {
                    Outcome.Failure(e)
                }
                result.doOnSuccess { user -> onSignedIn(user) }
            }
        }

    /**
     * Returns the login response without storing the user or running onSignedIn.
     */
    override suspend fun login(username: String, password: String): Outcome<LoginResponse, Throwable> =
        withContext(dispatchers.io()) {
            loginService.login(username, password)
        }

    override suspend fun checkSession(refresh: Boolean): Boolean =
        withContext(dispatchers.io()) {
            sessionChecker.check(refresh)
        }

    override suspend fun signInWithRaltabexUser(raltabexUser: RaltabexUser): Outcome<User, Throwable> =
        withContext(dispatchers.io()) {
            loginService.userFor(raltabexUser).doOnSuccess { user -> onSignedIn(user) }
        }

    override suspend fun signOut(source: NavigationSource) {
        withContext(dispatchers.io()) {
            mutex.withLock {
                signOutHandler.signOut()
            }
        }
    }

    override suspend fun onSubscriptionChanged(subscription: Subscription) {
        withContext(dispatchers.io()) {
            mutex.withLock {
                subscriptions.update(subscription)
                userSession.signedInUserId()?.let { signedInUserId ->
                    identifyUserId(signedInUserId)
                }
            }
        }
    }

    /**
     * With a matching cached user, only the session is refreshed and the cached user is returned.
     * Without a cache but with a stored session, the session is refreshed and then the user is
     * loaded. With neither, it fails. A failed refresh is returned as is.
     */
    override suspend fun restoreSession(userId: String): Outcome<User, UserError> =
        withContext(dispatchers.io()) {
            mutex.withLock {
                val cachedUser = cachedUserFor(userId)
                if (cachedUser != null) {
                    val session = refreshSession(userId)
                    if (session is Outcome.Failure) session else Outcome.Success(cachedUser)
                } else if (authDataSource.hasSession(userId)) {
                    val session = refreshSession(userId)
                    if (session is Outcome.Failure) session else loadUser(userId)
                } else {
                    Outcome.Failure(UserError.SessionUnavailable)
                }
            }
        }

    override suspend fun completeSignIn(userId: String, fetchUser: Boolean): Outcome<String, Throwable> =
        withContext(dispatchers.io()) {
            mutex.withLock {
                // Without fetching, only the pending id is saved and echoed back, with no session,
                // analytics or subscription work.
                if (!fetchUser) {
                    userIdStore.savePendingUserId(userId)
                    return@withLock Outcome.Success(userId)
                }

                // The returned id is the fetched user's, not necessarily the argument. Any
                // throwable, including one from onSignedIn, is returned as a failure.
                try {
                    authDataSource.sessionFor(userId).first()
                    val user = authDataSource.fetchCurrentUser()
                    onSignedIn(user)
                    Outcome.Success(user.id)
                } catch (e: Throwable) {
                    Outcome.Failure(e)
                }
            }
        }
}
