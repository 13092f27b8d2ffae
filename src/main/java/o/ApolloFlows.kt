/*
 * Builds one GraphQL query or mutation per public method on a client from the injected provider,
 * and returns its responses as a flow whose upstream work runs on the IO dispatcher. Some queries
 * add a bounded retry with a fixed pause. The three mutations that take a header map attach one
 * request header from buildHeader: its value is the map as JSON, and its name is rebuilt at run
 * time by the companion's decodeString. decodeString reads the table and seed that the companion's
 * init block fills in, and calls methods that it looks up by reflection and caches.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo3.exception.ApolloCanceledException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

/**
 * Runs the app's GraphQL queries and mutations and exposes their responses as flows
 * collected on the IO context.
 */
class ApolloFlows @Injectable constructor(
    private val clientProvider: GraphQlClientProvider,
    private val dispatchers: CoroutineDispatchers,
    private val jsonSerializer: JsonSerializer,
) {

    /**
     * flowOn moves only the operators above it to the IO dispatcher; anything a caller chains
     * after the returned flow runs in the collector's own context.
     */
    fun fetchDefault(): Flow<GraphQlResponse<DefaultQuery.Data>> {
        return clientProvider.client()
            .query(DefaultQuery())
            .asFlow()
            .flowOn(dispatchers.io())
    }

    fun fetchByFilter(filter: String): Flow<GraphQlResponse<FilterQuery.Data>> {
        return clientProvider.client()
            .query(FilterQuery(OptionalInput.Present(filter)))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    fun fetchByKey(key: QueryKey): Flow<GraphQlResponse<KeyQuery.Data>> {
        return clientProvider.client()
            .query(KeyQuery(key))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    /**
     * Unlike fetchByKey, this retries failures other than cancellation and network errors; filter
     * is wrapped as present even when it is null.
     */
    fun fetchByKeyWithRetry(
        key: QueryKey,
        filter: String?,
    ): Flow<GraphQlResponse<KeyFilterQuery.Data>> {
        return clientProvider.client()
            .query(KeyFilterQuery(key, OptionalInput.Present(filter)))
            .asFlow()
            .retryOnFailure()
            .flowOn(dispatchers.io())
    }

    fun fetchById(id: String): Flow<GraphQlResponse<IdQuery.Data>> {
        return clientProvider.client()
            .query(IdQuery(id))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    fun fetchByIdWithRetry(
        id: String,
        filter: String?,
    ): Flow<GraphQlResponse<IdFilterQuery.Data>> {
        return clientProvider.client()
            .query(IdFilterQuery(id, OptionalInput.Present(filter)))
            .asFlow()
            .retryOnFailure()
            .flowOn(dispatchers.io())
    }

    fun fetchByInput(
        id: String,
        filter: String?,
    ): Flow<GraphQlResponse<InputQuery.Data>> {
        val client = clientProvider.client()
        // The second input field keeps its default value.
        val input = QueryInput(id, filter = OptionalInput.Present(filter))
        return client
            .query(InputQuery(input))
            .asFlow()
            .retryOnFailure()
            .flowOn(dispatchers.io())
    }

    /**
     * The map is never sent as separate entries: buildHeader folds all of it into one header, so
     * an empty map still produces a header carrying a serialized empty payload.
     */
    fun submitValue(
        value: String,
        headers: Map<String, String>,
    ): Flow<GraphQlResponse<ValueMutation.Data>> {
        return clientProvider.client()
            .mutation(ValueMutation(ValueInput(value)))
            .headers(listOf(buildHeader(headers)))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    fun submitCode(
        code: String,
        headers: Map<String, String>,
    ): Flow<GraphQlResponse<CodeMutation.Data>> {
        return clientProvider.client()
            .mutation(CodeMutation(CodeInput(code)))
            .headers(listOf(buildHeader(headers)))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    /**
     * The default empty map still yields a header, so every token submission carries one.
     */
    fun submitToken(
        token: String,
        headers: Map<String, String> = emptyMap(),
    ): Flow<GraphQlResponse<TokenMutation.Data>> {
        return clientProvider.client()
            .mutation(TokenMutation(TokenInput(token)))
            .headers(listOf(buildHeader(headers)))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    /**
     * The only mutation here that attaches no extra header.
     */
    fun submitPair(
        first: String,
        second: String,
    ): Flow<GraphQlResponse<PairMutation.Data>> {
        return clientProvider.client()
            .mutation(PairMutation(PairInput(first, second)))
            .asFlow()
            .flowOn(dispatchers.io())
    }

    /**
     * Builds the request header that carries [values] serialized as JSON.
     * The header name is stored encoded and decoded on each call.
     */
    private fun buildHeader(values: Map<String, String>): RequestHeader {
        // The value is serialized before the name is decoded, so a serialization failure is thrown
        // before any reflective work.
        val value = jsonSerializer.toJson(HeaderPayload(values))
        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos counts from boot and is positive in practice, so the sign term is 1
        // and length is 22, matching the 22 entries of encodedChars; a zero reading would give 21
        // and drop the last character.
        val length = (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 21
        val key = Color.argb(0, 0, 0, 0).toChar()
        // Key codes are far below 65536, so shifting right by 16 gives 0 and decoding starts at
        // the first table entry.
        val offset = KeyEvent.getMaxKeyCode() shr 16
        // This one-slot array is the output parameter that decodeString fills with the decoded
        // name.
        val out = arrayOfNulls<Any>(1)
        decodeString(length, key, offset, out)
        // Interning returns the pooled instance, so equal names from repeated calls are the same
        // String object.
        val name = (out[0] as String).intern()
        return RequestHeader(name, value)
    }

    /**
     * Retries up to ten times, waiting [RETRY_DELAY_MILLIS] before each attempt,
     * unless the request was cancelled or failed on the network.
     */
    private fun <T> Flow<T>.retryOnFailure(): Flow<T> {
        // If every attempt fails, the flow runs 11 times and waits 50 seconds in total before the
        // last error reaches the collector; the delay runs inside the predicate, on the dispatcher
        // set by the later flowOn.
        return retry(10L) { cause ->
            if (cause is ApolloCanceledException || cause is ApolloNetworkException) {
                // Returning false rethrows the cause at once, without waiting.
                false
            } else {
                delay(RETRY_DELAY_MILLIS)
                true
            }
        }
    }

    companion object {

        // Encoded string data
        private lateinit var encodedChars: CharArray

        private var seedKey = 0L

        /**
         * Runs when the companion is first initialised, before any decodeString call can read
         * encodedChars; without it the lateinit property would throw on access.
         */
        init {
            initTables()
        }

        /**
         * 5 seconds, so 5000 ms; declared after the init block, but initTables does not read it,
         * so the order does not matter.
         */
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5L)

        /**
         * Works in two passes over positions 0 until length. The first pass turns each table
         * character into a Long through the reflected p and r. The second narrows each Long to a
         * Char and puts the String in out[0]. Entries are read from offset to offset + length - 1,
         * so that range must stay within the 22-entry table.
         */
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[offset + cursor.position]
                val mixed: Long
                try {
                    // Each reflected method is looked up once and stored in
                    // ReflectionCache.methods under a fixed integer key; later calls skip
                    // loadClass and getMethod.
                    var method = ReflectionCache.methods[145901804]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 16,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                        ) as Class<*>).getMethod("p", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[145901804] = method
                    }
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by its target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                // Read before t is called, so r gets the position of the character now being
                // decoded.
                val position = cursor.position.toLong()
                val seed = seedKey
                val result: Long
                try {
                    var method = ReflectionCache.methods[216564220]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                            Color.alpha(0).toChar(),
                            View.MeasureSpec.getMode(0),
                        ) as Class<*>).getMethod(
                            "r",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[216564220] = method
                    }
                    // r receives p's output, the character's position, seedKey and the key's code,
                    // so the same table entry can give different values at different positions.
                    result = (method as Method).invoke(null, mixed, position, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was captured before the cursor call, so the value lands in the slot of the
                // character just processed.
                decoded[index] = result
                try {
                    // Nothing else in this loop body changes cursor.position, so the loop ends
                    // only if this call, given the cursor for both arguments, moves it toward
                    // length.
                    var method = ReflectionCache.methods[21417853]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            Color.argb(0, 0, 0, 0),
                        ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                        ReflectionCache.methods[21417853] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // toInt then toChar keeps only the low 16 bits of each Long, so any higher bits
                // from r are dropped.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    // This uses the same cache key as the first pass, so once that pass has run
                    // the method is normally cached and the lookup is skipped.
                    var method = ReflectionCache.methods[21417853]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 17,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.indexOf("", ""),
                        ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                        ReflectionCache.methods[21417853] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the caller's one-slot array, not as a return value.
            out[0] = String(chars)
        }

        /**
         * Fills the table and the seed; the companion's init block is its only caller.
         */
        private fun initTables() {
            encodedChars = charArrayOf(
                '\u3529', '\u8c0d', '\u4757', '\u1ea5', '\ud1e9', '\ua8c3',
                '\u6211', '\u2523', '\ufcb2', '\ub78c', '\u0eda', '\uc027', '\u9b7b', '\u5250', '\u15da', '\uece2',
                '\ua62c', '\u796c', '\u304a', '\u8b93', '\u42e1', '\u042f',
            )

            // Read into a local for each position and passed unchanged to r.
            seedKey = -9137417779678180248L
        }
    }
}
