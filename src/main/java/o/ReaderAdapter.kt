/*
 * Reads and writes EntryModels.ParsedEntry as a JSON object with two string members, userId and
 * text, through the reader's and writer's streaming calls. fromJson and toJson hand off to
 * readValue and writeValue, and readValue matches member names against the options built in init,
 * where index 0 is userId and 1 is text. Absent members are gathered into one JsonDataException.
 * Every member name and message piece comes from decodeOne, which runs decodeString: int pairs
 * pass through an 18-key, 16-round Feistel-style routine whose helper steps are static methods
 * found by reflection and kept in ReflectionCache.methods. The companion's counters and subkeys
 * are shared by every adapter instance.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.lang.reflect.Method

/**
 * Any jump-tap timeout below 65536 ms shifts right by 16 to 0, so the length is 37, keeping 37 of
 * the 40 chars that the 20 ints decode to.
 */
class ReaderAdapter : DatesKt<EntryModels.ParsedEntry>(
    decodeOne(
        37 - (ViewConfiguration.getJumpTapTimeout() shr 16),
        intArrayOf(
            -865287567, 2039312456, -580630998, -2021641339, -1998770220, -1608515770, -521249748, 1166273106,
            -1302077810, -1644062376, -733748578, -876556148, 1046328686, 948741138, 1762574137, -371881143,
            -295271001, 400137686, 1731600334, 1170139441
        )
    )
) {
    /**
     * Holds the two member names in selection order, so the index the reader returns for a name
     * decides which variable readValue fills.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    init {
        // For the point (0, 0) the length is 0, so the conditional below picks 0 and the first
        // name is decoded at length 7.
        val length = PointF.length(0.0f, 0.0f)

        // Order matters: entry 0 uses the same int array that writeValue writes first and that the
        // missing-userId error decodes, so the reading, writing and error names stay in agreement.
        options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            decodeOne(
                7 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                intArrayOf(-1028280266, 253922128, 1348417900, -1057332972)
            ), decodeOne(TextUtils.indexOf("", "") + 8, intArrayOf(-1028280266, 253922128, -851974732, 2012238995))
        )
    }

    /**
     * Returns readValue's result unchanged; the updates to sequence and lastSequence only move the
     * counters in the companion, which every instance shares.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): EntryModels.ParsedEntry? {
        val step = sequence + 67
        lastSequence = step % 128
        val parity = step % 2
        val entry = readValue(reader)
        if (parity != 0) {
            val unreachable = 1 / 0
        }
        val nextStep = sequence + 47
        lastSequence = nextStep % 128
        return entry
    }

    /**
     * Writing is done entirely by writeValue with the same writer and value.
     */
    override fun toJson(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: EntryModels.ParsedEntry?
    ) {
        val step = lastSequence + 119
        sequence = step % 128
        val parity = step % 2
        writeValue(writer, value)
        if (parity == 0) {
            val unreachable = 97 / 0
        }
    }

    fun writeValue(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: EntryModels.ParsedEntry?) {
        val step = sequence + 103
        lastSequence = step % 128

        // A null entry becomes a single null marker from the no-argument call, with no object
        // around it.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }

        // Opens the object, writes two name/value pairs in fixed order and closes it at the
        // setIconSize call, so the output has the shape readValue expects.
        writer.accessgetALLcp()

        // Any drawing-cache size below 16,777,216 bytes shifts right by 24 to 0, so this is length
        // 7 over the same array as options entry 0.
        writer.findIgnoreUnknownProperties(
            decodeOne(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7,
                intArrayOf(-1028280266, 253922128, 1348417900, -1057332972)
            )
        )
        writer.ProtoBufTypeBuilder(value.userId)

        // A double-tap timeout below 65536 ms shifts to 0, giving length 8 over the array of
        // options entry 1, the text name.
        writer.findIgnoreUnknownProperties(
            decodeOne(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 8,
                intArrayOf(-1028280266, 253922128, -851974732, 2012238995)
            )
        )
        writer.ProtoBufTypeBuilder(value.text)

        writer.setIconSize()

        val nextStep = sequence + 1
        lastSequence = nextStep % 128
        if (nextStep % 2 != 0) {
            val unreachable = 69 / 0
        }
    }

    /**
     * Returns the reader's null-consuming result when the next token is a JSON null, and otherwise
     * parses one object with both members required.
     */
    fun readValue(reader: CloseableReferenceCloseableRefType): EntryModels.ParsedEntry? {
        val step = lastSequence + 121
        sequence = step % 128
        // Both branches peek the next token and return early on null; the counter's parity only
        // decides which branch does the check.
        if (step % 2 == 0) {
            val token = reader.ViewportPluginDefaultImpls()
            val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
            val unreachable = 70 / 0
            if (token == nullToken) {
                return reader.accessconstructMessage() as EntryModels.ParsedEntry?
            }
        } else if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as EntryModels.ParsedEntry?
        }

        // Enters the object before the member loop.
        reader.accessgetALLcp()

        // Both start null, so a null after the loop means the member was absent or held an
        // explicit JSON null.
        var userId: String? = null
        var text: String? = null

        // The loop runs while the reader reports another member; selecting against options yields
        // 0, 1, or -1 for a name not in the list.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(options)) {
                // An explicit null is consumed and leaves userId null, so it is reported as
                // missing later; if a name repeats, the last string read wins.
                0 ->
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {

                        reader.printStackTrace()
                    } else {

                        userId = reader.updateHead()
                    }
                // Same handling as index 0 but for text.
                1 ->
                    if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {

                        reader.printStackTrace()
                        val nextStep = sequence + 89
                        lastSequence = nextStep % 128
                        if (nextStep % 2 != 0) {
                            val quotient = 2 / 4
                        }
                    } else {

                        text = reader.updateHead()
                    }
                -1 -> {
                    // Skips an unknown name and then its value, so the loop resumes at the next
                    // member.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
            }
        }

        // Closes the object before validation, so the reader has already moved past it when the
        // exception below is thrown.
        reader.findIgnoreUnknownProperties()
        var errorMessage: StringBuilder? = null

        // The append call creates the builder on first use and extends it afterwards, so when both
        // members are absent one message lists both. The userId call passes two decoded names, and
        // the text call passes one.
        if (userId == null) {
            errorMessage = errorMessage.appendMissingProperty(
                decodeOne(
                    TextUtils.getOffsetAfter("", 0) + 6, intArrayOf(
                        -1028280266,
                        253922128,
                        -651776766,
                        1115859774
                    )
                ),
                decodeOne(
                    7 - (ViewConfiguration.getScrollBarSize() shr 8),
                    intArrayOf(-1028280266, 253922128, 1348417900, -1057332972)
                )
            )
        }
        // Elapsed CPU time is positive once the process has run, so compareTo gives 1 and the
        // length is 8, matching the text name decoded in init.
        if (text == null) {
            errorMessage = errorMessage.appendMissingProperty(
                decodeOne(
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 7,
                    intArrayOf(-1028280266, 253922128, -851974732, 2012238995)
                )
            )
        }

        // The non-null assertions hold because errorMessage stays null only when neither check
        // appended. Otherwise the message gets a decoded suffix (a pid below 4,194,304 shifts by
        // 22 to 0, giving 10 of 12 chars), the reader's value from ChannelKtcollect1 and a closing
        // parenthesis.
        return if (errorMessage == null) {
            EntryModels.ParsedEntry(userId!!, text!!)
        } else throw JsonDataException(
            errorMessage.append(
                decodeOne(
                    (android.os.Process.myPid() shr 22) + 10, intArrayOf(
                        -1072755312,
                        1881131985,
                        -1372433060,
                        1322867111,
                        330210148,
                        -560449509
                    )
                )
            ).append(reader.ChannelKtcollect1())
                .append(')').toString()
        )
    }

    private companion object {

        /**
         * decodeString writes its result into a one-element array. Interning makes repeated
         * decodes of the same array return one shared String instance.
         */
        fun decodeOne(length: Int, enc: IntArray): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(
                length,
                enc,
                result
            )
            return (result[0] as String).intern()
        }

        // Counters for the opaque predicates; their parity keeps the division-by-zero branches unreachable.
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var sequence: Int = 1
        private var lastSequence: Int = 0

        // Round subkeys (placeholder values).
        private var subkeys: IntArray? = IntArray(18)

        // Decrypts intData two ints per block with a 16-round Feistel-style cipher and stores the first `length` chars in result[0].
        @JvmStatic
        private fun decodeString(length: Int, intData: IntArray, result: Array<Any?>) {
            val zero = 2 % 2
            val base: CipherState = CipherState()
            val c: CharArray = CharArray(4)
            // Each int yields two chars, so res is twice the int count: 4 ints give 8 chars, and
            // with length 7 the last one is dropped at the end. Each block reads index and index +
            // 1, so intData needs an even size.
            var res: CharArray = CharArray(2 * intData.size)
            var keys = subkeys
            // Passes each subkey through the static method "j"(int). The Method is stored under
            // one cache key, so the first of the three lookup sites to run loads it for all of
            // them.
            if (keys != null) {
                val keyCount: Int = keys.size
                val transformed = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val step = counterB + 23
                    counterA = step % 128
                    val word: Int
                    try {
                        val args = arrayOf<Any?>(keys[index])
                        var method = ReflectionCache.methods[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1 - SystemClock.elapsedRealtime().compareTo(0L),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950667890] = method
                        }
                        word = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, and
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                    transformed[index] = word
                }
                keys = transformed
            }
            // The transformed copy has as many entries as subkeys (18), which sizes destination.
            val len: Int = keys!!.size
            val destination = IntArray(len)
            // This pass starts again from subkeys rather than from the keys computed above, and
            // its output is what gets copied into destination.
            var roundKeys: IntArray? = subkeys
            if (roundKeys != null) {
                val len1: Int = roundKeys.size
                val decoded = IntArray(len1)
                var index1: Int = 0
                while (index1 < len1) {
                    val step = counterA + 103
                    counterB = step % 128
                    if (step % 2 == 0) {
                        val word: Int
                        try {
                            val args = arrayOf<Any?>(roundKeys[index1])
                            var method = ReflectionCache.methods[1950667890]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getTapTimeout() shr 16,
                                    SystemClock.elapsedRealtime().compareTo(0L) + 15,
                                    (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                                ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1950667890] = method
                            }
                            word = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index1] = word
                        continue
                    }
                    val word: Int
                    try {
                        val args = arrayOf<Any?>(roundKeys[index1])
                        var method = ReflectionCache.methods[1950667890]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777216,
                                16 - TextUtils.getTrimmedLength(""),
                                (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950667890] = method
                        }
                        word = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index1] = word
                    index1 += 1
                }
                roundKeys = decoded
            }
            // destination holds the round keys: entries 0 to 15 feed the 16 rounds, and 16 and 17
            // are xored in after them.
            System.arraycopy(roundKeys, 0, destination, 0, len)
            base.index = 0
            while (base.index < intData.size) {
                val step = counterB + 31
                counterA = step % 128
                // Splitting an int into high and low 16-bit chars and rejoining them restores the
                // same bits: 0x00010002 becomes 0x0001 and 0x0002, then 0x00010002 again. So left
                // is intData[index] and right is intData[index + 1].
                c[0] = (intData[base.index] shr 16).toChar()
                c[1] = intData[base.index].toChar()
                c[2] = (intData[base.index + 1] shr 16).toChar()
                c[3] = intData[base.index + 1].toChar()
                base.left = (c[0].code shl 16) + c[1].code
                base.right = (c[2].code shl 16) + c[3].code
                CipherState.prepareKey(destination)
                // Each round xors left with key i, mixes it through roundFunction, and has the
                // reflective "h" combine state and result into the new right half while the old
                // right half moves to the left.
                for (i in 0 until 16) {
                    val roundStep = counterA + 71
                    counterB = roundStep % 128
                    base.left = base.left xor destination[i]
                    val mixed = CipherState.roundFunction(base.left)
                    val next: Int
                    try {
                        val args = arrayOf<Any?>(base, mixed, base, base)
                        var method = ReflectionCache.methods[-1236057948]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                android.os.Process.getElapsedCpuTime().compareTo(0L) - 1,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15,
                                (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                            ) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1236057948] = method
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    base.left = base.right
                    base.right = next
                }
                // Swaps the halves back after the last round, then xors right with key 16 and left
                // with key 17.
                val swap = base.left
                base.left = base.right
                base.right = swap
                base.right = base.right xor destination[16]
                base.left = base.left xor destination[17]
                val leftOut: Int = base.left
                val rightOut: Int = base.right
                // ushr keeps the high half unsigned, and each 32-bit word becomes two UTF-16 chars
                // with the high half first.
                c[0] = (base.left ushr 16).toChar()
                c[1] = base.left.toChar()
                c[2] = (base.right ushr 16).toChar()
                c[3] = base.right.toChar()
                CipherState.prepareKey(destination)
                // Int position i maps to char positions 2i through 2i + 3, keeping the output in
                // the same order as the input.
                res[base.index * 2] = c[0]
                res[base.index * 2 + 1] = c[1]
                res[base.index * 2 + 2] = c[2]
                res[base.index * 2 + 3] = c[3]
                // After each block, the reflective "k" runs on the shared state, and the loop ends
                // when base.index reaches the end of intData.
                try {
                    val args = arrayOf<Any?>(base, base)
                    var method = ReflectionCache.methods[-279142732]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777216,
                            KeyEvent.getDeadChar(0, 0) + 16,
                            (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-279142732] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length greater than twice the int count
            // makes the String constructor throw an index exception.
            result[0] = String(res, 0, length)
        }

    }

}
