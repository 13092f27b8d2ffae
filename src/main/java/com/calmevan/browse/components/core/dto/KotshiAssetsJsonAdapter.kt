/*
 * Reads and writes an Assets object through the reader and writer types from the imports, using
 * five property names built once in init and kept in options. fromJson loops over the reader's
 * entries, puts each matched value into one of five locals, and then either builds Assets or
 * throws JsonDataException when imageUrl is missing. toJson writes the same five name/value pairs
 * in the same order that names was filled. Every string the adapter needs comes from one of the
 * two companion helpers, which leave their result in out[0]; callers then intern it.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonDataException

import java.io.IOException
import java.lang.reflect.Method

import o.CharDecodeState
import o.CloseableReferenceCloseableRefType
import o.DatesKt
import o.DecodeState
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.ReflectionCache
import o.isSameImageRequest

/**
 * The superclass constructor receives one interned string built by unscrambleChars. This runs
 * before init, so options is not yet assigned at this point.
 */
class KotshiAssetsJsonAdapter : DatesKt<Assets>(run {
	val os = arrayOfNulls<Any>(1)
	unscrambleChars((ViewConfiguration.getFadingEdgeLength() shr 16)+25, 209-TextUtils.indexOf("", "", 0, 0),
					charArrayOf(), TextUtils.indexOf("", "")+17, true, os)
	(os[0] as String).intern()
})
{
	// Assigned once in init and passed to every reader.accessgetALLcp call in fromJson. Each
	// result index 0..4 matches the position of a name in the names array.
	private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder

	init
	{
		// The order in which names is filled matters: fromJson's when sends results 0 to 4 to
		// bannerSize, imageUrl, smallImageUrl, mediumImageUrl and largeImageUrl in that order.
		val names = arrayOfNulls<String>(5)
		val os = arrayOfNulls<Any>(1)
		decodeCharsFromLongs(11-TextUtils.indexOf("", ""),
							 (((android.os.Process.getThreadPriority(0)+20) shr 6)+24414).toChar(),
							 -16777216-Color.rgb(0, 0, 0), os)
		names[0] = (os[0] as String).intern()
		val os1 = arrayOfNulls<Any>(1)
		decodeCharsFromLongs(9-(ViewConfiguration.getJumpTapTimeout() shr 16),
							 (46861-MotionEvent.axisFromString("")).toChar(),
							 11-(ViewConfiguration.getTapTimeout() shr 16), os1)
		names[1] = (os1[0] as String).intern()
		val os2 = arrayOfNulls<Any>(1)
		unscrambleChars(15-(KeyEvent.getMaxKeyCode() shr 16), 217-(ViewConfiguration.getMinimumFlingVelocity() shr 16),
						charArrayOf(), 3-Color.green(0), true, os2)
		names[2] = (os2[0] as String).intern()
		val scrollFriction = ViewConfiguration.getScrollFriction()
		val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
		val os3 = arrayOfNulls<Any>(1)
		unscrambleChars((android.os.Process.myTid() shr 22)+16,
						218-(if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
						charArrayOf(), 4-elapsedRealtimeNanos.compareTo(0L), true, os3)
		names[3] = (os3[0] as String).intern()
		val complexToFloat = TypedValue.complexToFloat(0)
		val os4 = arrayOfNulls<Any>(1)
		decodeCharsFromLongs(15-TextUtils.indexOf("", ""),
							 (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
							 19-TextUtils.indexOf("", '0', 0, 0), os4)
		names[4] = (os4[0] as String).intern()
		// The spread operator passes all five names as varargs. The index assigned to each name
		// comes from its array position.
		val builder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(*names)
		options = builder
	}

	@Throws(IOException::class)
	override fun fromJson(reader: CloseableReferenceCloseableRefType): Assets?
	{
		// When the current token compares identical to NULL, the method returns whatever
		// reader.accessconstructMessage() gives and reads no entries.
		if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			return reader.accessconstructMessage()
		}
		reader.accessgetALLcp()
		// All five locals start as null. Any field the input never provides stays null in the
		// result.
		var bannerSize: String? = null

		var imageUrl: String? = null

		var smallImageUrl: String? = null

		var mediumImageUrl: String? = null

		var largeImageUrl: String? = null

		// Each pass handles one entry. The loop ends once reader.getPurchaseDetailsMap() returns
		// false.
		while (reader.getPurchaseDetailsMap())
		{
		when(reader.accessgetALLcp(options))
		{
		-1 ->
		{
			// A result of -1 matches none of the five names, so both reader calls run and no local
			// changes.
			reader.ClassifierNamePolicySHORT()
			reader.printStackTrace()
		}
		// A NULL token only triggers reader.printStackTrace() and leaves the local as it was. If a
		// key appears twice, a later non-NULL value overwrites the earlier one, while a later NULL
		// keeps the earlier one.
		0 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			reader.printStackTrace()
		}
		else
		{
			bannerSize = reader.updateHead()
		}
		1 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			reader.printStackTrace()
		}
		else
		{
			imageUrl = reader.updateHead()
		}
		2 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			reader.printStackTrace()
		}
		else
		{
			smallImageUrl = reader.updateHead()
		}
		3 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			reader.printStackTrace()
		}
		else
		{
			mediumImageUrl = reader.updateHead()
		}
		4 -> if (reader.ViewportPluginDefaultImpls() === CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL)
		{
			reader.printStackTrace()
		}
		else
		{
			largeImageUrl = reader.updateHead()
		}
		}
		}
		// This call pairs with the reader.accessgetALLcp() call before the loop, closing what that
		// call opened.
		reader.findIgnoreUnknownProperties()
		var error: StringBuilder? = null
		// imageUrl is the only field checked here. The other four may stay null and still produce
		// an Assets.
		if (imageUrl == null)
		{
			val os = arrayOfNulls<Any>(1)
			decodeCharsFromLongs(7-TextUtils.indexOf("", '0', 0), (48-AndroidCharacter.getMirror('0').code).toChar(),
								 35-(ViewConfiguration.getKeyRepeatDelay() shr 16), os)
			val propertyName = (os[0] as String).intern()
			val os1 = arrayOfNulls<Any>(1)
			decodeCharsFromLongs((KeyEvent.getMaxKeyCode() shr 16)+9,
								 (Color.rgb(0, 0, 0)+16824078).toChar(),
								 11-Gravity.getAbsoluteGravity(0, 0), os1)
			// The error builder comes from isSameImageRequest.accessgetALLcp with a null first
			// argument and two freshly built, interned strings.
			error = isSameImageRequest.accessgetALLcp(null, propertyName, (os1[0] as String).intern())
		}
		if (error == null)
		{
		// Reached only when no error builder exists. The four optional fields pass through exactly
		// as read, nulls included.
		return Assets(bannerSize, imageUrl!!, smallImageUrl,
					  mediumImageUrl, largeImageUrl)
		}
		val complexToFloat = TypedValue.complexToFloat(0)
		val os = arrayOfNulls<Any>(1)
		unscrambleChars(10-TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getScrollBarSize() shr 8)+189,
						charArrayOf(), 4-(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), true, os)
		// The final message is the error builder's text, then one more built string, then
		// reader.ChannelKtcollect1(), then a closing parenthesis.
		val message = error.append((os[0] as String).intern()).append(reader.ChannelKtcollect1()).append(')')
		throw JsonDataException(message.toString())
	}

	@Throws(IOException::class)
	override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Assets?)
	{
		// A null Assets produces a single writer.findIgnoreUnknownProperties() call with no name.
		// Nothing else is written.
		if (value == null)
		{
			writer.findIgnoreUnknownProperties()
			return
		}
		// For each field, a name is written with findIgnoreUnknownProperties and then its value
		// with ProtoBufTypeBuilder. Null optional values are still passed through, so all five
		// pairs are written every time.
		writer.accessgetALLcp()
		val os = arrayOfNulls<Any>(1)
		decodeCharsFromLongs((ViewConfiguration.getScrollBarSize() shr 8)+11,
							 ((ViewConfiguration.getTapTimeout() shr 16)+24414).toChar(),
							 ExpandableListView.getPackedPositionGroup(0L), os)
		writer.findIgnoreUnknownProperties((os[0] as String).intern())
		writer.ProtoBufTypeBuilder(value.bannerSize)
		val uptimeMillis = SystemClock.uptimeMillis()
		val os1 = arrayOfNulls<Any>(1)
		decodeCharsFromLongs((ViewConfiguration.getWindowTouchSlop() shr 8)+9,
							 (46863-uptimeMillis.compareTo(0L)).toChar(),
							 11-(android.os.Process.myTid() shr 22), os1)
		writer.findIgnoreUnknownProperties((os1[0] as String).intern())
		writer.ProtoBufTypeBuilder(value.imageUrl)
		val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
		val os2 = arrayOfNulls<Any>(1)
		unscrambleChars(globalActionKeyTimeout.compareTo(0L)+14, 217-KeyEvent.keyCodeFromString(""),
						charArrayOf(), 3-(ViewConfiguration.getMinimumFlingVelocity() shr 16), true, os2)
		writer.findIgnoreUnknownProperties((os2[0] as String).intern())
		writer.ProtoBufTypeBuilder(value.smallImageUrl)
		val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
		val os3 = arrayOfNulls<Any>(1)
		unscrambleChars(View.MeasureSpec.getSize(0)+16, zoomControlsTimeout.compareTo(0L)+216,
						charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16)+3, true, os3)
		writer.findIgnoreUnknownProperties((os3[0] as String).intern())
		writer.ProtoBufTypeBuilder(value.mediumImageUrl)
		val complexToFloat = TypedValue.complexToFloat(0)
		val os4 = arrayOfNulls<Any>(1)
		decodeCharsFromLongs((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)+15,
							 View.MeasureSpec.getMode(0).toChar(),
							 Color.red(0)+20, os4)
		writer.findIgnoreUnknownProperties((os4[0] as String).intern())
		writer.ProtoBufTypeBuilder(value.largeImageUrl)
		// This closes the writer.accessgetALLcp() call made at the start of the non-null path.
		writer.setIconSize()
	}

	companion object
	{
		// These three fields are read by the two helpers below and are shared by every call:
		// charKey by unscrambleChars, encodedChars and longKey by decodeCharsFromLongs.
		private var charKey: Int = 1037747846

		private var encodedChars: CharArray = charArrayOf()

		private var longKey: Long = -4834569989887262619L

		// Decodes an obfuscated string from the encoded table into out[0].
		private fun decodeCharsFromLongs(length: Int, key: Char, offset: Int, out: Array<Any?>)
		{
			// Two passes: the first fills values, the second narrows each value into chars.
			// Nothing in either loop body changes state.index except the reflective call that
			// takes state twice, so the loops depend on that call to advance it.
			val state = DecodeState()
			val values = LongArray(length)
			state.index = 0
			while (state.index < length)
			{
				val index = state.index
				// The read position is offset plus the loop index, so offset + length must not
				// exceed encodedChars.size.
				val encoded = encodedChars[offset+state.index]
				val widened = try
				{
					// Each Method is resolved once through ReflectionCache.loadClass and
					// getMethod, then stored under its int key. Later calls reuse the cached entry
					// and skip loading.
					var method = ReflectionCache.methodCache.get(1949535832)
					if (method == null)
					{
						val scrollFriction = ViewConfiguration.getScrollFriction()
						method = (ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() shr 16,
															TextUtils.indexOf("", '0', 0, 0)+17,
															((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)+58393).toChar()) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(1949535832, method)
					}
					(method as Method).invoke(null, encoded.code) as Long
				}
				catch (e: Throwable)
				{
					// Method.invoke wraps exceptions thrown by the target in
					// InvocationTargetException. Rethrowing the cause surfaces the original
					// exception, and falls back to the caught one when there is no cause.
					throw e.cause ?: e
				}
				val position = state.index.toLong()
				val mixed = try
				{
					var method = ReflectionCache.methodCache.get(293044877)
					if (method == null)
					{
						method = (ReflectionCache.loadClass(Color.blue(0), 16-KeyEvent.normalizeMetaState(0),
															(58393-android.os.Process.getGidForName("")).toChar()) as Class<*>)
							.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
									   Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(293044877, method)
					}
					(method as Method).invoke(null, widened, position, longKey, key.code) as Long
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
				values[index] = mixed
				try
				{
					var method = ReflectionCache.methodCache.get(1108797586)
					if (method == null)
					{
						method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), 16-Color.red(0),
															(58394-(ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, state, state)
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
			}
			val chars = CharArray(length)
			state.index = 0
			while (state.index < length)
			{
				// Long.toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes
				// 0x0041, the char 'A'.
				chars[state.index] = values[state.index].toInt().toChar()
				try
				{
					// This shares cache key 1108797586 with the first loop. Once that loop has
					// run, the cached method is reused and this branch's loadClass arguments are
					// never evaluated.
					var method = ReflectionCache.methodCache.get(1108797586)
					if (method == null)
					{
						val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
						method = (ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code-48,
															AndroidCharacter.getMirror('0').code-32,
															(elapsedCpuTime.compareTo(0L)+58393).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(1108797586, method)
					}
					(method as Method).invoke(null, state, state)
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
			}
			out[0] = String(chars)
		}

		// Decodes an obfuscated string from the given chars, then rotates and optionally reverses it into out[0].
		private fun unscrambleChars(length: Int, base: Int, encoded: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>)
		{
			val state = CharDecodeState()
			var chars = CharArray(length)
			state.index = 0
			while (state.index < length)
			{
				state.current = encoded[state.index]
				// base plus the input char's code is narrowed with Int.toChar, which keeps the low
				// 16 bits. That result and charKey then go through the reflected method, whose
				// Char replaces it.
				chars[state.index] = (base+state.current.code).toChar()
				val index = state.index
				val shifted = chars[index]
				val key = charKey
				val decoded = try
				{
					var method = ReflectionCache.methodCache.get(-1366892693)
					if (method == null)
					{
						val minVolume = AudioTrack.getMinVolume()
						val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
						val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						method = (ReflectionCache.loadClass(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
															zoomControlsTimeout.compareTo(0L)+15,
															((if (convertQuartSecToDecDegrees > 0.0) 1
															else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)+58394).toChar()) as Class<*>)
							.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(-1366892693, method)
					}
					(method as Method).invoke(null, shifted.code, key) as Char
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
				chars[index] = decoded
				try
				{
					var method = ReflectionCache.methodCache.get(-1973729620)
					if (method == null)
					{
						val defaultSize = View.getDefaultSize(0, 0)
						val classIndex = 16-ExpandableListView.getPackedPositionGroup(0L)
						val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						method = (ReflectionCache.loadClass(defaultSize, classIndex,
															(58395-globalActionKeyTimeout.compareTo(0L)).toChar()) as Class<*>)
							.getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-1973729620, method)
					}
					(method as Method).invoke(null, state, state)
				}
				catch (e: Throwable)
				{
					throw e.cause ?: e
				}
			}
			// This is a left rotation by rotation places. For example, "abcde" with rotation 2
			// becomes "cdeab": copy[2..4] moves to the front and copy[0..1] moves to the end. A
			// rotation greater than length makes arraycopy throw IndexOutOfBoundsException.
			if (rotation > 0)
			{
				state.rotation = rotation
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				System.arraycopy(copy, 0, chars, length-state.rotation, state.rotation)
				System.arraycopy(copy, state.rotation, chars, 0, length-state.rotation)
			}
			// Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
			if (reverse)
			{
				val reversed = CharArray(length)
				state.index = 0
				while (state.index < length)
				{
					reversed[state.index] = chars[length-state.index-1]
					try
					{
						// This uses the same cache key as the first loop, so the method cached
						// there is reused here as well.
						var method = ReflectionCache.methodCache.get(-1973729620)
						if (method == null)
						{
							method = (ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
																TextUtils.indexOf("", '0')+17,
																(58394-TextUtils.getOffsetAfter("", 0)).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1973729620, method)
						}
						(method as Method).invoke(null, state, state)
					}
					catch (e: Throwable)
					{
						throw e.cause ?: e
					}
				}
				chars = reversed
			}
			out[0] = String(chars)
		}
	}
}
