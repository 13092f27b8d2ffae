/*
 * Supplies Dagger bindings for a GraphQL client. The base url provider resolves a decoded key
 * through UrlResolver and appends a decoded suffix, and the client is built from the authenticated
 * OkHttpClient, that provider and the named interceptor list. The key and suffix come from
 * decodeString, which writes into slot 0 of a one-element array: it copies a slice of a shared
 * char table, may transform each char through static methods found by reflection and cached in
 * ReflectionCache, then rotates, reverses and shifts the buffer. The companion's init block builds
 * that char table before any decode runs. The companion also holds counters that decodes and
 * provider calls update as shared static state.
 */
package com.raltabex.graphql.dagger

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method
import app.EnvironmentConfig as UrlContext
import com.apollographql.apollo3.interceptor.ApolloInterceptor as GraphQLInterceptor
import common.BaseUrlProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named as BindingName
import o.DecodeCursor
import common.GraphQLClient
import o.ReflectionCache
import common.UrlResolver
import okhttp3.OkHttpClient

/**
 * Dagger module whose two providers form a chain, since provideGraphQLClient takes the
 * BaseUrlProvider that provideBaseUrlProvider returns.
 */
@Module
internal class GraphQLModule {

    /**
     * Builds the base url provider from the resolved url and a decoded suffix.
     *
     * @param resolver resolves the url for a key
     * @param context the context passed to the resolver
     */
    @Provides
    fun provideBaseUrlProvider(resolver: UrlResolver, context: UrlContext): BaseUrlProvider {
        // decodeString reports its result through an out-parameter, and the String cast below
        // depends on it filling slot 0, which it does on both its early-return path and its full
        // path.
        val keyText: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(
            true,
            byteArrayOf(0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0),
            intArrayOf(),
            keyText
        )
        // intern() returns the pooled canonical instance, so equal decoded strings share one
        // object before the resolver receives it along with the injected context.
        val resolved = resolver.resolve((keyText[0] as String).intern(), context)

        val suffixText: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), suffixText)
        val suffix = (suffixText[0] as String).intern()

        // The base url is plain concatenation of resolved followed by suffix, with no separator
        // inserted; an empty suffix leaves the resolved url unchanged.
        val provider = BaseUrlProvider(resolved + suffix)
        // Counter update: with offset 0, step is 17 and offsetState becomes 17 % 128 = 17.
        val step = offset + 17
        offsetState = step % 128
        // offset is never changed, so this branch is never taken
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
            return provider
        }
        return provider
    }

    /**
     * Provides the GraphQL client instance
     *
     * @param okHttpClient the authenticated client
     * @param urlProvider the base url provider
     * @param customInterceptors a list of interceptors for the client
     */
    @Provides
    fun provideGraphQLClient(
        @BindingName("authenticated") okHttpClient: OkHttpClient,
        urlProvider: BaseUrlProvider,
        @BindingName("graphql_interceptors") customInterceptors: List<@JvmSuppressWildcards GraphQLInterceptor>
    ): GraphQLClient {
        // The three injected values go straight to the GraphQLClient constructor, so interceptor
        // order is whatever the named list binding supplies.
        val client = GraphQLClient(
            okHttpClient,
            urlProvider,
            customInterceptors,
        )
        // Same counter update with 89: offset 0 gives step 89 and offsetState 89.
        val step = offset + 89
        offsetState = step % 128
        val parity = step % 2
        return client
    }

    companion object {
        /**
         * decodeString updates rollingIndexA and rollingIndexB in turn, and every write stores a
         * sum modulo 128, so once written they stay within 0..127.
         */
        private var rollingIndexA = 0
        private var rollingIndexB = 1
        private var offset = 0
        /**
         * The source characters decodeString slices from; it is null until initCharTable runs from
         * the init block, and decodeString maps it char by char only when it is non-null.
         */
        private var charTable: CharArray? = null
        private var offsetState = 1

        @JvmField
        val prefix: String

        @JvmField
        val key: String

        @JvmField
        val fallback: String

        init {
            // Has to come before the decodes below, because decodeString reads charTable.
            initCharTable()

            val text: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), text)
            prefix = (text[0] as String).intern()

            val keyText: Array<Any?> = arrayOfNulls<Any>(1)
            decodeString(
                true,
                byteArrayOf(0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 0, 0),
                intArrayOf(),
                keyText
            )
            key = (keyText[0] as String).intern()

            val fallbackText: Array<Any?> = arrayOfNulls<Any>(1)
            // Unlike the other decodes, this one passes reverse = false, so its buffer is never
            // written backwards.
            decodeString(false, byteArrayOf(), intArrayOf(), fallbackText)
            fallback = (fallbackText[0] as String).intern()

            // Counter update with 11: offset 0 stores 11 in offsetState.
            val step = offset + 11
            offsetState = step % 128
            // offset is never changed, so this branch is never taken
            if (step % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }

        private fun initCharTable() {
            // With size 0 the mapping loop in decodeString runs no iterations, and the slice copy
            // from this table succeeds only when both the offset and the length are 0.
            charTable = CharArray(0)
        }

        /**
         * Decodes into text[0]. start is read as offset, length, shift amount and rolling key at
         * indices 0..3, and index 4 is also read by one branch of the shift loop, so a non-empty
         * start needs at least four entries or indexing throws. A non-null out picks, per
         * position, which of two reflected char transforms applies.
         */
        private fun decodeString(reverse: Boolean, out: ByteArray?, start: IntArray, text: Array<Any?>) {
            // The enciphered text is not in this source (the arrays are empty): nothing is decoded.
            if (start.isEmpty()) {
                text[0] = ""
                return
            }
            val helper = DecodeCursor()
            val offset2 = start[0]
            val length = start[1]
            val shiftAmount = start[2]
            val rollingKey = start[3]

            // Map the character table through the resolved helper before use
            var table = charTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(145991177)
                        if (method == null) {
                            // The arguments to resolveClass come from platform calls; for example,
                            // a thread id below 2^22 shifts to 0, giving classIndex 16.
                            val classIndex = (android.os.Process.myTid() shr 22) + 16
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.resolveClass(
                                classIndex,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                ViewConfiguration.getFadingEdgeLength() shr 16
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(145991177, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective failures are unwrapped: a wrapped exception such as
                        // InvocationTargetException rethrows its cause, and a throwable without a
                        // cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }

            var tmpBuf = CharArray(length)
            // Copies the slice from offset2 to offset2 + length out of the table, which may be the
            // mapped copy; arraycopy throws if the table is null or the slice runs past its end.
            System.arraycopy(table, offset2, tmpBuf, 0, length)

            if (out != null) {
                val tmpv = CharArray(length)
                helper.index = 0
                // danglingValue carries the previously decoded char into the next call, starting
                // from U+0000, so each output char depends on the one before it.
                var danglingValue: Char = '\u0000'
                while (helper.index < length) {
                    // A byte of 1 in out selects the second transform, and any other value,
                    // including 0, selects the first; out must hold at least length entries.
                    if (out[helper.index].toInt() != 1) {
                        val position = helper.index
                        val current = tmpBuf[helper.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = danglingValue.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(-550088702)
                            if (method == null) {
                                val uptime = SystemClock.elapsedRealtimeNanos()
                                val classIndex = 17 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                val red = Color.red(0).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.resolveClass(
                                    classIndex,
                                    red,
                                    if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-550088702, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmpv[position] = decoded
                    } else {
                        val position = helper.index
                        val current = tmpBuf[helper.index]
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = danglingValue.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.methods.get(939816442)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.resolveClass(
                                    16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    TextUtils.getCapsMode("", 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(939816442, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tmpv[position] = decoded
                    }
                    danglingValue = tmpv[helper.index]
                    // Advance the cursor through the resolved helper
                    try {
                        // A reflected static method that receives helper twice advances the
                        // cursor; the loop ends only once that call has moved helper.index up to
                        // length.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = helper
                        args[0] = helper
                        var method: Any? = ReflectionCache.methods.get(445064575)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                16 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                ViewConfiguration.getMinimumFlingVelocity() shr 16
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(445064575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                tmpBuf = tmpv
            }

            // Rotate the buffer by rollingKey
            if (rollingKey > 0) {
                // Left rotation by rollingKey: with length 5 and rollingKey 2, splitInt is 3, the
                // first two chars move to positions 3..4 and the rest to 0..2, so abcde becomes
                // cdeab; rollingKey must not exceed length.
                val stepD = rollingIndexA + 29
                rollingIndexB = stepD % 128
                val d = stepD % 2
                val text2 = CharArray(length)

                System.arraycopy(tmpBuf, 0, text2, 0, length)
                val splitInt = length - rollingKey
                System.arraycopy(text2, 0, tmpBuf, splitInt, rollingKey)
                System.arraycopy(text2, rollingKey, tmpBuf, 0, splitInt)
            }

            // The loop takes its branch from the parity of rollingIndexB + 35, and rollingIndexB
            // does not change inside the loop; when that sum is even, position i takes
            // tmpBuf[length - i - 1], so abc becomes cba.
            if (reverse) {
                val stepE = rollingIndexB + 91
                rollingIndexA = stepE % 128
                val e = stepE % 2
                val text2 = CharArray(length)
                helper.index = 0
                val stepF = rollingIndexB + 3
                rollingIndexA = stepF % 128
                val f = stepF % 2
                // Write the buffer backwards
                while (helper.index < length) {
                    val stepG = rollingIndexB + 35
                    rollingIndexA = stepG % 128

                    if (stepG % 2 != 0) {
                        text2[helper.index] = tmpBuf[(length - helper.index) * 0]
                        helper.index %= 1
                    } else {
                        text2[helper.index] = tmpBuf[length - helper.index - 1]
                        helper.index++
                    }
                }
                tmpBuf = text2
            }

            // Shift each char by the shift amount
            if (shiftAmount > 0) {
                val stepJ = rollingIndexB + 95
                rollingIndexA = stepJ % 128
                helper.index = 0
                val stepK = rollingIndexB + 39
                rollingIndexA = stepK % 128
                val k = stepK % 2
                // The branch depends on the parity of rollingIndexA + 37, and the loop writes only
                // rollingIndexB; on the odd branch each char code drops by start[2], so with a
                // shift of 3, 'd' (100) becomes 'a' (97).
                while (helper.index < length) {
                    val stepL = rollingIndexA + 37
                    rollingIndexB = stepL % 128
                    val next: Int
                    if (stepL % 2 == 0) {
                        tmpBuf[helper.index] = (tmpBuf[helper.index].code ushr start[4]).toChar()
                        next = helper.index / 1
                    } else {
                        tmpBuf[helper.index] = (tmpBuf[helper.index].code - start[2]).toChar()
                        next = helper.index + 1
                    }
                    helper.index = next
                }
            }
            // Wraps the final buffer in a new String, which callers read back from text[0] and
            // then intern.
            text[0] = String(tmpBuf)
        }
    }
}
