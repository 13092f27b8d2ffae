package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.membership.gating.InitialSyvaVanState
import java.lang.reflect.Method

/**
 * Decides which initial deal offer result applies for a given offer state and category.
 */
public class DataSourceCancellationFilter
/**
 * Constructor.
 *
 * @param subscriber The source that is asked for an offer value by category.
 * @param gate The feature gate deciding whether offers may be fetched by category.
 */ @Injectable constructor(
    private val subscriber: SyvaVanSource,
    gate: FeatureGate,
) {
    /**
     * Indicates if both lookup features are enabled, so offers may be fetched by category.
     */
    private val categoryOffersEnabled: Boolean =
        gate.isEnabled(Features.offerLookupFeature()) &&
            gate.isEnabled(Features.categoryLookupFeature())

    /**
     * Indicates if the plain visible offer may be shown; the opposite of [categoryOffersEnabled].
     */
    private val allowOthers: Boolean = !categoryOffersEnabled

    /**
     * The set of categories for which an offer may be fetched.
     */
    private val categories: Set<String> = setOf(
        "All",
        "bike_bootcamp",
        "bootcamp",
        "cardio",
        decodeString(true, byteArrayOf(1, 0, 0, 0, 1, 1), intArrayOf()).intern(),
        decodeString(true, byteArrayOf(), intArrayOf()).intern(),
        "cycling",
        "meditation",
        "running",
        "strength",
        "stretching",
        "",
        "walking",
    )

    /**
     * Resolves the initial deal offer result for the given state and category.
     *
     * @param initialSyvaVanState The current initial deal offer visibility state.
     * @param guid The category to resolve the offer for, or `null` for none.
     * @return The resolved offer result; [SyvaVanResult.Hidden] if no offer applies.
     */
    public suspend fun resolveOffer(
        initialSyvaVanState: InitialSyvaVanState,
        guid: String?,
    ): SyvaVanResult {
        return when (guid) {
            null -> hiddenResult()

            else -> when (initialSyvaVanState) {
                is InitialSyvaVanState.Visible -> {
                    when {
                        canLookUpOffer(guid) -> lookUpOffer(guid, initialSyvaVanState)
                        canShowDefault(guid) -> visibleResult(initialSyvaVanState)
                        else -> hiddenResult()
                    }
                }

                is InitialSyvaVanState.Invisible -> hiddenResult()
            }
        }
    }

    /**
     * Determines if the plain visible offer may be shown for this category.
     *
     * @param guid The category to check.
     */
    private fun canShowDefault(guid: String): Boolean {
        return when {
            allowOthers.not() -> false
            isNotFree(guid).not() -> false
            else -> true
        }
    }

    /**
     * Determines if an offer may be fetched for this category.
     *
     * @param category The category to check.
     */
    private fun canLookUpOffer(category: String): Boolean {
        return categoryOffersEnabled.takeIf { it }?.let { isKnownCategory(category) } ?: false
    }

    /**
     * Fetches the offer value for a category and wraps it with the visible state.
     *
     * @param guid The category to fetch the offer for.
     * @param visibility The initial deal offer visibility state.
     *
     * @return The resolved offer, with the fetched value if there is one.
     */
    private suspend fun lookUpOffer(
        guid: String,
        visibility: InitialSyvaVanState.Visible,
    ): SyvaVanResult.Resolved {
        return subscriber.fetch(guid)?.let { SyvaVanTarget.Fetched(it, visibility, guid) }
            ?.let { SyvaVanResult.Resolved(it) }
            ?: SyvaVanResult.Resolved(SyvaVanTarget.Plain(visibility, guid))
    }

    /**
     * Indicate the initial deal offer is visible.
     *
     * @param visibility The initial deal offer visibility state.
     */
    private fun visibleResult(visibility: InitialSyvaVanState.Visible): SyvaVanResult.Visible {
        return SyvaVanResult.Visible(visibility)
    }

    /**
     * Indicate that the initial deal offer is hidden.
     */
    private fun hiddenResult(): SyvaVanResult.Hidden {
        return SyvaVanResult.Hidden
    }

    /**
     * Determines if the category is one of the known [categories].
     *
     * @param category the category to check
     *
     * @return if the category is known
     */
    private fun isKnownCategory(category: String): Boolean {
        return categories.contains(category)
    }

    /**
     * Determines if the category is anything other than "Free".
     *
     * @param guid the category to check
     *
     * @return if the category is not "Free"
     */
    private fun isNotFree(guid: String): Boolean {
        return guid != "Free"
    }

    private companion object {
        /**
         * Encoded character table read by [decodeString].
         */
        private val encodedChars: CharArray = charArrayOf()

        /**
         * Decodes a string from [encodedChars]: `params` holds offset, length, shift and rotation;
         * `flags` selects the per-character transform; `reverse` reverses the result.
         */
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            val source = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                source[i] = try {
                    var method = ReflectionCache.methods[145991177]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            ViewConfiguration.getTouchSlop() shr 8,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[145991177] = method
                    }
                    (method as Method).invoke(null, encodedChars[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)

            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val current = chars[cursor.index]
                    decoded[cursor.index] = if (flags[cursor.index] == 1.toByte()) {
                        try {
                            var method = ReflectionCache.methods[939816442]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val uptime = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    15 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[939816442] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = ReflectionCache.methods[-550088702]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.blue(0) + 16,
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    View.MeasureSpec.getMode(0),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-550088702] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.index]
                    // Advances the cursor to the next character.
                    try {
                        var method = ReflectionCache.methods[445064575]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                16 - View.getDefaultSize(0, 0),
                                View.MeasureSpec.getSize(0).toChar(),
                                if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[445064575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }

            return String(chars)
        }
    }
}
