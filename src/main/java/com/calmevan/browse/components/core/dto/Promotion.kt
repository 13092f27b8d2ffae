/*
 * Promotion holds an id, a name, an optional destination URL and image alt text, and an Assets
 * value. equals and hashCode both work over those same five fields, so the two stay consistent.
 * toString takes its label text from decryptString. decryptString first runs CipherState.decode,
 * then rewrites each character after a four-character header through reflectively loaded methods.
 * Those methods are cached in ReflectionCache.methodCache, and every call reads the shared
 * companion field xorKey.
 */
package com.calmevan.browse.components.core.dto

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class Promotion(
    val id: String,
    val name: String,
    val destinationUrl: String?,
    val imageAltText: String?,
    val assets: Assets,
) {
    /**
     * Each of the six labels comes from its own decryptString call, which writes into a
     * one-element array. The labels are interleaved with the five field values, and a null
     * destinationUrl or imageAltText is appended by StringBuilder as the text null.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decryptString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), prefix)
        val nameLabel = arrayOfNulls<Any>(1)
        decryptString(-ExpandableListView.getPackedPositionChild(0L), charArrayOf(), nameLabel)
        val destinationUrlLabel = arrayOfNulls<Any>(1)
        decryptString(-KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), destinationUrlLabel)
        val imageAltTextLabel = arrayOfNulls<Any>(1)
        decryptString(TextUtils.getOffsetAfter("", 0) + 1, charArrayOf(), imageAltTextLabel)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val assetsLabel = arrayOfNulls<Any>(1)
        // The nested if gives the sign of degrees as 1, 0 or -1, so the seed is 1 minus that sign;
        // for example, degrees 0.0 gives seed 1.
        decryptString(1 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf(), assetsLabel)
        val suffix = arrayOfNulls<Any>(1)
        decryptString((android.os.Process.myPid() shr 22) + 1, charArrayOf(), suffix)
        // The casts depend on decryptString storing a String in slot 0 on every normal return.
        // intern makes equal label text share one String instance across calls.
        return StringBuilder((prefix[0] as String).intern()).append(id)
            .append((nameLabel[0] as String).intern()).append(name)
            .append((destinationUrlLabel[0] as String).intern()).append(destinationUrl)
            .append((imageAltTextLabel[0] as String).intern()).append(imageAltText)
            .append((assetsLabel[0] as String).intern()).append(assets)
            .append((suffix[0] as String).intern())
            .toString()
    }

    /**
     * Fields are combined in declaration order with multiplier 31, and a null nullable field
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (destinationUrl?.hashCode() ?: 0)
        result = 31 * result + (imageAltText?.hashCode() ?: 0)
        result = 31 * result + assets.hashCode()
        return result
    }

    /**
     * The identity check short-circuits before the field-by-field comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Promotion) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (destinationUrl != other.destinationUrl) {
            return false
        }
        if (imageAltText != other.imageAltText) {
            return false
        }
        if (assets != other.assets) {
            return false
        }
        return true
    }

    companion object {
        /**
         * Every decryptString call reads this mutable key and XORs it with a constant to form the
         * first argument of CipherState.decode.
         */
        private var xorKey: Long = -7178998380994758599

        // Decodes an encrypted string; each character past the 4-char header is
        // transformed through reflectively resolved (and cached) helper methods.
        private fun decryptString(seed: Int, input: CharArray, result: Array<Any?>) {
            val key = CipherState()
            val chars = CipherState.decode(xorKey xor 0x8b80e35646639674UL.toLong(), input, seed)
            // Positions 0 to 3 form a header that is never rewritten and is dropped at the end.
            // Each later character is XORed with header character index % 4.
            key.index = 4
            while (key.index < chars.size) {
                // keyIndex counts from the end of the header; for example, index 6 gives keyIndex
                // 2, which is passed as offset.
                key.keyIndex = key.index - 4
                val idx = key.index
                val bits = (chars[key.index].code xor chars[key.index % 4].code).toLong()
                val offset = key.keyIndex.toLong()
                val key3 = xorKey
                try {
                    // Lookups are cached under fixed integer keys, so loadClass and getMethod run
                    // only on a cache miss.
                    var first = ReflectionCache.methodCache.get(1395207140)
                    if (first == null) {
                        first = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 1,
                            16 - TextUtils.getOffsetBefore("", 0),
                            (View.MeasureSpec.getSize(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(1395207140, first)
                    }
                    // The method takes bits, offset and xorKey as longs, and its Char result
                    // replaces the character in place.
                    chars[idx] = (first as Method).invoke(null, bits, offset, key3) as Char
                    // The loop body never changes key.index itself, so only this method, invoked
                    // with key twice, can move the loop forward.
                    var second = ReflectionCache.methodCache.get(1839090878)
                    if (second == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction1 = ViewConfiguration.getScrollFriction()
                        second = (ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (58395 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, second)
                    }
                    (second as Method).invoke(null, key, key)
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException, so rethrowing the cause passes the original
                    // exception out to toString's caller.
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
