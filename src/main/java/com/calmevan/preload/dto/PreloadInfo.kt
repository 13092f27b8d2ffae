/*
 * Holds a download id together with its class details, and copies the class id and title out of
 * classDetails.ride when constructed. equals, hashCode, copy and the component functions work only
 * on downloadId and classDetails, since id and title are derived from classDetails. Most members
 * also rewrite the companion counters counterC and counterD, so even reading a property changes
 * state shared by all instances. toString builds its text from three pieces that the companion's
 * decrypt produces, running stored chars through static methods that are loaded reflectively and
 * cached in ReflectionCache.
 */
package com.calmevan.preload.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.raltabex.dto.ClassDetails
import o.DecryptCursor
import o.ReflectionCache
import java.lang.reflect.Method

class PreloadInfo(
    downloadId: String,
    classDetails: ClassDetails
) {
    private val _downloadId: String = downloadId
    private val _classDetails: ClassDetails = classDetails
    /**
     * Construction throws a NullPointerException when classDetails.ride.id is null, because of the
     * !! here.
     */
    private val _classId: String = classDetails.ride.id!!
    /**
     * The title may be null and is returned unchanged by classTitle.
     */
    private val _classTitle: String? = classDetails.ride.title

    val downloadId: String
        get() {
            // The counter steps only move counterD; the value returned is always the constructor's
            // downloadId.
            val i = 2 % 2
            val i1 = counterC
            val i2 = i1 + 73
            counterD = i2 % 128
            val i3 = i2 % 2
            val result = _downloadId
            val i4 = i1 + 81
            counterD = i4 % 128
            val i5 = i4 % 2
            return result
        }

    val classTitle: String?
        get() {
            val i = 2 % 2
            // Example: with counterD at 1, i1 is 80 and counterC becomes 80, then i4 is 175 and
            // counterD becomes 47.
            val i1 = counterD + 79
            counterC = i1 % 128
            val i2 = counterC
            val i3 = i1 % 2
            val result = _classTitle
            val i4 = i2 + 95
            counterD = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 81 / 0
            }
            return result
        }

    val classId: String
        get() {
            val i = 2 % 2
            // Returns the id captured at construction, not a fresh read of classDetails.ride.
            val i1 = counterC + 47
            counterD = i1 % 128
            val i2 = counterD
            val i3 = i1 % 2
            val result = _classId
            val i4 = i2 + 125
            counterC = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val classDetails: ClassDetails
        get() {
            val i = 2 % 2
            val i1 = counterD
            val i2 = i1 + 25
            counterC = i2 % 128
            val i3 = i2 % 2
            val result = _classDetails
            val i4 = i1 + 85
            counterC = i4 % 128
            val i5 = i4 % 2
            return result
        }

    /**
     * Output is piece one, downloadId, piece two, classDetails, piece three, in that order. Each
     * piece is decoded by decrypt from a key char, a length and an offset that are built from
     * platform calls plus constants. intern() returns the pooled instance of each decoded piece.
     */
    override fun toString(): String {
        val i = 2 % 2
        val downloadId = _downloadId
        val classDetails = _classDetails
        val c = (26603 - ImageFormat.getBitsPerPixel(0)).toChar()
        val i1 = View.combineMeasuredStates(0, 0) + 23
        val offsetAfter = TextUtils.getOffsetAfter("", 0)
        val os = arrayOfNulls<Any>(1)
        decrypt(c, i1, offsetAfter, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(downloadId)
        val c1 = ((Process.myPid() shr 22) + 27422).toChar()
        val i2 = (ViewConfiguration.getEdgeSlop() shr 16) + 15
        val i3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 23
        val os1 = arrayOfNulls<Any>(1)
        decrypt(c1, i2, i3, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(classDetails)
        val c2 = KeyEvent.getDeadChar(0, 0).toChar()
        val i4 = 1 - (ViewConfiguration.getTapTimeout() shr 16)
        val i5 = 38 - Drawable.resolveOpacity(0, 0)
        val os2 = arrayOfNulls<Any>(1)
        decrypt(c2, i4, i5, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        val i6 = counterC + 111
        counterD = i6 % 128
        val i7 = i6 % 2
        return s1
    }

    /**
     * Mixes the hash of downloadId with the hash of classDetails, and the parity of counterD + 63
     * at call time picks the formula. Example: counterD at 1 gives 64, which is even, so the
     * result is the downloadId hash times 31 plus the classDetails hash.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = counterD + 63
        counterC = i1 % 128
        val i2 = i1 % 2
        val result = _downloadId.hashCode()
        return if (i2 != 0) result * 83 % _classDetails.hashCode() else result * 31 + _classDetails.hashCode()
    }

    /**
     * Two instances are equal when their downloadId and classDetails values match by equals;
     * classId and title are not compared because both come from classDetails.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = counterC + 33
            counterD = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        // Anything that is not a PreloadInfo, including null, returns false here without touching
        // the counters.
        if (other !is PreloadInfo) {
            return false
        }
        if (_downloadId != other._downloadId) {
            val i1 = counterC + 89
            counterD = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (_classDetails != other._classDetails) {
            return false
        }
        val i1 = counterD + 111
        counterC = i1 % 128
        val i2 = i1 % 2
        return true
    }

    /**
     * Goes through the constructor, so id and title are derived again from the given classDetails
     * and the !! check runs again.
     */
    fun copy(downloadId: String = _downloadId, classDetails: ClassDetails = _classDetails): PreloadInfo {
        val i = 2 % 2
        val info = PreloadInfo(downloadId, classDetails)
        val i1 = counterC + 79
        counterD = i1 % 128
        val i2 = i1 % 2
        return info
    }

    /**
     * Destructuring order follows the constructor: component1 yields downloadId and component2
     * yields classDetails.
     */
    operator fun component2(): ClassDetails {
        val i = 2 % 2
        val i1 = counterD + 115
        counterC = i1 % 128
        val i2 = counterC
        val i3 = i1 % 2
        val result = _classDetails
        val i4 = i2 + 99
        counterD = i4 % 128
        val i5 = i4 % 2
        return result
    }

    operator fun component1(): String {
        val i = 2 % 2
        val i1 = counterD
        val i2 = i1 + 115
        counterC = i2 % 128
        val i3 = i2 % 2
        val result = _downloadId
        val i4 = i1 + 101
        counterC = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * State shared by every instance. decrypt reads encryptedChars, decryptKey and decryptSeed and
     * writes only decryptCounter.
     */
    companion object {
        // Obfuscation counters
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var counterD = 1
        private var counterC = 0
        private var encryptedChars = charArrayOf()
        private var decryptKey = 8014283580169129646L

        // Decodes length chars of encryptedChars starting at offset and stores the string in out[0].
        private fun decrypt(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            // cursor.index is the position in both passes below, and the same cursor object is
            // handed to the reflective step call.
            val cursor = DecryptCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop body increments cursor.index directly, so the loop moves
            // forward only through the third reflective call that receives the cursor.
            while (cursor.index < length) {
                val i3 = decryptSeed + 57
                decryptCounter = i3 % 128
                val i4 = i3 % 2
                val index = cursor.index
                // Reads at offset plus position, so offset + length must fit inside encryptedChars
                // or an ArrayIndexOutOfBoundsException is thrown.
                val ch = encryptedChars[offset + cursor.index]
                // First step turns the char code into a Long through a static method. It is looked
                // up once from loader arguments and then kept in ReflectionCache.methods under a
                // fixed integer key for later calls.
                val charValue = try {
                    val args = arrayOf<Any?>(ch.code)
                    var method: Any? = ReflectionCache.methods.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure thrown by the target, so the cause is rethrown
                    // to surface the original exception; a throwable without a cause is rethrown
                    // as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val currentKey = decryptKey
                // Second step feeds the char's Long value, its position, decryptKey and the key
                // char's code into the decoded value, and args must follow the looked-up parameter
                // order of long, long, long, int.
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = charValue
                    var method: Any? = ReflectionCache.methods.get(293044877)
                    if (method == null) {
                        val i5 = ViewConfiguration.getTapTimeout() shr 16
                        val i6 = Color.argb(0, 0, 0, 0) + 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            i5,
                            i6,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Uses the index captured before the step call, so the value lands in the correct
                // slot even if the step changes the cursor.
                values[index] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = decryptSeed + 61
                decryptCounter = i5 % 128
                val i6 = i5 % 2
            }
            // Narrows each decoded Long to Int and then to Char, keeping the low 16 bits, so 65601
            // becomes 65, which is 'A'. It advances with the same cached step method under key
            // 1108797586.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(1108797586)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                            TextUtils.getOffsetBefore("", 0) + 16,
                            (Color.argb(0, 0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result comes back through out[0] rather than a return value, and callers cast it
            // to String.
            out[0] = String(chars)
        }
    }
}
