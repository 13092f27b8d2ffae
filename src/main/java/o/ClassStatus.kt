/*
 * Defines a closed set of keyed statuses, each pairing a key with a state string: Active and
 * Upcoming use fixed states, while Lookup builds its state each time it is constructed. Lookup's
 * companion derives three inputs from platform values, then decodes its stored characters in two
 * passes through reflected static methods, which are cached in ReflectionCache.methods under fixed
 * integer ids. Equality and hashing in every subclass use only the concrete type and the key,
 * never the state.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The constructor is private, so only the nested subclasses can extend this type and the set of
 * statuses stays closed.
 */
sealed class ClassStatus private constructor(
    open val key: String,
    val state: String
) {
    class Active(override val key: String) : ClassStatus(key, "active") {
        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$key)"
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        /**
         * Only the key is compared, so Active("a") equals another Active("a"), but not
         * Upcoming("a"), because the type check fails first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Active) return false
            return key == other.key
        }
    }

    class Upcoming(override val key: String) : ClassStatus(key, "upcoming") {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$key)"
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Upcoming) return false
            return key == other.key
        }
    }

    /**
     * lookupState() runs inside every Lookup construction, so each instance repeats the full
     * decoding pass; intern() makes equal results share one String instance.
     */
    class Lookup(override val key: String) : ClassStatus(key, lookupState()) {
        override fun toString(): String {
            return "accessgetALLcp(ProtoBufTypeBuilder=$key)"
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lookup) return false
            return key == other.key
        }

        companion object {
            /**
             * Passed unchanged as the third long argument to the combine method for every
             * character position.
             */
            private const val mask = 6697159643863505750L
            private val chars = charArrayOf(
                '\u9bca', '\u6da4', '\u7700', '\u78ff', '\u424d', '\u5426',
                '\u5d91', '\u2762', '\u28dd'
            )

            private fun lookupState(): String {
                // All three inputs are computed from platform values, so the decoded text depends
                // on what these calls return on the running device.
                val cipherKey = (46749 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val length = 9 - View.resolveSize(0, 0)
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume is mapped to 1, 0 or -1 and then added to every
                // index into chars.
                val offset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                // A one-slot array works as an out parameter: lookupText writes the result into
                // slot 0.
                val os = arrayOfNulls<Any>(1)
                lookupText(cipherKey, length, offset, os)
                return (os[0] as String).intern()
            }

            // Decodes the stored characters with helper methods that are looked up by reflection.
            private fun lookupText(
                char: Char,
                limit: Int,
                queryState: Int,
                devText: Array<Any?>
            ) {
                // tag holds the loop position. The loop bodies never increment tag.index
                // themselves, so each loop only moves forward if the reflected "I" method updates
                // tag.
                val tag = DecodeState()
                val keys = LongArray(limit)
                tag.index = 0
                try {
                    while (tag.index < limit) {
                        val int = tag.index
                        val char2 = chars[queryState + tag.index]
                        // The method is loaded and cached on first use only, so later iterations
                        // and later Lookup constructions skip the reflective lookup.
                        var decode = ReflectionCache.methods[1949535832]
                        if (decode == null) {
                            decode = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0'),
                                15 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1949535832] = decode
                        }
                        // Each stored character's code is turned into a Long by the reflected "D"
                        // method.
                        val `object` = (decode as Method).invoke(null, char2.code) as Long
                        val long2 = tag.index.toLong()
                        var combine = ReflectionCache.methods[293044877]
                        if (combine == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            combine = (ReflectionCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                Color.argb(0, 0, 0, 0) + 16,
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[293044877] = combine
                        }
                        // Each position's key comes from the decoded value, the position, the mask
                        // and the derived key character.
                        keys[int] = (combine as Method).invoke(null, `object`, long2, mask, char.code) as Long

                        var advance = ReflectionCache.methods[1108797586]
                        if (advance == null) {
                            val gidOffset = Process.getGidForName("") + 1
                            val count = 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            advance = (ReflectionCache.loadClass(
                                gidOffset,
                                count,
                                (58394 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advance
                        }
                        (advance as Method).invoke(null, tag, tag)
                    }

                    // The second pass keeps only the low 16 bits of each long; for example, a
                    // value of 0x10041 becomes the character 'A'.
                    val decoded = CharArray(limit)
                    // The index must be reset, because the first pass left it at limit.
                    tag.index = 0
                    while (tag.index < limit) {
                        decoded[tag.index] = keys[tag.index].toInt().toChar()
                        var advance = ReflectionCache.methods[1108797586]
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                ViewConfiguration.getTapTimeout() shr 16,
                                16 - (Process.myTid() shr 22),
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1108797586] = advance
                        }
                        (advance as Method).invoke(null, tag, tag)
                    }
                    devText[0] = String(decoded)
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so rethrowing the cause surfaces
                    // the original exception to the caller.
                    throw e.cause ?: e
                }
            }
        }
    }
}
