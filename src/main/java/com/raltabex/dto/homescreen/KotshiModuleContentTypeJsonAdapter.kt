/*
 * Converts the enum ModuleContentType to and from a JSON string through Moshi, with fromJson and
 * toJson each handing off to one private reader or writer. Every JSON name it reads or writes, and
 * the adapter's name passed to NamedAdapter, is built at run time by decodeString. decodeString
 * looks up helper methods by reflection and caches them in ReflectionRegistry.methods. Static
 * counters in the companion are changed on each call, so every instance shares them.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import o.ReflectionRegistry

/**
 * JSON Adapter for [ModuleContentType].
 */
class KotshiModuleContentTypeJsonAdapter : NamedAdapter<ModuleContentType>(KotshiModuleContentTypeJsonAdapter.superName()) {

	/**
	 * Holds the two names passed to selectString, which gives back the matching index: index 0
	 * reads as LAYOUT and index 1 as UNKNOWN.
	 */
	private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
			decodeString(
					(TextUtils.indexOf("", '0', 0, 0) + 1558).toChar(),
					7 - ViewConfiguration.getScrollFriction().let { friction ->
						if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
					},
					36 - (Process.myTid() shr 22)).intern(),
			decodeString(
					(57631 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
					(ViewConfiguration.getDoubleTapTimeout() shr 16) + 7,
					((Process.getThreadPriority(0) + 20) shr 6) + 42).intern())

	/**
	 * Hands the reader to readContentType and returns what it produces.
	 */
	@Throws(IOException::class)
	override fun fromJson(reader: JsonTokenReader): ModuleContentType? {
		val bridgeStep = flowCounter + 125
		flowMirror = bridgeStep % 128
		if (bridgeStep % 2 != 0) {
			readContentType(reader)
			throw NullPointerException()
		}
		return readContentType(reader)
	}

	/**
	 * Passes writer and value straight to writeContentType.
	 */
	@Throws(IOException::class)
	override fun toJson(writer: JsonTokenWriter, value: ModuleContentType?) {
		val bridgeStep = flowCounter + 17
		flowMirror = bridgeStep % 128
		writeContentType(writer, value)
		val bridgeEnd = flowMirror + 49
		flowCounter = bridgeEnd % 128
	}

	/**
	 * Writes JSON null for a null value, one built name for LAYOUT and the other for UNKNOWN;
	 * these names are built by decodeString with their own arguments rather than taken from
	 * options.
	 */
	@Throws(IOException::class)
	private fun writeContentType(writer: JsonTokenWriter, value: ModuleContentType?) {
		val step = flowCounter + 125
		flowMirror = step % 128
		if (step % 2 != 0) {
			throw NullPointerException()
		}
		if (value != null) {
			val mappedStep = flowMirror + 69
			flowCounter = mappedStep % 128
		}
		when (value) {
			null -> writer.nullValue()
			ModuleContentType.LAYOUT -> writer.value(decodeString(
					(Color.alpha(0) + 1557).toChar(),
					TextUtils.getOffsetAfter("", 0) + 6,
					36 - (ViewConfiguration.getTapTimeout() shr 16)).intern())
			else -> {
				val otherStep = flowMirror + 37
				flowCounter = otherStep % 128
				if (value == ModuleContentType.UNKNOWN) {
					writer.value(decodeString(
							(TextUtils.getCapsMode("", 0, 0) + 57631).toChar(),
							7 - (ViewConfiguration.getFadingEdgeLength() shr 16),
							42 - TextUtils.indexOf("", "")).intern())
				}
			}
		}
	}

	/**
	 * Maps one JSON value to the enum: JSON null gives a Kotlin null and a matched name gives its
	 * constant. Any string not in options, or any value that is not a string, also gives UNKNOWN.
	 */
	@Throws(IOException::class)
	private fun readContentType(reader: JsonTokenReader): ModuleContentType? {
		val step = flowMirror + 83
		flowCounter = step % 128
		if (step % 2 == 0) {
			reader.peek()
			throw NullPointerException()
		}
		val type: ModuleContentType? = if (reader.peek() == JsonTokenReader.Token.NULL) {
			reader.nextNull()
		} else {
			// Moshi's selectString consumes the token only when it matches and gives back -1
			// otherwise, so the no-match case below must skip the value itself.
			val selected = reader.selectString(options)
			if (selected != 0) {
				val selectedStep = flowMirror + 125
				flowCounter = selectedStep % 128
				if (selected != 1) {
					// Consumes the unmatched value so the reader moves past it; without this the
					// next read would see the same token again. For example, a name that is not in
					// options gives -1, is skipped here and is read as UNKNOWN.
					reader.skipValue()
					val skipStep = flowCounter + 3
					flowMirror = skipStep % 128
					ModuleContentType.UNKNOWN
				} else {
					ModuleContentType.UNKNOWN
				}
			} else {
				ModuleContentType.LAYOUT
			}
		}
		val endStep = flowMirror + 103
		flowCounter = endStep % 128
		return type
	}

