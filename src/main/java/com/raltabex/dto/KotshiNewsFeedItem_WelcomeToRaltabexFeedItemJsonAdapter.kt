/*
 * Converts the welcome item nested in NewsFeedItem to and from JSON through the DatesKt adapter
 * base, and hands its created field to a separate DateTime adapter. Every string the adapter uses
 * is rebuilt at run time by decryptChars or decryptBytes from the tables in the companion object.
 * This covers the string passed to the base constructor, the seven strings behind options and the
 * string written ahead of each field in toJson. The constructor must run first, because toJson
 * relies on createdAdapter and fromJson relies on both createdAdapter and options. Both decoders
 * read and write the companion's static counters and tables, so every instance shares that state.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

import o.CharIndex
import o.DecodeState
import o.ReflectionCache

import org.joda.time.DateTime

class KotshiNewsFeedItem_WelcomeToRaltabexFeedItemJsonAdapter : DatesKt<NewsFeedItem.WelcomeToRaltabexFeedItem> {

	companion object {
		/**
		 * Every use converts the XOR result to Int and then to Byte or Short, so only the lowest 8
		 * or 16 bits of this mask affect a table value.
		 */
		private const val XOR_MASK = -0x5ecbdae5743b3755L

		// Counters that drive the inserted opaque branches of the string decoders.
		private var decodeCounter: Int = 0
		private var decodeToggle: Int = 1

		// Counters that drive the inserted opaque branches of the adapter methods.
		private var flowCounter: Int = 0
		private var flowToggle: Int = 1

		/**
		 * Passed with offset to the lookup method a to find the cipherBytes entry that holds a
		 * string's length. It also enters the start position of the backward read through an XOR
		 * with XOR_MASK.
		 */
		private var offsetSeed: Int = 1253178919
		/**
		 * Fallback source that decryptBytes reads only when cipherBytes is null. Nothing in this
		 * class assigns null to cipherBytes, so those branches are not taken here.
		 */
		private var cipherShorts: ShortArray? = null
		/**
		 * Second argument of the first length lookup. When the length is read from the table
		 * instead, it is XORed with XOR_MASK and added to the table byte.
		 */
		private var lengthSeed: Int = -1950037773
		/**
		 * Character source for decryptBytes. It is read backwards from a computed start position,
		 * and each entry is XORed with XOR_MASK before use.
		 */
		private var cipherBytes: ByteArray? = byteArrayOf(
			75, 78, -6, 3, -39, 23, 13, -14, -19, 42, 13, 9, -9, -15, -11, -25, 19, -23,
			29, 10, 12, -2, 5, -11, -4, -37, 51, -6, 3, -39, 23, 13, -14, -19, 33, 14, -32, -27, -44, 68, -1, 3, -10,
			-3, 15, -47, 33, 13, 14, -37, 19, -13, 7, 13, -9, -42, 7, -90, 73, -85, 25, -3, 12, -21, 11, -12, -8, 16,
			-10, -3, 31, 42, 40, -38, -54, 37, 33, -39, 49, -33, -47, 39, 31, 31, -21, 20, -24, 20, -32, 16, -25, -22,
			30, -30
		)
		/**
		 * Passed as the seed argument to d, which produces the first character of each
		 * decryptBytes result.
		 */
		private var charSeed: Int = 902607857
		/**
		 * Character source for decryptChars. A call reads entries offset until offset + length -
		 * 1, so that range must stay within these 21 entries.
		 */
		private var cipherChars: CharArray = charArrayOf(
			'\u5798', '\u631f', '\u3eb2', '\uca58', '\u85d7', '\u5170', '\u6c1b',
			'\ufd2b', '\uc9b0', '\u2d52', '\u19d0', '\u4477', '\ub09b', '\uff33', '\u2baf', '\u16c3', '\u5d4b',
			'\u89f6', '\uf42d', '\u2081', '\u6f22'
		)
		/**
		 * Passed as the third argument to C for every character, alongside the position and the
		 * per-call key.
		 */
		private var charKey: Long = -8595606982594061918L

		/** Decodes [length] characters of [cipherChars] starting at [offset] with [key] and stores the result in `out[0]`. */
		@JvmStatic
		private fun decryptChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
			val i2 = 2 % 2
			// cursor.index is both the loop counter and the array index. Nothing in this method
			// increments it, so both loops advance, and end, only through the reflective call I.
			val cursor = CharIndex()
			val ls = LongArray(length)
			cursor.index = 0
			// First pass: D maps each source char code to a long, then C mixes it with the
			// position, charKey and key, so the output can depend on the position as well as the
			// key.
			while (cursor.index < length) {
				val index = cursor.index
				val c1 = cipherChars[offset + cursor.index]
				val longValue: Long = try {
					val args = arrayOf<Any?>(c1.code)
					// Resolved methods are cached in ReflectionCache.methodCache under a fixed int
					// key. The class load and getMethod lookup therefore happen only when the
					// cache misses, and later calls reuse the stored Method.
					var method = ReflectionCache.methodCache.get(1949535832)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							TextUtils.indexOf("", "", 0, 0),
							16 - TextUtils.getOffsetAfter("", 0),
							(58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
						) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(1949535832, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					// Method.invoke wraps an exception thrown by the target in
					// InvocationTargetException. Rethrowing the cause lets the original error
					// reach the caller, and an exception with no cause is rethrown unchanged.
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val l = cursor.index.toLong()
				val l1 = charKey
				val longValue1: Long = try {
					val args = arrayOf<Any?>(longValue, l, l1, key.code)
					var method = ReflectionCache.methodCache.get(293044877)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							Gravity.getAbsoluteGravity(0, 0),
							(ViewConfiguration.getTapTimeout() shr 16) + 16,
							(ImageFormat.getBitsPerPixel(0) + 58395).toChar()
						) as Class<*>).getMethod(
							"C",
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methodCache.put(293044877, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				ls[index] = longValue1
				try {
					// The same cursor object is passed as both arguments to I, and the loop reads
					// the next index from it after the call.
					val args = arrayOf<Any?>(cursor, cursor)
					var method = ReflectionCache.methodCache.get(1108797586)
					if (method == null) {
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						val i3 = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
						val i4 = 16 - KeyEvent.keyCodeFromString("")
						val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
						method = (ReflectionCache.loadClass(
							i3,
							i4,
							(58395 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
						) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				val i3 = decodeToggle + 61
				decodeCounter = i3 % 128
				if (i3 % 2 != 0) {
					val i4 = 5 % 4
				}
			}
			// Second pass keeps only the low 16 bits of each long as a char, so a value of 0x10041
			// becomes 'A' (0x41).
			val cs = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val i3 = decodeToggle + 63
				decodeCounter = i3 % 128
				val i4 = i3 % 2
				cs[cursor.index] = ls[cursor.index].toInt().toChar()
				try {
					val args = arrayOf<Any?>(cursor, cursor)
					var method = ReflectionCache.methodCache.get(1108797586)
					if (method == null) {
						val deadChar = KeyEvent.getDeadChar(0, 0)
						val i5 = 16 - Color.red(0)
						val maxVolume = AudioTrack.getMaxVolume()
						method = (ReflectionCache.loadClass(
							deadChar,
							i5,
							((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
						) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
			}
			// With a length of 0 both loops are skipped and out[0] receives an empty string.
			out[0] = String(cs)
		}

		/** Decodes a string from [cipherBytes] (or [cipherShorts]) using the given keys and stores it in `out[0]`. */
		@JvmStatic
		private fun decryptBytes(delta: Short, lengthIndex: Int, offset: Int, mask: Byte, charIndex: Int, out: Array<Any?>) {
			val i3 = 2 % 2
			// state carries position, count, current and previous between the call to d and the
			// loop that builds the remaining characters.
			val state = DecodeState()
			val builder = StringBuilder()
			val seed = lengthSeed
			// The first length comes from a(lengthIndex, lengthSeed). A result of -1 means the
			// length is read from the tables below instead.
			var length: Int = try {
				val args = arrayOf<Any?>(lengthIndex, seed)
				var method = ReflectionCache.methodCache.get(2040570922)
				if (method == null) {
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
					method = (ReflectionCache.loadClass(
						(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
						15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
						(AndroidCharacter.getMirror('0').code + 58346).toChar()
					) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(2040570922, method)
				}
				(method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// Besides choosing the table path, this flag adds 1 to the start position further
			// down.
			val lengthFromTable: Int
			if (length == -1) {
				val i5 = decodeToggle + 33
				decodeCounter = i5 % 128
				val i6 = i5 % 2
				lengthFromTable = 1
			} else {
				lengthFromTable = 0
			}
			if (lengthFromTable != 0) {
				val i5 = decodeCounter + 77
				decodeToggle = i5 % 128
				var bytes: ByteArray?
				if (i5 % 2 == 0) {
					bytes = cipherBytes
					val i6 = 97 / 0
				} else {
					bytes = cipherBytes
				}
				if (bytes != null) {
					// Maps each byte of cipherBytes through method e into a new array of the same
					// size.
					val size = bytes.size
					val bs = ByteArray(size)
					var i6 = 0
					while (i6 < size) {
						val i7 = decodeToggle + 41
						decodeCounter = i7 % 128
						if (i7 % 2 != 0) {
							val b1 = bytes[i6]
							val byteValue: Byte = try {
								val args = arrayOf<Any?>(b1.toInt())
								var method = ReflectionCache.methodCache.get(1950518935)
								if (method == null) {
									method = (ReflectionCache.loadClass(
										-1 - KeyEvent.getModifierMetaStateMask().toByte(),
										ExpandableListView.getPackedPositionChild(0L) + 17,
										((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
									) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
									ReflectionCache.methodCache.put(1950518935, method)
								}
								(method as Method).invoke(null, *args) as Byte
							} catch (e: Throwable) {
								val cause = e.cause
								if (cause != null) {
									throw cause
								}
								throw e
							}
							bs[i6] = byteValue
							continue
						}
						val b1 = bytes[i6]
						val byteValue: Byte = try {
							val args = arrayOf<Any?>(b1.toInt())
							var method = ReflectionCache.methodCache.get(1950518935)
							if (method == null) {
								method = (ReflectionCache.loadClass(
									ViewConfiguration.getScrollBarFadeDuration() shr 16,
									TextUtils.lastIndexOf("", '0') + 17,
									(58394 - TextUtils.getOffsetBefore("", 0)).toChar()
								) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(1950518935, method)
							}
							(method as Method).invoke(null, *args) as Byte
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						bs[i6] = byteValue
						i6++
					}
					bytes = bs
				}
				if (bytes != null) {
					val tableBytes = cipherBytes
					val i6 = offsetSeed
					// a(offset, offsetSeed) gives the index of the table byte that holds the
					// length.
					val tableIndex: Int = try {
						val args = arrayOf<Any?>(offset, i6)
						var method = ReflectionCache.methodCache.get(2040570922)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								-1 - TextUtils.lastIndexOf("", '0'),
								Color.green(0) + 16,
								(58394 - Drawable.resolveOpacity(0, 0)).toChar()
							) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(2040570922, method)
						}
						(method as Method).invoke(null, *args) as Int
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					// The byte is XORed with XOR_MASK and narrowed to a Byte, then lengthSeed
					// XORed likewise is added, and the sum is narrowed to a signed byte. This
					// length always falls in -128..127, and only 1..127 produce text.
					length = ((tableBytes!![tableIndex].toLong() xor XOR_MASK).toInt().toByte()
							+ (lengthSeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
				} else {
					// The short-table version of the same rule gives a length in -32768..32767.
					length = ((cipherShorts!![offset + (offsetSeed.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
						.toInt().toShort() + (lengthSeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
				}
			}
			// A zero or negative length leaves builder empty, so out[0] receives the empty string.
			if (length > 0) {
				val i5 = decodeToggle + 41
				decodeCounter = i5 % 128
				val i6: Int
				val i7: Int
				if (i5 % 2 != 0) {
					i6 = (offset shl length) / 5 + (offsetSeed / -6830793938869892949L).toInt()
					if (lengthFromTable == 0) {
						i7 = 0
					} else {
						i7 = 1
					}
				} else {
					// The start position sits length - 2 past offset plus the seed term, and 1
					// more when the length came from the table. All later reads move backwards
					// from there.
					i6 = offset + length - 2 + (offsetSeed.toLong() xor XOR_MASK).toInt()
					if (lengthFromTable == 0) {
						i7 = 0
					} else {
						i7 = 1
					}
				}
				state.position = i6 + i7
				val seedChar = charSeed
				// d receives state, charIndex, charSeed and builder and returns the builder. The
				// character appended after the call is state.current, which then becomes previous
				// for the loop.
				val result: Any? = try {
					val args = arrayOf<Any?>(state, charIndex, seedChar, builder)
					var method = ReflectionCache.methodCache.get(1987908045)
					if (method == null) {
						val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
						val classIndex = 16 - TextUtils.getOffsetBefore("", 0)
						val uptimeMillis = SystemClock.uptimeMillis()
						method = (ReflectionCache.loadClass(
							touchSlop,
							classIndex,
							(58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
						) as Class<*>).getMethod(
							"d",
							Any::class.java,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType,
							Any::class.java
						)
						ReflectionCache.methodCache.put(1987908045, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				(result as StringBuilder).append(state.current)
				state.previous = state.current
				var bytes = cipherBytes
				if (bytes != null) {
					val i8 = decodeToggle + 29
					decodeCounter = i8 % 128
					val size: Int
					val bs: ByteArray
					var i9: Int
					if (i8 % 2 != 0) {
						size = bytes.size
						bs = ByteArray(size)
						i9 = 1
					} else {
						size = bytes.size
						bs = ByteArray(size)
						i9 = 0
					}
					while (i9 < size) {
						val i10 = decodeToggle + 125
						decodeCounter = i10 % 128
						if (i10 % 2 != 0) {
							bs[i9] = (bytes[i9].toLong() and XOR_MASK).toInt().toByte()
							i9--
							continue
						}
						bs[i9] = (bytes[i9].toLong() xor XOR_MASK).toInt().toByte()
						i9++
					}
					bytes = bs
				}
				// hasBytes chooses cipherBytes over cipherShorts whenever cipherBytes is not null.
				val hasBytes = if (bytes != null) 1 else 0
				// count starts at 1 because the first character came from d, so the loop appends
				// length - 1 more characters.
				state.count = 1
				val i9 = decodeToggle + 7
				decodeCounter = i9 % 128
				val i10 = i9 % 2
				while (state.count < length) {
					if (hasBytes != 0) {
						// Each further char is the previous char plus ((table byte XOR XOR_MASK,
						// plus delta, narrowed) XOR mask). For example, previous 'a' (97) with a
						// narrowed sum of 3 and mask 2 gives 3 xor 2 = 1, producing 'b' (98).
						// position-- moves each read one entry toward the start of the table.
						val b1 = (cipherBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
						state.current = (state.previous.code + ((b1 + delta).toByte().toInt() xor mask.toInt())).toChar()
					} else {
						val s1 = (cipherShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
						state.current = (state.previous.code + ((s1 + delta).toShort().toInt() xor mask.toInt())).toChar()
					}
					builder.append(state.current)
					state.previous = state.current
					state.count++
				}
			}
			out[0] = builder.toString()
		}
	}

	/**
	 * DateTime adapter built once in the constructor. toJson and fromJson hand the created field
	 * to it instead of reading or writing it through p0.
	 */
	private val createdAdapter: WeekHeader<DateTime>
	/**
	 * Built from the seven decoded strings. Their order sets the case numbers in fromJson: index 0
	 * fills id, and index 6 fills channelName.
	 */
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

	/**
	 * The base constructor gets one decoded string, built inside run before the instance exists,
	 * so only companion members can be used there.
	 */
	constructor(p0: CopyableThreadContextElementDefaultImpls) : super(kotlin.run {
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val s = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toShort()
		val i = -89 - Drawable.resolveOpacity(0, 0)
		val i1 = 1049282931 - TextUtils.lastIndexOf("", '0')
		val b = (88 - ExpandableListView.getPackedPositionChild(0L)).toByte()
		val maxVolume = AudioTrack.getMaxVolume()
		val i2 = 1106740464 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
		val os = arrayOfNulls<Any>(1)
		decryptBytes(s, i, i1, b, i2, os)
		(os[0] as String).intern()
	}) {
		// createdAdapter is requested from p0 for the DateTime type, with an empty annotation set
		// and a decoded string as the third argument.
		val type: Type = DateTime::class.java
		val set: Set<Annotation> = emptySet()
		val i3 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 7
		val c = (31438 - TextUtils.lastIndexOf("", '0')).toChar()
		val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
		val os2 = arrayOfNulls<Any>(1)
		decryptChars(i3, c, absoluteGravity, os2)
		val header: WeekHeader<DateTime> = p0.accessgetALLcp(type, set, (os2[0] as String).intern())
		createdAdapter = header

		val i4 = 2 - View.combineMeasuredStates(0, 0)
		val c1 = (Drawable.resolveOpacity(0, 0) + 53366).toChar()
		val i5 = TextUtils.getCapsMode("", 0, 0) + 7
		// ss is filled strictly in index order. Moving an entry would change which field each case
		// number in fromJson writes.
		val ss = arrayOfNulls<String>(7)
		val os3 = arrayOfNulls<Any>(1)
		decryptChars(i4, c1, i5, os3)
		ss[0] = (os3[0] as String).intern()

		val s1 = (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort()
		val i6 = Color.rgb(0, 0, 0) + 16777127
		val i7 = KeyEvent.getDeadChar(0, 0) + 1049282988
		val b1 = (-15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte()
		val i8 = ExpandableListView.getPackedPositionChild(0L) + 1106740507
		val os4 = arrayOfNulls<Any>(1)
		decryptBytes(s1, i6, i7, b1, i8, os4)
		ss[1] = (os4[0] as String).intern()

		val i9 = Color.argb(0, 0, 0, 0) + 12
		val c2 = ExpandableListView.getPackedPositionGroup(0L).toChar()
		val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
		val i10 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 10
		val os6 = arrayOfNulls<Any>(1)
		decryptChars(i9, c2, i10, os6)
		ss[2] = (os6[0] as String).intern()

		val s2 = TextUtils.indexOf("", "").toShort()
		val i11 = -89 - Color.red(0)
		val i12 = 1049282991 - TextUtils.indexOf("", '0', 0)
		val b2 = (Drawable.resolveOpacity(0, 0) - 83).toByte()
		val i13 = 1106740506 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
		val os7 = arrayOfNulls<Any>(1)
		decryptBytes(s2, i11, i12, b2, i13, os7)
		ss[3] = (os7[0] as String).intern()

		val length = PointF.length(0.0f, 0.0f)
		val s3 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toShort()
		val i14 = Color.argb(0, 0, 0, 0) - 89
		val i15 = TextUtils.lastIndexOf("", '0', 0) + 1049283003
		val b3 = (116 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
		val i16 = TextUtils.getOffsetAfter("", 0) + 1106740499
		val os9 = arrayOfNulls<Any>(1)
		decryptBytes(s3, i14, i15, b3, i16, os9)
		ss[4] = (os9[0] as String).intern()

		val i17 = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
		val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
		val c3 = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 31438).toChar()
		val defaultSize = View.getDefaultSize(0, 0)
		val os11 = arrayOfNulls<Any>(1)
		decryptChars(i17, c3, defaultSize, os11)
		ss[5] = (os11[0] as String).intern()

		val s4 = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
		val i18 = (ViewConfiguration.getFadingEdgeLength() shr 16) - 89
		val i19 = 1049283014 + ((android.os.Process.getThreadPriority(0) + 20) shr 6)
		val b4 = (-16777140 - Color.rgb(0, 0, 0)).toByte()
		val i20 = 1106740489 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
		val os12 = arrayOfNulls<Any>(1)
		decryptBytes(s4, i18, i19, b4, i20, os12)
		ss[6] = (os12[0] as String).intern()

		// The vararg strings become the options value that fromJson passes to accessgetALLcp on
		// every loop step.
		val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*ss)
		options = builder
	}

	@Throws(IOException::class)
	override fun toJson(p0: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, p1: NewsFeedItem.WelcomeToRaltabexFeedItem?) {
		val i = 2 % 2
		val i1 = flowCounter + 11
		flowToggle = i1 % 128
		if (i1 % 2 == 0) {
			throw NullPointerException()
		}
		// A null item gets only the no-argument findIgnoreUnknownProperties call and writes
		// nothing else.
		if (p1 == null) {
			p0.findIgnoreUnknownProperties()
			val i2 = flowToggle + 87
			flowCounter = i2 % 128
			val i3 = i2 % 2
			return
		}
		// accessgetALLcp() runs before the first field and setIconSize() after the last. Each
		// field in between is a decoded string passed to findIgnoreUnknownProperties followed by
		// its value, in the order id, text, fromUserId, toUserId, messageType, created,
		// channelName.
		p0.accessgetALLcp()
		val i2 = 1 - TextUtils.indexOf("", '0', 0)
		val c = (View.MeasureSpec.getMode(0) + 53366).toChar()
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val i3 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 6
		val os = arrayOfNulls<Any>(1)
		decryptChars(i2, c, i3, os)
		p0.findIgnoreUnknownProperties((os[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.id)

		val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
		val s = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toShort()
		val i4 = -89 - View.MeasureSpec.getSize(0)
		val i5 = 1049282988 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
		val b = (-15 - View.resolveSize(0, 0)).toByte()
		val i6 = 1106740506 - Drawable.resolveOpacity(0, 0)
		val os1 = arrayOfNulls<Any>(1)
		decryptBytes(s, i4, i5, b, i6, os1)
		p0.findIgnoreUnknownProperties((os1[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.text)

		val i7 = KeyEvent.keyCodeFromString("") + 12
		val c1 = View.resolveSizeAndState(0, 0, 0).toChar()
		val i8 = 9 - Color.alpha(0)
		val os3 = arrayOfNulls<Any>(1)
		decryptChars(i7, c1, i8, os3)
		p0.findIgnoreUnknownProperties((os3[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.fromUserId)

		val s1 = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
		val i9 = -89 - TextUtils.getCapsMode("", 0, 0)
		val i10 = 1049282991 - TextUtils.indexOf("", '0', 0)
		val b1 = (-84 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte()
		val i11 = (ViewConfiguration.getLongPressTimeout() shr 16) + 1106740506
		val os4 = arrayOfNulls<Any>(1)
		decryptBytes(s1, i9, i10, b1, i11, os4)
		p0.findIgnoreUnknownProperties((os4[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.toUserId)

		val s2 = Gravity.getAbsoluteGravity(0, 0).toShort()
		val i12 = -89 - (ViewConfiguration.getWindowTouchSlop() shr 8)
		val i13 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1049283002
		val b2 = (ExpandableListView.getPackedPositionChild(0L) + 117).toByte()
		val i14 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1106740499
		val os6 = arrayOfNulls<Any>(1)
		decryptBytes(s2, i12, i13, b2, i14, os6)
		p0.findIgnoreUnknownProperties((os6[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.messageType)

		val i15 = 7 - (ViewConfiguration.getJumpTapTimeout() shr 16)
		val c2 = (ExpandableListView.getPackedPositionGroup(0L) + 31439).toChar()
		val scrollFriction = ViewConfiguration.getScrollFriction()
		val i16 = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
		val os8 = arrayOfNulls<Any>(1)
		decryptChars(i15, c2, i16, os8)
		p0.findIgnoreUnknownProperties((os8[0] as String).intern())
		// created is written by createdAdapter rather than by p0 directly, but it still follows
		// its own decoded string like the other fields.
		createdAdapter.toJson(p0, p1.created)

		val s3 = TextUtils.getTrimmedLength("").toShort()
		val complexToFloat = TypedValue.complexToFloat(0)
		val i17 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 89
		val i18 = Color.red(0) + 1049283014
		val b3 = (76 - View.getDefaultSize(0, 0)).toByte()
		val i19 = 1106740488 - ExpandableListView.getPackedPositionChild(0L)
		val os9 = arrayOfNulls<Any>(1)
		decryptBytes(s3, i17, i18, b3, i19, os9)
		p0.findIgnoreUnknownProperties((os9[0] as String).intern())
		p0.ProtoBufTypeBuilder(p1.channelName)
		// Closes the bracket opened by accessgetALLcp() above, and runs only on the non-null path.
		p0.setIconSize()
		val i20 = flowCounter + 45
		flowToggle = i20 % 128
		val i21 = i20 % 2
	}

	@Throws(IOException::class)
	override fun fromJson(p0: CloseableReferenceCloseableRefType): NewsFeedItem.WelcomeToRaltabexFeedItem? {
		val i = 2 % 2
		// When the first token equals NULL, the method returns whatever accessconstructMessage
		// yields without reading any field.
		val token = p0.ViewportPluginDefaultImpls()
		val nullToken = CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
		var id: String? = null
		if (token == nullToken) {
			val item: NewsFeedItem.WelcomeToRaltabexFeedItem? = p0.accessconstructMessage()
			val i1 = flowToggle + 93
			flowCounter = i1 % 128
			if (i1 % 2 != 0) {
				throw NullPointerException()
			}
			return item
		}
		p0.accessgetALLcp()
		// These flags record that text, fromUserId or toUserId appeared at all, even with a null
		// value. The defaults applied after the loop depend on that difference.
		var textSet = false
		var fromUserIdSet = false
		var toUserIdSet = false
		var messageType: String? = null
		var created: DateTime? = null
		var channelName: String? = null
		var toUserId: String? = null
		var fromUserId: String? = null
		var text: String? = null
		// Loops while getPurchaseDetailsMap returns true. accessgetALLcp(options) gives the index
		// of the matching options string, or -1 when none matches.
		while (p0.getPurchaseDetailsMap()) {
			val i4 = flowCounter + 73
			flowToggle = i4 % 128
			val i5 = i4 % 2
			when (p0.accessgetALLcp(options)) {
				-1 -> {
					// For an entry that matches no options string, both calls run and no local
					// value changes.
					p0.ClassifierNamePolicySHORT()
					p0.printStackTrace()
				}
				0 -> {
					// A NULL value takes the printStackTrace call in place of updateHead, so id
					// stays null and falls back to the default below.
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						id = p0.updateHead()
					}
				}
				1 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						text = p0.updateHead()
					}
					// textSet becomes true even for a null value, so an explicit null is kept
					// rather than replaced by the default. The same holds for fromUserIdSet and
					// toUserIdSet.
					textSet = true
				}
				2 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						p0.printStackTrace()
					} else {
						fromUserId = p0.updateHead()
					}
					fromUserIdSet = true
				}
				3 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						val i6 = flowToggle + 93
						flowCounter = i6 % 128
						if (i6 % 2 != 0) {
							p0.printStackTrace()
							val i7 = 69 / 0
						} else {
							p0.printStackTrace()
						}
					} else {
						toUserId = p0.updateHead()
					}
					toUserIdSet = true
				}
				4 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						val i6 = flowToggle + 11
						flowCounter = i6 % 128
						val i7 = i6 % 2
						p0.printStackTrace()
					} else {
						messageType = p0.updateHead()
					}
				}
				// created is read entirely by createdAdapter, so the handling of a null value
				// there is up to that adapter.
				5 -> created = createdAdapter.fromJson(p0)
				6 -> {
					if (p0.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
						val i6 = flowCounter + 73
						flowToggle = i6 % 128
						val i7 = i6 % 2
						p0.printStackTrace()
					} else {
						channelName = p0.updateHead()
					}
				}
				else -> {
					val i6 = flowCounter + 61
					flowToggle = i6 % 128
					val i7 = i6 % 2
				}
			}
		}
		// Called once after the loop ends, pairing with the accessgetALLcp() call made before it.
		p0.findIgnoreUnknownProperties()
		// A default-constructed item supplies every value the input did not give, and copy builds
		// the result from it.
		val item = NewsFeedItem.WelcomeToRaltabexFeedItem()
		// id, messageType, created and channelName fall back to the default when null, whether the
		// key was absent or held null: {"id":null} yields item.id. text, fromUserId and toUserId
		// fall back only when absent: {"text":null} keeps text null.
		val newId = id ?: item.id
		val newText = if (!textSet) item.text else text
		val newFromUserId = if (!fromUserIdSet) item.fromUserId else fromUserId
		val newToUserId = if (!toUserIdSet) item.toUserId else toUserId
		val newMessageType = messageType ?: item.messageType
		val newCreated = created ?: item.created
		if (channelName == null) {
			val i4 = flowToggle + 103
			flowCounter = i4 % 128
			if (i4 % 2 != 0) {
				channelName = item.channelName
				val i5 = 83 / 0
			} else {
				channelName = item.channelName
			}
		}
		// copy receives the seven values positionally, so their order must match copy's parameter
		// order.
		return item.copy(newId, newText, newFromUserId, newToUserId, newMessageType, newCreated, channelName)
	}
}
