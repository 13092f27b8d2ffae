/*
 * Sends a user's birthday to the remote user API, maps the reply and saves it locally, and reads
 * or sets the user's onboarding state through a separate API. The companion object decodes a
 * constant string once, when the class loads, and fetchOnboardResponse sends it as the value of
 * the "is_onboarded" query entry. Decoding calls two helper methods found by reflection and kept
 * in ReflectionCache, so the lookups happen only once per key.
 */
package app

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.RaltabexUserPostBody
import com.raltabex.dto.User
import com.raltabex.dto.onboard.HestiaOnboardRequest
import com.raltabex.dto.onboard.OnboardResponse
import java.lang.reflect.Method
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The constructor takes all four collaborators, and the class keeps no mutable state of its own.
 */
class UserRepository @Injected constructor(
    private val userSaver: UserSaver,
    private val userApiClient: UserApiClient,
    private val userMapper: UserMapper,
    private val onboardApi: OnboardApi,
) {
    companion object {
        private const val CIPHER_KEY = 965058863306626671L

        @JvmField
        val onboardedFlag: String = decrypt(
            1 - View.getDefaultSize(0, 0),
            charArrayOf('\u783c', '\ub4bd', '\u7854', '\u5692', '\u10c3', '\uf4c3', '\ud6d7', '\ud0e6', '\u7839', '\uf45b')
        ).intern()

        // Decodes an encrypted string; the first four chars are the key block, the rest the text.
        private fun decrypt(seed: Int, encrypted: CharArray): String {
            val state = CipherState()
            // The first argument is the constant key XORed with a fixed mask, so the key used here
            // differs from the one passed to the per-char helper.
            val chars = CipherState.prepare(CIPHER_KEY xor 0x8b80e35646639674uL.toLong(), encrypted, seed)
            state.position = 4
            while (state.position < chars.size) {
                // The offset counts from the start of the text, so position 4 gives offset 0.
                state.offset = state.position - 4
                val index = state.position
                // Each char is XORed with one of the four key-block chars in turn: positions 4 to
                // 7 use key chars 0 to 3, and position 8 wraps back to key char 0.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // A cache miss loads the class and looks the method up, and later calls reuse
                    // the stored Method.
                    var method = ReflectionCache.methods[1395207140]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "w",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1395207140] = method
                    }
                    (method as Method).invoke(null, mixed, offset, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures, so the cause is rethrown to surface the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods[1839090878]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            15 - ExpandableListView.getPackedPositionChild(0L),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = method
                    }
                    // Advances the cipher state to the next char.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text starts after the four-char key block.
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * The API call, the mapping and the save all happen inside runCatching, so any failure is
     * logged and gives null, and nothing is saved.
     */
    suspend fun syncUser(user: User): User? {
        val raltabexPostBody = RaltabexUserPostBody(
            birthday = user.birthday
        )
        return runCatching {
            userApiClient.postUser(
                user.id,
                raltabexPostBody,
                "HRM Connection"
            )
                .map { userMapper.map(it) }
                .await()
        }
            .onSuccess { userSaver.save(it) }
            .onFailure { Timber.e(it) }
            .getOrNull()
    }

    /**
     * The result is discarded, and errors from await propagate to the caller.
     */
    suspend fun setOnboarded(userId: String, flag: Boolean) {
        onboardApi.postOnboard(userId, HestiaOnboardRequest(flag)).await()
    }

    /**
     * Unlike syncUser, errors here are not caught.
     */
    suspend fun fetchOnboardResponse(userId: String): OnboardResponse =
        onboardApi.getOnboard(userId, mapOf("is_onboarded" to onboardedFlag)).await()
}
