/*
 * Builds Instagram sharing image URLs and fetches a workout's sticker background. The background
 * call asks WorkoutSharingService for a response, then picks a URL. When the story asset's type
 * equals the string that decode writes into its output array, the story-asset feature flag chooses
 * between AssetUrlLoader's resolved URL and the default image. Other asset types use the asset URL
 * directly, and any null falls back to defaultImageUrl. The three image-URL builders only join
 * ApiConfig's base URL with fixed paths and companion constants, while decode keeps counters in
 * mutable companion fields shared across calls.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import com.calmevan.instagram.sharing.core.dto.WorkoutSharingBackgroundResponse

public class InstagramSharingRepository @Injectable constructor(
    private val database: WorkoutSharingService,
    private val config: ApiConfig,
    private val  exchangeHelper: FeatureToggles,
    private val resourceLoader: AssetUrlLoader,
) {
    /**
     * Sent as sticker_version only by getWorkoutInstagramImageUrl; the ride and tag URLs carry no
     * version.
     */
    private val version = "v1"

    public suspend fun getWorkoutInstagramStickerBackground(
        workoutId: String
    ): ApiResult<String> {
        // Throwable is caught, so a failure in the service call or in URL selection returns
        // Failure instead of propagating. This includes a cast or reflection error raised inside
        // decode.
        return try {
            ApiResult.Success(database.getWorkoutSharingBackground(workoutId).let(::getBackgroundImageUrl))
        } catch (e: Throwable) {
            ApiResult.Failure(e)
        }
    }

    /**
     * Fallback order: a matching asset type with the flag on gives the loader's resolved URL, and
     * with the flag off gives defaultImageUrl. A non-matching type gives storyAsset.url. A null
     * storyAsset, or a null from the chosen branch, reaches the trailing elvis and yields
     * defaultImageUrl.
     */
    private fun getBackgroundImageUrl(response: WorkoutSharingBackgroundResponse): String {
        val decoded = arrayOfNulls<Any>(1)
        // Only the byte array is passed; chars and ints are null. That works because useByteInput
        // is true, so decode reads only bytes.
        decode(null, byteArrayOf(-125, -126, -127), 127 - KeyEvent.normalizeMetaState(0), null, decoded)
        // Kotlin's == on String compares contents, so intern() does not change the outcome. The
        // cast requires decode to have filled out[0].
        return if (response.storyAsset?.assetType == (decoded[0] as String).intern()) {
            if (isEnabled()) {
                // storyAsset is known non-null here, because its assetType just compared equal to
                // a non-null string.
                resourceLoader.resolveUrl((response.storyAsset.url))
            } else {
                response.defaultImageUrl
            }
        } else {
            response.storyAsset?.url
        } ?: response.defaultImageUrl
    }

    public fun getWorkoutInstagramImageUrl(workoutId: String): String {
        // No separator is added after baseUrl(), so it must end with a slash. For example,
        // baseUrl() "B/" and workoutId "42" give
        // "B/workout/42/instagram_image?share_destination=story&sticker_version=v1".
        return "${config.baseUrl()}workout/$workoutId/instagram_image?share_destination=$SHARE_DESTINATION&sticker_version=$version"
    }

    public fun getRideInstagramImageUrl(classId: String): String {
        return "${config.baseUrl()}ride/$classId/instagram_image?share_type=$SHARE_TYPE"
    }

    public fun getTagInstagramImageUrl(tagName: String): String {
        // tagName is appended verbatim, so it must already be safe to use in a query string.
        return "${config.baseUrl()}tags/share_tag_image?share_type=$SHARE_TAG_TYPE&tag_name=$tagName"
    }

    private fun isEnabled(): Boolean {
        // The flag is read on every call, so a toggle change takes effect on the next background
        // fetch.
        return exchangeHelper.isFeatureEnabled(SharingFeatures.storyAssetFeature)
    }

    public companion object {

        /**
         * SHARE_TYPE and SHARE_DESTINATION hold the same value but feed different query keys:
         * share_type for rides and share_destination for workouts.
         */
        private const val SHARE_TYPE: String = "story"
        private const val SHARE_DESTINATION: String = "story"
        private const val SHARE_TAG_TYPE: String = "instagram_story"

        /**
         * Each decode call reads and rewrites decodeRound and decodeStep, so the values left by
         * one call are the starting point for the next. They live in the companion, so every
         * instance shares them.
         */
        private var decodeRound = 0
        private var decodeStep = 1
        /**
         * decode does not index this table directly. It first maps each char through the reflected
         * method z and indexes the mapped copy.
         */
        private val charTable = charArrayOf('\u1958', '\u194c', '\u195d')
        /**
         * Selects the byte-array input in decode. useCharInput chooses between char and int input
         * only when this is false.
         */
        private val useByteInput = true
        /**
         * Never used as a key on its own; it is passed to the reflected method A, and A's result
         * is what gets subtracted from each looked-up char.
         */
        private val decodeKey = 42539309
        private val useCharInput = true

        // Decodes an obfuscated string into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // state holds the current index and length. In the byte path the loop never increments
            // state.index itself; after each character it passes state to the reflected method B.
            val state = DecodeState()
            var table = charTable
            val decodedTable = CharArray(table.size)
            var position = 0
            // Builds decodedTable with one mapped char per charTable entry, using the same
            // reflected z(int) call for each position.
            while (position < table.size) {
                val step = decodeStep + 83
                decodeRound = step % 128
                if (step % 2 != 0) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Method lookups are cached in ReflectionCache.methods under a fixed key,
                        // so loadClass and getMethod run only on a cache miss.
                        var method: Any? = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1,
                                15 - MotionEvent.axisFromString(""),
                                (Color.rgb(0, 0, 0) + 16835610).toChar()
                            ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = charValue
                    continue
                }
                val c = table[position]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ReflectionCache.methods.get(1951144546)
                    if (method == null) {
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            capsMode,
                            17 - currentThreadTimeMillis.compareTo(-1L),
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1951144546, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[position] = charValue
                position++
            }
            // From here on, lookups use the mapped chars rather than charTable.
            table = decodedTable

            // keyValue is computed once per decode call and then subtracted from every output
            // char.
            val keyValue = try {
                val args = arrayOf<Any?>(decodeKey)
                var method: Any? = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    val flingShift = ViewConfiguration.getMaximumFlingVelocity() shr 16
                    val green = Color.green(0) + 16
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ReflectionCache.loadClass(
                        flingShift,
                        green,
                        (58393 - packedPositionForChild.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper in the same way as the table pass above.
                throw e.cause ?: e
            }

            if (!useByteInput) {
                if (useCharInput) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val round = decodeRound + 85
                        decodeStep = round % 128
                        if (round % 2 == 0) {
                            val index = state.index
                            decoded[index] = table[chars[0 - state.index].code - offset] - keyValue
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionCache.methods.get(1773517707)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        Drawable.resolveOpacity(0, 0),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1773517707, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            decoded[state.index] = table[chars[state.length - 1 - state.index].code - offset] - keyValue
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionCache.methods.get(1773517707)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        View.MeasureSpec.getSize(0),
                                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(1773517707, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decodeRound = (decodeStep + 107) % 128
                    decoded[state.index] = table[ints[state.length - 1 - state.index] - offset] - keyValue
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            decodeStep = (decodeRound + 79) % 128
            // bytes must be non-null here; a null array throws NullPointerException through the
            // !!.
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            decodeStep = (decodeRound + 97) % 128
            while (true) {
                // out[0] is written only after the index reaches the length, so a zero-length byte
                // array produces an empty string at once.
                if (state.index >= state.length) {
                    out[0] = String(decoded)
                    return
                }
                // Input is read back to front, with output position i taking bytes[length-1-i].
                // For three bytes, output 0 reads bytes[2] and output 2 reads bytes[0]. The signed
                // byte plus offset is the table index, and keyValue is subtracted from the char
                // found there.
                decoded[state.index] = table[bytes[state.length - 1 - state.index] + offset] - keyValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache slot as the char path, so whichever path loads B first
                    // supplies it for the others.
                    var method: Any? = ReflectionCache.methods.get(1773517707)
                    if (method == null) {
                        val priorityShift = (Process.getThreadPriority(0) + 20) shr 6
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            priorityShift,
                            17 - zoomControlsTimeout.compareTo(0L),
                            (58394 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1773517707, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, matching the other reflective calls in
                    // decode.
                    throw e.cause ?: e
                }
            }
        }
    }
}
