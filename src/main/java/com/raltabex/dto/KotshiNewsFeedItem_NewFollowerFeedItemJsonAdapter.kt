/*
 * Converts NewsFeedItem.NewFollowerFeedItem to and from JSON through Moshi. payload and created go
 * through delegate adapters, while the six string properties are read and written directly. No
 * property name is a literal: each comes at run time from decryptString or decryptStringBytes in
 * the companion, is interned, and is used both in the options table for reading and in writer.name
 * calls for writing. Reading gathers values into temporaries, requires a payload, builds a default
 * instance from it and then copies in what was read. Both decoding routines get helper methods by
 * reflection and keep them in ReflectCache.methods after the first lookup.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import o.ByteDecodeState
import o.ReflectCache
import o.StringDecodeState

import org.joda.time.DateTime

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

import java.io.IOException
import java.lang.reflect.Method

/**
 * The name given to NamedJsonAdapter is decoded once, at construction. The argument passed to
 * decryptString is the sign of the global action key timeout, mapped to -1, 0 or 1.
 */
class KotshiNewsFeedItem_NewFollowerFeedItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<NewsFeedItem.NewFollowerFeedItem>(run {
	val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
	val os = arrayOfNulls<Any>(1)
	decryptString(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1, charArrayOf(), os)
	(os[0] as String).intern()
}) {

	// Both delegate adapters are requested with no qualifier annotations and a decoded name. Moshi
	// resolves them once here, so every later fromJson or toJson call reuses them.
	private val payloadAdapter: JsonAdapter<RaltabexUser> = moshi.adapter(com.raltabex.dto.RaltabexUser::class.java, kotlin.collections.emptySet<Annotation>(), run {
		val os = arrayOfNulls<Any>(1)
		decryptString(View.resolveSizeAndState(0, 0, 0) + 1, charArrayOf(), os)
		(os[0] as String).intern()
	})
	private val createdAdapter: JsonAdapter<DateTime> = moshi.adapter(org.joda.time.DateTime::class.java, kotlin.collections.emptySet<Annotation>(), run {
		val os = arrayOfNulls<Any>(1)
		decryptStringBytes(false, byteArrayOf(1, 1, 1, 0, 1, 1, 1), intArrayOf(), os)
		(os[0] as String).intern()
	})
	// Entry order sets the indexes that selectName returns in fromJsonValue: index 0 is read as
	// payload, 1 as id, and so on up to 7 as channelName. For indexes 4 to 7 the decoding call is
	// identical to the one toJsonValue uses before toUserId, messageType, created and channelName.
	// Changing a name on one side needs the same change on the other.
	private val options: JsonReader.Options = JsonReader.Options.of(
		run {
			val os = arrayOfNulls<Any>(1)
			decryptString(1 - KeyEvent.keyCodeFromString(""), charArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptString(1 - (Process.myTid() shr 22), charArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val scrollFriction = ViewConfiguration.getScrollFriction()
			val os = arrayOfNulls<Any>(1)
			decryptString(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1, charArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptString(1 - (Process.myPid() shr 22), charArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptStringBytes(false, byteArrayOf(), intArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptStringBytes(true, byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1), intArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptStringBytes(false, byteArrayOf(1, 1, 1, 0, 1, 1, 1), intArrayOf(), os)
			(os[0] as String).intern()
		},
		run {
			val os = arrayOfNulls<Any>(1)
			decryptStringBytes(false, byteArrayOf(1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), os)
			(os[0] as String).intern()
		}
	)

	// Forwards to fromJsonValue, which holds all of the reading logic.
	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): NewsFeedItem.NewFollowerFeedItem? {
		return fromJsonValue(reader)
	}

	// Forwards to toJsonValue, which holds all of the writing logic.
	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value: NewsFeedItem.NewFollowerFeedItem?) =
		toJsonValue(writer, value)

	// A null item is written as a single JSON null. Otherwise all eight properties are written
	// inside one object in a fixed order, each preceded by a freshly decoded and interned name.
	private fun toJsonValue(writer: JsonWriter, value: NewsFeedItem.NewFollowerFeedItem?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
		val os = arrayOfNulls<Any>(1)
		decryptString(1 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1), charArrayOf(), os)
		writer.name((os[0] as String).intern())
		// payload and created are written by their delegate adapters, so their JSON shape is
		// whatever those adapters produce. The string properties go straight to writer.value.
		this.payloadAdapter.toJson(writer, value.payload)
		val os1 = arrayOfNulls<Any>(1)
		decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) + 1, charArrayOf(), os1)
		writer.name((os1[0] as String).intern())
		writer.value(value.id)
		val os2 = arrayOfNulls<Any>(1)
		decryptString(1 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), os2)
		writer.name((os2[0] as String).intern())
		writer.value(value.text)
		val os3 = arrayOfNulls<Any>(1)
		decryptString((ViewConfiguration.getJumpTapTimeout() shr 16) + 1, charArrayOf(), os3)
		writer.name((os3[0] as String).intern())
		writer.value(value.fromUserId)
		val os4 = arrayOfNulls<Any>(1)
		decryptStringBytes(false, byteArrayOf(), intArrayOf(), os4)
		writer.name((os4[0] as String).intern())
		writer.value(value.toUserId)
		val os5 = arrayOfNulls<Any>(1)
		decryptStringBytes(true, byteArrayOf(1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1), intArrayOf(), os5)
		writer.name((os5[0] as String).intern())
		writer.value(value.messageType)
		val os6 = arrayOfNulls<Any>(1)
		decryptStringBytes(false, byteArrayOf(1, 1, 1, 0, 1, 1, 1), intArrayOf(), os6)
		writer.name((os6[0] as String).intern())
		this.createdAdapter.toJson(writer, value.created)
		val os7 = arrayOfNulls<Any>(1)
		decryptStringBytes(false, byteArrayOf(1, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1), intArrayOf(), os7)
		writer.name((os7[0] as String).intern())
		writer.value(value.channelName)
		// This must balance the beginObject above, or the writer is left inside an unfinished
		// object.
		writer.endObject()
	}

	@Throws(IOException::class)
	fun fromJsonValue(reader: JsonReader): NewsFeedItem.NewFollowerFeedItem? {
		// A JSON null here yields a null item rather than an error. The null token is consumed, so
		// the reader stays aligned.
		if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<NewsFeedItem.NewFollowerFeedItem>()
		}
		reader.beginObject()

		// These flags record whether text, fromUserId and toUserId appeared at all, because an
		// explicit null for them must override the default. The other properties have no flag, so
		// for them a null and an absent field behave alike.
		var text__isSet: Boolean = false
		var fromUserId__isSet: Boolean = false
		var toUserId__isSet: Boolean = false
		var payload__temp: RaltabexUser? = null
		var id__temp: String? = null
		var text__temp: String? = null
		var fromUserId__temp: String? = null
		var toUserId__temp: String? = null
		var messageType__temp: String? = null
		var created__temp: DateTime? = null
		var channelName__temp: String? = null
		// Duplicate names are accepted: a later occurrence simply overwrites the temporary set by
		// an earlier one.
		while (reader.hasNext()) {
			// selectName returns -1 for a name not in options. In that case both the name and its
			// value are skipped, so unknown fields are ignored.
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> payload__temp = this.payloadAdapter.fromJson(reader)
				// For id, messageType and channelName, a JSON null is skipped and leaves the
				// temporary null, so the constructor default wins later.
				1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { id__temp = reader.nextString() }
				// An explicit null still counts as set for the nullable properties
				2 -> {
					if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { text__temp = reader.nextString() }
					text__isSet = true
				}
				3 -> {
					if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { fromUserId__temp = reader.nextString() }
					fromUserId__isSet = true
				}
				4 -> {
					if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { toUserId__temp = reader.nextString() }
					toUserId__isSet = true
				}
				5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { messageType__temp = reader.nextString() }
				6 -> created__temp = this.createdAdapter.fromJson(reader)
				7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else { channelName__temp = reader.nextString() }
				else -> {
				}
			}
		}
		// Checks run only after the whole object has been consumed, including its closing brace.
		reader.endObject()
		var errorBuilder: StringBuilder? = null
		// payload is the only required property. It counts as missing both when the field is
		// absent and when its adapter returned null; either way an error entry is appended under a
		// decoded name.
		if (payload__temp == null) {
			val os = arrayOfNulls<Any>(1)
			decryptString(-TextUtils.lastIndexOf("", '0', 0), charArrayOf(), os)
			errorBuilder = errorBuilder.appendNullableError((os[0] as String).intern())
		}
		if (errorBuilder == null) {
			val payload__value = payload__temp!!
			// The one-argument constructor supplies defaults for every other property, and the
			// fallbacks below read them back. For example, input with a payload, an explicit null
			// for text and no id gives an item whose text is null while id keeps the constructor's
			// value.
			val _constr__result: NewsFeedItem.NewFollowerFeedItem = NewsFeedItem.NewFollowerFeedItem(payload__value)
			val _constr__result_id__temp = id__temp ?: _constr__result.id
			val _constr__result_text__temp = if (text__isSet){ text__temp } else { _constr__result.text }
			val _constr__result_fromUserId__temp = if (fromUserId__isSet){ fromUserId__temp } else { _constr__result.fromUserId }
			val _constr__result_toUserId__temp = if (toUserId__isSet){ toUserId__temp } else { _constr__result.toUserId }
			val _constr__result_messageType__temp = messageType__temp ?: _constr__result.messageType
			val _constr__result_created__temp = created__temp ?: _constr__result.created
			val _constr__result_channelName__temp = channelName__temp ?: _constr__result.channelName
			// The result is built by copy from the default instance, so the instance created above
			// serves only as a source of defaults.
			return _constr__result.copy(payload = payload__value, id = _constr__result_id__temp, text = _constr__result_text__temp, fromUserId = _constr__result_fromUserId__temp, toUserId = _constr__result_toUserId__temp, messageType = _constr__result_messageType__temp, created = _constr__result_created__temp, channelName = _constr__result_channelName__temp)
		}
		val os = arrayOfNulls<Any>(1)
		decryptStringBytes(false, byteArrayOf(), intArrayOf(), os)
		// Reached only when payload was missing. The message is the collected error text, then a
		// decoded fragment, the reader path and a closing parenthesis.
		throw JsonDataException(errorBuilder.append((os[0] as String).intern()).append(reader.path).append(')').toString())
	}

	companion object {

		/**
		 * This is the shared table that decryptStringBytes reads. Each call maps its chars into a
		 * new array, so the table itself is never written there.
		 */
		private var encodedChars: CharArray? = charArrayOf()

		/**
		 * On every char, stringKey is passed to the first reflected helper of decryptString. XORed
		 * with a fixed constant, it is also passed to StringDecodeState.prepare.
		 */
		private var stringKey: Long = -2200253528296647941L

		// Decodes an obfuscated string from a char table and stores it in os[0].
		private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>) {
			val key = StringDecodeState()
			// prepare builds the working array from cs and i. Its first four chars act as a
			// repeating key and are not part of the result.
			val cs1: CharArray = StringDecodeState.prepare(stringKey xor -0x747f1ca9b99c698cL, cs, i)
			key.position = 4
			while (key.position < cs1.size) {
				key.offset = key.position - 4
				val position: Int = key.position
				// Each char from position 4 onward is XORed with the key char at position % 4
				// before the helper turns it into the output char. For position 9, for example,
				// the key char is at index 1.
				val l: Long = (cs1[key.position].code xor cs1[key.position % 4].code).toLong()
				val l1: Long = key.offset.toLong()
				val l2: Long = stringKey
				val charValue: Char = try {
					val args = arrayOf<Any?>(l, l1, l2)
					// The helper is looked up under a fixed int key. On a miss it is loaded
					// through ReflectCache.loadClass and getMethod, then stored, so the lookup
					// cost is paid once per key.
					var method: Any? = ReflectCache.methods.get(1395207140)
					if (method == null) {
						method = (ReflectCache.loadClass(TextUtils.getCapsMode("", 0, 0),
							16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
							(58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
							.getMethod("", Long::class.java, Long::class.java, Long::class.java)
						ReflectCache.methods.put(1395207140, method)
					}
					(method as Method).invoke(null, *args) as Char
				} catch (e: Throwable) {
					// Method.invoke wraps a helper's exception in InvocationTargetException.
					// Rethrowing the cause, or the caught throwable when there is none, passes the
					// underlying exception to the caller.
					throw e.cause ?: e
				}
				cs1[position] = charValue
				// Nothing else in the loop changes key.position, so the loop ends only because
				// this helper, given the state object, moves it forward.
				try {
					val args = arrayOf<Any?>(key, key)
					var method: Any? = ReflectCache.methods.get(1839090878)
					if (method == null) {
						method = (ReflectCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
							16 - (ViewConfiguration.getScrollBarSize() shr 8),
							(58394 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectCache.methods.put(1839090878, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The four leading key chars are dropped, so a working array of 9 chars yields a
			// 5-char string.
			os[0] = String(cs1, 4, cs1.size - 4)
		}

		// Decodes an obfuscated string from the shared char table using the given mask, offsets and flags, and stores it in os[0].
		private fun decryptStringBytes(z: Boolean, bs: ByteArray?, ints: IntArray, os: Array<Any?>) {
			val decryptInfo = ByteDecodeState()
			// ints holds, in order, the start offset, the slice length, the amount subtracted from
			// each char, and the rotation count.
			val i1: Int = ints[0]
			val i2: Int = ints[1]
			val i3: Int = ints[2]
			val i4: Int = ints[3]
			// When encodedChars is not null, every table char is passed through a reflected helper
			// into a fresh copy before any slicing happens.
			var cs: CharArray? = encodedChars
			if (cs != null) {
				val length: Int = cs.size
				val cs1 = CharArray(length)
				for (i10 in 0 until length) {
					val c: Char = cs[i10]
					val charValue: Char = try {
						val args = arrayOf<Any?>(c.code)
						var method: Any? = ReflectCache.methods.get(1950906218)
						if (method == null) {
							method = (ReflectCache.loadClass(Color.green(0),
								16 - TextUtils.indexOf("", "", 0),
								(Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
								.getMethod("", Int::class.java)
							ReflectCache.methods.put(1950906218, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					cs1[i10] = charValue
				}
				cs = cs1
			}
			var cs1 = CharArray(i2)
			// Takes i2 chars starting at i1 from the mapped table; every later step works on this
			// slice.
			System.arraycopy(cs, i1, cs1, 0, i2)
			if (bs != null) {
				val cs2 = CharArray(i2)
				var c = '\u0000'
				decryptInfo.index = 0
				while (decryptInfo.index < i2) {
					if (bs[decryptInfo.index].toInt() == 1) {
						val index: Int = decryptInfo.index
						val c1: Char = cs1[decryptInfo.index]
						val charValue: Char = try {
							val args = arrayOf<Any?>(c1.code, c.code)
							var method: Any? = ReflectCache.methods.get(-939239366)
							if (method == null) {
								val maxVolume = AudioTrack.getMaxVolume()
								method = (ReflectCache.loadClass(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
									16 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
									(58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()) as Class<*>)
									.getMethod("", Int::class.java, Int::class.java)
								ReflectCache.methods.put(-939239366, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						cs2[index] = charValue
					} else {
						val index: Int = decryptInfo.index
						val c1: Char = cs1[decryptInfo.index]
						val charValue: Char = try {
							val args = arrayOf<Any?>(c1.code, c.code)
							var method: Any? = ReflectCache.methods.get(1723271677)
							if (method == null) {
								val scrollFriction = ViewConfiguration.getScrollFriction()
								val i6: Int = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
								val i7: Int = 16 - (Process.myTid() shr 22)
								val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
								method = (ReflectCache.loadClass(i6, i7,
									((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
									.getMethod("", Int::class.java, Int::class.java)
								ReflectCache.methods.put(1723271677, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						cs2[index] = charValue
					}
					// Storing the char just produced makes it the chaining input for the next
					// position.
					c = cs2[decryptInfo.index]
					// As in decryptString, only this helper advances decryptInfo.index, which is
					// what ends the loop.
					try {
						val args = arrayOf<Any?>(decryptInfo, decryptInfo)
						var method: Any? = ReflectCache.methods.get(-1367509575)
						if (method == null) {
							val alpha = Color.alpha(0)
							val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
							method = (ReflectCache.loadClass(alpha,
								17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
								(58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							ReflectCache.methods.put(-1367509575, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				cs1 = cs2
			}
			// Rotates the slice left by i4. With i2 = 5 and i4 = 2, "abcde" becomes "cdeab".
			if (i4 > 0) {
				val cs2 = CharArray(i2)
				System.arraycopy(cs1, 0, cs2, 0, i2)
				val i5: Int = i2 - i4
				System.arraycopy(cs2, 0, cs1, i5, i4)
				System.arraycopy(cs2, i4, cs1, 0, i5)
			}
			// When z is true the chars are reversed, so "abc" becomes "cba". This runs after the
			// rotation, and swapping the two steps would change the result.
			if (z) {
				val cs2 = CharArray(i2)
				decryptInfo.index = 0
				while (decryptInfo.index < i2) {
					cs2[decryptInfo.index] = cs1[i2 - decryptInfo.index - 1]
					decryptInfo.index++
				}
				cs1 = cs2
			}
			if (i3 > 0) {
				decryptInfo.index = 0
				while (decryptInfo.index < i2) {
					// Every char code is lowered by ints[2], the same value as i3. For example,
					// code 70 with i3 = 3 becomes 67.
					cs1[decryptInfo.index] = (cs1[decryptInfo.index].code - ints[2]).toChar()
					decryptInfo.index++
				}
			}
			// The whole processed slice of length i2 becomes the result, stored in os[0] for the
			// caller to cast and intern.
			os[0] = String(cs1)
		}
	}
}
