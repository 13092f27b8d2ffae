/*
 * Converts UserDefaultProfileImage to and from a token stream, reading through
 * CloseableReferenceCloseableRefType and writing through
 * MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release. The generic fromJson and
 * toJson overrides only delegate to the typed fromJsonImage and toJson, which handle the
 * defaultImageUrl property. Names passed to the superclass, the reader options and the writer are
 * built at run time by decodeString rather than written as literals. Along their paths the methods
 * also update the companion counters stateIndex and stateOffset, which every instance shares.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.computeBytesSizeNoTag as SQLiteInstrumentation
import o.getStacks
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass receives the string decoded by firstName, so decodeString runs once while this
 * object is constructed, before any field initializer.
 */
class KotshiUserDefaultProfileImageJsonAdapter : DatesKt<Any>(firstName()) {

    /**
     * Holds the name set built from the secondName string; the index that
     * reader.accessgetALLcp(options) returns in fromJsonImage refers to this set, where 0 selects
     * defaultImageUrl.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(secondName())

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Any? {
        val flowStateCurrent = 2 % 2
        // Each counter step wraps the sum into 0..127; for example, with stateOffset at 0 this
        // sets stateIndex to 7.
        val flowStateNext = stateOffset + 7
        stateIndex = flowStateNext % 128
        val flowStateCurrent2 = flowStateNext % 2
        // All decoding happens in fromJsonImage, and its result is returned unchanged after the
        // counter update.
        val image = fromJsonImage(reader)
        val flowStateNext2 = stateIndex + 47
        stateOffset = flowStateNext2 % 128
        val flowStateCurrent3 = flowStateNext2 % 2
        return image
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Any?) {
        val flowStateCurrent = 2 % 2
        val flowStateNext = stateOffset + 59
        stateIndex = flowStateNext % 128
        val flowStateCurrent2 = flowStateNext % 2
        // The cast throws ClassCastException when value is non-null and not a
        // UserDefaultProfileImage; null passes through and reaches the null branch of the typed
        // toJson.
        toJson(writer, value as UserDefaultProfileImage?)
        val flowStateNext2 = stateIndex + 89
        stateOffset = flowStateNext2 % 128
        if (flowStateNext2 % 2 != 0) {
            val flowStateCurrent3 = 83 / 0
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: UserDefaultProfileImage?) {
        val flowStateCurrent = 2 % 2
        val flowStateNext = stateOffset + 13
        stateIndex = flowStateNext % 128
        val flowStateCurrent2 = flowStateNext % 2
        // A null image is written with a single no-argument findIgnoreUnknownProperties call, with
        // no surrounding accessgetALLcp or setIconSize pair.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
        } else {
            writer.accessgetALLcp()
            val name = arrayOfNulls<Any>(1)
            // The property name is decoded on every non-null write, and it uses the same base key
            // 62683 as secondName.
            decodeString((ViewConfiguration.getLongPressTimeout() shr 16) + 62683, charArrayOf(), name)
            // The name is written before ProtoBufTypeBuilder writes the URL, so the two calls must
            // stay in this order between accessgetALLcp and setIconSize.
            writer.findIgnoreUnknownProperties((name[0] as String).intern())
            writer.ProtoBufTypeBuilder(value.defaultImageUrl)
            writer.setIconSize()
            val flowStateNext2 = stateIndex + 109
            stateOffset = flowStateNext2 % 128
            val flowStateCurrent3 = flowStateNext2 % 2
        }
    }

    @Throws(IOException::class)
    fun fromJsonImage(reader: CloseableReferenceCloseableRefType): UserDefaultProfileImage? {
        val flowStateCurrent = 2 % 2
        // A NULL token at the start returns whatever accessconstructMessage yields, cast to the
        // nullable type, without building an image.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val flowStateNext = stateOffset + 57
            stateIndex = flowStateNext % 128
            val flowStateCurrent2 = flowStateNext % 2
            return reader.accessconstructMessage() as UserDefaultProfileImage?
        }
        reader.accessgetALLcp()
        // If no matching name appears, or its value is NULL, this stays null and the image is
        // built with a null URL.
        var defaultImageUrl: String? = null
        while (reader.getPurchaseDetailsMap()) {
            val firstEscapeIndex = reader.accessgetALLcp(options)
            // An index of -1 calls ClassifierNamePolicySHORT and then printStackTrace before the
            // loop continues; defaultImageUrl is left as it is.
            if (firstEscapeIndex == -1) {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
            } else {
                val flowStateNext2 = stateIndex + 97
                stateOffset = flowStateNext2 % 128
                val flowStateCurrent3 = flowStateNext2 % 2
                // If the name matches more than once, each later non-NULL value overwrites the
                // earlier one, so the last value is kept.
                if (firstEscapeIndex == 0) {
                    // A NULL value calls printStackTrace instead of updateHead, which leaves
                    // defaultImageUrl at its previous value.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        defaultImageUrl = reader.updateHead()
                        val flowStateNext3 = stateIndex + 85
                        stateOffset = flowStateNext3 % 128
                        val flowStateCurrent4 = flowStateNext3 % 2
                    }
                }
            }
        }
        // Runs after getPurchaseDetailsMap reports false, so it pairs with the accessgetALLcp call
        // made before the loop.
        reader.findIgnoreUnknownProperties()
        return UserDefaultProfileImage(defaultImageUrl)
    }

    companion object {
        /**
         * Combined with another constant at the XOR step in decodeString to form the mask applied
         * to each decoded long.
         */
        private val keyMask = -5010048607932867747L
        /**
         * These counters are mutable, live in the companion, and are shared by every instance and
         * thread.
         */
        private var stateIndex = 1
        private var stateOffset = 0
        private var flowStateNext = 0
        private var flowStateCurrent = 1

