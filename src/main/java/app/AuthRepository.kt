/*
 * Wraps GatingService calls for login, logout, tokens, tiers, gates and settings, and maps login
 * and logout results into response objects. currentUser builds a Java type for RaltabexUser,
 * requests "/api/me" through NetworkClient with a block that calls userRepository.fetchUser(), and
 * turns the result into a User with UserMapper.
 */
package app

import com.raltabex.dto.LogoutResponse
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.User
import com.raltabex.dto.auth.LoginResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AuthRepository @Injected constructor(
    private val gatingService: GatingService,
    private val userRepository: UserRepository,
    private val userMapper: UserMapper,
    private val networkClient: NetworkClient,
) {
    fun login(username: String, password: String): Flow<LoginResponse> =
        gatingService.login(username, password).map { LoginResponse(accessToken = it.token()) }

    fun logout(token: String): Flow<LogoutResponse> =
        gatingService.logoutState(token).map { LogoutResponse }.catch { emit(LogoutResponse) }

    fun currentToken(): String? = gatingService.currentToken()

    fun tiers(): Flow<Day> = gatingService.tiers()

    suspend fun currentUser(): User {
        // Java type handed to the client for deserializing the response body
        val type = typeOf<RaltabexUser>()
        // With no type arguments, the Kotlin type converts directly to its Java type.
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argument = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                // The erased class is boxed, so an Int argument becomes java.lang.Integer.
                argument.jvmErasure.javaObjectType
            }
            JsonTypes.parameterizedType(RaltabexUser::class.java, *typeArguments.toTypedArray())
        }
        // The request result is converted to a User by userMapper.
        return userMapper.toUser(
            networkClient.request(
                javaType,
                "/api/me",
                cacheTime = 1.days,
                staleTime = 7.days,
            ) { userRepository.fetchUser() }
        )
    }

    suspend fun isGated(feature: String): Boolean = gatingService.isGated(feature)

    suspend fun loadSetting(key: String): String = gatingService.loadSetting(key)

    fun watchGate(key: String): Flow<Gate> = gatingService.watchGate(key)

    suspend fun refresh(key: String) {
        gatingService.refresh(key)
    }
}
