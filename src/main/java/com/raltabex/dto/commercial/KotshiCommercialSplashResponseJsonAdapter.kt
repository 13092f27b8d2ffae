/*
 * Converts CommercialSplashResponse to and from a streamed token form with one string field,
 * presignedUrl. Reading walks each name in the object, matches it against a one-entry options
 * table, keeps the string for match 0 and passes over anything else. If no value was kept, it
 * throws a JsonDataException whose message is built from decoded text and the reader's
 * ChannelKtcollect1() result. Writing emits a fixed call sequence around the name and value. Every
 * call updates the shared companion counters stateIndex and parityIndex, and every literal string
 * comes from decode.
 */
package com.raltabex.dto.commercial

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeState
import o.ReflectionCache
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.isSameImageRequest

/**
 * View.MeasureSpec.getMode(0) is 0, so the superclass gets decode(1), the same index used for the
 * property name in writing and in the missing-value message.
 */
class KotshiCommercialSplashResponseJsonAdapter : DatesKt<CommercialSplashResponse>(decode(View.MeasureSpec.getMode(0) + 1)) {

    /**
     * The table holds one decoded name; the read loop treats result 0 as that name and -1 as an
     * unmatched one.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*arrayOf(decode(1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24))))

    @Throws(IOException::class)
    override fun fromJson(type: CloseableReferenceCloseableRefType): CommercialSplashResponse? {
        val i = 2 % 2
        // The counters alternate between parityIndex and stateIndex, always reduced mod 128 so
        // they stay in 0..127; for example, parityIndex 0 gives stateIndex 111.
        val next = parityIndex + 111
        stateIndex = next % 128
        val i1 = next % 2
        // All parsing happens in readCommercialSplashResponse; this override only forwards the
        // reader and returns its result unchanged.
        val readCommercialSplashResponse = readCommercialSplashResponse(type)
        val i2 = stateIndex + 75
        parityIndex = i2 % 128
        val i3 = i2 % 2
        return readCommercialSplashResponse
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CommercialSplashResponse?) {
        val i = 2 % 2
        val next = parityIndex + 13
        stateIndex = next % 128
        val i1 = next % 2
        // Writing is delegated; the counter steps around the call do not affect what is written.
        writeCommercialSplashResponse(writer, value)
        if (i1 == 0) {
            throw NullPointerException()
        }
        val i2 = parityIndex + 13
        stateIndex = i2 % 128
        val i3 = i2 % 2
    }

    @Throws(IOException::class)
    fun writeCommercialSplashResponse(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: CommercialSplashResponse?) {
        val i = 2 % 2
        val i2 = stateIndex + 9
        parityIndex = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        } else if (value == null) {
            writer.findIgnoreUnknownProperties()
            val i3 = stateIndex + 111
            parityIndex = i3 % 128
            val i4 = i3 % 2
        } else {
            // For a present value the order is accessgetALLcp, name, value, then setIconSize;
            // reordering these changes the emitted structure.
            writer.accessgetALLcp()
            val complexToFloat = TypedValue.complexToFloat(0)
            // TypedValue.complexToFloat(0) is 0.0f, so r2 is 0 and the name written is decode(1).
            val r2 = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
            writer.findIgnoreUnknownProperties(decode(1 - r2))
            writer.ProtoBufTypeBuilder(value.presignedUrl)
            writer.setIconSize()
        }
    }

    @Throws(IOException::class)
    fun readCommercialSplashResponse(reader: CloseableReferenceCloseableRefType): CommercialSplashResponse? {
        var code: Int
        val i = 2 % 2
        val i2 = stateIndex + 9
        parityIndex = i2 % 128
        val i3 = i2 % 2
        // A null token at the top level is answered by whatever accessconstructMessage() yields,
        // cast to a nullable CommercialSplashResponse, without building an object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            val i4 = stateIndex + 79
            parityIndex = i4 % 128
            if (i4 % 2 != 0) {
                reader.accessconstructMessage() as CommercialSplashResponse?
                throw NullPointerException()
            }
            return reader.accessconstructMessage() as CommercialSplashResponse?
        }
        // The loop runs while getPurchaseDetailsMap() returns true, handling one name and its
        // value per pass.
        reader.accessgetALLcp()
        var str: String? = null
        while (true) {
            if (!reader.getPurchaseDetailsMap()) {
                break
            }
            val i4 = stateIndex + 11
            parityIndex = i4 % 128
            if (i4 % 2 != 0) {
                reader.accessgetALLcp(options)
                code = 45 / 0
            } else {
                code = reader.accessgetALLcp(options)
            }
            // On -1 (no match), ClassifierNamePolicySHORT() and printStackTrace() are both called
            // before the next pass, so unknown names never touch str.
            if (code != -1) {
                if (code == 0) {
                    // A null value for the known name leaves str as it was, so an earlier non-null
                    // value survives; with duplicate names the last non-null string wins.
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        val i5 = stateIndex + 59
                        parityIndex = i5 % 128
                        if (i5 % 2 == 0) {
                            reader.printStackTrace()
                        } else {
                            reader.printStackTrace()
                            throw NullPointerException()
                        }
                    } else {
                        str = reader.updateHead()
                    }
                }
            } else {
                reader.ClassifierNamePolicySHORT()
                reader.printStackTrace()
                val i6 = stateIndex + 15
                parityIndex = i6 % 128
                val i7 = i6 % 2
            }
        }
        // findIgnoreUnknownProperties() pairs with the accessgetALLcp() call made before the loop.
        reader.findIgnoreUnknownProperties()
        var stringBuilder: StringBuilder? = null
        if (str == null) {
            // complexToFraction(0, 0f, 0f) is 0, so propertyName is decode(1);
            // getPackedPositionGroup(0L) is also 0, giving decode(1) as the second argument.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val propertyName = decode((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1)
            stringBuilder = isSameImageRequest.accessgetALLcp(null, propertyName, decode(ExpandableListView.getPackedPositionGroup(0L) + 1))
        }
        if (stringBuilder == null) {
            // stringBuilder stays null only when str was non-null, so the non-null assertion holds
            // here.
            return CommercialSplashResponse(str!!)
        }
        // Color.rgb(0, 0, 0) is -16777216, so the appended text is decode(1); the message then
        // adds the reader's ChannelKtcollect1() text and a closing ')'.
        throw JsonDataException(stringBuilder.append(decode(Color.rgb(0, 0, 0) + 16777217)).append(reader.ChannelKtcollect1()).append(')').toString())
    }

    companion object {
        /**
         * These counters are shared by all instances and threads without synchronization; only
         * their values mod 128 are kept.
         */
        private var loopStateA = 0
        private var loopStateB = 1
        private var stateIndex = 1
        /**
         * xorKey is combined with a fixed constant before decodeChars and is also passed unchanged
         * to the per-char helper.
         */
        private var xorKey: Long = -7465190586814064841L
        private var parityIndex = 0

