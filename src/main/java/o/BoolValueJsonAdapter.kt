/*
 * Converts PlainTextHolder to and from JSON as an object holding one string property. fromJson and
 * toJson only delegate to readBoolValue and writeBoolValue. The property name, the options list
 * and the adapter label passed to DatesKt all come from decrypt. decrypt rebuilds each text at run
 * time by calling two reflectively loaded methods for every character, and caches both method
 * lookups in CipherRuntime.methodCache. If the property is absent or null, readBoolValue throws
 * JsonDataException instead of returning a holder.
 */
package o

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method

class BoolValueJsonAdapter : DatesKt<PlainTextHolder>(
    decrypt(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf()).intern()
) {
    /**
     * Built once per adapter from a single decoded name, so readBoolValue matches that property by
     * index: a match yields 0 and -1 is taken as an unknown name.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
        CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decrypt(1 - SystemClock.elapsedRealtimeNanos().compareTo(0L), charArrayOf()).intern()
        )

    override fun fromJson(reader: CloseableReferenceCloseableRefType): PlainTextHolder? {
        return readBoolValue(reader)
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PlainTextHolder?) {
        writeBoolValue(writer, value)
    }

    /**
     * A null holder is written through the no-argument findIgnoreUnknownProperties() and the
     * method returns. Otherwise the calls below run in order: the decoded property name, then
     * obj.text.
     */
    fun writeBoolValue(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, obj: PlainTextHolder?) {
        if (obj == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        writer.findIgnoreUnknownProperties(
            decrypt(ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
        )
        writer.ProtoBufTypeBuilder(obj.text)
        writer.setIconSize()
    }

    fun readBoolValue(reader: CloseableReferenceCloseableRefType): PlainTextHolder? {
        // A top-level NULL token is not an error; the adapter returns whatever
        // accessconstructMessage yields and reads no object.
        if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage()
        }
        reader.accessgetALLcp()
        var builder: StringBuilder? = null
        var string: String? = null
        // Only index 0 from options is stored. With duplicate keys the last non-null value wins,
        // and a NULL value leaves string unchanged.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                -1 -> {
                    // For an unmatched name (-1) both calls run and nothing is stored.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                0 -> {
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        string = reader.updateHead()
                    }
                }
                else -> {}
            }
        }
        reader.findIgnoreUnknownProperties()
        // A message is built only when no non-null value was read. builder stays null whenever
        // string was set, so the return and the throw never both apply.
        if (string == null) {
            val propertyName = decrypt(-1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf()).intern()
            val jsonName = decrypt(ExpandableListView.getPackedPositionType(0L), charArrayOf()).intern()
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, jsonName)
        }
        if (builder == null) {
            return PlainTextHolder(string!!)
        }
        // The message is the builder text, then a decoded suffix, then reader.ChannelKtcollect1(),
        // then a closing parenthesis.
        throw JsonDataException(
            builder.append(decrypt(View.resolveSize(0, 0), charArrayOf()).intern())
                .append(reader.ChannelKtcollect1())
                .append(')')
                .toString()
        )
    }

    companion object {
        private var cipherSeed = -7885186816263618742L

        // Decodes an obfuscated string; the first four chars of the buffer only seed the key
        private fun decrypt(seed: Int, encoded: CharArray): String {
            val state = CipherState()
            // expand builds the working buffer from the encoded chars and the seed, using
            // cipherSeed XORed with a fixed mask. The first four chars of that buffer are read but
            // never returned.
            val chars = CipherState.expand(cipherSeed xor 0x8b80e35646639674uL.toLong(), encoded, seed)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each output char starts as its own code XORed with one of the first four chars,
                // cycling by position % 4. For example, position 9 pairs with char 1, and its
                // offset is 5.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherSeed
                try {
                    // Each reflective lookup runs only on its first use and is then served from
                    // methodCache under its integer key.
                    var method = CipherRuntime.methodCache.get(1395207140)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1,
                            16 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(1395207140, method)
                    }
                    // The result is written at the position captured before the calls, because
                    // state is handed to the second method afterwards.
                    chars[position] = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the callee's exception, so the cause is rethrown to
                    // show callers the original failure.
                    throw e.cause ?: e
                }
                try {
                    // The loop never advances state.position itself. This second method receives
                    // state, so the loop ends only if that method moves position forward.
                    var method = CipherRuntime.methodCache.get(1839090878)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            (Process.myTid() shr 22) + 16,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars and returns the rest of the buffer.
            return String(chars, 4, chars.size - 4)
        }
    }
}
