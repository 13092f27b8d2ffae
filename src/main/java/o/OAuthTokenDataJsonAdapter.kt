/*
 * Converts OAuthTokenData to and from JSON through Moshi, as a Kotshi NamedJsonAdapter. fromJson
 * and toJson hand off to readTokenData and writeTokenData, which handle six properties in one
 * fixed order: access token, refresh token, user id, expiry, token type and scope list. The
 * adapter's name and every JSON property name are built at run time by the companion's decodeChars
 * or decodeBytes, which call helper methods found by reflection and cached in MethodCache. Almost
 * every method also advances counters held in the companion object, so those counters are shared
 * by all instances of the adapter.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.oauth.data.OAuthTokenData
import com.calmevan.oauth.login.Scope
import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.Types as JsonTypes
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import o.MissingFieldHelper as MissingPropertyMessages
import o.DecodeCursor as CharBlockCursor

/**
 * The registry is used only in init, to look up the adapter for the scope list. Its name comes
 * from adapterName(), which runs before the superclass is built, so it can use only companion
 * members.
 */
class OAuthTokenDataJsonAdapter(registry: JsonAdapterRegistry) : NamedJsonAdapter<Any>(adapterName()) {
    /**
     * Built once per adapter instance and reused for both directions, so Moshi's adapter lookup
     * happens only in init.
     */
    private val listOfScopeAdapter: JsonValueAdapter<List<Scope>>
    /**
     * Holds the six property names as prepared lookup keys. The position of each name must match
     * the branch indices in readTokenData's when block.
     */
    private val options: JsonStreamReader.Options

    init {
        // A generic List<Scope> type is built here because a plain List class would lose the
        // element type Moshi needs to pick the Scope adapter.
        val listType = JsonTypes.newParameterizedType(List::class.java, Scope::class.java) as Type
        val annotations: Set<Annotation> = emptySet()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val scopeNameLength = 5 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        // The three-argument adapter overload passes a field name that Moshi can use in error
        // messages from the list adapter. The name's length comes from a platform call folded to
        // -1, 0 or 1.
        listOfScopeAdapter = registry.adapter(listType, annotations, decodeChars(scopeNameLength, charArrayOf()).intern())
        // Index order is the contract with readTokenData: 0 access token, 1 refresh token, 2 user
        // id, 3 expiry, 4 token type, 5 scope.
        val names = arrayOfNulls<String>(6)
        names[0] = decodeChars(11 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()
        names[1] = decodeChars(-16777203 - Color.rgb(0, 0, 0), charArrayOf()).intern()
        names[2] = decodeChars(Color.rgb(0, 0, 0) + 16777223, charArrayOf()).intern()
        val complexToFloat = TypedValue.complexToFloat(0)
        names[3] = decodeBytes(
            (-95 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(),
            View.resolveSize(0, 0) + 1003044397,
            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 38).toShort(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 59,
            (ViewConfiguration.getLongPressTimeout() shr 16) + 274992369
        ).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        names[4] = decodeBytes(
            (Gravity.getAbsoluteGravity(0, 0) + 77).toByte(),
            1003044406 - Color.green(0),
            ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 20).toShort(),
            -59 - TextUtils.getOffsetBefore("", 0),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 274992384
        ).intern()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val lastNameLength = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        names[5] = decodeChars(lastNameLength, charArrayOf()).intern()
        // Options.of prepares the names once, so selectName can match keys in the stream without
        // building a string for each property.
        options = JsonStreamReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): Any? {
        // Each call adds a fixed step to guardSeed and keeps the remainder mod 128 in guardState.
        // On the first call guardSeed is 0, so entryStep is 123 and guardState becomes 123.
        val unused = 2 % 2
        val entryStep = guardSeed + 123
        guardState = entryStep % 128
        val entryParity = entryStep % 2
        // All parsing happens in readTokenData. This method only adds the counter steps around it
        // and returns its result unchanged, including null.
        val data = readTokenData(reader)
        val exitStep = guardSeed + 45
        guardState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 81 / 0
        }
        return data
    }

