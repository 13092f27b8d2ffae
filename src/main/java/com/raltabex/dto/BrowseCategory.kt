/*
 * Models a browse category and supplies list helpers that add the shared All and Free entries and
 * sort categories by their numeric listOrder. The companion holds slug and group constants, shared
 * category instances and a mapping from slugs to FitnessDiscipline. Several constants are not
 * literals. The CAESAR_* fields are rebuilt once during class initialisation by decodeString, and
 * two comparison strings in the mapping are rebuilt on each call by decodeMaskedString. Both
 * routines pass characters through methods looked up reflectively via MethodCache and cached by
 * integer key. The decoder fields must be set by initDecoder before the first decodedConstant
 * call, and the declaration order ensures this.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.extensions.priority
import o.DecodeCursor
import o.DecodeState
import o.MethodCache
import java.lang.reflect.Method
import java.util.Locale

/**
 * Only the first element is checked, so an empty list, or one whose "All" entry is not at the
 * front, gets allBrowseCategory prepended. A mutable copy is returned and the receiver is left
 * unchanged.
 */
fun List<BrowseCategory>.addAllCategoryIfNotExisted(): List<BrowseCategory> = toMutableList().apply {
    if (firstOrNull()?.slug != "All")
        add(0, BrowseCategory.allBrowseCategory)
}

/**
 * If any element already has slug "Free", an unchanged copy is returned; otherwise
 * freeBrowseCategory is inserted once. Example: for [All, Bike], allIndex is 0, so Free lands at
 * position 1.
 */
fun List<BrowseCategory>.addFreeCategory(): List<BrowseCategory> = toMutableList().apply {
    if (any { it.slug == "Free" }) return@apply
    // Placed right after the "All" category, or first if there is none
    val allIndex = indexOfFirst { it.slug == "All" }
    add(allIndex + 1, BrowseCategory.freeBrowseCategory)
}

/**
 * A listOrder that is not an integer maps to null, which sortedBy places before every number. The
 * sort is stable, so equal keys keep their input order. Example: listOrders "2", "x", "1" sort to
 * "x", "1", "2".
 */
fun List<BrowseCategory>.sortedByListOrder(): List<BrowseCategory> = sortedBy { it.listOrder.toIntOrNull() }

/**
 * Data-class equality covers all eight fields, so two instances that differ only in changedByUser
 * are not equal.
 */
