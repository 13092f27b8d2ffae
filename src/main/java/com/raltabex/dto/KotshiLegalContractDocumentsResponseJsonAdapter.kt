/*
 * Converts a LegalContractDocumentsResponse to and from JSON. The only field is a list of
 * LegalContractDocument. The constructor gets a list adapter from the passed moshi object and
 * builds a one-name options set. fromJson walks the object, hands the matching member to that
 * adapter, and throws JsonDataException if the list never arrives. toJson writes the one name and
 * hands the list back to the same adapter. Every name and message string is built at run time by
 * the companion's decodeString, which translates a character table and key through cached
 * reflective methods, decodes characters in pairs, and XOR-masks the result.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.math.sign
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.PairCipherState
import o.ReflectionCache
import o.WeekHeader
import o.isSameImageRequest
import com.squareup.moshi.Types

/**
 * The superclass receives a string decoded from runtime values, and the moshi argument is used
 * only in init to look up the list adapter.
 */
class KotshiLegalContractDocumentsResponseJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) :
    DatesKt<LegalContractDocumentsResponse>(
        decodeString(49 - (Process.myPid() shr 22), (32 - MotionEvent.axisFromString("")).toByte(), charArrayOf()).intern()
    ) {

    /**
     * Holds exactly one decoded name, and the when in fromJson treats index 0 as that name, so any
     * added name needs a matching branch at the same position.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder
    /**
     * Used by both fromJson and toJson, so reading and writing the list follow the same element
     * rules.
     */
    private val contractDocumentsAdapter: WeekHeader<List<LegalContractDocument>>

    init {
        // Builds the parameterized type List<LegalContractDocument>, so the lookup carries the
        // element type as well as List.
        val type: Type = Types.newParameterizedType(List::class.java, LegalContractDocument::class.java) as Type
        // Passes an empty qualifier set and a decoded name to the lookup.
        this.contractDocumentsAdapter = moshi.accessgetALLcp(
            type,
            emptySet(),
            decodeString(Drawable.resolveOpacity(0, 0) + 17, (View.MeasureSpec.getMode(0) + 111).toByte(), charArrayOf()).intern()
        )
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The one-element array is spread into the vararg factory, so the options set holds a
        // single name at index 0.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
            *arrayOf(
                decodeString(18 - TextUtils.getCapsMode("", 0, 0), (elapsedRealtime.sign + 27).toByte(), charArrayOf()).intern()
            )
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): LegalContractDocumentsResponse? {
        // A null token ends parsing at once: the result of accessconstructMessage is returned, and
        // no object-level reader calls run.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as LegalContractDocumentsResponse?
        }
        // Opens the object. It is paired with findIgnoreUnknownProperties after the loop and must
        // stay before it.
        reader.accessgetALLcp()
        // Stays null unless the required list is missing, and its being non-null later is what
        // selects the error path.
        var builder: StringBuilder? = null
        var contractDocuments: List<LegalContractDocument>? = null
        // Loops while the reader reports more members. If the list appears twice, the later value
        // replaces the earlier one.
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    // A result of -1 means the name is not in options, and these two reader calls
                    // deal with that unmatched member before the next iteration.
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // If the list adapter returns null, contractDocuments stays null and is reported
                // like a missing field.
                0 -> contractDocuments = this.contractDocumentsAdapter.fromJson(reader)
            }
        }
        // Closes the object before the required-field check, so the error message is built after
        // the whole object has been consumed.
        reader.findIgnoreUnknownProperties()
        // The list is required: a missing or null value leads to the exception below instead of a
        // response.
        if (contractDocuments == null) {
            val propertyName = decodeString(
                MotionEvent.axisFromString("") + 18,
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 111).toByte(),
                charArrayOf()
            ).intern()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
            val jsonName = decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                (28 - fractionSign).toByte(),
                charArrayOf()
            ).intern()
            // Starts the error message from two decoded names, and assigning builder here marks
            // the failure for the check below.
            builder = isSameImageRequest.accessgetALLcp(null, propertyName, jsonName)
        }
        // builder is assigned only in the missing-list branch, so the null path builds the
        // response from the list read in the loop.
        if (builder == null) {
            return LegalContractDocumentsResponse(contractDocuments!!)
        }
        // Appends a decoded fragment, the value of reader.ChannelKtcollect1() and a closing
        // parenthesis before throwing.
        val message = builder.append(
            decodeString((Process.myTid() shr 22) + 10, (74 - TextUtils.getCapsMode("", 0, 0)).toByte(), charArrayOf()).intern()
        ).append(reader.ChannelKtcollect1()).append(')')
        throw JsonDataException(message.toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: LegalContractDocumentsResponse?) {
        // A null response is written with the no-argument findIgnoreUnknownProperties, and no
        // object is opened.
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        // Opens the object. The order open, name, list value, then setIconSize must be kept for
        // the writer to see a complete member.
        writer.accessgetALLcp()
        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        // The decoded field name is written before the list value that belongs to it.
        writer.findIgnoreUnknownProperties(decodeString(length, (29 - frictionSign).toByte(), charArrayOf()).intern())
        // The same adapter that fromJson uses writes the list.
        this.contractDocumentsAdapter.toJson(writer, value.contractDocuments)
        writer.setIconSize()
    }

    companion object {
        /**
         * decodeString translates each char of this array into a new array through a reflective
         * method, and this array itself is not written to.
         */
        private val cipherTable: CharArray = charArrayOf()
        /**
         * Passed through the same reflective method before use, and the translated code then
         * serves as the width of each table row.
         */
        private val cipherKey: Char = '\u4842'

        // Decodes an encoded string constant: the table and key are translated reflectively,
        // then character pairs are resolved through the table and the result is XOR-masked.
        private fun decodeString(length: Int, offset: Byte, encoded: CharArray): String {
            // Working state handed to the reflective calls, holding the current index, the
            // character pair and their rows and columns.
            val state = PairCipherState()

            val sourceTable = cipherTable
            val table = CharArray(sourceTable.size)
            for (index in sourceTable.indices) {
                val translated: Char
                try {
                    // Looks up the method cached under this id, or loads it and stores it once.
                    // The key lookup below uses the same id, so whichever runs first fills the
                    // cache for both.
                    var method = ReflectionCache.methods.get(1950548726)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            alpha,
                            16 - packedPositionForGroup.sign,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950548726, method)
                    }
                    // The char's code is passed as an int, and the returned Char becomes the table
                    // entry at the same index.
                    translated = (method as Method).invoke(null, sourceTable[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception. Rethrowing its cause brings out the
                    // original error, or the throwable itself if it has no cause.
                    throw e.cause ?: e
                }
                table[index] = translated
            }

            val key: Char
            try {
                var method = ReflectionCache.methods.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", ""),
                        15 - TextUtils.indexOf("", '0', 0),
                        (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1950548726, method)
                }
                // The translated key's code is the row width that every index calculation below
                // divides or multiplies by.
                key = (method as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val pairLength: Int
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by offset. For example, length 5 gives pairLength 4: index 4 is handled here
            // and the pairs are 0–1 and 2–3.
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }

            // Pairs are decoded only when at least two characters are paired. A length of 1
            // decodes only through the odd-character step.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters skip the table, and each is shifted down by offset.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            // Receives the state and key and returns a column. This method never
                            // sets the row and column fields of state, but reads them after this
                            // call.
                            var method = ReflectionCache.methods.get(-748540928)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                                method = (ReflectionCache.loadClass(
                                    -1 - packedPositionForChild.sign,
                                    17 - zoomControlsTimeout.sign,
                                    (fractionSign + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-748540928, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals secondColumn, another reflective call
                        // gives the first table index. The second index is computed row-major as
                        // row times key code plus column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methods.get(577339667)
                                if (method == null) {
                                    val fadeDuration = ViewConfiguration.getScrollBarFadeDuration() shr 16
                                    val minVolume = AudioTrack.getMinVolume()
                                    val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (ReflectionCache.loadClass(
                                        fadeDuration,
                                        16 - volumeSign,
                                        (zoomControlsTimeout.sign + 58393).toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column steps back by one and wraps around. With a key
                            // code of 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: each character keeps its row and takes
                            // the other's column. With key code 5, rows 1 and 2 and columns 0 and
                            // 3 give indices 1*5+3 = 8 and 2*5+0 = 10.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps by a pair. pairLength is even, so the loop stops before the lone odd
                    // character.
                    state.index += 2
                }
            }

            var index = 0
            while (index < length) {
                // The last step XORs every character with the same mask, including one set in the
                // odd-length branch.
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            return String(decoded)
        }
    }
}
