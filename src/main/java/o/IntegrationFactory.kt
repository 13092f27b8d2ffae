/*
 * Converts JsonModels.TextEntry to and from JSON as an object that holds one string field, using
 * the reader and writer types passed to fromJson and toJson. fromJson and toJson only forward to
 * readValue and writeValue. Field names and error texts come from decode in the companion. The
 * reader matches member names against the options list, which is built once per instance.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method

class IntegrationFactory : DatesKt<JsonModels.TextEntry>(decode(Color.rgb(0, 0, 0) + 16777217, charArrayOf()).intern()) {
    /**
     * Built from one decoded name, so readValue treats a lookup result of 0 as that name and -1 as
     * any other name.
     */
    private val options = run {
        val fieldName = decode(Process.getElapsedCpuTime().compareTo(0L), charArrayOf()).intern()
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(fieldName)
    }

    override fun fromJson(reader: CloseableReferenceCloseableRefType): JsonModels.TextEntry? {
        return readValue(reader)
    }

    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: JsonModels.TextEntry?
    ) {
        writeValue(writer, value)
    }

    /**
     * A null value makes one no-argument writer call and writes no object; any other value gets
     * exactly one name and its text.
     */
    fun writeValue(jsonWriter: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: JsonModels.TextEntry?) {
        if (value == null) {
            jsonWriter.findIgnoreUnknownProperties()
            return
        }
        jsonWriter.accessgetALLcp()
        val fieldName = decode(Color.red(0) + 1, charArrayOf()).intern()
        jsonWriter.findIgnoreUnknownProperties(fieldName)
        jsonWriter.ProtoBufTypeBuilder(value.text)
        jsonWriter.setIconSize()
    }

    fun readValue(jsonReader: CloseableReferenceCloseableRefType): JsonModels.TextEntry? {
        // A NULL token at the top level is consumed and returned cast, so JSON null gives a null
        // TextEntry instead of an error.
        if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return jsonReader.accessconstructMessage() as JsonModels.TextEntry?
        }
        jsonReader.accessgetALLcp()
        var stringValue: String? = null
        // Loops over the object's members; if the matching name appears twice, the later string
        // overwrites stringValue.
        while (jsonReader.getPurchaseDetailsMap()) {
            when (jsonReader.accessgetALLcp(options)) {
                // An explicit null for the field is skipped and leaves stringValue null, so a null
                // field fails below exactly as an absent field does.
                0 -> if (jsonReader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) jsonReader.printStackTrace() else stringValue = jsonReader.updateHead()
                -1 -> {
                    // Unknown names are skipped together with their values, so extra members do
                    // not cause an error.
                    jsonReader.ClassifierNamePolicySHORT()
                    jsonReader.printStackTrace()
                }
            }
        }
        jsonReader.findIgnoreUnknownProperties()
        // Non-null only when the field never received a string; it then holds the start of the
        // error message.
        var stringBuilder =
            if (stringValue == null) {
                MissingFieldHelper.missingProperty(
                    null,
                    decode(SystemClock.elapsedRealtime().compareTo(0L), charArrayOf()).intern(),
                    decode(1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern()
                )
            } else {
                null
            }
        val result: JsonModels.TextEntry
        // stringValue is non-null on this branch, because stringBuilder is null only when a string
        // was read.
        if (stringBuilder == null) {
            result =
                JsonModels.TextEntry(
                    stringValue!!
                )
        } else {
            // The reader's result from ChannelKtcollect1 and a closing parenthesis complete the
            // message, which is then thrown as JsonDataException.
            stringBuilder = stringBuilder.append(decode(1 - Color.red(0), charArrayOf()).intern()).append(jsonReader.ChannelKtcollect1()).append(')')
            throw JsonDataException(stringBuilder.toString())
        }
        return result
    }

    companion object {
        private val stringKey = -1259634734882667235L

        // Decodes an obfuscated string constant.
        private fun decode(offset: Int, encoded: CharArray): String {
            val state = DecodeState()
            // Every character from index 4 onward is rewritten by a reflected static method. It
            // receives the character XORed with one of the first four characters, its index
            // counted from 4, and stringKey. The first four characters are then dropped from the
            // result.
            val chars = DecodeState.unpack(stringKey xor -0x747f1ca9b99c698cL, encoded, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.index = state.position - 4
                val position = state.position
                try {
                    // Both reflected methods are looked up on first use and cached in
                    // ReflectionCache.methods under fixed keys.
                    var transform: Any? = ReflectionCache.methods[1395207140]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1,
                            TextUtils.getCapsMode("", 0, 0) + 16,
                            ((Process.myTid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1395207140] = transform
                    }
                    chars[position] = (transform as Method).invoke(
                        null,
                        (chars[position].code xor chars[position % 4].code).toLong(),
                        state.index.toLong(),
                        stringKey
                    ) as Char
                    var advance: Any? = ReflectionCache.methods[1839090878]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            TextUtils.indexOf("", '0') + 17,
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause, so exceptions from the reflected calls surface unwrapped
                    // instead of wrapped by the reflection call.
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
