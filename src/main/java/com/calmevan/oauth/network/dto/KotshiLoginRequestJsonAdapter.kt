/*
 * Converts LoginRequest to and from JSON with Moshi, through Kotshi's NamedJsonAdapter. Six string
 * properties are read into locals, and the object is built only after every one of them is
 * present. Every JSON key, error fragment and the adapter name is produced at run time by one of
 * two companion decoders, decodeChars or decodeBytes. Each decoder writes its result into a
 * one-element array, which the caller casts to String and interns. The init block fills options in
 * the index order that fromJson's branches expect, and toJson writes the same six properties in
 * that same order.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import runtime.ByteCursor
import o.CharCursor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name given to NamedJsonAdapter is computed inside the superclass constructor
 * argument, so it is decoded before the init block runs. It uses the same out-array pattern as
 * every other decoded string in this class.
 */
class KotshiLoginRequestJsonAdapter : NamedJsonAdapter<LoginRequest>(
    arrayOfNulls<Any>(1).let { nameOut ->
        decodeChars(TextUtils.indexOf("", '0', 0) + 32, Color.red(0) + 281, charArrayOf(), 8 - Color.blue(0), false, nameOut)
        (nameOut[0] as String).intern()
    }
) {

    // Built once per adapter instance. The position of each name in the array passed to Options.of
    // is the integer that selectName returns, so the order of names must match the when branches 0
    // to 5 in fromJson.
    private val options: JsonReader.Options

    init {
        // JSON names in the order of the indices handled in fromJson
        val names = arrayOfNulls<String>(6)
        // Each names slot is filled by its own decoder call. Swapping two assignments would
        // silently route one JSON key into another property's local in fromJson.
        val usernameOut = arrayOfNulls<Any>(1)
        decodeBytes(true, byteArrayOf(), intArrayOf(), usernameOut)
        names[0] = (usernameOut[0] as String).intern()
        // Only the sign of each platform value feeds into the arguments below. For example, a
        // positive zoomControlsTimeout gives passwordKey 9 - 1 = 8, zero gives 9, and a negative
        // value gives 10.
        val passwordLength = 8 - Color.red(0)
        val passwordSeed = 292 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val passwordKey = 9 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val passwordOut = arrayOfNulls<Any>(1)
        decodeChars(passwordLength, passwordSeed, charArrayOf(), passwordKey, false, passwordOut)
        names[1] = (passwordOut[0] as String).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val grantTypeLength = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 11
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val grantTypeSeed = 291 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val grantTypeKey = 3 - (ViewConfiguration.getTouchSlop() shr 8)
        val grantTypeOut = arrayOfNulls<Any>(1)
        decodeChars(grantTypeLength, grantTypeSeed, charArrayOf(), grantTypeKey, false, grantTypeOut)
        names[2] = (grantTypeOut[0] as String).intern()
        val clientIdOut = arrayOfNulls<Any>(1)
        decodeBytes(false, byteArrayOf(), intArrayOf(), clientIdOut)
        names[3] = (clientIdOut[0] as String).intern()
        val scopeOut = arrayOfNulls<Any>(1)
        decodeBytes(false, byteArrayOf(), intArrayOf(), scopeOut)
        names[4] = (scopeOut[0] as String).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val realmLength = 5 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
        val realmSeed = TextUtils.indexOf("", '0', 0, 0) + 288
        val uptimeMillis = SystemClock.uptimeMillis()
        val realmKey = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2
        val realmOut = arrayOfNulls<Any>(1)
        decodeChars(realmLength, realmSeed, charArrayOf(), realmKey, false, realmOut)
        names[5] = (realmOut[0] as String).intern()
        // Options.of prepares the names once so that selectName can match keys per call without
        // building new strings.
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LoginRequest? {
        // A JSON null at the top level yields a null LoginRequest rather than an error.
        if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull()
        // Stays null while every property is present. It is reassigned from each
        // appendNullableError call, and the final non-null check decides whether an exception is
        // thrown.
        var builder: StringBuilder? = null
        reader.beginObject()
        var username: String? = null
        var password: String? = null
        var grantType: String? = null
        var clientId: String? = null
        var scope: String? = null
        var realm: String? = null

        while (reader.hasNext()) {

            // Returns the index of the key within options, or -1 for a key that is not among the
            // six names.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped and leaves the local null, so it is
                    // reported exactly like an absent key. The same rule applies in every branch
                    // below.
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        // If a key appears twice, each assignment overwrites the last, so the
                        // final occurrence wins.
                        username = reader.nextString()
                    }

                }
                1 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        password = reader.nextString()
                    }

                }
                2 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        grantType = reader.nextString()
                    }

                }
                3 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        clientId = reader.nextString()
                    }

                }
                4 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        scope = reader.nextString()
                    }

                }
                5 -> {
                    if (reader.peek() === JsonReader.Token.NULL) {

                        reader.skipValue()
                    } else {
                        realm = reader.nextString()
                    }

                }
                -1 -> {
                    // The name and then the value are both skipped, so the reader stays positioned
                    // at the next key of the same object.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        // Consumes the closing brace before any validation, so all keys are read even when
        // properties are missing.
        reader.endObject()
        // All six checks run before anything is thrown. An object missing both username and scope
        // therefore produces one exception that names both.
        if (username == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(true, byteArrayOf(), intArrayOf(), nameOut)
            builder = builder.appendNullableError((nameOut[0] as String).intern())
        }

        if (password == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(
                56 - AndroidCharacter.getMirror('0').code,
                TextUtils.lastIndexOf("", '0', 0, 0) + 293,
                charArrayOf(),
                8 - View.MeasureSpec.makeMeasureSpec(0, 0),
                false,
                nameOut
            )
            builder = builder.appendNullableError((nameOut[0] as String).intern())
        }

        // grantType and clientId use the two-argument form, which takes a property name plus a
        // separate JSON name. The other four pass a single decoded name.
        if (grantType == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            // The mode array is passed non-null here, so this call goes through decodeBytes'
            // per-character chained stage. The other decodeBytes calls in this file pass an empty
            // array instead.
            decodeBytes(false, byteArrayOf(0, 1, 1, 1, 0, 0, 1, 1, 1), intArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeChars(
                10 - (android.os.Process.myTid() shr 22),
                290 - (ViewConfiguration.getScrollBarSize() shr 8),
                charArrayOf(),
                3 - Color.red(0),
                false,
                jsonOut
            )
            builder = builder.appendNullableError(propertyName, (jsonOut[0] as String).intern())
        }

        if (clientId == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decodeChars(
                TextUtils.lastIndexOf("", '0', 0) + 9,
                283 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0) + 4,
                true,
                propertyOut
            )
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decodeBytes(false, byteArrayOf(), intArrayOf(), jsonOut)
            builder = builder.appendNullableError(propertyName, (jsonOut[0] as String).intern())
        }

        if (scope == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeBytes(false, byteArrayOf(), intArrayOf(), nameOut)
            builder = builder.appendNullableError((nameOut[0] as String).intern())
        }

        if (realm == null) {
            val minVolume = AudioTrack.getMinVolume()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars(
                5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 287,
                charArrayOf(),
                3 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                false,
                nameOut
            )
            builder = builder.appendNullableError((nameOut[0] as String).intern())
        }


        // The message is assembled as the accumulated entries, then a decoded fragment, then
        // reader.path, then a closing parenthesis.
        if (builder != null) {
            val length = PointF.length(0.0f, 0.0f)
            val messageOut = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getTouchSlop() shr 8) + 10,
                Color.blue(0) + 259,
                charArrayOf(),
                6 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                true,
                messageOut
            )
            throw JsonDataException(builder.append((messageOut[0] as String).intern()).append(reader.path).append(')').toString())
        }


        // Each !! corresponds to one of the six null checks above. A null that got past them would
        // surface as a NullPointerException instead of a JsonDataException.
        return LoginRequest(username!!, password!!, grantType!!, clientId!!, scope!!, realm!!)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        // Writing a null LoginRequest emits a JSON null and no object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys are decoded again on every toJson call rather than taken from options. For output
        // to round-trip through fromJson, each decoded name here must equal the matching entry
        // built in init.
        val usernameOut = arrayOfNulls<Any>(1)
        decodeBytes(true, byteArrayOf(), intArrayOf(), usernameOut)
        writer.name((usernameOut[0] as String).intern())
        writer.value(value.username)
        val passwordOut = arrayOfNulls<Any>(1)
        decodeChars(
            8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            291 - TextUtils.indexOf("", '0'),
            charArrayOf(),
            8 - View.combineMeasuredStates(0, 0),
            false,
            passwordOut
        )
        writer.name((passwordOut[0] as String).intern())
        writer.value(value.password)
        val grantTypeOut = arrayOfNulls<Any>(1)
        decodeChars(
            10 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            290 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            charArrayOf(),
            2 - ExpandableListView.getPackedPositionChild(0L),
            false,
            grantTypeOut
        )
        writer.name((grantTypeOut[0] as String).intern())
        writer.value(value.grantType)
        val clientIdOut = arrayOfNulls<Any>(1)
        decodeBytes(false, byteArrayOf(), intArrayOf(), clientIdOut)
        writer.name((clientIdOut[0] as String).intern())
        writer.value(value.clientId)
        val scopeOut = arrayOfNulls<Any>(1)
        decodeBytes(false, byteArrayOf(), intArrayOf(), scopeOut)
        writer.name((scopeOut[0] as String).intern())
        writer.value(value.scope)
        val realmOut = arrayOfNulls<Any>(1)
        decodeChars(
            5 - View.resolveSizeAndState(0, 0, 0),
            Drawable.resolveOpacity(0, 0) + 287,
            charArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
            false,
            realmOut
        )
        writer.name((realmOut[0] as String).intern())
        writer.value(value.realm)

        // Every property is written as a string value, and properties are never omitted.
        writer.endObject()
    }

    companion object {
        /**
         * Passed unchanged as the second argument to the per-character helper in decodeChars.
         * Because it is a mutable companion field, every decodeChars call in every instance shares
         * it.
         */
        private var bridgeSeedA = 1037747776
        /**
         * Source table for decodeBytes. Each decodeBytes call remaps the whole table character by
         * character before slicing from it, so the cost grows with the table size rather than the
         * requested length.
         */
        private var keyChars: CharArray? = charArrayOf()

        /**
         * Builds a string of nChars characters in four stages. First, each temp character is
         * offset by seed. Next, that value and bridgeSeedA go to a reflectively loaded (Int, Int)
         * -> Char helper. Then the array is rotated left by key. Finally, it is reversed when
         * encode is set. temp must hold at least nChars entries.
         */
        private fun decodeChars(nChars: Int, seed: Int, temp: CharArray, key: Int, encode: Boolean, dataOut: Array<Any?>) {
            val state = CharCursor()
            var chars = CharArray(nChars)
            state.index = 0
            // The index is never incremented in this loop. The loop ends only because the
            // reflective call, which receives state twice, moves state.index forward.
            while (state.index < nChars) {
                state.current = temp[state.index]
                chars[state.index] = state.current + seed
                val index = state.index
                val c = chars[index]
                val mask = bridgeSeedA
                // each character is unmasked by a reflectively loaded helper
                val decoded = try {
                    // The method is looked up by an integer key and stored after the first load,
                    // so later calls skip loadClass. There is no locking, so two threads on first
                    // use may both load the method, and the later put simply replaces the earlier
                    // one.
                    var method = ReflectionCache.methodCache.get(-1366892693)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16,
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, c.code, mask) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so rethrowing the cause lets
                    // callers see the helper's own exception. The bare Throwable is used only when
                    // there is no cause.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // advances state.index
                try {
                    var method = ReflectionCache.methodCache.get(-1973729620)
                    if (method == null) {
                        val metaStateMask = KeyEvent.getModifierMetaStateMask().toByte() + 1
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            metaStateMask,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                            (58394 - Drawable.resolveOpacity(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by key. With nChars 5, key 2 and chars abcde, the slice ab
            // moves to positions 3 and 4 and the slice cde moves to 0 through 2, giving cdeab. The
            // key must not exceed nChars, or arraycopy throws.
            if (key > 0) {
                state.shift = key
                val copy = CharArray(nChars)
                System.arraycopy(chars, 0, copy, 0, nChars)
                System.arraycopy(copy, 0, chars, nChars - state.shift, state.shift)
                System.arraycopy(
                    copy,
                    state.shift,
                    chars,
                    0,
                    nChars - state.shift
                )
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc. Here
            // too, the loop counter advances only through the reflective call.
            if (encode) {
                val reversed = CharArray(nChars)
                state.index = 0
                while (state.index < nChars) {
                    reversed[state.index] = chars[nChars - state.index - 1]
                    // advances state.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1973729620)
                        if (method == null) {
                            val resolveOpacity = Drawable.resolveOpacity(0, 0)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                resolveOpacity,
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 17,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is handed back through dataOut[0] instead of a return value, and every
            // caller casts it to String.
            dataOut[0] = String(chars)
        }

        /**
         * keys holds offset, length, subtrahend and rotation at indices 0 to 3, so it needs at
         * least four entries. The stages run in fixed order: remap the table, slice, optional
         * chained per-character pass, rotate, optional reverse, and subtract.
         */
        private fun decodeBytes(encrypt: Boolean, mode: ByteArray?, keys: IntArray, dataOut: Array<Any?>) {
            val cursor = ByteCursor()
            val offset = keys[0]
            val length = keys[1]
            val subtrahend = keys[2]
            val rotation = keys[3]
            var source = keyChars
            // When keyChars is null this mapping is skipped and the raw reference is sliced
            // directly.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    mapped[i] = try {
                        // The cached method takes one Int and returns a Char. It is the same
                        // lookup-then-store pattern used for every helper in this companion.
                        var method = ReflectionCache.methodCache.get(1950906218)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 15,
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset, so offset + length must not exceed the
            // table size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            // With mode set, mode[i] equal to 1 picks one helper and any other byte picks the
            // other. Both helpers receive the current character and the previously decoded one, so
            // mode must be at least length long.
            if (mode != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val index = cursor.index
                    val c = chars[cursor.index]
                    if (mode[cursor.index] == 1.toByte()) {
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                    (Color.green(0) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.methodCache.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Chaining on the decoded output means a change to one character alters every
                    // character after it. Position 0 is paired with the zero char.
                    previous = decoded[cursor.index]
                    // advances cursor.index
                    try {
                        var method = ReflectionCache.methodCache.get(-1367509575)
                        if (method == null) {
                            val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(
                                packedPositionType,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 15,
                                (TextUtils.indexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // This is the same left rotation as in decodeChars. For example, length 4, rotation 1
            // and chars wxyz become xyzw. The rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Unlike decodeChars, this reversal loop increments the cursor directly.
            if (encrypt) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts keys[2] from every character. Kotlin's Char minus Int truncates to 16
            // bits, so results below zero wrap around rather than throwing.
            if (subtrahend > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - keys[2]
                    cursor.index++
                }
            }

            // The result is returned through dataOut[0], matching decodeChars, so callers treat
            // both decoders alike.
            dataOut[0] = String(chars)
        }
    }
}
