/*
 * Declares the abstract contract for a home-screen module: identity, display text, an optional
 * action target, view and content types, an item list with its total, and weight and order values.
 */
package com.raltabex.dto.homescreen

import com.raltabex.common.DataClass
import com.raltabex.dto.polaris.HighlightedContentListModuleData
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.BlockCursor
import decoder.LongCursor
import o.MethodCache

/**
 * id and weight override members declared by HomeScreenModule. Every other property, and both copy
 * overloads, must be supplied by concrete subclasses.
 */
abstract class Module : DataClass, HomeScreenModule {
    abstract override val id: String
    abstract val title: String?
    abstract val actionText: String?
    abstract val actionTarget: Interaction?
    abstract val slug: String
    abstract val viewType: ModuleViewType
    abstract val contentType: ModuleContentType
    abstract val total: Int
    abstract val data: List<BaseModuleItem>
    abstract override val weight: Int
    abstract val maxWeight: Int
    abstract val iconUrl: String?
    abstract val order: Int
    abstract val moduleData: HighlightedContentListModuleData?
    abstract fun makeCopy(items: List<BaseModuleItem>): Module
    abstract fun makeCopy(total: Int): Module
}

private var decodeCounter = 0
private var decodeSeed = 1
private lateinit var encodedChars: CharArray
private var initCounter = 1
private var firstMixKey = '\u0000'
private var secondMixKey = '\u0000'
private var firstShiftKey = '\u0000'
private var keyLong = 0L
private var secondShiftKey = '\u0000'
private var initCounterState = 0

@JvmField
val WORKOUT_WITH_FRIENDS_VIEW_TYPE_NAME: String = run {
    // The keys have to be set before the first constant is decoded.
    initDecodeKeys()
    val length = View.resolveSizeAndState(0, 0, 0) + 20
    val result = arrayOfNulls<Any>(1)
    decodeBlockString(length, charArrayOf(), result)
    (result[0] as String).intern()
}

@JvmField
val TAGS_CONTENT_LIST_VIEW_TYPE_NAME: String = run {
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val length = 17 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
    val result = arrayOfNulls<Any>(1)
    decodeBlockString(length, charArrayOf(), result)
    (result[0] as String).intern()
}