    /**
     * A value that is neither null nor an OAuthTokenData fails the cast with a ClassCastException
     * before anything is written.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonStreamWriter, value: Any?) {
        val unused = 2 % 2
        val step = guardSeed + 69
        guardState = step % 128
        val parity = step % 2
        writeTokenData(writer, value as OAuthTokenData?)
        if (parity == 0) {
            val trap = 33 / 0
        }
    }

    /**
     * Writes either a JSON null or one object whose names appear in the same order as the options
     * list used for reading.
     */
    @Throws(IOException::class)
    fun writeTokenData(writer: JsonStreamWriter, value: OAuthTokenData?) {
        val unused = 2 % 2
        val step = guardSeed + 65
        guardState = step % 128
        if (step % 2 == 0) {
            val trap = 57 / 0
        }
        // A null token is written as JSON null rather than skipped, so the enclosing object or
        // array keeps its slot.
        if (value == null) {
            val nullStep = guardSeed + 71
            guardState = nullStep % 128
            if (nullStep % 2 == 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }
        // Each name is decoded again on every write and then interned, so repeated writes share
        // one String instance per name.
        writer.beginObject()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The length argument is computed from SystemClock.uptimeMillis folded to -1, 0 or 1, so
        // it depends only on the sign of the uptime.
        writer.name(decodeChars(13 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf()).intern())
        writer.value(value.accessToken)
        writer.name(decodeChars(View.MeasureSpec.getSize(0) + 13, charArrayOf()).intern())
        writer.value(value.refreshToken)
        writer.name(decodeChars(Gravity.getAbsoluteGravity(0, 0) + 7, charArrayOf()).intern())
        writer.value(value.userId)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        writer.name(
            decodeBytes(
                (-95 - View.combineMeasuredStates(0, 0)).toByte(),
                Process.getGidForName("") + 1003044398,
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 38).toShort(),
                -59 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                274992368 - TextUtils.lastIndexOf("", '0')
            ).intern()
        )
        // expiresAt is written as a number. The other scalar fields are written through the String
        // overload, and Moshi writes a Kotlin null there as JSON null.
        writer.value(value.expiresAt)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        writer.name(
            decodeBytes(
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 77).toByte(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1003044406,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 18).toShort(),
                -59 - Drawable.resolveOpacity(0, 0),
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 274992383
            ).intern()
        )
        writer.value(value.tokenType)
        writer.name(decodeChars(View.getDefaultSize(0, 0) + 5, charArrayOf()).intern())
        // The scope list is delegated to the adapter built in init, so its element encoding is
        // decided by the Scope adapter in the registry.
        listOfScopeAdapter.toJson(writer, value.scope)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null. Otherwise it reads one object and either builds OAuthTokenData
     * or throws JsonDataException naming every required property that was absent.
     */
    @Throws(IOException::class)
    fun readTokenData(reader: JsonStreamReader): OAuthTokenData? {
        val unused = 2 % 2
        val entryStep = guardState + 77
        guardSeed = entryStep % 128
        val entryParity = entryStep % 2
        // nextNull consumes the null token and returns null, so the cast only changes the static
        // type.
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            return reader.nextNull() as OAuthTokenData?
        }
        reader.beginObject()
        val objectStep = guardState + 105
        guardSeed = objectStep % 128
        val objectParity = objectStep % 2
        // expiresAt is a primitive Long whose default is 0, so this flag is the only way to tell
        // an absent expiry from a real 0.
        var expiresAtSet = 0
        var accessToken: String? = null
        var refreshToken: String? = null
        var userId: String? = null
        var expiresAt = 0L
        var tokenType: String? = null
        var scope: List<Scope>? = null
        // Assignments replace earlier values, so when a key appears twice the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For the nullable string fields, a JSON null is consumed and leaves the local at
                // null. For the access token this later counts as missing.
                0 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        accessToken = reader.nextString()
                    }
                }

                1 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        refreshToken = reader.nextString()
                        val step = guardState + 125
                        guardSeed = step % 128
                        val parity = step % 2
                    }
                }

                2 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userId = reader.nextString()
                    }
                }

                3 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        val step = guardState + 107
                        guardSeed = step % 128
                        val parity = step % 2
                        reader.skipValue()
                    } else {
                        // nextLong throws when the value is not an integral number within Long
                        // range, so a bad expiry fails the whole read.
                        expiresAt = reader.nextLong()
                        expiresAtSet = 1
                    }
                }

                4 -> {
                    if (reader.peek() == JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        tokenType = reader.nextString()
                    }
                }

                5 -> {
                    // Unlike the other branches there is no null check here: the token goes
                    // straight to the list adapter, and a null result is later reported as a
                    // missing scope.
                    scope = listOfScopeAdapter.fromJson(reader)
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Errors are collected rather than thrown one by one, so a single exception lists every
        // absent required property. The builder stays null while nothing is missing.
        var missing: StringBuilder?
        if (accessToken == null) {
            missing = MissingPropertyMessages.appendMissingProperty(
                null,
                decodeChars(TextUtils.getTrimmedLength("") + 11, charArrayOf()).intern(),
                decodeChars(ExpandableListView.getPackedPositionType(0L) + 12, charArrayOf()).intern()
            )
            val step = guardSeed + 97
            guardState = step % 128
            val parity = step % 2
        } else {
            missing = null
        }
        // Triggers only when no non-null expiry was read. An explicit JSON null for the expiry
        // also leaves the flag at 0.
        if (expiresAtSet == 0) {
            val step = guardState + 31
            guardSeed = step % 128
            val parity = step % 2
            val propertyName = decodeChars(AndroidCharacter.getMirror('0').code - 39, charArrayOf()).intern()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            missing = MissingPropertyMessages.appendMissingProperty(
                missing,
                propertyName,
                decodeBytes(
                    (-95 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                    1003044396 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 39).toShort(),
                    KeyEvent.normalizeMetaState(0) - 59,
                    274992368 - TextUtils.indexOf("", '0', 0)
                ).intern()
            )
        }
        // Unlike the other two checks, this call passes no second name, so the scope entry uses a
        // different overload of the missing-property helper.
        if (scope == null) {
            val step = guardState + 11
            guardSeed = step % 128
            val parity = step % 2
            missing = MissingPropertyMessages.appendMissingProperty(
                missing,
                decodeChars(5 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf()).intern()
            )
        }
        // A null builder means every required check passed, so accessToken and scope are both
        // non-null here and the !! operators cannot throw.
        if (missing == null) {
            return OAuthTokenData(accessToken!!, refreshToken, userId, expiresAt, tokenType, scope!!)
        }
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Decodes the text that joins the list of missing names to the reader's path in the error
        // message.
        val pathPrefix = decodeBytes(
            (View.MeasureSpec.makeMeasureSpec(0, 0) - 84).toByte(),
            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1003044416,
            (KeyEvent.getModifierMetaStateMask().toByte() + 30).toShort(),
            -58 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            274992300 - (ViewConfiguration.getTapTimeout() shr 16)
        ).intern()
        // reader.getPath() is taken after endObject, so it points at the position just past the
        // parsed object.
        throw JsonDataException(missing.append(pathPrefix).append(reader.getPath()).append(')').toString())
    }

    companion object {
        /**
         * Both constants are XORed with table entries and keys in the decoders. TABLE_MASK is also
         * used to recover the length and offset adjustments.
         */
        private const val BLOCK_MASK = -0x581d75f88b40c5d6L
        private const val TABLE_MASK = -0x5ecbdae5743b3755L

        // Flow-guard counters updated by the string decoders.
        private var cipherGuardSeed = 0
        private var cipherGuardState = 1
        /**
         * The four key chars are fed into each decodeChars round: the first pair in the first
         * half-round, the second pair in the second.
         */
        private val secondKeyHigh = '\u8a89'
        /**
         * Used as a seed for the reflective offset lookup, and, after XOR with TABLE_MASK, as a
         * start-position adjustment in decodeBytes.
         */
        private val offsetKey = 1341262200
        /**
         * decodeBytes reads shortTable only when byteTable is null.
         */
        private val shortTable: ShortArray? = null

        // Flow-guard counters updated by the reading and writing methods.
        private var guardSeed = 0
        private val firstKeyHigh = '\uf6cf'
        private val firstKeyLow = '\u5495'
        /**
         * Passed with lengthSeed to the reflective length helper, and, after XOR with TABLE_MASK,
         * added to the length read from a table.
         */
        private val lengthKey = -1950037778
        private val secondKeyLow = '\u5382'
        private var guardState = 1
        private val byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed as the seed argument to the helper that produces the first character in
         * decodeBytes.
         */
        private val charKey = 1683962847

        /**
         * Called from the superclass constructor argument, so it relies only on companion state,
         * which is initialised before any instance exists.
         */
        private fun adapterName(): String {
            return decodeChars(TextUtils.indexOf("", "", 0, 0) + 33, charArrayOf()).intern()
        }

        // Decodes char pairs in 16 rounds, each round mixed by reflectively resolved helpers.
        private fun decodeChars(length: Int, encoded: CharArray): String {
            val unused = 2 % 2
            // The cursor's index drives the outer loop, but this method never changes it. It
            // relies on the reflective call at the end of each block to move it on.
            val cursor = CharBlockCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            // Each block is two chars, and index + 1 is read on every pass, so the encoded array
            // is expected to have an even length.
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                val blockStep = cipherGuardSeed + 67
                cipherGuardState = blockStep % 128
                val blockParity = blockStep % 2
                // sum starts at 58224 and drops by 40503 after each round. After the first round
                // it is 17721, and after all 16 rounds it is -589824. It is an Int, so this stays
                // well inside range.
                var sum = 58224
                var round: Int
                if (blockParity == 0) {
                    block[0] = encoded[cursor.index]
                    block[0] = encoded[cursor.index / 0]
                    round = 1
                } else {
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    round = 0
                }
                // Each round updates block[1] from block[0], then block[0] from the new block[1].
                // Every round therefore depends on the one before, and all 16 must run in order.
                while (round < 16) {
                    val roundStep = cipherGuardState + 1
                    cipherGuardSeed = roundStep % 128
                    val roundParity = roundStep % 2
                    val high = block[1]
                    val low = block[0]
                    // Mixes the low char with the running sum and with itself shifted left by 4
                    // plus a key char. Together with the right shift by 5 below, these become the
                    // arguments of the helper that yields the new high char.
                    val lowMix = (low.code + sum) xor
                        ((low.code shl 4) + (firstKeyLow.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val firstHigh = firstKeyHigh
                    val newHigh: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstHigh.code
                        args[2] = lowShift
                        args[1] = lowMix
                        args[0] = high.code
                        // Method lookups are cached under a fixed integer key, so resolveClass and
                        // getMethod run only on the first use of each helper.
                        var method = MethodCache.cache.get(1975772193)
                        if (method == null) {
                            method = (MethodCache.resolveClass(
                                TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", "") + 16,
                                (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1975772193, method)
                        }
                        // The helper is static, which is why the receiver is null. Its four Int
                        // arguments are passed boxed, and its result must be a Char or the cast
                        // throws.
                        newHigh = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newHigh
                    val lowValue = block[0]
                    val highMix = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (secondKeyLow.code.toLong() xor BLOCK_MASK).toInt().toChar().code)
                    val highShift = newHigh.code ushr 5
                    val secondHigh = secondKeyHigh
                    val newLow: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondHigh.code
                        args[2] = highShift
                        args[1] = highMix
                        args[0] = lowValue.code
                        var method = MethodCache.cache.get(1975772193)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (MethodCache.resolveClass(
                                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                16 - (ViewConfiguration.getTouchSlop() shr 8),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1975772193, method)
                        }
                        newLow = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    // The sum must change only after both half-rounds, because both mixes in a
                    // round use the same value.
                    sum -= 40503
                    round++
                }
                // Results go into the same indices they were read from, so decoded keeps the
                // layout of encoded.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // The cursor is passed as both arguments to a helper that takes two Objects. That
                // helper is what moves cursor.index to the next block.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.cache.get(-1608582974)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            (Process.myPid() shr 22) + 16,
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing padding in the last block is
            // dropped. A length larger than the decoded array makes the String constructor throw.
            val text = String(decoded, 0, length)
            val endStep = cipherGuardSeed + 91
            cipherGuardState = endStep % 128
            if (endStep % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        // Decodes a string from the byte or short table, char by char relative to the previous one.
        private fun decodeBytes(flag: Byte, index: Int, shift: Short, lengthSeed: Int, charSeed: Int): String {
            val unused = 2 % 2
            val state = ByteCipherState()
            val builder = StringBuilder()
            val seedKey = lengthKey
            var length: Int
            // Asks a reflective helper for the length. A result of -1 means the length must be
            // read from a table instead.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seedKey
                args[0] = lengthSeed
                var method = MethodCache.cache.get(2040570922)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (MethodCache.resolveClass(
                        if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                        16 - KeyEvent.getDeadChar(0, 0),
                        (58394 - View.getDefaultSize(0, 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(2040570922, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable also decides the extra +1 in the start position later.
            if (length == -1) {
                val step = cipherGuardState + 5
                cipherGuardSeed = step % 128
                val parity = step % 2
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                val step = cipherGuardState + 113
                cipherGuardSeed = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val loopStep = cipherGuardState + 81
                        cipherGuardSeed = loopStep % 128
                        if (loopStep % 2 != 0) {
                            val encodedByte = table[position]
                            val decodedByte: Byte
                            try {
                                val args = arrayOf<Any?>(encodedByte.toInt())
                                var method = MethodCache.cache.get(1950518935)
                                if (method == null) {
                                    method = (MethodCache.resolveClass(
                                        Drawable.resolveOpacity(0, 0),
                                        16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    MethodCache.cache.put(1950518935, method)
                                }
                                decodedByte = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decodedTable[position] = decodedByte
                            position = position ushr 1
                            continue
                        }
                        val encodedByte = table[position]
                        val decodedByte: Byte
                        try {
                            val args = arrayOf<Any?>(encodedByte.toInt())
                            var method = MethodCache.cache.get(1950518935)
                            if (method == null) {
                                method = (MethodCache.resolveClass(
                                    KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1950518935, method)
                            }
                            decodedByte = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decodedByte
                        position++
                    }
                    table = decodedTable
                }
                if (table != null) {
                    val sourceTable = byteTable
                    val offsetSeed = offsetKey
                    val offset: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSeed
                        args[0] = index
                        var method = MethodCache.cache.get(2040570922)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.resolveClass(
                                -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                16 - View.MeasureSpec.getSize(0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(2040570922, method)
                        }
                        offset = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte at the offset from the helper is unmasked, then the unmasked
                    // lengthKey is added. The sum is narrowed to a byte, so the length wraps
                    // within -128..127.
                    length = ((sourceTable!![offset].toLong() xor TABLE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![index + (offsetKey.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding entirely, and the method returns an empty
            // string.
            if (length > 0) {
                val step = cipherGuardSeed + 37
                var next = step % 128
                cipherGuardState = next
                val parity = step % 2
                // Characters after the first are read at positions counting down from here, one
                // step per character.
                val start = index + length - 2 + (offsetKey.toLong() xor TABLE_MASK).toInt()
                val adjust: Int
                if (fromTable != 0) {
                    next += 73
                    cipherGuardSeed = next % 128
                    val adjustParity = next % 2
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.position = start + adjust
                val seed = charKey
                val appended: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = charSeed
                    args[0] = state
                    var method = MethodCache.cache.get(1987908045)
                    if (method == null) {
                        method = (MethodCache.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 1,
                            16 - View.resolveSizeAndState(0, 0, 0),
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        MethodCache.cache.put(1987908045, method)
                    }
                    // The helper gets the state, charSeed, charKey and the builder. It fills
                    // state.current with the first character, and the builder it returns receives
                    // that character.
                    appended = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is stored as a difference from previous, so previous must
                // be set before the loop starts.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (position in 0 until size) {
                        decodedTable[position] = (table[position].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = decodedTable
                }
                // Decided once before the loop, so every character comes from the same table: the
                // byte table if present, otherwise the short table.
                val hasTable = if (table != null) 1 else 0
                state.count = 1
                // count starts at 1 because the first character was already appended, so the loop
                // adds length - 1 more.
                while (state.count < length) {
                    val loopStep = cipherGuardState + 83
                    var loopNext = loopStep % 128
                    cipherGuardSeed = loopNext
                    val loopParity = loopStep % 2
                    if (hasTable != 0) {
                        loopNext += 11
                        cipherGuardState = loopNext % 128
                        val previous: Char
                        val delta: Int
                        if (loopNext % 2 == 0) {
                            val raw = (byteTable!![state.position] * -6830793938869892949L).toInt().toByte()
                            previous = state.previous
                            delta = (raw - shift).toByte().toInt() and flag.toInt()
                        } else {
                            val raw = (byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                            previous = state.previous
                            delta = (raw + shift).toByte().toInt() xor flag.toInt()
                        }
                        // The new char is the previous char plus a delta from one table entry
                        // adjusted by shift and combined with flag. A delta of 3 after 'a' gives
                        // 'd'.
                        state.current = (previous.code + delta).toChar()
                    } else {
                        val raw = (shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((raw + shift).toShort().toInt() xor flag.toInt())).toChar()
                    }
                    // Appending and moving previous forward in the same step is what chains each
                    // character to the one before it.
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The builder is returned even if the length step found nothing, so the result is an
            // empty string rather than null.
            return builder.toString()
        }
    }
}
