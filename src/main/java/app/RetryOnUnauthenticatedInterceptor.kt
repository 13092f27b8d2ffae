/*
 * Retries an OkHttp call while its response body reports an UNAUTHENTICATED error, but only for
 * requests whose URL contains a string decoded at runtime. intercept forwards the request, checks
 * the URL and hands matching responses to retryUntilAuthenticated, which asks
 * RetryRequestFactory.dispatch for each replacement request. The companion decodes strings
 * character by character through reflective calls. It caches their Method objects by integer key
 * in ReflectionCache.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Method
import kotlin.math.sign
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class RetryOnUnauthenticatedInterceptor(
    val jsonHelper: JsonHelper,
    val retryRequest: RetryRequestFactory
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // The URL checked belongs to the request that produced this response. Only responses whose
        // URL contains the decoded text enter the retry loop; all others are returned as received.
        return if (response.request().url().toString().contains(
                decodeString(
                    (8739 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    -543768634 - signOf(TypedValue.complexToFloat(0).toDouble()),
                    charArrayOf()
                ).intern()
            )
        )
            retryUntilAuthenticated(response, chain)
        else response
    }

    private fun retryUntilAuthenticated(response: Response, chain: Interceptor.Chain): Response {
        var currentResponse: Response = response
        var retryCount = 0
        // The loop ends when a response no longer reports UNAUTHENTICATED or when dispatch yields
        // null. For example, two unauthenticated replies followed by a success end with retryCount
        // 2 and return the third response.
        while (isUnauthenticated(currentResponse)) {
            // The count is raised before dispatch, so the first replacement request is asked for
            // with retryCount 1.
            retryCount++
            val request = RetryRequestFactory.dispatch(
                arrayOf(retryRequest, currentResponse, retryCount),
                -1565867173,
                1565867173,
                retryCount
            ) as Request? ?: break
            // The replaced response must be closed so its connection is released
            currentResponse.body()?.close()
            currentResponse = chain.proceed(request)
        }
        return currentResponse
    }

    /**
     * peekBody reads a copy, so the body stays readable for whoever receives the response. A parse
     * failure or a null errors list counts as authenticated, which also ends the retry loop.
     */
    private fun isUnauthenticated(response: Response): Boolean =
        try {
            jsonHelper.deserialize(
                response.peekBody(Long.MAX_VALUE).string(),
                ErrorResponse::class.java
            ).errors?.any {
                it.message
                    .containsUnauthenticated()
            } ?: false
        } catch (t: Throwable) {
            Timber.e(t)
            false
        }

    /**
     * Case is ignored, so "Unauthenticated" also matches.
     */
    private fun String.containsUnauthenticated(): Boolean =
        contains("UNAUTHENTICATED", ignoreCase = true)

    private companion object {
        const val CIPHER_KEY = -7697686813000426206L
        const val CIPHER_SEED = -1360618206
        const val CIPHER_CHAR = '\u3ac0'
        val CIPHER_MASK = 0x952c52a0aee69d22uL.toLong()

        // Decodes a string literal that is stored in encrypted form
        fun decodeString(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            val state = CipherState()
            // Key and table are copied because both are rewritten for each character, which leaves
            // the caller's arrays unchanged.
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            // The key needs at least one char and the table at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val decoded = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // This call and the next both take the shared CipherState and return the table and
                // key positions used for the current character.
                val tableIndex = invokeCached(
                    669766855,
                    {
                        ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0),
                            View.MeasureSpec.getSize(0) + 16,
                            (Color.red(0) + 58394).toChar()
                        )
                    },
                    arrayOf(Any::class.java),
                    state
                ) as Int
                val keyIndex = invokeCached(
                    247065029,
                    {
                        ReflectionCache.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            KeyEvent.normalizeMetaState(0) + 16,
                            (58395 - Process.getElapsedCpuTime().sign).toChar()
                        )
                    },
                    arrayOf(Any::class.java),
                    state
                ) as Int
                // Key positions cycle through the first four chars, so the key needs four chars
                // once the data reaches four.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // Its return value is not used; it receives the state together with mixedKey and
                // the current table char.
                invokeCached(
                    1739122216,
                    {
                        ReflectionCache.loadClass(
                            signOf(PointF.length(0.0F, 0.0F).toDouble()),
                            AndroidCharacter.getMirror('0').code - 32,
                            (58394 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar()
                        )
                    },
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    state,
                    mixedKey,
                    tableChar.code
                )
                val mixedEntry = keyCopy[keyIndex].code * 32718
                val entryChar = tableCopy[tableIndex]
                val replacement = invokeCached(
                    -194286794,
                    {
                        ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0),
                            16 - Gravity.getAbsoluteGravity(0, 0),
                            (58394 - (Process.myPid() shr 22)).toChar()
                        )
                    },
                    arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                    mixedEntry,
                    entryChar.code
                ) as Char
                // The looked-up slots are overwritten, the table with the returned char and the
                // key with state.lastChar. Later characters therefore see an evolved key and
                // table.
                tableCopy[keyIndex] = replacement
                keyCopy[keyIndex] = state.lastChar
                // Each output char is the data char xored with the updated key char and with a
                // constant folded from the companion values. Narrowing through toInt and toChar
                // keeps only the low bits.
                decoded[state.index] = ((data[state.index].code xor keyCopy[keyIndex].code).toLong() xor
                    (CIPHER_KEY xor CIPHER_MASK) xor
                    (CIPHER_SEED.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(decoded)
        }

        // Looks up a method through the reflection cache and invokes it, rethrowing the underlying cause
        fun invokeCached(
            key: Int,
            locateClass: () -> Any?,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?
        ): Any? =
            try {
                // Methods are cached by the integer key, so locateClass runs only on the first
                // call for that key. The invoke call then uses a null receiver, which is a static
                // call.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = (locateClass() as Class<*>).getMethod("", *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the callee in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }

        // NaN gives -1 because both comparisons fail, and -0.0 gives 0 because it equals 0.0.
        fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
    }
}
