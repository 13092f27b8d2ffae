/*
 * Converts a SubscriptionUser to and from a JSON object through a streaming reader and writer.
 * fromJson matches each property name against a three-entry options table built once per adapter
 * and stores id, username and imageUrl. It passes over unknown names and throws JsonDataException
 * when id or imageUrl is missing. toJson writes the same three names in the same order. All names
 * and messages come from decrypt, which rebuilds text from a seeded char array through two
 * reflectively loaded methods cached in MethodCache, and the companion counters are shared by
 * every instance.
 */
package com.calmevan.subscriptions.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import decoder.DecryptKey
import o.MethodCache
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

internal class KotshiSubscriptionUserJsonAdapter :
    DatesKt<SubscriptionUser>(decrypt(charArrayOf(), 1 - TextUtils.getOffsetBefore("", 0)).intern()) {

    /**
     * The order of these three names fixes the indexes matched in fromJson: 0 stores id, 1
     * username and 2 imageUrl, so reordering them here would store values in the wrong fields.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decrypt(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L)).intern(),
            decrypt(charArrayOf(), 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
            decrypt(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 1).intern()
        )

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SubscriptionUser? {
        // Only the parity of entryState picks a branch. For example, with stateB = 1 the sum is
        // 120, which is even, so the else-if check runs.
        val entryState = stateB + 119
        stateA = entryState % 128
        // Both branches check for a null token first and return reader.accessconstructMessage()
        // without reading any fields.
        if (entryState % 2 != 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val guard = 80 / 0
            if (token === nullToken) {
                stateB = (stateA + 73) % 128
                return reader.accessconstructMessage()
            }
        } else if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            stateB = (stateA + 73) % 128
            return reader.accessconstructMessage()
        }
        // Called once before the name loop and paired with reader.findIgnoreUnknownProperties()
        // after it.
        reader.accessgetALLcp()
        // errorBuilder stays null unless a required field is reported missing. The three field
        // values stay null until their names are read with a non-null value.
        var errorBuilder: StringBuilder? = null
        var id: String? = null
        var imageUrl: String? = null
        var username: String? = null
        // Each pass handles one name and its value, and the loop runs while
        // reader.getPurchaseDetailsMap() returns true.
        while (reader.getPurchaseDetailsMap()) {
            val loopState = stateB + 37
            stateA = loopState % 128
            val index: Int
            if (loopState % 2 != 0) {
                // The lookup returns the matching position in options, or -1 for an unknown name.
                index = reader.accessgetALLcp(options)
                val guard = 21 / 0
            } else {
                index = reader.accessgetALLcp(options)
            }
            when (index) {
                -1 -> {
                    // For an unknown name nothing is stored, and the reader moves past both the
                    // name and its value.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    // A null value is passed over, which leaves id null, so it is later reported
                    // as missing.
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                        stateB = (stateA + 125) % 128
                    } else {
                        id = reader.updateHead()
                    }
                }
                1 -> {
                    stateB = (stateA + 125) % 128
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        stateB = (stateA + 17) % 128
                        reader.printStackTrace()
                    } else {
                        // username is optional: it may stay null and is passed to SubscriptionUser
                        // as it is.
                        username = reader.updateHead()
                    }
                }
                2 -> {
                    stateB = (stateA + 125) % 128
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        imageUrl = reader.updateHead()
                    }
                }
                else -> stateB = (stateA + 125) % 128
            }
        }
        reader.findIgnoreUnknownProperties()
        // id and imageUrl are required. The first report passes null and gets a new builder, and
        // the imageUrl report passes the existing one, so when both are missing they appear in a
        // single message.
        if (id == null) {
            stateB = (stateA + 71) % 128
            val propertyName = decrypt(charArrayOf(), (android.os.Process.myPid() shr 22) + 1).intern()
            errorBuilder = isSameImageRequest.accessgetALLcp(null, propertyName)
        }
        if (imageUrl == null) {
            val propertyName = decrypt(charArrayOf(), -MotionEvent.axisFromString("")).intern()
            val jsonName = decrypt(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1).intern()
            errorBuilder = isSameImageRequest.accessgetALLcp(errorBuilder, propertyName, jsonName)
        }
        if (errorBuilder == null) {
            // The !! operators cannot fail here, because errorBuilder stays null only when both
            // required fields were read.
            return SubscriptionUser(id!!, username, imageUrl!!)
        }
        val message = decrypt(charArrayOf(), -TextUtils.indexOf("", '0', 0, 0)).intern()
        // The message ends with the reader's ChannelKtcollect1() value followed by a closing
        // parenthesis.
        throw JsonDataException(errorBuilder.append(message).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SubscriptionUser?) {
        stateA = (stateB + 11) % 128
        // A null SubscriptionUser is written as a single findIgnoreUnknownProperties() call with
        // no name.
        if (value == null) {
            stateB = (stateA + 17) % 128
            writer.findIgnoreUnknownProperties()
            stateA = (stateB + 7) % 128
            return
        }
        // Writes the names in the same order as options. username is written even when it is null.
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(decrypt(charArrayOf(), 1 - (android.os.Process.myPid() shr 22)).intern())
        writer.ProtoBufTypeBuilder(value.id)
        writer.findIgnoreUnknownProperties(decrypt(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern())
        writer.ProtoBufTypeBuilder(value.username)
        writer.findIgnoreUnknownProperties(decrypt(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 1).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)
        writer.setIconSize()
    }

    companion object {
        private var decodeStateA = 1
        private var decodeStateB = 0
        private var stateA = 0
        private var stateB = 1
        /**
         * Combined with a fixed constant before each unpack, so changing it alters every decoded
         * string.
         */
        private var decryptSeed = -463861255493557449L

        // Decodes an encrypted string literal; the decoded text starts after a four-char header.
        private fun decrypt(chars: CharArray, length: Int): String {
            val key = DecryptKey()
            // The first four decoded chars act as a key. Each later char is XORed with
            // decoded[index % 4], so index 5 pairs with decoded[1] and index 8 with decoded[0].
            val decoded = DecryptKey.unpack(decryptSeed xor 0x8b80e35646639674uL.toLong(), chars, length)
            key.index = 4
            decodeStateB = (decodeStateA + 75) % 128
            while (key.index < decoded.size) {
                // offset is the char's position in the output text, because the four key chars are
                // dropped.
                key.offset = key.index - 4
                val position = key.index
                val mixed = (decoded[key.index].code xor decoded[key.index % 4].code).toLong()
                val offset = key.offset.toLong()
                val seed = decryptSeed
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seed
                    args[1] = offset
                    args[0] = mixed
                    // Methods are found by a fixed id. Each one is loaded and stored only on first
                    // use, and later calls reuse the cached Method.
                    var method = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(1395207140, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrap reflection failures to rethrow the original exception
                    val cause = e.cause
                    // Reflection wraps thrown exceptions, so the cause is rethrown and callers see
                    // the underlying exception.
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The transformed char replaces the encrypted one in place. Later key lookups read
                // only indexes 0 to 3, so they are unaffected.
                decoded[position] = charValue
                try {
                    // The loop body never changes key.index directly, so the loop advances only
                    // through this call, which receives key as both arguments.
                    val args = arrayOf<Any?>(key, key)
                    var method = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        method = (MethodCache.loadClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            View.getDefaultSize(0, 0) + 16,
                            (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // As above, the original exception is rethrown instead of the reflective
                    // wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four key chars, so a decoded array of nine chars yields a five-char
            // string.
            val result = String(decoded, 4, decoded.size - 4)
            val tailState = decodeStateA + 107
            decodeStateB = tailState % 128
            if (tailState % 2 != 0) {
                val guard = 48 / 0
                return result
            }
            return result
        }
    }
}
