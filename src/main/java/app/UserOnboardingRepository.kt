/*
 * Fetches a user through the user API, maps it and stores it in the session, and reads or writes
 * onboarding status through a second API. Each call waits on an RxJava 2 source with await, which
 * suspends the coroutine. The query value sent with the onboarding fetch is decoded once, when the
 * companion object is initialised. The decoding routine calls reflectively resolved runtime
 * methods for each character.
 */
package app

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User
import com.raltabex.dto.onboard.HestiaOnboardRequest
import com.raltabex.dto.onboard.OnboardResponse
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import timber.log.Timber
import java.lang.reflect.Method
import o.CipherRuntime

class UserOnboardingRepository @Inject constructor(
    private val session: UserSession,
    private val api: UserApi,
    private val mapper: UserMapper,
    private val onboardingApi: OnboardingApi
) {

    /**
     * Returns the mapped user, or null when the request or mapping fails. Only a success is saved
     * to the session; a failure is logged rather than thrown.
     */
    suspend fun getUser(user: User): User? {
        val userId = user.id

        val body = RaltabexUserPostBody(birthday = user.birthday)

        val result = runCatching {
            api
                .fetchUser(userId, body, "HRM Connection")
                .map(mapper::toUser)
                .await()
        }
        result.onSuccess { session.saveUser(it) }
        result.exceptionOrNull()?.let { Timber.e(it) }
        return result.getOrNull()
    }

    /**
     * Unlike getUser, this lets request failures reach the caller.
     */
    suspend fun setOnboarded(id: String, onboarded: Boolean) {
        onboardingApi.saveOnboarding(id, HestiaOnboardRequest(onboarded)).await()
    }

    suspend fun fetchOnboarding(id: String): OnboardResponse {
        // Sends the decoded constant as the is_onboarded query entry, and lets errors reach the
        // caller.
        return onboardingApi.getOnboarding(id, mapOf("is_onboarded" to IS_ONBOARDED_VALUE)).await()
    }

    companion object {
        /**
         * These two constants are xored into one mask, which is applied to every transformed
         * character.
         */
        private const val CIPHER_SEED = 2555346450709911024L
        private val CIPHER_MASK = 0x973e1b55eec53a26uL.toLong()

        /**
         * Decoded and interned at class initialisation. The key is 11617, because
         * TextUtils.indexOf of two empty strings returns 0.
         */
        @JvmField
        val IS_ONBOARDED_VALUE: String = decrypt(
            charArrayOf('\uafbe', '\u82d2', '\uf567', '\u2781', '\u1a3b', '\u4d52'),
            11617 - TextUtils.indexOf("", "")
        ).intern()

        // Decodes an encoded string through the reflectively loaded cipher runtime
        private fun decrypt(chars: CharArray, key: Int): String {
            // The state carries the key and the current index between the reflective calls, and it
            // is passed as both object arguments.
            val state = CipherState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // First pass: each character code goes to method z, and the Long result is xored with
            // the mask and stored. Nothing here increments state.index, so the loop depends on
            // method D to advance it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val transformed = try {
                    // Resolved methods are cached under a fixed id, so the class lookup and
                    // getMethod run only on the first miss.
                    var method = CipherRuntime.methodCache[-586130558]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (CipherRuntime.resolveClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            ViewConfiguration.getTouchSlop() shr 8
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-586130558] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective failures are unwrapped, so the exception raised inside the target
                    // method reaches the caller.
                    throw e.cause ?: e
                }
                decoded[index] = transformed xor (CIPHER_SEED xor CIPHER_MASK)
                try {
                    var method = CipherRuntime.methodCache[-1556168883]
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            View.combineMeasuredStates(0, 0) + 16,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-1556168883] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: the index is reset to 0, and each stored Long is narrowed to its low 16
            // bits as a char. This loop also depends on D to advance the index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache[-1556168883]
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            View.resolveSize(0, 0) + 16,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            -1 - Process.getGidForName("")
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[-1556168883] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
