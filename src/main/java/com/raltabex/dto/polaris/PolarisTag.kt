/*
 * Holds a tag's name, member and friend counts and assets, and exposes the name as the id required
 * by PolarisPolymorphicDto. toString builds its text by alternating decoded label strings with the
 * field values. Each label comes from decryptString, which writes its result into a one-element
 * array. decryptString first maps the companion's character table and key through methods that are
 * loaded reflectively and cached in ReflectionCache. It then decodes character pairs by their row
 * and column in that table and finally XORs every character with a fixed constant.
 */
package com.raltabex.dto.polaris

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Asset
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The generated equals, hashCode and copy use all four constructor properties, while the generated
 * toString is replaced below.
 */
public data class PolarisTag(
        val name: String,
        val totalMembers: Int,
        val totalFriends: Int,
        val assets: Asset
) : PolarisPolymorphicDto {
    /**
     * Tags with equal names report the same id even when their counts or assets differ.
     */
    override val id: String
        get() = name

    /**
     * The output order is label, name, label, totalMembers, label, totalFriends, label, assets,
     * and a closing label. Every label is decoded again on each call, since nothing here caches
     * the decoded text.
     */
    override fun toString(): String {
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        // The length and shift byte are computed from platform calls at run time, and the decoded
        // text is read back from os1[0].
        decryptString(View.MeasureSpec.getSize(0) + 16,
                (75 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(), cs1, os1)
        // The cast relies on decryptString having stored a String in os[0], which it does whenever
        // it returns normally.
        val str1 = (os1[0] as String).intern()
        val sb1 = StringBuilder(str1).append(this.name)
        val length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 15
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val cs2 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decryptString(length2,
                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 119).toByte(), cs2, os2)
        val sb2 = sb1.append((os2[0] as String).intern()).append(this.totalMembers)
        val cs3 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decryptString(KeyEvent.normalizeMetaState(0) + 15,
                (6 - (android.os.Process.myPid() shr 22)).toByte(), cs3, os3)
        val sb3 = sb2.append((os3[0] as String).intern()).append(this.totalFriends)
        val length4 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 9
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val cs4 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decryptString(length4,
                (102 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toByte(),
                cs4, os4)
        // Assets are appended through their own toString.
        val sb4 = sb3.append((os4[0] as String).intern()).append(this.assets)
        // When the computed length is 1, pairLength becomes 0, so the pair loop is skipped and
        // only the trailing-character shift and the XOR apply to this single input character.
        val cs5 = charArrayOf('\u361f')
        val os5 = arrayOfNulls<Any>(1)
        decryptString(1 - TextUtils.getOffsetAfter("", 0),
                (108 - ExpandableListView.getPackedPositionType(0L)).toByte(), cs5, os5)
        return sb4.append((os5[0] as String).intern()).toString()
    }

    companion object {
        // Substitution table and grid width used by decryptString; both are remapped reflectively before use.
        private var encryptedChars = charArrayOf()
        /**
         * The mapped code of this key is used as the grid width, so every table index is built as
         * row * width + column.
         */
        private var cipherKey = '\u4841'

        /**
         * Decodes an obfuscated string into os[0]: character pairs are substituted through the table laid out
         * in rows of the key's width, an odd trailing char is shifted by b, then every char is XORed.
         */
        @JvmStatic
        private fun decryptString(length: Int, b: Byte, cs: CharArray, os: Array<Any?>) {
            // A fresh CipherState for each call carries the position, the current pair and its
            // rows and columns. It is passed to the reflective helpers, which receive it as
            // arguments.
            val state = CipherState()
            var table = encryptedChars
            val mappedTable = CharArray(table.size)
            // Each table character goes in as an Int and comes back as a Char. The results fill a
            // new array, so the companion's encryptedChars field is not modified here.
            for (index in table.indices) {
                val charValue = try {
                    val args = arrayOf<Any?>(table[index].code)
                    // Cache id 1950548726 is also used for the key mapping below. Whichever lookup
                    // runs first loads and stores the method, and the other reuses it.
                    var method = ReflectionCache.methods.get(1950548726)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950548726, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so the caller sees the
                    // exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
                mappedTable[index] = charValue
            }
            table = mappedTable

            // The key goes through the same character mapping as the table.
            val key = cipherKey
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    val first = ExpandableListView.getPackedPositionChild(0L) + 1
                    val second = 16 - ExpandableListView.getPackedPositionGroup(0L)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(first, second,
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar())
                            as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The input array cs must hold at least length characters, because every output slot
            // is derived from the input slot at the same position.
            val decrypted = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by b. For example, with length 5, pairLength is 4 and decrypted[4] = cs[4] - b.
            if (length % 2 != 0) {
                pairLength = length - 1
                decrypted[pairLength] = (cs[pairLength].code - b).toChar()
            } else {
                pairLength = length
            }
            // A full pair needs at least two characters.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.firstChar = cs[state.position]
                    state.secondChar = cs[state.position + 1]
                    // An identical pair skips the table entirely, and both characters are simply
                    // shifted down by b.
                    if (state.firstChar == state.secondChar) {
                        decrypted[state.position] = (state.firstChar.code - b).toChar()
                        decrypted[state.position + 1] = (state.secondChar.code - b).toChar()
                    } else {
                        // This method never assigns the row and column fields read in the branches
                        // below, so their values depend on what these reflective calls leave in
                        // state. The returned Int is compared with state.secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, keyValue.code, state, state, keyValue.code,
                                    state, state, keyValue.code, state, state, keyValue.code, state)
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val first = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(first,
                                        16 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                        (58394 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java)
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, a second reflective call
                        // supplies the first index, and the second index is computed directly from
                        // secondRow and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(state, state, keyValue.code, keyValue.code, state, state,
                                        keyValue.code, keyValue.code, state, keyValue.code, state)
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar())
                                            as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                    Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            decrypted[state.position] = table[firstIndex]
                            decrypted[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            decrypted[state.position] = table[firstIndex]
                            decrypted[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            decrypted[state.position] = table[firstIndex]
                            decrypted[state.position + 1] = table[secondIndex]
                        }
                    }
                    // The position advances by one pair. Because pairLength is even, position + 1
                    // never passes pairLength - 1.
                    state.position += 2
                }
            }
            // The XOR covers all length characters, including the odd trailing one that was
            // shifted earlier.
            var index = 0
            while (index < length) {
                decrypted[index] = (decrypted[index].code xor 0x359a).toChar()
                index++
            }
            // The method returns Unit, so the decoded String reaches the caller only through
            // os[0].
            os[0] = String(decrypted)
        }
    }

}
