/*
 * Holds user data for a selected user id and exposes it as flows. Three state flows hold the
 * shared state: the latest result per id (Idle, Success or Failure), the selected id, and the User
 * objects that loaded successfully. The derived flows combine the results or users with the
 * selected id. Loads go through fetchUserFlow, which asks the cached fetcher for the user with a
 * seven-day max age and maps the response with userMapper. Updates go through runUserRequest,
 * which sets the id to Idle, calls the API and stores the outcome through cacheUser, which also
 * fills the users map on success. Many public methods are plain aliases over the same flows and
 * setters.
 */
package o

import app.UserMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User
import com.squareup.moshi.Types as JsonTypes
import common.ApplicationCoroutineScope as Analytics
import java.lang.reflect.Type
import javax.inject.Singleton
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.launch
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
import org.joda.time.LocalDate
import o.Resource as UserResult

/**
 * Scoped as a singleton, so injected callers share the same state flows.
 */
@Singleton
class ActivityLauncher @Injected constructor(
    private val appContext: UserApi,
    private val userMapper: UserMapper,
    private val analytics: Analytics,
    private val tracer: TracingLogger,
    private val fetcher: CachedFetcher
) {
    /**
     * The whole map is replaced on every write, so the state flow sees a new value and emits it.
     */
    private val userResults = MutableStateFlow<Map<String, UserResult<User, Throwable>>>(emptyMap())
    /**
     * Null until an id is set and again after logOut.
     */
    private val currentUserId = MutableStateFlow<String?>(null)
    /**
     * Entries are only added or replaced, by cacheUserObject; logOut, even with clear, leaves them
     * here.
     */
    private val users = MutableStateFlow<Map<String, User>>(emptyMap())

    /**
     * Each new map is replayed value by value, and only adjacent repeats are dropped. For example,
     * {a: A, b: B} followed by {a: A, b: B2} emits A, B, A, B2.
     */
    private val userStream = users.flatMapConcat<Map<String, User>, User> { currentUsers ->
        currentUsers.values.asFlow()
    }.distinctUntilChanged()

    /**
     * Emits Idle when no id is selected or nothing is stored for it yet, and emits again only when
     * the selected id's result changes.
     */
    private val resultStream: Flow<UserResult<User, Throwable>> = userResults.combine(currentUserId) { resultsMap, selectedId ->
        if (selectedId != null) {
            resultsMap[selectedId] ?: UserResult.Idle
        } else {
            UserResult.Idle
        }
    }.distinctUntilChanged()

    /**
     * Emits nothing while no id is selected or while that id has no successful load.
     */
    private val currentUserStream = combine(users, currentUserId) { usersMap, id ->
        if (id != null) {
            usersMap[id]
        } else {
            null
        }
    }.filterNotNull().distinctUntilChanged()

    private val userFlow = resultStream.successValues().distinctUntilChanged()

    /**
     * Emits on every change to either input while the selected id's result is Success. There is no
     * distinctUntilChanged here, so a write for another id emits the same user again.
     */
    private val loadStream: Flow<User> = combineTransform(currentUserId, userResults) { id, results ->
        val result = id?.let { results[it] }
        if (result is UserResult.Success) {
            emit(result.data)
        }
    }

    /**
     * True once any user has loaded successfully or been set.
     */
    val hasUsers: Boolean
        get() = users.value.isNotEmpty()

    val currentUserIdValue: String?
        get() = currentUserId.value

    fun getResultFlow(): Flow<UserResult<User, Throwable>> = resultStream

    fun getUserStreamFlow(): Flow<User> = userStream

    fun getCurrentUserFlowValue(): Flow<User> = currentUserStream

    fun getUserFlowValue(): Flow<User> = userFlow

    fun getLoadFlow(): Flow<User> = loadStream

    // The current user's id and flows under the names that the UserSession callers use.
    fun currentUserId(): String? = currentUserIdValue

    fun userId(): String? = currentUserIdValue

    fun getUserId(): String? = currentUserIdValue

    fun tryGetUserId(): String? = currentUserIdValue

    fun loggedInUserId(): String? = currentUserIdValue

    fun signedInUserId(): String? = currentUserIdValue

    fun currentUser(): Flow<UserResult<User, Throwable>> = resultStream

    fun userFlow(): Flow<User> = userFlow

    fun observeUser(): Flow<User> = userFlow

    fun userUpdates(): Flow<User> = loadStream

    fun updates(): Flow<User> = loadStream

    suspend fun saveUser(user: User) = setCurrentUser(user)

    suspend fun setUser(user: User) = setCurrentUser(user)

    fun clear(clearCachedResult: Boolean) = logOut(clearCachedResult)

    fun saveBirthday(birthday: LocalDate) = updateBirthday(birthday)

    /**
     * A synchronous read of the value that resultStream would emit.
     */
    fun currentUserResult(): UserResult<User, Throwable> {
        val id = currentUserId.value
        return if (id != null) {
            userResults.value[id] ?: UserResult.Idle
        } else {
            UserResult.Idle
        }
    }

    suspend fun setCurrentUser(user: User) {
        val previousId = currentUserId.value
        // The fetcher is given the new id before the selection changes.
        fetcher.setUserId(user.id)
        currentUserId.value = user.id
        // Written straight into userResults rather than through cacheUser, so no cache trace is
        // logged. No request is made.
        userResults.value = userResults.value + (user.id to UserResult.Success(user))
        tracer.log(
            "[USER_TRACING] - Current user set with User passed in",
            mapOf(
                "previousUserId" to previousId.toString(),
                "newUserId" to user.id
            )
        )
        cacheUserObject(user.id, user)
    }

    /**
     * Until loadUser stores a result, resultStream shows any earlier result for this id, or Idle.
     */
    suspend fun setCurrentUserId(userId: String) {
        val previousId = currentUserId.value
        fetcher.setUserId(userId)
        currentUserId.value = userId
        tracer.log(
            "[USER_TRACING] - Current user set with userId passed in",
            mapOf(
                "previousUserId" to previousId.toString(),
                "newUserId" to userId.toString()
            )
        )
        // Runs in the background so the caller does not wait. loadUser caches the result itself,
        // so the returned value is not needed.
        analytics.launch {
            loadUser(userId, null)
        }
    }

    fun logOut(clear: Boolean) {
        val loggedOutId = currentUserIdValue
        currentUserId.value = null
        // With clear, only the stored result is dropped, so resultFlow for this id goes back to
        // Idle.
        if (loggedOutId != null && clear) {
            val map = userResults.value
            userResults.value = map - loggedOutId
        }
        tracer.log("[USER_TRACING] - Current user logged out", mapOf("loggedOutUserId" to loggedOutId.toString()))
    }

    /**
     * Every emission is cached as Success. After the first error, catch caches a Failure and the
     * collection ends.
     */
    fun observeUser(userId: String) {
        userFlowOf(userId)
            .onEach { user -> cacheUser(userId, UserResult.Success(user)) }
            .catch { error -> cacheUser(userId, UserResult.Failure(error)) }
            .launchIn(analytics)
    }

    suspend fun loadUser(userId: String, params: Map<String, String>?): UserResult<User, Throwable> {
        return try {
            // Takes only the first User the fetcher emits. A throw, including the one first raises
            // when the flow ends empty, is returned as a Failure but not cached, because the catch
            // is outside onEach.
            fetchUserFlow(userId, params)
                .map { UserResult.Success(it) }
                .onEach { cacheUser(userId, it) }
                .first()
        } catch (e: Throwable) {
            UserResult.Failure(e)
        }
    }

    private fun updateUserBody(userId: String, body: RaltabexUserPostBody) {
        // The result is not returned; it reaches callers only through the flows.
        launchUserRequest(userId) { sendUserUpdate(userId, body) }
    }

    private suspend fun updateUser(
        userId: String,
        body: RaltabexUserPostBody,
        header: Pair<String, String>?
    ): UserResult<User, Throwable> {
        return runUserRequest(userId) { sendUserUpdate(userId, body, header) }
    }

    suspend fun updateUserField(
        userId: String?,
        value: String,
        header: Pair<String, String>?
    ): UserResult<User, Throwable> {
        val body = RaltabexUserPostBody(null, null, value)
        // Falls back to the current user when no id is given.
        val resolvedId = userId ?: currentUserIdValue
            ?: return UserResult.Failure(IllegalStateException("userId is null"))
        // When there is neither a given nor a current id, it returns before the request and leaves
        // the cache untouched.
        return runUserRequest(resolvedId) { sendUserUpdate(resolvedId, body, header) }
    }

    fun updateBirthday(birthday: LocalDate) {
        val body = RaltabexUserPostBody()
        body.birthday = birthday
        // Does nothing when no user is selected.
        currentUserIdValue?.let { userId ->
            updateUserBody(userId, body)
        }
    }

    suspend fun updateUserBirthday(
        userId: String?,
        birthday: LocalDate,
        header: Pair<String, String>?
    ): UserResult<User, Throwable>? {
        val body = RaltabexUserPostBody()
        body.birthday = birthday
        // With a null id it returns null without a request, unlike updateUserField, which falls
        // back to the current user.
        if (userId != null) {
            return updateUser(userId, body, header)
        }
        return null
    }

    fun resultFlow(userId: String): Flow<UserResult<User, Throwable>> {
        // Reads this id whatever the selection is, and emits on every results write, including
        // writes for other ids.
        return userResults.map { results -> results[userId] ?: UserResult.Idle }
    }

    fun paramResultFlow(userId: String, params: Map<String, String>?): Flow<UserResult<User, Throwable>> {
        return userResults.map { results -> results[userId] ?: UserResult.Idle }
    }

    private fun launchUserRequest(userId: String, request: suspend () -> User) {
        analytics.launch {
            runUserRequest(userId, request)
        }
    }

    // Resets the cached result, runs the request and caches its outcome.
    private suspend fun runUserRequest(
        userId: String,
        request: suspend () -> User
    ): UserResult<User, Throwable> {
        // Idle is stored first, so observers see any earlier Success or Failure replaced by Idle
        // while the request runs.
        var result: UserResult<User, Throwable> = UserResult.Idle
        cacheUser(userId, result)
        // runCatching catches every Throwable, so a failed request is cached and returned as
        // Failure instead of being thrown.
        runCatching { request() }
            .onSuccess { user -> result = UserResult.Success(user) }
            .onFailure { error -> result = UserResult.Failure(error) }
        cacheUser(userId, result)
        return result
    }

    private fun cacheUser(userId: String, result: UserResult<User, Throwable>) {
        // An Idle result is stored without a log line and does not touch users.
        userResults.value = userResults.value + (userId to result)
        if (result is UserResult.Success) {
            cacheUserObject(userId, result.data)
            tracer.log("[USER_TRACING] - Current user cached successfully", mapOf("userId" to userId))
        } else if (result is UserResult.Failure) {
            tracer.log("[USER_TRACING] - Cache current user failed", mapOf("userId" to userId))
        }
    }

    private fun cacheUserObject(userId: String, user: User) {
        users.value = users.value + (userId to user)
    }

    private fun userFlowOf(userId: String): Flow<User> {
        return fetchUserFlow(userId, null)
    }

    // Served from the cache for up to seven days.
    @OptIn(ExperimentalStdlibApi::class)
    private fun fetchUserFlow(userId: String, params: Map<String, String>?): Flow<User> {
        val path = userPath(userId)
        val minAge = 0.days
        val maxAge = 7.days
        // Runs only when the fetcher calls it; null params become an empty map.
        val request: suspend () -> RaltabexUser = {
            appContext.getUser(userId, params ?: emptyMap())
        }
        val type = typeOf<RaltabexUser>()
        // RaltabexUser is written without type arguments, so the first branch applies and the
        // plain class is used. The else branch builds a parameterized type from each argument's
        // erased class.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }
            JsonTypes.newParameterizedType(RaltabexUser::class.java, *typeArguments.toTypedArray())
        }
        // The same class is passed both as a reflect Type and as a Jackson TypeReference, and
        // every emitted value is mapped to a User.
        return fetcher.fetch(javaType, object : TypeReference<RaltabexUser>() {}, path, minAge, maxAge, request)
            .map { userMapper.toUser(it) }
    }

    private suspend fun sendUserUpdate(
        userId: String,
        body: RaltabexUserPostBody,
        header: Pair<String, String>? = null
    ): User {
        // A header pair a to b becomes the single-entry map {a=b}; no header gives an empty map.
        val params = header?.let { mapOf(it) } ?: emptyMap()
        return userMapper.toUser(appContext.updateUserWithHeaders(userId, body, params))
    }

    suspend fun updateMarketing(allow: Boolean) {
        // Sends only the flag and leaves the cached results and flows unchanged.
        appContext.updateAllowMarketing(mapOf("allow_marketing" to allow))
    }

    companion object {
        /**
         * Gives the fetch path, for example "/api/user/42" for id "42".
         */
        fun userPath(id: String): String {
            return "/api/user/$id"
        }
    }
}
