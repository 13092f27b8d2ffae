/*
 * Holds one followed member's four strings (user id, username, icon URL and info label) as a
 * Serializable value, with data-class style accessors, component functions, copy, equals, hashCode
 * and toString. Most members also advance the companion counters stateA and stateB modulo 128, so
 * calls on any instance change state seen by every instance, and the order of calls affects later
 * branches. toString builds its text around label pieces produced by decodeString, which maps
 * characters through methods looked up by reflection and cached in ReflectionCache. The
 * copy$default helper uses a bit mask to choose which fields come from an existing item, then
 * delegates to copy.
 */
package com.calmevan.classdetailsv2.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Immutable value of four non-null strings held in private vals; copies produce new instances
 * rather than changing this one.
 */
class MemberYouFollowFullItem(
    private val userId: String,
    private val username: String,
    private val iconUrl: String,
    private val memberInfoLabel: String
) : Serializable {
    companion object {
        // Rotating counters that drive the opaque branch conditions.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var scratchIndexA: Int = 0
        private var scratchIndexB: Int = 1
        /**
         * Character table that decodeString indexes into. When non-null, each element is first
         * passed through a reflected Int-to-Char method before any index lookup.
         */
        private var encodedChars: CharArray? = CharArray(0)
        /**
         * Passed through a reflected Int method to produce decodeKey, which decodeString subtracts
         * from each character it reads in the direct and reverse paths.
         */
        private var keyValue: Int = 42539487
        /**
         * Picks the first decoding path in decodeString. It is private and never reassigned in
         * this class, so that path is the one that runs.
         */
        private var useDirectPath: Boolean = true
        /**
         * Chooses the second decoding path, but it is only reached when useDirectPath is false.
         */
        private var useReversePath: Boolean = true

        /**
         * Writes its result into dest[0] instead of returning it, so callers pass a one-element
         * array and read back a String. The result is built back to front: output position k reads
         * from the index array at size - 1 - k.
         */
        private fun decodeString(c: CharArray?, pathIndex: ByteArray?, outerDecodeKey: Int, obfuscatedChars: IntArray?, dest: Array<Any?>) {
            // Cursor whose size and index are shared with the reflected helper invoked inside the
            // output loops.
            val reader = DecodeCursor()
            var chars: CharArray? = encodedChars
            // An empty encodedChars yields an empty nc array, so the later lookups have nothing to
            // index.
            if (chars != null) {
                val step = scratchIndexB + 41
                scratchIndexA = step % 128
                val l = chars.size
                val nc = CharArray(l)
                var i = 0
                while (i < l) {
                    val turn = scratchIndexA + 13
                    scratchIndexB = turn % 128
                    if (turn % 2 == 0) {
                        val decodedChar: Char
                        try {
                            // The Method is cached under a fixed integer key, so the class load
                            // and getMethod run only on first use. Both parity branches use the
                            // same key, so whichever runs first fills the cache for the other.
                            var method = ReflectionCache.methodCache.get(1951144546)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 16,
                                    (58393 - TextUtils.indexOf("", '0')).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1951144546, method)
                            }
                            decodedChar = (method as Method).invoke(null, chars[i].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause gives the caller the
                            // original exception.
                            throw e.cause ?: e
                        }
                        nc[i] = decodedChar
                        i = i shr 1
                        continue
                    }
                    val decodedChar: Char
                    try {
                        var method = ReflectionCache.methodCache.get(1951144546)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (Process.getThreadPriority(0) + 20) shr 6,
                                KeyEvent.normalizeMetaState(0) + 16,
                                (58394 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1951144546, method)
                        }
                        decodedChar = (method as Method).invoke(null, chars[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    nc[i] = decodedChar
                    i++
                }
                chars = nc
            }
            val decodeKey: Int
            try {
                var method = ReflectionCache.methodCache.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        TextUtils.getOffsetAfter("", 0) + 16,
                        (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, method)
                }
                // The key is computed on every call rather than stored, so each decode runs the
                // reflected method once more.
                decodeKey = (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Direct path: the index array is pathIndex, and each value is offset by
            // outerDecodeKey. With pathIndex [3, 5] and outerDecodeKey 10, sb[0] comes from
            // chars[15] and sb[1] from chars[13], each minus decodeKey.
            if (useDirectPath) {
                val step = scratchIndexB + 97
                scratchIndexA = step % 128
                reader.size = pathIndex!!.size
                val sb = CharArray(reader.size)
                reader.index = 0
                // This loop never advances reader.index itself. Only the reflected call receives
                // the cursor, so the loop ends only if that call moves the index forward.
                while (reader.index < reader.size) {
                    sb[reader.index] = (chars!![outerDecodeKey + pathIndex[(reader.size - 1) - reader.index]].code - decodeKey).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                                TextUtils.getCapsMode("", 0, 0) + 16,
                                (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, reader, reader)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // An empty pathIndex skips the loop, and the result is a zero-length String.
                dest[0] = String(sb)
                return
            }
            // Reverse path: index values come from the char codes in c, minus outerDecodeKey
            // rather than plus it. As in the direct path, the cursor is advanced only through the
            // reflected call.
            if (useReversePath) {
                reader.size = c!!.size
                val sb = CharArray(reader.size)
                reader.index = 0
                while (reader.index < reader.size) {
                    sb[reader.index] = (chars!![c[(reader.size - 1) - reader.index].code - outerDecodeKey].code - decodeKey).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(1773517707)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                16 - Color.blue(0),
                                (58394 - TextUtils.getTrimmedLength("")).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, reader, reader)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(sb)
                val step = scratchIndexB + 7
                scratchIndexA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                dest[0] = result
                return
            }
            reader.size = obfuscatedChars!!.size
            val sb = CharArray(reader.size)
            reader.index = 0
            while (reader.index < reader.size) {
                val turn = scratchIndexA + 37
                scratchIndexB = turn % 128
                val next: Int
                if (turn % 2 == 0) {
                    sb[reader.index] =
                        (chars!![obfuscatedChars[(reader.size - 1) shr reader.index] shr outerDecodeKey].code * decodeKey).toChar()
                    next = reader.index shl 1
                } else {
                    sb[reader.index] =
                        (chars!![obfuscatedChars[(reader.size - 1) - reader.index] - outerDecodeKey].code - decodeKey).toChar()
                    next = reader.index + 1
                }
                reader.index = next
            }
            dest[0] = String(sb)
        }

        /**
         * Bridge used for Kotlin default arguments. Bit 1 selects userId, 2 username, 4 iconUrl
         * and 8 memberInfoLabel; each set bit takes that field from item. For example, mask 5
         * keeps item's userId and iconUrl and uses the passed username and label.
         */
        @JvmStatic
        fun `copy$default`(
            item: MemberYouFollowFullItem,
            userId: String?,
            username: String?,
            iconUrl: String?,
            memberInfoLabel: String?,
            mask: Int,
            marker: Any?
        ): MemberYouFollowFullItem {
            // Reads the shared stateA counter before any field is chosen, so earlier calls on any
            // instance shape the bit-8 check below.
            var counter = stateA
            val step = counter + 109
            stateB = step % 128
            var newUserId = userId
            var newUsername = username
            var newIconUrl = iconUrl
            var newMemberInfoLabel = memberInfoLabel
            if ((mask and 1) != 0) {
                newUserId = item.userId
            }
            if ((mask and 2) != 0) {
                newUsername = item.username
            }
            if ((mask and 4) != 0) {
                newIconUrl = item.iconUrl
            }
            if ((mask and 8) != 0) {
                counter += 121
                stateB = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                newMemberInfoLabel = item.memberInfoLabel
            }
            // A null argument whose mask bit is clear reaches the non-null assertion here and
            // throws NullPointerException.
            return item.copy(newUserId!!, newUsername!!, newIconUrl!!, newMemberInfoLabel!!)
        }
    }

    /**
     * Besides returning username, this moves the shared counters: stateA becomes (stateB + 45) %
     * 128, then stateB is advanced by five more.
     */
    fun getUsername(): String {
        val step = stateB + 45
        var next = step % 128
        stateA = next
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = username
        next += 5
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns userId after storing two successive values derived from stateB into stateA. Only the
     * second value is kept.
     */
    fun getUserId(): String {
        val counter = stateB
        stateA = (counter + 109) % 128
        val value = userId
        val step = counter + 69
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Never throws on counter parity. It only overwrites stateA from stateB before returning the
     * label.
     */
    fun getMemberInfoLabel(): String {
        val counter = stateB
        stateA = (counter + 79) % 128
        val value = memberInfoLabel
        stateA = (counter + 15) % 128
        return value
    }

    /**
     * Reads stateA rather than stateB, storing (stateA + 51) % 128 into stateB before returning
     * iconUrl.
     */
    fun getIconUrl(): String {
        val step = stateA + 51
        var next = step % 128
        stateB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = iconUrl
        next += 11
        stateA = next % 128
        return value
    }

    /**
     * Output has the form prefix, userId, label, username, label, iconUrl, label, memberInfoLabel,
     * suffix. Each piece comes from decodeString with an offset computed near 127 from platform
     * calls, and each piece is interned before appending.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 127, null, prefix)
        val usernameLabel = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), null, usernameLabel)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val iconUrlLabel = arrayOfNulls<Any>(1)
        decodeString(
            null, byteArrayOf(),
            127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            null, iconUrlLabel
        )
        val memberInfoLabelLabel = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, memberInfoLabelLabel)
        val suffix = arrayOfNulls<Any>(1)
        // Of the five pieces, only the suffix is decoded from a non-empty index array, holding one
        // value.
        decodeString(null, byteArrayOf(-101), 127 - View.resolveSizeAndState(0, 0, 0), null, suffix)
        val result = StringBuilder((prefix[0] as String).intern()).append(userId)
            .append((usernameLabel[0] as String).intern()).append(username)
            .append((iconUrlLabel[0] as String).intern()).append(iconUrl)
            .append((memberInfoLabelLabel[0] as String).intern()).append(memberInfoLabel)
            .append((suffix[0] as String).intern()).toString()
        val a = stateA + 111
        stateB = a % 128
        if (a % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The branch is chosen by the parity of (stateB + 77), and the same step also updates stateA.
     */
    override fun hashCode(): Int {
        val b = stateB + 77
        stateA = b % 128
        val hash = userId.hashCode()
        if (b % 2 != 0) {
            return ((((hash ushr 47) / username.hashCode()) + 54) shl iconUrl.hashCode()) / 110 - memberInfoLabel.hashCode()
        }

        // Standard 31-multiplier combination: ((h(userId) * 31 + h(username)) * 31 + h(iconUrl)) *
        // 31 + h(memberInfoLabel).
        return ((((hash * 31) + username.hashCode()) * 31 + iconUrl.hashCode()) * 31) + memberInfoLabel.hashCode()
    }

    /**
     * Identity returns true and a non-MemberYouFollowFullItem returns false before any field is
     * compared. Fields are then checked in declaration order, and each early exit also updates the
     * shared counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val c = stateB + 47
            stateA = c % 128
            return true
        }

        if (other !is MemberYouFollowFullItem) {
            val d = stateA + 91
            stateB = d % 128
            return false
        }

        val item = other
        if (this.userId != item.userId) {
            val e = stateA + 7
            stateB = e % 128
            return e % 2 == 0
        }

        if (this.username != item.username) {
            val f = stateB + 111
            stateA = f % 128
            return false
        }

        // Reaching here means userId and username already matched.
        if (this.iconUrl != item.iconUrl) {
            return false
        }

        return this.memberInfoLabel == item.memberInfoLabel
    }

    /**
     * Builds the new instance before touching the counters, so the original item is never
     * modified.
     */
    fun copy(userId: String, username: String, iconUrl: String, memberInfoLabel: String): MemberYouFollowFullItem {
        val item = MemberYouFollowFullItem(userId, username, iconUrl, memberInfoLabel)
        val step = stateB + 87
        stateA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return item
    }

    /**
     * Destructuring order is userId, username, iconUrl, memberInfoLabel, matching component1
     * through component4.
     */
    operator fun component4(): String {
        val counter = stateB
        stateA = (counter + 21) % 128
        val value = memberInfoLabel
        val step = counter + 65
        stateA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Updates stateA from stateB, then stores stateA + 9 back into stateB. Neither step can throw.
     */
    operator fun component3(): String {
        val step = stateB + 33
        val next = step % 128
        stateA = next
        val value = iconUrl
        stateB = (next + 9) % 128
        return value
    }

    /**
     * Both writes go to stateB and are derived from the same stateA reading, so only the second
     * value remains.
     */
    operator fun component2(): String {
        val counter = stateA
        stateB = (counter + 123) % 128
        val value = username
        stateB = (counter + 109) % 128
        return value
    }

    /**
     * First destructured value. Like the other accessors, it moves stateA and stateB as a side
     * effect before returning userId.
     */
    operator fun component1(): String {
        val step = stateA + 65
        var next = step % 128
        stateB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val value = userId
        next += 19
        stateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }
}