        // Decodes an embedded string and interns it.
        private fun decode(i: Int): String {
            // decodeString reports its result through objArr[0]; interning makes equal decoded
            // strings share one instance.
            val cArr = CharArray(0)
            val objArr = arrayOfNulls<Any>(1)
            decodeString(i, cArr, objArr)
            return (objArr[0] as String).intern()
        }

        // Deciphers every char after the first four through reflectively resolved helpers
        // and stores the resulting string in objArr[0].
        private fun decodeString(i: Int, cArr: CharArray, objArr: Array<Any?>) {
            val i2 = 2 % 2
            val keyHolder = DecodeState()
            // The first four chars of the decoded array act as a repeating key: each later char is
            // XORed with the key char at index % 4, so index 6 pairs with index 2.
            val decodeChars = DecodeState.decodeChars(xorKey xor -0x747F1CA9B99C698CL, cArr, i)
            keyHolder.index = 4
            while (keyHolder.index < decodeChars.size) {
                val i4 = loopStateB + 101
                loopStateA = i4 % 128
                val i5 = i4 % 2
                keyHolder.offset = keyHolder.index - 4
                val index = keyHolder.index
                val mixed = (decodeChars[keyHolder.index].code xor decodeChars[keyHolder.index % 4].code).toLong()
                val offset = keyHolder.offset.toLong()
                val key = xorKey
                try {
                    // Each helper Method is cached under a fixed integer key, so the class lookup
                    // and getMethod run only when the cache has no entry for that key.
                    var charMethod = ReflectionCache.methodCache.get(1395207140)
                    if (charMethod == null) {
                        val indexOf = TextUtils.indexOf("", "", 0)
                        val length = 16 - TextUtils.getOffsetAfter("", 0)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        charMethod = (ReflectionCache.lookupClass(indexOf, length,
                                (58394 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1395207140, charMethod)
                    }
                    // The helper receives the mixed value, the position counted from the first
                    // payload char (index - 4) and xorKey, and its Char replaces the array slot in
                    // place.
                    decodeChars[index] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var stateMethod = ReflectionCache.methodCache.get(1839090878)
                    if (stateMethod == null) {
                        val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                        val minVolume = AudioTrack.getMinVolume()
                        stateMethod = (ReflectionCache.lookupClass(normalizeMetaState,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839090878, stateMethod)
                    }
                    (stateMethod as Method).invoke(null, keyHolder, keyHolder)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the underlying cause is
                    // rethrown when present to keep the original exception type.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i6 = loopStateA + 11
                loopStateB = i6 % 128
                val i7 = i6 % 2
            }
            // The four key chars are dropped; an array of four or fewer chars yields an empty
            // string.
            objArr[0] = String(decodeChars, 4, decodeChars.size - 4)
        }
    }
}
