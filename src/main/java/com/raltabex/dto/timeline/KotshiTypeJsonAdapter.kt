/*
 * Converts the Type enum to and from JSON text. It uses an options table of seven names, built
 * once in the constructor, whose order fixes the index each constant is matched by. Each name is
 * produced at runtime by one of two char decoders in the companion, decodeChars or
 * decodeWithReflection. Both decoders drive per-char steps through helper methods found by
 * reflection and cached in DecoderRuntime.methodCache. fromJson maps the index the reader reports
 * against the options table onto a constant, while toJson decodes a name afresh on every call and
 * writes it. The companion's step counters are shared mutable state that both decoders and both
 * adapter methods read and overwrite.
 */
package com.raltabex.dto.timeline

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.CipherState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecoderRuntime
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ShiftState
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter name passed to DatesKt is decoded by adapterName while the superclass argument is
 * evaluated, before init runs, so it cannot depend on the options field.
 */
class KotshiTypeJsonAdapter : DatesKt<Type>(adapterName()) {

	/**
	 * Built once in init; the position of each name in the array passed to the builder is the
	 * index fromJson's when maps to a constant, so the two must change together.
	 */
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

	companion object {

		// Step counters used by the decoders' branch checks
		private var decodeStepCount = 0

		private var decodeStepState = 1

		/**
		 * Unmasked with XOR_MASK and mixed into every char decodeChars produces; changing it
		 * alters all decoded names at once.
		 */
		private var xorKeyLong = -7697686813000426206L

		// Step counters used by the adapter's branch checks
		private var adapterStepState = 1

		/**
		 * Passed as the second argument of the reflected per-char transform in
		 * decodeWithReflection.
		 */
		private var shiftKey = 1037747917

		private var adapterStepCount = 0

		/**
		 * Unmasked with XOR_MASK and truncated to a char before being mixed into each char
		 * decodeChars produces.
		 */
		private var xorKeyChar = '\u3694'

		/**
		 * Unmasked with XOR_MASK and truncated to an Int before being mixed into each char
		 * decodeChars produces.
		 */
		private var xorKeyInt = -1360618206

		// Same bits as 0x952c52a0aee69d22
		private const val XOR_MASK = -0x6ad3ad5f511962deL

		/**
		 * Runs decodeChars with a key taken from the upper bits of the long-press timeout and an
		 * offset built from a fixed constant, then interns the string the decoder leaves in
		 * result[0].
		 */
		private fun adapterName(): String {
			val key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
			val offset = 1135981927 + TextUtils.lastIndexOf("", '0', 0, 0)
			val result = arrayOfNulls<Any>(1)
			decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
			return (result[0] as String).intern()
		}

		// Shifts each char by the offset, passes it through a reflected transform,
		// then rotates left by the given amount and optionally reverses the result.
		@JvmStatic
		private fun decodeWithReflection(rotation: Int, source: CharArray, length: Int, offset: Int, reverse: Boolean, result: Array<Any?>) {
			// ShiftState carries position, current and rotation between this method and the
			// reflected helpers, which receive the same instance as both arguments.
			val state = ShiftState()
			var chars = CharArray(length)
			state.position = 0
			val firstStep = decodeStepCount + 41
			decodeStepState = firstStep % 128
			// Nothing in this loop increments state.position, so it advances only through the
			// reflected helper called with state at the end of each pass.
			while (state.position < length) {
				state.current = source[state.position].code
				// Each source code unit is shifted by offset before the transform; for example, 65
				// with an offset of 166 becomes 231.
				chars[state.position] = (offset + state.current).toChar()
				val position = state.position
				val current = chars[position]
				val key = shiftKey
				val transformed = try {
					// The Method is resolved once and stored under this key, so later chars and
					// later calls skip the class load and lookup.
					var method = DecoderRuntime.methodCache[-1366892693]
					if (method == null) {
						val uptime = SystemClock.uptimeMillis()
						method = (DecoderRuntime.loadClass((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1,
							(ViewConfiguration.getEdgeSlop() shr 16) + 16, (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>)
							.getMethod("", Int::class.java, Int::class.java)
						DecoderRuntime.methodCache[-1366892693] = method
					}
					(method as Method).invoke(null, current.code, key) as Char
				} catch (e: Throwable) {
					// Rethrows the cause when there is one, so an InvocationTargetException is
					// unwrapped and callers see the helper's own exception.
					throw e.cause ?: e
				}
				chars[position] = transformed
				try {
					var method = DecoderRuntime.methodCache[-1973729620]
					if (method == null) {
						method = (DecoderRuntime.loadClass(Color.alpha(0),
							16 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (Color.red(0) + 58394).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						DecoderRuntime.methodCache[-1973729620] = method
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab". A
			// rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
			if (rotation > 0) {
				state.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
				System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
			}
			// Writes chars back to front, so reversed[i] is chars[length - 1 - i]. As in the first
			// loop, position moves only through the reflected helper.
			if (reverse) {
				val reverseStep = decodeStepCount + 83
				decodeStepState = reverseStep % 128
				val reversed = CharArray(length)
				state.position = 0
				while (state.position < length) {
					reversed[state.position] = chars[length - state.position - 1]
					try {
						var method = DecoderRuntime.methodCache[-1973729620]
						if (method == null) {
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							method = (DecoderRuntime.loadClass(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
								Color.green(0) + 16, (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							DecoderRuntime.methodCache[-1973729620] = method
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = reversed
			}
			// The decoded string is built before the counter check, but result[0] is set only
			// after it passes.
			val decoded = String(chars)
			val lastStep = decodeStepCount + 87
			decodeStepState = lastStep % 128
			if (lastStep % 2 == 0) {
				throw NullPointerException()
			}
			result[0] = decoded
		}

		// Decodes the data chars against a rolling key table driven by reflected helpers.
		@JvmStatic
		private fun decodeChars(key: Char, seed: CharArray, data: CharArray, offset: Int, table: CharArray, result: Array<Any?>) {
			// CipherState carries index and keyChar; keyChar is read below but never set in this
			// method, so it comes from the reflected helpers.
			val state = CipherState()
			val seedLength = seed.size
			val keys = CharArray(seedLength)
			val tableLength = table.size
			val entries = CharArray(tableLength)
			// Works on copies, so the caller's seed and table arrays are left unchanged by the
			// updates in the loop.
			System.arraycopy(seed, 0, keys, 0, seedLength)
			System.arraycopy(table, 0, entries, 0, tableLength)
			// Only the first key char is mixed with key.
			keys[0] = (keys[0].code xor key.code).toChar()
			// offset is cut to its low 16 bits before being added to entry 2; an offset of 65537
			// adds 1.
			entries[2] = (entries[2].code + offset.toChar().code).toChar()
			val dataLength = data.size
			val decoded = CharArray(dataLength)
			state.index = 0
			while (state.index < dataLength) {
				// first indexes entries and second indexes both keys and entries, so each value
				// must fall within those arrays' bounds.
				val first = try {
					var method = DecoderRuntime.methodCache[669766855]
					if (method == null) {
						method = (DecoderRuntime.loadClass(ViewConfiguration.getWindowTouchSlop() shr 8,
							TextUtils.getTrimmedLength("") + 16,
							((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()) as Class<*>)
							.getMethod("", Any::class.java)
						DecoderRuntime.methodCache[669766855] = method
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val second = try {
					var method = DecoderRuntime.methodCache[247065029]
					if (method == null) {
						val cpuTime = android.os.Process.getElapsedCpuTime()
						method = (DecoderRuntime.loadClass((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1,
							Color.blue(0) + 16,
							((android.os.Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
							.getMethod("", Any::class.java)
						DecoderRuntime.methodCache[247065029] = method
					}
					(method as Method).invoke(null, state) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// keys[index % 4] cycles through the first four keys, so keys needs at least four
				// chars once data has four or more chars.
				val keyProduct = keys[state.index % 4].code * 32718
				val firstEntry = entries[first]
				// The return value is ignored; this call acts only through state.
				try {
					var method = DecoderRuntime.methodCache[1739122216]
					if (method == null) {
						val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						method = (DecoderRuntime.loadClass(if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
							(ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
							(Color.alpha(0) + 58394).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Int::class.java, Int::class.java)
						DecoderRuntime.methodCache[1739122216] = method
					}
					(method as Method).invoke(null, state, keyProduct, firstEntry.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val secondProduct = keys[second].code * 32718
				val secondEntry = entries[first]
				val mixed = try {
					var method = DecoderRuntime.methodCache[-194286794]
					if (method == null) {
						method = (DecoderRuntime.loadClass(ViewConfiguration.getScrollBarSize() shr 8,
							(ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
							(TextUtils.indexOf("", "", 0, 0) + 58394).toChar()) as Class<*>)
							.getMethod("", Int::class.java, Int::class.java)
						DecoderRuntime.methodCache[-194286794] = method
					}
					(method as Method).invoke(null, secondProduct, secondEntry.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Writing the mixed value and keyChar back into slot second changes the tables the
				// next char is decoded with, so each char depends on all the earlier ones.
				entries[second] = mixed
				keys[second] = state.keyChar
				val position = state.index
				val dataChar = data[state.index]
				// The output char is keys[second] XOR the data char XOR three unmasked constants,
				// each narrowed to its own width. The final toInt().toChar() keeps only the low 16
				// bits.
				decoded[position] = (keys[second].code.toLong() xor dataChar.code.toLong()
					xor (xorKeyLong xor XOR_MASK)
					xor (xorKeyInt.toLong() xor XOR_MASK).toInt().toLong()
					xor (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
				// Unlike decodeWithReflection, this loop advances its own index.
				state.index++
				val loopStep = decodeStepCount + 117
				decodeStepState = loopStep % 128
			}
			val text = String(decoded)
			val lastStep = decodeStepState + 83
			decodeStepCount = lastStep % 128
			result[0] = text
		}
	}

	/**
	 * Decodes the seven option names in a fixed order; each decode writes into a fresh one-element
	 * array and the result is interned.
	 */
	init {
		val firstResult = arrayOfNulls<Any>(1)
		decodeChars((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), charArrayOf(), charArrayOf(),
			-1 - MotionEvent.axisFromString(""), charArrayOf(), firstResult)
		val movementName = (firstResult[0] as String).intern()

		val secondResult = arrayOfNulls<Any>(1)
		decodeChars(((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(), charArrayOf(), charArrayOf(),
			KeyEvent.getMaxKeyCode() shr 16, charArrayOf(), secondResult)
		val emomName = (secondResult[0] as String).intern()

		val thirdResult = arrayOfNulls<Any>(1)
		decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), charArrayOf(), charArrayOf(),
			TextUtils.indexOf("", '0', 0) + 1161204869, charArrayOf(), thirdResult)
		val amrapName = (thirdResult[0] as String).intern()

		// Length and rotation come from system values shifted right, so they stay small constants
		// only while those values fit below the shifted bits.
		val yogaRotation = 1 - (ViewConfiguration.getEdgeSlop() shr 16)
		val yogaLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val yogaOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 165
		val fourthResult = arrayOfNulls<Any>(1)
		decodeWithReflection(yogaRotation, charArrayOf(), yogaLength, yogaOffset, true, fourthResult)
		val yogaName = (fourthResult[0] as String).intern()

		val genericFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		val genericKey = ((if (genericFraction > 0.0f) 1 else if (genericFraction == 0.0f) 0 else -1) + 4732).toChar()
		val fifthResult = arrayOfNulls<Any>(1)
		decodeChars(genericKey, charArrayOf(), charArrayOf(),
			252645315 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), fifthResult)
		val genericName = (fifthResult[0] as String).intern()

		// Rotation is 50 minus the code of the mirror of '0'.
		val restRotation = 50 - AndroidCharacter.getMirror('0').code
		val restFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		val restLength = (if (restFraction > 0.0f) 1 else if (restFraction == 0.0f) 0 else -1) + 4
		val restOffset = KeyEvent.keyCodeFromString("") + 170
		val sixthResult = arrayOfNulls<Any>(1)
		decodeWithReflection(restRotation, charArrayOf(), restLength, restOffset, true, sixthResult)
		val restName = (sixthResult[0] as String).intern()

		val seventhResult = arrayOfNulls<Any>(1)
		decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), charArrayOf(), charArrayOf(),
			437761503 - Color.alpha(0), charArrayOf(), seventhResult)
		val unknownName = (seventhResult[0] as String).intern()

		// This order defines the indexes fromJson matches: movement 0, emom 1, amrap 2, yoga 3,
		// generic 4, rest 5, unknown 6.
		val names = arrayOf(movementName, emomName, amrapName, yogaName, genericName, restName, unknownName)
		val builder: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder =
			CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
		options = builder
	}

	@Throws(IOException::class)
	override fun fromJson(reader: CloseableReferenceCloseableRefType): Type? {
		val step = adapterStepCount + 39
		adapterStepState = step % 128
		if (step % 2 != 0) {
			val value: Type?
			val nextStep: Int
			if (reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
				value = reader.accessconstructMessage()
				nextStep = adapterStepState + 95
			}
			 else {
				// An index outside 0..6 calls reader.printStackTrace() and yields UNKNOWN rather
				// than throwing.
				when (reader.findIgnoreUnknownProperties(options)) {
					0 -> return Type.MOVEMENT
					1 -> return Type.EMOM_GROUP
					// AMRAP_GROUP alone leaves the when through value, so only it and the null
					// path update adapterStepCount before returning.
					2 -> {
						value = Type.AMRAP_GROUP
						nextStep = adapterStepState + 17
					}
					3 -> return Type.YOGA_FLOW_GROUP
					4 -> return Type.GENERIC_GROUP
					5 -> return Type.REST
					6 -> return Type.UNKNOWN
					else -> {
						reader.printStackTrace()
						return Type.UNKNOWN
					}
				}
			}
			adapterStepCount = nextStep % 128
			return value
		}
		// On this path the token is still peeked before the exception.
		reader.ViewportPluginDefaultImpls()
		throw NullPointerException()
	}

	@Throws(IOException::class)
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Type?) {
		when (value) {
			null -> {
				val step = adapterStepCount + 23
				adapterStepState = step % 128
				if (step % 2 == 0) {
					throw NullPointerException()
				}
				writer.findIgnoreUnknownProperties()
			}
			Type.MOVEMENT -> {
				val fraction = TypedValue.complexToFloat(0)
				val key = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
				val offset = ViewConfiguration.getKeyRepeatTimeout() shr 16
				val result = arrayOfNulls<Any>(1)
				decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
				val step = adapterStepCount + 65
				adapterStepState = step % 128
			}
			Type.EMOM_GROUP -> {
				val key = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
				val minVolume = AudioTrack.getMinVolume()
				val offset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
				val result = arrayOfNulls<Any>(1)
				decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
			}
			Type.AMRAP_GROUP -> {
				val key = TextUtils.getCapsMode("", 0, 0).toChar()
				val offset = 1161204868 - Gravity.getAbsoluteGravity(0, 0)
				val result = arrayOfNulls<Any>(1)
				decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
			}
			Type.YOGA_FLOW_GROUP -> {
				val elapsedRealtime = SystemClock.elapsedRealtime()
				// Rotation is the sign of elapsedRealtime, so it is 1 whenever the clock has
				// advanced.
				val rotation = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
				val length = 15 - KeyEvent.normalizeMetaState(0)
				val offset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 166
				val result = arrayOfNulls<Any>(1)
				decodeWithReflection(rotation, charArrayOf(), length, offset, true, result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
			}
			Type.GENERIC_GROUP -> {
				val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
				// The key is 4732 minus the sign of the packed position for group 0.
				val key = (4732 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
				val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 252645315
				val result = arrayOfNulls<Any>(1)
				decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
			}
			Type.REST -> {
				val rotation = 2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
				val length = 4 - TextUtils.indexOf("", "")
				val cpuTime = android.os.Process.getElapsedCpuTime()
				// The offset is 171 minus the sign of the elapsed CPU time.
				val offset = 171 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
				val result = arrayOfNulls<Any>(1)
				decodeWithReflection(rotation, charArrayOf(), length, offset, true, result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
				val step = adapterStepCount + 101
				adapterStepState = step % 128
			}
			Type.UNKNOWN -> {
				val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
				val offset = TextUtils.getTrimmedLength("") + 437761503
				val result = arrayOfNulls<Any>(1)
				decodeChars(key, charArrayOf(), charArrayOf(), offset, charArrayOf(), result)
				writer.ProtoBufTypeBuilder((result[0] as String).intern())
			}
			else -> {}
		}
		// Runs after every branch that does not throw, including the null one.
		val step = adapterStepCount + 25
		adapterStepState = step % 128
	}
}
