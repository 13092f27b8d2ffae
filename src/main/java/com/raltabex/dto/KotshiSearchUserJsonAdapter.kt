/*
 * Converts SearchUser values to and from JSON through a Moshi-style adapter, and every string it
 * hands to the reader, writer or exception is rebuilt at run time by one of the companion's two
 * decoders. The init block decodes the strings for options and fetches a nested adapter for
 * Relationship. toJson writes each decoded string followed by a value. fromJson walks the object,
 * branching on the index that the reader returns for options; it tracks which optional properties
 * appeared so that absent ones keep SearchUser's defaults, and it throws when id or username is
 * missing.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.DecodeCursor
import o.DigraphCursor
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.StringDecoderRuntime
import o.WeekHeader
import o.isSameImageRequest
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument is a decoded string; intern() makes repeated decodes of the same text
 * share one canonical String instance.
 */
internal class KotshiSearchUserJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<SearchUser>(
        decodeString(null, byteArrayOf(), TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 127, null).intern()) {
    // Built once in init from nine decoded strings. fromJson passes it to reader.accessgetALLcp
    // and branches on the returned Int: 0 to 8 each fill one property, and -1 stores nothing.
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

    // Handles the relationship property in both directions. fromJson hands it the reader in case 8
    // without checking for a NULL token first, so what a null yields is left to this adapter.
    private val relationshipAdapter: WeekHeader<Relationship>

    init {

        // Looked up through moshi with the Relationship class, an empty set and a decoded string;
        // resolving it once here spares every toJson and fromJson call the lookup.
        this.relationshipAdapter = moshi.accessgetALLcp<Relationship>(Relationship::class.java, emptySet(), decodeDigraphString((TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 102).toByte(), -16777204 - Color.rgb(0, 0, 0), charArrayOf()).intern())

        // Nine decoded strings, one for each of the nine non-negative branches of the when in
        // fromJson.
        this.options = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(
                decodeString(null, byteArrayOf(-118, -122), AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 126, null).intern(),
                decodeString(null, byteArrayOf(), 127 - Color.blue(0), null).intern(),
                decodeDigraphString((51 - PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), 8 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), charArrayOf()).intern(),
                decodeDigraphString((87 - TextUtils.indexOf("", "", 0)).toByte(), KeyEvent.getDeadChar(0, 0) + 14, charArrayOf()).intern(),
                decodeDigraphString((70 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), 9 - Process.getElapsedCpuTime().compareTo(0L), charArrayOf()).intern(),
                decodeString(null, byteArrayOf(), 126 - Process.getGidForName(""), null).intern(),
                decodeDigraphString((90 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), TextUtils.getTrimmedLength("") + 13, charArrayOf()).intern(),
                decodeString(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0', 0), null).intern(),
                decodeDigraphString((103 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(), 11 - TextUtils.lastIndexOf("", '0', 0), charArrayOf()).intern())
    }

    // A null SearchUser is written with a single writer.findIgnoreUnknownProperties() call.
    // Otherwise the method starts with writer.accessgetALLcp(), emits nine string and value pairs
    // and ends with writer.setIconSize(), so any new property must be added between those two
    // calls.
    @Throws(IOException::class)
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: SearchUser?) {
        if (value == null) {
            writer.findIgnoreUnknownProperties()
            return
        }
        writer.accessgetALLcp()
        // Each property is written as a decoded string followed by its value; the strings are
        // decoded again on every call, and intern() does not avoid that work.
        writer.findIgnoreUnknownProperties(decodeString(null, byteArrayOf(-118, -122), Color.red(0) + 127, null).intern())
        writer.ProtoBufTypeBuilder(value.id)
        writer.findIgnoreUnknownProperties(decodeString(null, byteArrayOf(), 126 - MotionEvent.axisFromString(""), null).intern())
        writer.ProtoBufTypeBuilder(value.username)
        writer.findIgnoreUnknownProperties(decodeDigraphString((51 - Color.alpha(0)).toByte(), KeyEvent.keyCodeFromString("") + 9, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.imageUrl)
        writer.findIgnoreUnknownProperties(decodeDigraphString((86 - Process.getGidForName("")).toByte(), ExpandableListView.getPackedPositionGroup(0L) + 14, charArrayOf()).intern())
        // The Int count takes the BuiltInFictitiousFunctionClassFactory overload instead of
        // ProtoBufTypeBuilder.
        writer.BuiltInFictitiousFunctionClassFactory(value.totalWorkouts)
        writer.findIgnoreUnknownProperties(decodeDigraphString((TextUtils.indexOf("", "", 0) + 70).toByte(), (Process.myTid() shr 22) + 8, charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.category)
        writer.findIgnoreUnknownProperties(decodeString(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0'), null).intern())
        writer.ProtoBufTypeBuilder(value.location)
        writer.findIgnoreUnknownProperties(decodeDigraphString((View.MeasureSpec.getSize(0) + 90).toByte(), 14 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern())
        writer.ProtoBufTypeBuilder(value.facebookName)
        writer.findIgnoreUnknownProperties(decodeString(null, byteArrayOf(), 126 - MotionEvent.axisFromString(""), null).intern())
        // The Boolean takes the accessgetALLcp overload, the same name that is called with no
        // argument at the start of this method.
        writer.accessgetALLcp(value.isProfilePrivate)
        writer.findIgnoreUnknownProperties(decodeDigraphString((102 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), TextUtils.lastIndexOf("", '0') + 13, charArrayOf()).intern())
        // value.relationship is passed straight through to relationshipAdapter, null or not, right
        // after its decoded string.
        this.relationshipAdapter.toJson(writer, value.relationship)
        writer.setIconSize()
    }

    // Returns early on a NULL token; otherwise it loops over the object, storing each recognised
    // property in a local. It then checks the required id and username and builds the result from
    // a two-argument SearchUser whose defaults fill any property that never appeared.
    @Throws(IOException::class)
    override fun fromJson(reader: CloseableReferenceCloseableRefType): SearchUser? {
        // Stays null until a required property turns out to be missing.
        // isSameImageRequest.accessgetALLcp receives the current builder and a decoded string, and
        // its return replaces the builder, so problems with id and username can end up in one
        // message.
        var error: StringBuilder? = null
        // On a NULL token the result is reader.accessconstructMessage() cast to SearchUser?, and
        // the loop below is never entered.
        if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
            return reader.accessconstructMessage() as SearchUser?
        }
        reader.accessgetALLcp()

        var id: String? = null
        var username: String? = null
        var imageUrl: String? = null
        // Each IsSet flag separates a property that was present, even with a null value, from one
        // that was absent. Example: an explicit null imageUrl sets imageUrlIsSet while imageUrl
        // stays null, so the copy stores null. An absent imageUrl leaves the flag false, and the
        // copy keeps baseInstance.imageUrl.
        var imageUrlIsSet = false
        var totalWorkouts: Int? = null
        var totalWorkoutsIsSet = false
        var category: String? = null
        var location: String? = null
        var locationIsSet = false
        var facebookName: String? = null
        var facebookNameIsSet = false
        // This false start value only reaches the result when isProfilePrivateIsSet is true.
        var isProfilePrivate = false
        var isProfilePrivateIsSet = false
        var relationship: Relationship? = null
        var relationshipIsSet = false
        while (reader.getPurchaseDetailsMap()) {
            when (reader.accessgetALLcp(this.options)) {
                -1 -> {
                    reader.ClassifierNamePolicySHORT()
                    reader.printStackTrace()
                }
                // For id, a NULL token goes to reader.printStackTrace() and id stays null, which
                // the check after the loop reports just like a missing id. A repeated id
                // overwrites the earlier value.
                0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    id = reader.updateHead()
                }
                1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    username = reader.updateHead()
                }
                // imageUrlIsSet is raised after the if/else, so a NULL token still counts as
                // present and forces null into the result.
                2 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        imageUrl = reader.updateHead()
                    }
                    imageUrlIsSet = true
                }
                3 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        // reader.scheduleImpl() supplies the Int. As with imageUrl, the flag below
                        // is raised even when a NULL token left totalWorkouts null.
                        totalWorkouts = reader.scheduleImpl()
                    }
                    totalWorkoutsIsSet = true
                }
                // category has no flag: a NULL token and an absent category both leave it null,
                // and the copy's elvis then falls back to baseInstance.category.
                4 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    category = reader.updateHead()
                }
                5 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        location = reader.updateHead()
                    }
                    locationIsSet = true
                }
                6 -> {
                    if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                        reader.printStackTrace()
                    } else {
                        facebookName = reader.updateHead()
                    }
                    facebookNameIsSet = true
                }
                // Unlike the other flagged properties, isProfilePrivateIsSet is raised only inside
                // the else, because the Boolean local cannot hold null; a NULL token therefore
                // keeps the constructor default.
                7 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
                    reader.printStackTrace()
                } else {
                    isProfilePrivate = reader.OverwritingInputMerger()
                    isProfilePrivateIsSet = true
                }
                // There is no NULL-token check here: relationshipAdapter.fromJson decides what a
                // null yields, and the flag is raised either way.
                8 -> {
                    relationship = this.relationshipAdapter.fromJson(reader)
                    relationshipIsSet = true
                }
            }
        }
        // Runs once the loop ends and before validation, so this reader call happens even when a
        // required check then throws.
        reader.findIgnoreUnknownProperties()

        // id and username have no flags because they are the two arguments SearchUser is built
        // from; a null from absence or from a NULL token is an error.
        if (id == null) {
            error = isSameImageRequest.accessgetALLcp(error, decodeString(null, byteArrayOf(-118, -122), 127 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }, null).intern())
        }
        if (username == null) {
            error = isSameImageRequest.accessgetALLcp(error, decodeString(null, byteArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 127, null).intern())
        }
        // The message is the accumulated builder, then a decoded string, then
        // reader.ChannelKtcollect1(), then a closing ')'. JsonDataException leaves fromJson before
        // any SearchUser is built.
        if (error != null) {
            throw JsonDataException(error.append(decodeString(null, byteArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 127, null).intern()).append(reader.ChannelKtcollect1()).append(')').toString())
        }
        // The non-null assertions cannot fail here, because the check above has already thrown if
        // either value was null.
        val baseInstance = SearchUser(id!!, username!!)
        // Only flagged properties override baseInstance. category uses ?: instead, so a present
        // but null category is also replaced by the default.
        return baseInstance.copy(
                imageUrl = if (imageUrlIsSet) imageUrl else baseInstance.imageUrl, totalWorkouts = if (totalWorkoutsIsSet) totalWorkouts else baseInstance.totalWorkouts, category = category ?: baseInstance.category, location = if (locationIsSet) location else baseInstance.location, facebookName = if (facebookNameIsSet) facebookName else baseInstance.facebookName, isProfilePrivate = if (isProfilePrivateIsSet) isProfilePrivate else baseInstance.isProfilePrivate, relationship = if (relationshipIsSet) relationship else baseInstance.relationship)
    }

    // Shared decoder state: every decodeString and decodeDigraphString call in this class reads
    // the seed, switches and tables below.
    companion object {

        /**
         * Passed through a cached reflected method to produce width, the row length of the grid in
         * decodeDigraphString.
         */
        private var digraphSeed = '\u4841'
        /**
         * decodeString checks byteInputEnabled first, then charInputEnabled, and reaches the
         * IntArray path only when both are false. Each path dereferences its own input with !!, so
         * the flags must match the array the caller supplied.
         */
        private var byteInputEnabled = true
        private var charInputEnabled = true
        /**
         * Transformed by a reflected call into key, which decodeString subtracts from every
         * character it takes from the table.
         */
        private var tableKey = 42539324
        /**
         * Source tables for the two decoders. Each call builds a fresh decoded copy of the whole
         * table, so the stored arrays are never modified and each call costs time in proportion to
         * the table size.
         */
        private var tableChars: CharArray? = charArrayOf()
        private var digraphChars: CharArray? = charArrayOf()

        // Decodes a string by looking up reversed input positions in the character table.
        private fun decodeString(encodedChars: CharArray?, encodedBytes: ByteArray?, offset: Int, encodedInts: IntArray?): String {
            // cursor holds index and length, and this same object is handed to the reflected
            // method in the byte and char loops.
            val cursor = DecodeCursor()
            var table = tableChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = try {
                        // Methods are cached in StringDecoderRuntime.methodCache under a fixed Int
                        // id, so loadClass and getMethod run only on the first miss.
                        var method = StringDecoderRuntime.methodCache.get(1951144546)
                        if (method == null) {
                            method = (StringDecoderRuntime.loadClass(
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                                    (Process.myPid() shr 22) + 16,
                                    (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            StringDecoderRuntime.methodCache.put(1951144546, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures thrown by the invoked method, so the cause is
                        // rethrown when present and the original exception reaches the caller.
                        throw e.cause ?: e
                    }
                }
                // From here on, table is the decoded copy; tableChars keeps its stored contents.
                table = decodedTable
            }
            val key = try {
                var method = StringDecoderRuntime.methodCache.get(1949446459)
                if (method == null) {
                    method = (StringDecoderRuntime.loadClass(
                            Color.green(0),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    StringDecoderRuntime.methodCache.put(1949446459, method)
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteInputEnabled) {
                cursor.length = encodedBytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front and shifted by offset before indexing the table,
                    // and then key is subtracted. Example: with three bytes, position 0 is filled
                    // from encodedBytes[2] + offset. A sum below zero or past the table's end
                    // throws.
                    decoded[cursor.index] = (table!![encodedBytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The loop body has no cursor.index++ of its own; inside the loop, cursor is
                    // touched only by this reflected call, which receives it twice.
                    try {
                        var method = StringDecoderRuntime.methodCache.get(1773517707)
                        if (method == null) {
                            method = (StringDecoderRuntime.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 1,
                                    Gravity.getAbsoluteGravity(0, 0) + 16,
                                    ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            StringDecoderRuntime.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // The char path mirrors the byte path, but it subtracts offset from the character code
            // instead of adding it.
            if (charInputEnabled) {
                cursor.length = encodedChars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![encodedChars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        // Reuses id 1773517707, so a Method cached by the byte loop is returned
                        // here.
                        var method = StringDecoderRuntime.methodCache.get(1773517707)
                        if (method == null) {
                            method = (StringDecoderRuntime.loadClass(
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                    (Process.myPid() shr 22) + 16,
                                    (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 58395).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            StringDecoderRuntime.methodCache.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // The Int path advances cursor.index directly instead of through a reflected call.
            cursor.length = encodedInts!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![encodedInts[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(decoded)
        }

        // Decodes a string pair by pair against a character grid, then unmasks every character.
        private fun decodeDigraphString(key: Byte, length: Int, encoded: CharArray): String {
            // state holds the pair being decoded and its grid rows and columns. The reflected
            // calls below receive state, and the later branches read firstRow, secondRow and the
            // column fields from it.
            val state = DigraphCursor()
            var table = digraphChars
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = try {
                        var method = StringDecoderRuntime.methodCache.get(1950548726)
                        if (method == null) {
                            method = (StringDecoderRuntime.loadClass(
                                    ViewConfiguration.getJumpTapTimeout() shr 16,
                                    16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (View.MeasureSpec.getMode(0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            StringDecoderRuntime.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The same cached id, 1950548726, serves both the per-character table transform above
            // and this width lookup from digraphSeed. width.code is the row length that turns a
            // row and column into a table index as row * width + column.
            val width = try {
                var method = StringDecoderRuntime.methodCache.get(1950548726)
                if (method == null) {
                    method = (StringDecoderRuntime.loadClass(
                            SystemClock.uptimeMillis().compareTo(0L) - 1,
                            16 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    StringDecoderRuntime.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, digraphSeed.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length the last character has no partner. With length 5, pairedLength is
            // 4 and decoded[4] is encoded[4] minus key, while positions 0 to 3 go through the pair
            // loop.
            val decoded = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (encoded[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // The loop is skipped when fewer than two characters are paired, so a length of 1 uses
            // only the tail step. encoded must hold at least length characters, or indexing
            // throws.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters bypasses the grid and only has key subtracted
                    // from each.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // firstColumn comes from a 13-argument reflected call fed state and width.
                        // The branches then test same column first, then same row, and finally the
                        // rectangle case.
                        val firstColumn = try {
                            var method = StringDecoderRuntime.methodCache.get(-748540928)
                            if (method == null) {
                                method = (StringDecoderRuntime.loadClass(
                                        Process.myPid() shr 22,
                                        16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                StringDecoderRuntime.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code, state, state,
                                    width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first index comes from another reflected call,
                        // while the second is computed directly from secondRow and secondColumn.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = StringDecoderRuntime.methodCache.get(577339667)
                                if (method == null) {
                                    method = (StringDecoderRuntime.loadClass(
                                            -16777216 - Color.rgb(0, 0, 0),
                                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 16,
                                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                    Int::class.javaPrimitiveType, Any::class.java)
                                    StringDecoderRuntime.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state, state, width.code,
                                        width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column shifts one step left with wrap-around,
                            // and the shifted values are written back into state. With width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2; adding
                            // width before subtracting 1 keeps the operand non-negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        } else {
                            // Rectangle case: each row is kept and the columns are swapped, so the
                            // first output uses firstRow with secondColumn and the second uses
                            // secondRow with firstColumn.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every output position, including the odd tail and identical pairs, is XORed with
            // 0x359a as the final step; the values produced above are not yet the returned
            // characters.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }
    }
}