data class BrowseCategory(
    val portalImageUrl: String?,
    val name: String,
    val listOrder: String,
    val iconUrl: String?,
    val id: String?,
    val slug: String?,
    val hasLimitedRides: Boolean = false,
    val changedByUser: Boolean = false
) : Comparable<BrowseCategory> {

    /**
     * False when slug is null.
     */
    val isOutdoor: Boolean
        get() = slug == OUTDOOR

    /**
     * Uses the priority extension imported from the extensions package, so sorting a list of
     * categories puts lower priority values first. Equal priorities compare as zero.
     */
    override fun compareTo(other: BrowseCategory): Int {
        return priority - other.priority
    }

    /**
     * Hand-built rather than generated, and changedByUser is not part of the output.
     */
    override fun toString(): String {
        return "BrowseCategory(portalImageUrl=" + portalImageUrl + ", name=" + name + ", listOrder=" + listOrder +
            ", iconUrl=" + iconUrl + "" + id + ", slug=" + slug + ", hasLimitedRides=" + hasLimitedRides + ")"
    }

    companion object {
        const val ALL = "All"
        const val ALL_GROUP = "All"
        const val FREE = "Free"
        const val FLOOR_GROUP = "Floor"
        const val BIKE_GROUP = "Bike"
        const val TREAD_GROUP = "Tread"
        const val UNKNOWN_GROUP = "Unknown"
        const val CAESAR_GROUP = "CaesarGroup"
        const val FREE_SLUG = "Free"
        const val ALL_SLUG = "All"
        const val IS_FREEMIUM_SLUG = "is_freemium"
        const val YOGA = ""
        const val MEDITATION = "meditation"
        const val BIKE_BOOTCAMP = "bike_bootcamp"
        const val BOOTCAMP = "bootcamp"
        const val WALKING = "walking"
        const val RUNNING = "running"
        const val CYCLING = "cycling"
        const val STRENGTH = "strength"
        const val CARDIO = "cardio"
        const val STRETCHING = "stretching"
        const val OUTDOOR = "outdoor"

        /**
         * These concatenations are fixed at compile time; for example, CYCLING_DISTANCE is
         * "cycling_distance_scenic".
         */
        const val CYCLING_DISTANCE = CYCLING + "_distance_scenic"
        const val CYCLING_TIME = CYCLING + "_time_scenic"
        const val CYCLING_GUIDED = CYCLING + "_guided_scenic"
        const val RUNNING_DISTANCE = RUNNING + "_distance_scenic"
        const val RUNNING_TIME = RUNNING + "_time_scenic"
        const val RUNNING_GUIDED = RUNNING + "_guided_scenic"

        const val DEFAULT_UNKNOWN_IMAGE = -1
        const val DEFAULT_UNKNOWN_NAME = -1

        const val RUNNING_PRIORITY = 1
        const val WALKING_PRIORITY = 2
        const val BOOTCAMP_PRIORITY = 3
        const val STRENGTH_PRIORITY = 4
        const val STRETCHING_PRIORITY = 5
        const val YOGA_PRIORITY = 6
        const val MEDITATION_PRIORITY = 7
        const val CARDIO_PRIORITY = 8

        /**
         * State read by decodeString: the source character table, two flags that choose which
         * input array is read, and the integer that the key method receives. All four are assigned
         * by initDecoder.
         */
        private var decodeTable: CharArray? = null
        private var useCharInput = false
        private var useByteInput = false
        private var decodeKey = 0
        /**
         * Source characters that decodeMaskedString slices using the start and length it is given.
         */
        private val maskTable: CharArray? = charArrayOf()

        /**
         * Companion properties initialise in declaration order. This block therefore runs after
         * the decoder fields get their defaults and before the CAESAR_* fields below call
         * decodedConstant. Moving it below them would make decoding run on unset state.
         */
        init {
            initDecoder()
        }

        @JvmField
        val CAESAR_TIME: String = decodedConstant(127 - (Process.myTid() shr 22), byteArrayOf())

        @JvmField
        val CAESAR_GUIDED: String = decodedConstant(TextUtils.indexOf("", '0', 0) + 128, byteArrayOf())

        @JvmField
        val CAESAR_DISTANCE: String = decodedConstant(View.combineMeasuredStates(0, 0) + 127, byteArrayOf())

        @JvmField
        val CAESAR_BOOTCAMP: String = decodedConstant(127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf())

        @JvmField
        val CAESAR: String = decodedConstant(KeyEvent.getModifierMetaStateMask().toByte() + 128, byteArrayOf())

        /**
         * Shared instances reused by the list helpers. All has listOrder "0" and Free has "1", so
         * sortedByListOrder keeps All ahead of Free.
         */
        val allBrowseCategory = BrowseCategory(null, ALL, "0", null, ALL_GROUP, ALL_SLUG)
        val freeBrowseCategory = BrowseCategory(null, FREE, "1", null, FREE, FREE_SLUG)
        val treadBrowseCategory = BrowseCategory(null, TREAD_GROUP, "0", null, TREAD_GROUP, TREAD_GROUP)
        val caesarBrowseCategory = BrowseCategory(null, CAESAR_GROUP, "0", null, CAESAR_GROUP, CAESAR_GROUP)

        /**
         * The two bootcamp slugs get fixed labels. Any other slug has its first letter upper-cased
         * using English rules, so "running" becomes "Running", and null stays null.
         */
        fun toAnalyticsValue(slug: String?): String? {
            return when (slug) {
                BIKE_BOOTCAMP -> "Bike Bootcamp"
                BOOTCAMP -> "Tread Bootcamp"
                else -> slug?.capitalize(Locale.ENGLISH)
            }
        }

        /**
         * Null input, and any string not matched below, returns null.
         */
        fun toFitnessDiscipline(major: String?): FitnessDiscipline? {
            if (major == null) {
                return null
            }
            // The branch is picked by the string's hashCode and then confirmed with an equality
            // check, so a different string that shares a hash still falls through to null.
            return when (major.hashCode()) {
                -1879259375 -> if (major == BIKE_BOOTCAMP) FitnessDiscipline.bike_bootcamp else null
                -1809477707 -> {
                    // The comparison string for this branch is rebuilt on every call by
                    // decodeMaskedString and interned before the equality check.
                    val out = arrayOfNulls<Any>(1)
                    decodeMaskedString(false, byteArrayOf(), intArrayOf(), out)
                    if (major == (out[0] as String).intern()) FitnessDiscipline.caesar_bootcamp else null
                }
                -1809306274 -> if (major == MEDITATION) FitnessDiscipline.meditation else null
                -1367977283 -> {
                    val out = arrayOfNulls<Any>(1)
                    // Works the same way, but the result is reversed, and the byte flags send only
                    // the second character through the method cached under 939816442.
                    decodeMaskedString(true, byteArrayOf(0, 1, 0, 0, 0, 0), intArrayOf(), out)
                    if (major == (out[0] as String).intern()) FitnessDiscipline.caesar else null
                }
                -1367604170 -> if (major == CARDIO) FitnessDiscipline.cardio else null
                -1106478084 -> if (major == OUTDOOR) FitnessDiscipline.outdoor else null
                -659450179 -> if (major == STRETCHING) FitnessDiscipline.stretching else null
                3714672 -> if (major == YOGA) FitnessDiscipline.yoga else null
                1118815609 -> if (major == WALKING) FitnessDiscipline.walking else null
                1227428899 -> if (major == CYCLING) FitnessDiscipline.cycling else null
                1550783935 -> if (major == RUNNING) FitnessDiscipline.running else null
                1791316033 -> if (major == STRENGTH) FitnessDiscipline.strength else null
                // bootcamp maps to circuit, not to a discipline named bootcamp.
                2013391987 -> if (major == BOOTCAMP) FitnessDiscipline.circuit else null
                else -> null
            }
        }

        /**
         * Setting both flags makes decodeString take its byte-array branch. The fixed integer is
         * what the key method receives.
         */
        private fun initDecoder() {
            decodeTable = charArrayOf()
            useCharInput = true
            useByteInput = true
            decodeKey = 1295172370
        }

        /**
         * Calls decodeString with only the byte array supplied; offset is added to every byte
         * before that byte indexes the table.
         */
        private fun decodedConstant(offset: Int, bytes: ByteArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, null, null, bytes, out)
            return (out[0] as String).intern()
        }

        /** Resolves a cached method on first use and invokes it statically, rethrowing the underlying cause. */
        private inline fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Any): Any? {
            try {
                // The resolver lambda runs only on a cache miss. Keys are shared across call
                // sites, so the two sites using -1673169035 both get whichever method was resolved
                // first.
                var method = MethodCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    MethodCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Unwrapping lets callers see the target's own
                // exception, and a failure without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        /** Decodes a string from [decodeTable], reading the index array from its last element to its first. */
        private fun decodeString(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?, out: Array<Any?>) {
            // The cached advance method receives this state object as both of its arguments.
            val state = DecodeState()
            var table = decodeTable
            // Each table character goes through the cached single-int method into a fresh array,
            // so decodeTable itself is not modified.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    decoded[i] = invokeCached(145842222, arrayOf<Any?>(c.code)) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val firstChar = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        (MethodCache.loadClass(
                            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            firstChar,
                            if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = decoded
            }
            // The key is the result of passing decodeKey to another cached method, and it is
            // subtracted from every looked-up character.
            val key = invokeCached(145872013, arrayOf<Any?>(decodeKey)) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                (MethodCache.loadClass(
                    15 - TextUtils.lastIndexOf("", '0'),
                    (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                    -1 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            } as Int
            // useByteInput is tested first, so when both flags are set, as initDecoder leaves
            // them, this branch runs and the other two are skipped.
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // Input is read back to front: for three bytes, decoded[0] uses bytes[2],
                // decoded[1] uses bytes[1] and decoded[2] uses bytes[0]. Nothing else in the body
                // increments state.index, so the loop ends only if the cached call advances it.
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    invokeCached(-1673169035, arrayOf<Any?>(state, state)) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        (MethodCache.loadClass(
                            15 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                            (Process.myTid() shr 22).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Same reverse order as the byte branch, but offset is subtracted from each char code
            // instead of added.
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    invokeCached(-1673169035, arrayOf<Any?>(state, state)) {
                        (MethodCache.loadClass(
                            16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            View.getDefaultSize(0, 0).toChar(),
                            ViewConfiguration.getScrollBarFadeDuration() shr 16
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Fallback branch: ints are read in reverse, offset is subtracted, and the index is
            // advanced directly.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index = state.index + 1
            }
            out[0] = String(decoded)
        }

        /**
         * Decodes a slice of [maskTable] described by [ints] (start, length, shift, rotation): chars are mixed
         * according to [bytes], then rotated, optionally reversed and shifted down.
         */
        private fun decodeMaskedString(reverse: Boolean, bytes: ByteArray?, ints: IntArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // ints must hold at least four values, and start + length must fit inside the table,
            // or arraycopy throws.
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = maskTable
            // The same per-character mapping as decodeString, but with its own cache key.
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                for (i in 0 until tableLength) {
                    val c = table[i]
                    decoded[i] = invokeCached(145991177, arrayOf<Any?>(c.code)) {
                        (MethodCache.loadClass(
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                }
                table = decoded
            }
            // The steps run in a fixed order: mixing, then rotation, then reversal, then shift.
            // Each one works on the previous step's array, so reordering them changes the output.
            var result = CharArray(length)
            System.arraycopy(table, start, result, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val current = result[cursor.index]
                    if (bytes[cursor.index] == 1.toByte()) {
                        mixed[index] = invokeCached(939816442, arrayOf<Any?>(current.code, previous.code)) {
                            (MethodCache.loadClass(
                                TextUtils.getOffsetAfter("", 0) + 16,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                Color.red(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        mixed[index] = invokeCached(-550088702, arrayOf<Any?>(current.code, previous.code)) {
                            (MethodCache.loadClass(
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    previous = mixed[cursor.index]
                    // As in decodeString, this loop relies on the cached call to advance
                    // cursor.index.
                    invokeCached(445064575, arrayOf<Any?>(cursor, cursor)) {
                        (MethodCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 16,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                result = mixed
            }
            // A left rotation: for length 5 and rotation 2, split is 3, so "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // shift is the same value as ints[2], and each character code is lowered by it.
            // Nothing is shifted when the value is zero or negative.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - ints[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }
    }
}
