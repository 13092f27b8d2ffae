/*
 * Tracks the signed-in user's id and the latest fetch or update result for each user id in state
 * flows, and exposes views derived from them. Reads go through the cache store and map its
 * responses to User. Writes post to the user API. Both paths end in cacheResult, which stores a
 * Resource per id and, on success, also stores the User in a second map. The current-user views
 * look up the stored entry by the current id, so they show Loading or emit nothing until
 * setCurrentUser or logout changes that id.
 */
package app

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class UserRepository @Injectable constructor(
    private val userApi: UserApi,
    private val userMapper: UserMapper,
    private val scope: ApplicationScope,
    private val logger: TracingLogger,
    private val cacheStore: CacheStore,
) {
    /**
     * Holds the latest Resource per user id, including Loading and Failure. Each write puts a new
     * copied map in place, so collectors see a new map every time.
     */
    private val userResults = MutableStateFlow<Map<String, Resource<User, Throwable>>>(emptyMap())
    private val currentUserIdState = MutableStateFlow<String?>(null)
    /**
     * Entries are only added, in cacheUser, never removed, so logout leaves the user's data here.
     */
    private val cachedUsers = MutableStateFlow<Map<String, User>>(emptyMap())
    /**
     * Re-emits every user of each snapshot in turn. distinctUntilChanged only drops a user equal
     * to the one just before, so when {a, b} grows to {a, b, c} the output can be a, b, a, b, c.
     */
    private val allUsers: Flow<User> = cachedUsers
        .flatMapConcat { users -> users.values.asFlow() }
        .distinctUntilChanged()
    /**
     * Yields Loading both when no user is set and when the set user has no entry yet.
     */
    private val currentUserResultFlow: Flow<Resource<User, Throwable>> = userResults
        .combine(currentUserIdState) { results, userId ->
            userId?.let { results[it] } ?: Resource.Loading
        }
        .distinctUntilChanged()
    /**
     * Emits nothing while no id is set or no User is stored for it.
     */
    private val currentCachedUser: Flow<User> = combine(cachedUsers, currentUserIdState) { users, userId ->
        userId?.let { users[it] }
    }
        .filterNotNull()
        .distinctUntilChanged()
    private val currentUserFlow: Flow<User> = ResourceFlows.successData(currentUserResultFlow)
        .distinctUntilChanged()
    /**
     * Has no distinctUntilChanged, so any change to userResults, such as another user's entry
     * being added, re-emits the current user's Success data.
     */
    private val currentUserUpdates: Flow<User> = combineTransform(
        currentUserIdState,
        userResults,
    ) { userId, results ->
        val result = userId?.let { results[it] }
        if (result is Resource.Success) {
            emit(result.data)
        }
    }

    fun currentUserId(): String? = currentUserIdState.value

    /**
     * Synchronous snapshot using the same lookup as currentUserResultFlow.
     */
    fun currentUserResult(): Resource<User, Throwable> {
        val userId = currentUserIdState.value ?: return Resource.Loading
        return userResults.value[userId] ?: Resource.Loading
    }

    fun pages(): Flow<Resource<User, Throwable>> = currentUserResultFlow

    /**
     * Stores the passed user as a Success without fetching. The cache store is told of the new id
     * before the id switches.
     */
    suspend fun setCurrentUser(user: User) {
        val previousUserId = currentUserIdState.value
        cacheStore.onUserChanged(user.id)
        currentUserIdState.value = user.id
        userResults.value = userResults.value + (user.id to Resource.Success(user))
        logger.log(
            "[USER_TRACING] - Current user set with User passed in",
            mapOf(
                "previousUserId" to previousUserId.toString(),
                "newUserId" to user.id,
            ),
        )
        cacheUser(user.id, user)
    }

    /**
     * With clearCachedResult false, the user's result stays in userResults. cachedUsers keeps the
     * user either way.
     */
    fun logout(clearCachedResult: Boolean) {
        val userId = currentUserId()
        currentUserIdState.value = null
        if (userId != null && clearCachedResult) {
            userResults.value = userResults.value - userId
        }
        logger.log(
            "[USER_TRACING] - Current user logged out",
            mapOf(
                "loggedOutUserId" to userId.toString(),
            ),
        )
    }

    /**
     * Runs in the application scope and records each emission of the cache flow. After an error
     * the catch records a Failure and collection stops.
     */
    fun refreshUser(userId: String) {
        userFlow(userId)
            .onEach { user -> cacheResult(userId, Resource.Success(user)) }
            .catch { error -> cacheResult(userId, Resource.Failure(error)) }
            .launchIn(scope)
    }

    fun hasCachedUsers(): Boolean = cachedUsers.value.isNotEmpty()

    /**
     * Takes only the first value and records it. A thrown error is returned as Failure but is not
     * written to userResults.
     */
    suspend fun fetchUserResult(
        userId: String,
        headers: Map<String, String>?,
    ): Resource<User, Throwable> =
        try {
            userFlow(userId, headers)
                .map { user -> Resource.Success(user) }
                .onEach { result -> cacheResult(userId, result) }
                .first()
        } catch (e: Throwable) {
            Resource.Failure(e)
        }

    suspend fun updateUser(
        userId: String?,
        value: String?,
        header: Pair<String, String>?,
    ): Resource<User, Throwable> {
        val body = RaltabexUserPostBody(null, null, value)
        // Falls back to the current id. If both are null it returns a Failure without touching
        // state.
        val resolvedUserId = userId ?: currentUserId()
            ?: return Resource.Failure(IllegalStateException("userId is null"))
        return fetchAndCache(resolvedUserId) { postUser(resolvedUserId, body, header) }
    }

    /**
     * Does nothing without a current user. The outcome is seen only through userResults and the
     * views built on it.
     */
    fun updateBirthday(birthday: LocalDate) {
        val body = RaltabexUserPostBody()
        body.birthday = birthday
        val userId = currentUserId()
        if (userId != null) {
            updateUserInBackground(userId, body)
        }
    }

    /**
     * Returns null and sends nothing when userId is null.
     */
    suspend fun updateBirthdayForUser(
        userId: String?,
        birthday: LocalDate,
        header: Pair<String, String>?,
    ): Resource<User, Throwable>? {
        val body = RaltabexUserPostBody()
        body.birthday = birthday
        if (userId != null) {
            return updateUserResult(userId, body, header)
        }
        return null
    }

    /**
     * When the id has no entry, the fetch runs inside map. Its cacheResult writes a new map, so
     * the map runs again and emits the stored entry a second time.
     */
    fun observeUserResult(userId: String): Flow<Resource<User, Throwable>> =
        userResults.map { results -> results[userId] ?: fetchUserResult(userId, null) }

    fun observeUserResult(
        userId: String,
        headers: Map<String, String>?,
    ): Flow<Resource<User, Throwable>> =
        userResults.map { results -> results[userId] ?: fetchUserResult(userId, headers) }

    /**
     * Changes no local state.
     */
    suspend fun updateAllowMarketing(allowMarketing: Boolean) {
        userApi.updateSettings(mapOf("allow_marketing" to allowMarketing))
    }

    fun observeCurrentUser(): Flow<User> = currentUserFlow

    fun observeCachedCurrentUser(): Flow<User> = currentCachedUser

    fun observeCurrentUserUpdates(): Flow<User> = currentUserUpdates

    fun observeAllUsers(): Flow<User> = allUsers

    private fun updateUserInBackground(userId: String, body: RaltabexUserPostBody) {
        launchFetch(userId) { postUser(userId, body) }
    }

    private suspend fun updateUserResult(
        userId: String,
        body: RaltabexUserPostBody,
        header: Pair<String, String>?,
    ): Resource<User, Throwable> = fetchAndCache(userId) { postUser(userId, body, header) }

    /**
     * Launched in the application scope, so the request is not tied to the caller's coroutine.
     */
    private fun launchFetch(userId: String, fetch: suspend () -> User) {
        scope.launch {
            fetchAndCache(userId) { fetch() }
        }
    }

    // Marks the user as loading, runs the request and caches its outcome.
    private suspend fun fetchAndCache(
        userId: String,
        fetch: suspend () -> User,
    ): Resource<User, Throwable> {
        // Loading is recorded first, so observers see it during the request in place of any
        // earlier Success.
        var result: Resource<User, Throwable> = Resource.Loading
        cacheResult(userId, result)
        // Any throwable from the request other than cancellation becomes a Failure, so this
        // method returns a result instead of throwing.
        runCatching { fetch() }
            .onSuccess { user -> result = Resource.Success(user) }
            .onFailure { error ->
                if (error is CancellationException) throw error
                result = Resource.Failure(error)
            }
        // Replaces the Loading entry with the final Success or Failure.
        cacheResult(userId, result)
        return result
    }

    /**
     * Only Success also updates cachedUsers. Loading changes userResults alone.
     */
    private fun cacheResult(userId: String, result: Resource<User, Throwable>) {
        userResults.value = userResults.value + (userId to result)
        when (result) {
            is Resource.Success -> {
                cacheUser(userId, result.data)
                logger.log(
                    "[USER_TRACING] - Current user cached successfully",
                    mapOf("userId" to userId),
                )
            }
            is Resource.Failure -> {
                logger.log(
                    "[USER_TRACING] - Cache current user failed",
                    mapOf("userId" to userId),
                )
            }
            else -> {}
        }
    }

    private fun cacheUser(userId: String, user: User) {
        cachedUsers.value = cachedUsers.value + (userId to user)
    }

    private fun userFlow(userId: String): Flow<User> = userFlow(userId, null)

    @OptIn(ExperimentalStdlibApi::class)
    private fun userFlow(userId: String, headers: Map<String, String>?): Flow<User> {
        val store = cacheStore
        val endpoint = userEndpoint(userId)
        val staleAfter = 0.days
        val expireAfter = 7.days
        val fetch: suspend () -> RaltabexUser = {
            userApi.getUser(userId, headers ?: emptyMap())
        }
        // Java type the cache uses to read the stored response.
        val type = typeOf<RaltabexUser>()
        // A type with no type arguments uses its own Java type. Otherwise the arguments are erased
        // to object classes and combined into a parameterized type. Star projections are rejected.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val argumentTypes = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypes.create(RaltabexUser::class.java, *argumentTypes)
        }
        // The endpoint path and the 0-day stale and 7-day expire durations are passed to the store
        // together with the API fetch.
        val flow = store.cachedFlow(javaType, endpoint, staleAfter, expireAfter, fetch)
        val mapper = userMapper
        return flow.map { raltabexUser -> mapper.toUser(raltabexUser) }
    }

    private suspend fun postUser(
        userId: String,
        body: RaltabexUserPostBody,
        header: Pair<String, String>? = null,
    ): User {
        // A single header pair becomes a one-entry map. Null becomes an empty map.
        val headers = header?.let { mapOf(it) } ?: emptyMap()
        val raltabexUser = userApi.updateUser(userId, body, headers)
        return userMapper.toUser(raltabexUser)
    }

    companion object {
        /**
         * For userId "42" this gives "/api/user/42".
         */
        fun userEndpoint(userId: String): String = "/api/user/$userId"
    }
}