        private fun firstName(): String {
            val name = arrayOfNulls<Any>(1)
            decodeString((ViewConfiguration.getEdgeSlop() shr 16) + 14867, charArrayOf(), name)
            return (name[0] as String).intern()
        }

        private fun secondName(): String {
            val name = arrayOfNulls<Any>(1)
            decodeString(Color.argb(0, 0, 0, 0) + 62683, charArrayOf(), name)
            return (name[0] as String).intern()
        }

        // Decodes an encoded string through helper methods resolved by reflection and cached in getStacks.readMicros.
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            val base = 2 % 2
            // The state object carries the key in setIconSize and the loop position in
            // findIgnoreUnknownProperties, and the same object is passed to both reflected
            // helpers.
            val state = SQLiteInstrumentation()
            state.setIconSize = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.findIgnoreUnknownProperties = 0
            // Nothing here increments findIgnoreUnknownProperties, so this loop only advances and
            // ends through the second reflected call, which receives state.
            while (state.findIgnoreUnknownProperties < encoded.size) {
                val position = state.findIgnoreUnknownProperties
                val c = encoded[state.findIgnoreUnknownProperties]
                val value = try {
                    // Each helper is looked up by reflection only on a cache miss and is then
                    // stored in getStacks.readMicros under the same int key, so later calls skip
                    // getMethod.
                    var method = getStacks.readMicros.get(-1629093975)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (getStacks.accessgetALLcp(
                            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            View.MeasureSpec.getSize(0) + 16,
                            (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so its cause is rethrown
                    // and callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // Applies one fixed mask to each per-char result, so the mask is identical for
                // every position.
                decoded[position] = value xor (keyMask xor 0x4f122820fd3855ffL)
                try {
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        method = (getStacks.accessgetALLcp(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            16 - KeyEvent.keyCodeFromString(""),
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = flowStateNext + 51
                flowStateCurrent = counter % 128
                val parity = counter % 2
            }
            // A separate pass turns each long into a char, reading findIgnoreUnknownProperties
            // again after it is reset to 0.
            val chars = CharArray(length)
            state.findIgnoreUnknownProperties = 0
            while (state.findIgnoreUnknownProperties < encoded.size) {
                val counter = flowStateNext + 121
                flowStateCurrent = counter % 128
                if (counter % 2 == 0) {
                    chars[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                    try {
                        var method = getStacks.readMicros.get(-96569409)
                        if (method == null) {
                            method = (getStacks.accessgetALLcp(
                                ViewConfiguration.getPressedStateDuration() shr 16,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getStacks.readMicros.put(-96569409, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val quotient = 72 / 0
                    continue
                }
                // The conversion through toInt then toChar keeps only the low 16 bits; for
                // example, 0x10041L becomes 0x0041.
                chars[state.findIgnoreUnknownProperties] = decoded[state.findIgnoreUnknownProperties].toInt().toChar()
                try {
                    var method = getStacks.readMicros.get(-96569409)
                    if (method == null) {
                        val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (getStacks.accessgetALLcp(
                            jumpTapTimeout,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (58394 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        getStacks.readMicros.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through out[0], and the callers read it back from there and
            // intern it.
            out[0] = String(chars)
        }
    }
}
