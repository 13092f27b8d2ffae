package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Method
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RetryingInterceptor(
    @JvmField val jsonHelper: JsonHelper,
    @JvmField val rebuilder: RequestRebuilder
) : Interceptor {

    /**
     * Only responses whose URL contains the decoded marker go through the retry loop; all others
     * are returned as first received.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // Reads the URL from the response's own request, which may differ from chain.request() if
        // it was changed further down the chain.
        val url = response.request.url.toString()
        val marker = decode(
            charArrayOf(
                '\ubd2d', '\u57c0', '\ubd45', '\u6867', '\udcbd', '\ua36f', '\u0c63', '\ub36a', '\u4212', '\u68e5',
                '\ua260', '\ub289', '\u43d2', '\u69da', '\ua2ef', '\ub25f', '\u40ae', '\u6a05', '\ua156', '\ub14e',
                '\u4075', '\u6ab2', '\ua007', '\ub0e7', '\u4136', '\u6bee', '\ua0eb', '\ub7f3', '\u4692', '\u6c3a',
                '\ua7aa'
            ),
            TextUtils.getOffsetAfter("", 0) + 1
        ).intern()
        if (url.contains(marker)) {
            response = proceedRetries(response, chain)
        }
        return response
    }

    // Sends rebuilt requests for as long as the response reports an unauthenticated error.
    private fun proceedRetries(initial: Response, chain: Interceptor.Chain): Response {
        var retries = 0
        var response = initial

        // Ends only when a response has no unauthenticated error or rebuild returns null, so
        // rebuild must return null at some point to stop retries while the error persists.
        while (hasAuthError(response)) {
            // Pre-increment: the first rebuild receives 1, the second 2, and so on.
            rebuilder.rebuild(response, ++retries)?.also {
                response.close()
                response = chain.proceed(it)
            } ?: break
        }
        return response
    }

    private fun hasAuthError(response: Response) = try {
        // peekBody buffers the whole body without consuming it, so the caller can still read the
        // returned response.
        response.peekBody(Long.MAX_VALUE).string()
            .let { jsonHelper.deserialize(it, ErrorResponse::class.java).errors }
            ?.any { isUnauthenticated(it.message) }
            ?: false
    } catch (e: Throwable) {
        // Any read or parse failure counts as no auth error, so that response is returned
        // unchanged.
        Timber.e(e)
        false
    }

    private fun isUnauthenticated(message: String): Boolean {
        // Case-insensitive substring match: "Unauthenticated request" also counts.
        return message.contains("UNAUTHENTICATED", true)
    }

    companion object {
        private const val CIPHER_KEY = 8224138155383478798L

        // Restores an encoded string; the helper methods are resolved reflectively and cached.
        private fun decode(encoded: CharArray, offset: Int): String {
            val cursor = DecodeCursor()
            val decoded = DecodeCursor.prepare(CIPHER_KEY xor 0x7a96205aa8f165ddL, encoded, offset)
            cursor.index = 4
            while (cursor.index < decoded.size) {
                cursor.position = cursor.index - 4
                val target = cursor.index
                // The first four decoded chars act as a repeating key: index 9 is mixed with index
                // 1.
                val mixed = (decoded[cursor.index].code xor decoded[cursor.index % 4].code).toLong()
                val position = cursor.position.toLong()
                val key = CIPHER_KEY
                val charValue = try {
                    var method: Any? = ReflectionCache.methods[-1407704012]
                    // Each reflective lookup runs once; later calls reuse the Method cached under
                    // the same id.
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            View.MeasureSpec.getMode(0).toChar(),
                            View.resolveSize(0, 0)
                        ) as Class<*>).getMethod(
                            "g",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1407704012] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the underlying exception.
                    throw e.cause ?: e
                }
                decoded[target] = charValue
                try {
                    var method: Any? = ReflectionCache.methods[1350858095]
                    if (method == null) {
                        val classId = View.combineMeasuredStates(0, 0) + 16
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                            1 - currentThreadTimeMillis.compareTo(-1L)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1350858095] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars at the front.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