@JvmField
val SIMPLE_ROW_VIEW_TYPE_NAME: String = run {
    val length = 3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
    val key = (TextUtils.indexOf("", '0', 0) + 1235).toChar()
    val offset = ViewConfiguration.getJumpTapTimeout() shr 16
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val RESIZABLE_CONTENT_LIST_VIEW_TYPE_NAME: String = run {
    val length = 22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
    val result = arrayOfNulls<Any>(1)
    decodeBlockString(length, charArrayOf(), result)
    (result[0] as String).intern()
}

@JvmField
val PROMOTION_VIEW_TYPE_NAME: String = run {
    val length = View.MeasureSpec.getSize(0) + 9
    val key = (15490 - KeyEvent.normalizeMetaState(0)).toChar()
    val offset = 3 - ExpandableListView.getPackedPositionType(0L)
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val POPULAR_SESSIONS_VIEW_TYPE_NAME: String = run {
    val length = ExpandableListView.getPackedPositionGroup(0L) + 16
    val key = (Drawable.resolveOpacity(0, 0) + 3605).toChar()
    val offset = 12 - View.getDefaultSize(0, 0)
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val LIVE_CLASS_VIEW_TYPE_NAME: String = run {
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 9
    val result = arrayOfNulls<Any>(1)
    decodeBlockString(length, charArrayOf(), result)
    (result[0] as String).intern()
}

@JvmField
val HIGHLIGHTED_CONTENT_LIST_VIEW_TYPE_NAME: String = run {
    val length = 24 - Color.green(0)
    val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3080).toChar()
    val offset = 27 - TextUtils.lastIndexOf("", '0', 0, 0)
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val GUIDANCE_VIEW_TYPE_NAME: String = run {
    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
    val length = 9 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
    val result = arrayOfNulls<Any>(1)
    decodeBlockString(length, charArrayOf(), result)
    (result[0] as String).intern()
}

@JvmField
val GREETING_VIEW_TYPE_NAME: String = run {
    val length = 8 - TextUtils.indexOf("", "", 0)
    val key = (56200 - TextUtils.getTrimmedLength("")).toChar()
    val offset = 100 - AndroidCharacter.getMirror('0').code
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val CONTENT_LIST_VIEW_TYPE_NAME: String = run {
    val length = 12 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    val key = (11458 - KeyEvent.getDeadChar(0, 0)).toChar()
    val offset = 60 - Color.blue(0)
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    (result[0] as String).intern()
}

@JvmField
val CONTENT_GRID_VIEW_TYPE_NAME: String = run {
    val length = 11 - TextUtils.indexOf("", '0', 0)
    val key = (KeyEvent.getDeadChar(0, 0) + 46336).toChar()
    val offset = 72 - Drawable.resolveOpacity(0, 0)
    val result = arrayOfNulls<Any>(1)
    decodeLongString(length, key, offset, result)
    val decoded = (result[0] as String).intern()
    val sum = initCounter + 51
    initCounterState = sum % 128
    val parity = sum % 2
    decoded
}

// Decodes each char of encodedChars through reflectively loaded helpers.
private fun decodeLongString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
    val unusedRemainder = 2 % 2
    val cursor = LongCursor()
    val values = LongArray(length)
    cursor.position = 0
    val counter = decodeSeed + 11
    decodeCounter = counter % 128
    val parity = counter % 2
    while (cursor.position < length) {
        val step = decodeSeed + 113
        decodeCounter = step % 128
        val stepParity = step % 2
        val slot = cursor.position
        val encoded = encodedChars[offset + cursor.position]
        val value = try {
            var method = MethodCache.methods[1949535832]
            if (method == null) {
                method = (MethodCache.loadClass(
                    ViewConfiguration.getKeyRepeatTimeout() shr 16,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                    (View.getDefaultSize(0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                MethodCache.methods[1949535832] = method
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val position = cursor.position.toLong()
        val mixed = try {
            var method = MethodCache.methods[293044877]
            if (method == null) {
                method = (MethodCache.loadClass(
                    (Process.getThreadPriority(0) + 20) shr 6,
                    16 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ((Process.myTid() shr 22) + 58394).toChar()
                ) as Class<*>).getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                MethodCache.methods[293044877] = method
            }
            (method as Method).invoke(null, value, position, keyLong, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[slot] = mixed
        try {
            var method = MethodCache.methods[1108797586]
            if (method == null) {
                method = (MethodCache.loadClass(
                    ViewConfiguration.getEdgeSlop() shr 16,
                    16 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (View.resolveSize(0, 0) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[1108797586] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    cursor.position = 0
    while (cursor.position < length) {
        val step = decodeSeed + 41
        decodeCounter = step % 128
        val stepParity = step % 2
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
            var method = MethodCache.methods[1108797586]
            if (method == null) {
                method = (MethodCache.loadClass(
                    View.resolveSize(0, 0),
                    View.resolveSize(0, 0) + 16,
                    (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[1108797586] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars)
}

// Decrypts the input in 2-char blocks over 16 rounds through reflectively loaded helpers.
private fun decodeBlockString(length: Int, encoded: CharArray, out: Array<Any?>) {
    val unusedRemainder = 2 % 2
    val cursor = BlockCursor()
    val decoded = CharArray(encoded.size)
    cursor.position = 0
    val block = CharArray(2)
    while (cursor.position < encoded.size) {
        val counter = decodeSeed + 25
        decodeCounter = counter % 128
        val parity = counter % 2
        var sum = 58224
        if (parity != 0) {
            block[1] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
        } else {
            block[0] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
        }
        var round = 0
        while (round < 16) {
            val step = decodeCounter + 111
            decodeSeed = step % 128
            val stepParity = step % 2
            val right = block[1]
            val left = block[0]
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (firstMixKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val newRight = try {
                var method = MethodCache.methods[1975772193]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        ImageFormat.getBitsPerPixel(0) + 17,
                        (58394 - TextUtils.indexOf("", "")).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods[1975772193] = method
                }
                (method as Method).invoke(null, right.code, leftMix, leftShift, firstShiftKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[1] = newRight
            val currentLeft = block[0]
            val rightMix = (newRight.code + sum) xor
                ((newRight.code shl 4) + (secondMixKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val newLeft = try {
                var method = MethodCache.methods[1975772193]
                if (method == null) {
                    method = (MethodCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L),
                        View.MeasureSpec.getMode(0) + 16,
                        (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.methods[1975772193] = method
                }
                (method as Method).invoke(null, currentLeft.code, rightMix, rightShift, secondShiftKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
            round++
        }
        decoded[cursor.position] = block[0]
        decoded[cursor.position + 1] = block[1]
        try {
            var method = MethodCache.methods[-1608582974]
            if (method == null) {
                method = (MethodCache.loadClass(
                    View.MeasureSpec.getMode(0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods[-1608582974] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val tail = decodeCounter + 11
        decodeSeed = tail % 128
        if (tail % 2 == 0) {
            val unusedTail = 4 % 3
        }
    }
    out[0] = String(decoded, 0, length)
}

internal fun initDecodeKeys() {
    secondShiftKey = '\u3f41'
    firstMixKey = '\u79e5'
    firstShiftKey = '\u920d'
    secondMixKey = '\ua27f'
    encodedChars = charArrayOf()
    keyLong = 3845252649546332478L
}