	companion object {
		private var decodeCounter = 0
		private var decodeMirror = 1
		/**
		 * Each update to these counters is taken modulo 128, so starting from non-negative values
		 * they stay within 0..127.
		 */
		private var flowCounter = 1
		private var flowMirror = 0
		private val encodedChars = charArrayOf()
		private const val DECODE_KEY = -8112675896478969683L

		/**
		 * Gives the adapter's name to the NamedAdapter constructor; it is computed once, when the
		 * instance is built.
		 */
		private fun superName(): String = decodeString(
				((ViewConfiguration.getWindowTouchSlop() shr 8) + 44004).toChar(),
				36 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
				ViewConfiguration.getEdgeSlop() shr 16).intern()

		// Rebuilds an obfuscated string of [length] chars from [encodedChars] at [offset],
		// mixing each char with [key] through reflectively resolved helpers.
		private fun decodeString(key: Char, length: Int, offset: Int): String {
			// Works in two passes: the first turns each input char into a long through two
			// reflective helpers and stores it, and the second narrows each long to a char.
			val cursor = DecodeCursor()
			val decoded = LongArray(length)
			cursor.index = 0
			val firstStep = decodeCounter + 121
			decodeMirror = firstStep % 128
			// The loop body never increments cursor.index itself, so it only ends because the
			// helper at key 1108797586 moves the cursor forward.
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = encodedChars[offset + cursor.index]
				val charValue = try {
					// Looks up the method once per key and caches it in
					// ReflectionRegistry.methods, so later calls skip class lookup and getMethod.
					var method = ReflectionRegistry.methods[1949535832]
					if (method == null) {
						val classArg = ViewConfiguration.getKeyRepeatDelay() shr 16
						val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
						method = (ReflectionRegistry.resolveClass(
								classArg,
								16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
								(58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
								.getMethod("", Int::class.javaPrimitiveType)
						ReflectionRegistry.methods.put(1949535832, method)
					}
					(method as Method).invoke(null, encoded.code) as Long
				} catch (e: Throwable) {
					// Unwraps the exception that reflection wraps around a failure inside the
					// called method, so callers see that method's own exception; if there is no
					// cause, the caught throwable is rethrown.
					throw e.cause ?: e
				}
				val index = cursor.index.toLong()
				val mixed = try {
					var method = ReflectionRegistry.methods[293044877]
					if (method == null) {
						val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						method = (ReflectionRegistry.resolveClass(
								if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
								15 - TextUtils.lastIndexOf("", '0'),
								(58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
								.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
										Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionRegistry.methods.put(293044877, method)
					}
					(method as Method).invoke(null, charValue, index, DECODE_KEY, key.code) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				decoded[position] = mixed
				try {
					var method = ReflectionRegistry.methods[1108797586]
					if (method == null) {
						val classArg = ViewConfiguration.getScrollBarFadeDuration() shr 16
						val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
						method = (ReflectionRegistry.resolveClass(
								classArg,
								17 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
								(View.getDefaultSize(0, 0) + 58394).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						ReflectionRegistry.methods.put(1108797586, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Second pass: reads back the longs stored by the first pass in the same order.
			val chars = CharArray(length)
			cursor.index = 0
			val secondStep = decodeCounter + 1
			decodeMirror = secondStep % 128
			while (cursor.index < length) {
				val loopStep = decodeMirror + 43
				decodeCounter = loopStep % 128
				// toInt().toChar() keeps only the low 16 bits; for example 65601 (0x10041) becomes
				// 65, which is 'A'.
				chars[cursor.index] = decoded[cursor.index].toInt().toChar()
				try {
					// Reuses the method cached under the same key in the first pass, so this
					// resolution code only runs if that entry is missing.
					var method = ReflectionRegistry.methods[1108797586]
					if (method == null) {
						val blue = Color.blue(0)
						val threadTime = SystemClock.currentThreadTimeMillis()
						method = (ReflectionRegistry.resolveClass(
								blue,
								(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
								(58442 - AndroidCharacter.getMirror('0').code).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						ReflectionRegistry.methods.put(1108797586, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			return String(chars)
		}
	}
}
