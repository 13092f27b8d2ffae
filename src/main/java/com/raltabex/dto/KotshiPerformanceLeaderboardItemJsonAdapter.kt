/*
 * Converts PerformanceLeaderboardItem values to and from JSON objects, passing the gender field
 * through an adapter taken from the Moshi registry. No JSON key text appears as a literal. Each
 * key is rebuilt at call time, either by decodeString (a 16-round two-word block routine keyed by
 * encodedKeys) or by decodeChars (which mixes a slice of encodedChars with a char key). toJson
 * writes nine keys in a fixed order, and optionNamesArray rebuilds the same nine texts in that
 * order, so the indexes from selectName in fromJson name the same fields. Reflective helpers are
 * kept in MethodCache.methods under fixed integer ids after their first lookup.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.BlockState
import o.CharCursor
import o.MethodCache
import com.squareup.moshi.Moshi as AdapterRegistry
import common.NamedAdapter
import com.squareup.moshi.JsonReader as StreamReader
import com.squareup.moshi.JsonWriter as StreamWriter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty

/**
 * The superclass receives the text built by typeNameString. The two fields below are set up once
 * per instance, and options must list the names in the same order as the when branches in
 * fromJson.
 */
class KotshiPerformanceLeaderboardItemJsonAdapter(moshi: AdapterRegistry) : NamedAdapter<PerformanceLeaderboardItem>(typeNameString()) {
	/**
	 * The field name given to the registry comes from optionNameString, which uses the same ints
	 * and the same length of 6 as the gender key written in toJson, so the lookup carries that
	 * key's text.
	 */
	private val genderAdapter: ValueAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(), optionNameString())
	/**
	 * Building Options once lets selectName match incoming keys against prepared encodings. Index
	 * i of the array becomes branch i in fromJson.
	 */
	private val options: StreamReader.Options = StreamReader.Options.of(*optionNamesArray())

    override fun toJson(writer: StreamWriter, value: PerformanceLeaderboardItem?) {
        // With adapterState at its starting value 1, step is 80, so the parity test below does not
        // throw and adapterStep becomes 80. adapterState itself is only rewritten in fromJson's
        // totalWork null path.
        val step = adapterState + 79
        adapterStep = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null item is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            val nullStep = adapterState + 105
            adapterStep = nullStep % 128
            return
        }
        // Nine name/value pairs follow in the same order as optionNamesArray: username, avatar,
        // location, gender, age, rank, totalWork, workoutId, userId.
        writer.beginObject()
		var out = arrayOfNulls<Any>(1)
		// getCapsMode with no requested modes returns 0, so the length is 8, all eight chars of
		// this four-int list. names[0] in optionNamesArray is built from the same ints and the
		// same length.
		decodeString(8 - TextUtils.getCapsMode("", 0, 0), intArrayOf(163988064, 157403709, 2120681726, -1513459096), out)
		writer.name((out[0] as String).intern())
		writer.stringValue(value.username)
		// complexToFraction of 0 is 0, and a child position packs its type flag into the sign bit.
		// The arguments below therefore come to length 6 and offset 0, and the key is 11876 for
		// any fling velocity below 65536.
		val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
		val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
		out = arrayOfNulls(1)
		// The first six chars of encodedChars, mixed with this key, give the key written before
		// avatar. names[1] in optionNamesArray uses the same length, key and offset.
		decodeChars(
			6 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
			((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11876).toChar(),
			-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
			out
		)
		writer.name((out[0] as String).intern())
		writer.stringValue(value.avatar)
		out = arrayOfNulls(1)
		// Touch slop values below 256 shift to 0, which leaves length 8 for this four-int list.
		decodeString(8 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(-1355171159, 1332761760, -900346955, -1708947968), out)
		writer.name((out[0] as String).intern())
		writer.stringValue(value.location)
		out = arrayOfNulls(1)
		decodeString(6 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(-1323493103, -1597414745, 851982386, -956162976), out)
		writer.name((out[0] as String).intern())
		// Gender is written by genderAdapter, so its JSON form, including any null, is decided by
		// that adapter.
		genderAdapter.toJson(writer, value.gender)
		out = arrayOfNulls(1)
		// indexOf of an empty pattern in an empty string is 0, so length 3 keeps three of the four
		// chars that this two-int list yields. fromJson reads the result back as index 4.
		decodeString(3 - TextUtils.indexOf("", "", 0), intArrayOf(1561319709, 1815249538), out)
		writer.name((out[0] as String).intern())
		writer.numberValue(value.age)
		out = arrayOfNulls(1)
		// ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the length is 4,
		// all four chars. fromJson uses the same ints and length 4 when it reports rank as
		// missing.
		decodeString(3 - ImageFormat.getBitsPerPixel(0), intArrayOf(1323989871, -1180829101), out)
		writer.name((out[0] as String).intern())
		writer.numberValue(value.rank)
		out = arrayOfNulls(1)
		// lastIndexOf over an empty string returns -1, so the length is 10 of the twelve chars
		// that six ints yield.
		decodeString(9 - TextUtils.lastIndexOf("", '0', 0, 0), intArrayOf(-1019398127, 1119669528, -92797532, -616630071, 246024374, 962452147), out)
		writer.name((out[0] as String).intern())
		writer.doubleValue(value.totalWork)
		out = arrayOfNulls(1)
		// combineMeasuredStates(0, 0) is 0, which gives length 10 for the key written before
		// workoutId.
		decodeString(10 - View.combineMeasuredStates(0, 0), intArrayOf(1211878305, -305422374, -1170474476, 1294113095, -19415655, 1230902903), out)
		writer.name((out[0] as String).intern())
		writer.stringValue(value.workoutId)
		out = arrayOfNulls(1)
		// makeMeasureSpec(0, 0) and getMode(0) are both 0. This reads seven chars from offset 6
		// with key 30974 (for scroll bar sizes below 256), which are the last seven of the
		// thirteen chars in encodedChars.
		decodeChars(
			7 - View.MeasureSpec.makeMeasureSpec(0, 0),
			(View.MeasureSpec.getMode(0) + 30974).toChar(),
			(ViewConfiguration.getScrollBarSize() shr 8) + 6,
			out
		)
		writer.name((out[0] as String).intern())
		writer.stringValue(value.userId)
		// endObject closes only the object opened above; the writer itself is left for the caller.
		writer.endObject()
    }

    override fun fromJson(reader: StreamReader): PerformanceLeaderboardItem? {
        // A JSON null token is consumed by nextNull and becomes a null item.
        if (reader.peek() == StreamReader.Token.NULL) {
            return reader.nextNull()
        }
        // The locals below collect fields as they arrive. Reference fields stay null when their
        // key is absent, while rank and totalWork need separate flags because 0 is a legal value.
        reader.beginObject()
        val step = adapterState + 99
        adapterStep = step % 128
		var username: String? = null
		var avatar: String? = null
		var location: String? = null
		var gender: Gender? = null
		var age: Int? = null
		var workoutId: String? = null
		var userId: String? = null
		var totalWork = 0.0
		var rankSet = false
		var totalWorkSet = false
		var rank = 0
        // Keys may arrive in any order. A repeated key overwrites the value stored earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming a key that is not in options, so the
                    // name and then its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is consumed and the loop moves on, so the field keeps null.
                    // Every nullable branch below follows this pattern.
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					username = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					avatar = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        val nullStep = adapterState + 95
                        adapterStep = nullStep % 128
                        if (nullStep % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                        continue
                    }
					location = reader.nextString()
                }
                3 -> {
					// This branch has no null check: the token, null or not, goes to genderAdapter
					// and its result is stored as is.
					gender = genderAdapter.fromJson(reader)
                }
                4 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					// Moshi's nextInt throws when the number is fractional or outside the Int
					// range.
					age = reader.nextInt()
                }
                5 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					rank = reader.nextInt()
					// The flag, not the value, records presence, so a supplied rank of 0 still
					// counts as present.
					rankSet = true
                }
                6 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        val nullStep = adapterStep + 17
                        adapterState = nullStep % 128
                        if (nullStep % 2 == 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                        continue
                    }
					totalWork = reader.nextDouble()
					// An explicit null for totalWork leaves totalWorkSet false, so a null is
					// reported as missing, the same as an absent key.
					totalWorkSet = true
                }
                7 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					workoutId = reader.nextString()
                }
                8 -> {
                    if (reader.peek() == StreamReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }
					userId = reader.nextString()
                }
            }
        }
        // The required-field checks run only after the whole object has been consumed.
        reader.endObject()
        var result: StringBuilder?
		if (!rankSet) {
			val out = arrayOfNulls<Any>(1)
			decodeString(View.resolveSize(0, 0) + 4, intArrayOf(1323989871, -1180829101), out)
			// Only one name text is passed here, while the two checks below pass two.
			result = (null as StringBuilder?).appendMissingProperty((out[0] as String).intern())
		} else {
			val setStep = adapterState + 75
			adapterStep = setStep % 128
			result = null
		}
		if (!totalWorkSet) {
			val out = arrayOfNulls<Any>(1)
			// getBitsPerPixel(0) is -1, so this first text is 9 chars long. The second text is
			// built exactly like the totalWork key in toJson (10 chars, since long-press timeouts
			// below 65536 shift to 0), so the two names can differ.
			decodeString(8 - ImageFormat.getBitsPerPixel(0), intArrayOf(-1019398127, 1119669528, 197383754, 969425459, 1056332840, 447305460), out)
			val propertyName = (out[0] as String).intern()
			val jsonOut = arrayOfNulls<Any>(1)
			decodeString(10 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(-1019398127, 1119669528, -92797532, -616630071, 246024374, 962452147), jsonOut)
			result = result.appendMissingProperty(propertyName, (jsonOut[0] as String).intern())
		}
		// workoutId is the only reference field checked. A missing username, avatar, location,
		// gender, age or userId passes through as null.
		if (workoutId == null) {
			val out = arrayOfNulls<Any>(1)
			// resolveSize(0, 0) is 0, so this text is 9 chars long. The second text matches the
			// workoutId key from toJson, because indexOf of an empty pattern is 0 and gives length
			// 10.
			decodeString(View.resolveSize(0, 0) + 9, intArrayOf(1211878305, -305422374, -1114763391, 757742042, 1026118054, -886972500), out)
			val propertyName = (out[0] as String).intern()
			val jsonOut = arrayOfNulls<Any>(1)
			decodeString(TextUtils.indexOf("", "") + 10, intArrayOf(1211878305, -305422374, -1170474476, 1294113095, -19415655, 1230902903), jsonOut)
			result = result.appendMissingProperty(propertyName, (jsonOut[0] as String).intern())
		}
        if (result == null) {
            // workoutId!! cannot fail here, because result stays null only when workoutId was set.
            return PerformanceLeaderboardItem(username, avatar, location, gender, age, rank, totalWork, workoutId!!, userId)
        }
        // As in toJson, the fraction is 0, so ten chars of this list are appended after the
        // missing-field list. The reader's current path and a closing parenthesis follow them.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val out = arrayOfNulls<Any>(1)
        decodeString(
            10 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            intArrayOf(-1128980149, -641431048, -2035290667, -98904989, 1870296679, 2074278375),
            out
        )
        val message = result.append((out[0] as String).intern()).append(reader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        /**
         * These four counters are shared by every instance and thread. Each encode and decode call
         * steps them mod 128, and branches test their parity.
         */
        private var decodeStep: Int = 0
        private var decodeState: Int = 1
        private var adapterState: Int = 1
        private var adapterStep: Int = 0

        /**
         * Eighteen round keys. The block routine uses indexes 0 to 15 in its rounds and 16 and 17
         * after them, and each key passes through the reflective "j" before use.
         */
        private val encodedKeys: IntArray? = intArrayOf(
            -674039464, 500231340, -1782354890, -1595103740,
            1256770140, 305605122, -765654616, 786039512,
            1718278916, -1452751365, -1495944311,
            -1542914146, -1823772328, -5498435, -1589450503,
            1163648754, 1331538424, 346284926
        )
        /**
         * Thirteen chars. Offset 0 with length 6 and offset 6 with length 7 together cover the
         * array exactly once.
         */
        private val encodedChars: CharArray = charArrayOf(
            '\u0331', '\u47e7', '\u8ab3', '\ucd67', '\u1035', '\u54e7', '\u55bf', '\u1178', '\udc2d', '\u9bfb', '\u4691', '\u0266', '\uc928'
        )
        /**
         * Passed unchanged, with each char's position and the key, to the mixing step in
         * decodeChars.
         */
        private const val encodedSeed: Long = 1113322703597169141L

        /**
         * Called for the superclass constructor argument. The 24 ints yield 48 chars, of which the
         * first 45 are kept when the fling velocity is below 65536.
         */
        private fun typeNameString(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                45 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                intArrayOf(
                    2065749875, 1007710505, 744424472, -898147144, 1011186335, 689482356, 1535233983, 190821936,
                    1390549755, -1439203802, 1004263028, 171047698, -1738133133, -1851751924, 540942588, -878956094,
                    1573729776, -483110932, -1013231964, -628898149, -1402167641, -1185572385, -838482993, -1142503967
                ),
                out
            )
            return (out[0] as String).intern()
        }

        private fun optionNameString(): String {
            val out = arrayOfNulls<Any>(1)
            // MotionEvent.axisFromString("") finds no axis and returns -1, so the length is 6, the
            // same as the gender key.
            decodeString(MotionEvent.axisFromString("") + 7, intArrayOf(-1323493103, -1597414745, 851982386, -956162976), out)
            return (out[0] as String).intern()
        }

        /**
         * The order of the names here fixes the indexes that selectName returns, so it must match
         * the when branches in fromJson and the writes in toJson. Each entry repeats the ints,
         * length and key of its toJson counterpart.
         */
        private fun optionNamesArray(): Array<String> {
            val names = arrayOfNulls<String>(9)
            var out = arrayOfNulls<Any>(1)
            decodeString(8 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(163988064, 157403709, 2120681726, -1513459096), out)
            names[0] = (out[0] as String).intern()
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            out = arrayOfNulls(1)
            // A group position packs to 0 and has type 0, and indexOf('0') in an empty string is
            // -1. That gives length 6, key 11876 and offset 0, the same as the avatar key.
            decodeChars(
                (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 6,
                (TextUtils.indexOf("", '0', 0) + 11877).toChar(),
                ExpandableListView.getPackedPositionType(0L),
                out
            )
            val name1 = (out[0] as String).intern()
            val packedGroup1 = ExpandableListView.getPackedPositionForGroup(0)
            out = arrayOfNulls(1)
            decodeString(
                (if (packedGroup1 < 0L) -1 else if (packedGroup1 == 0L) 0 else 1) + 8,
                intArrayOf(-1355171159, 1332761760, -900346955, -1708947968),
                out
            )
            val name2 = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString((ViewConfiguration.getPressedStateDuration() shr 16) + 6, intArrayOf(-1323493103, -1597414745, 851982386, -956162976), out)
            val name3 = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString(3 - (ViewConfiguration.getScrollDefaultDelay() shr 16), intArrayOf(1561319709, 1815249538), out)
            val name4 = (out[0] as String).intern()
            val packedGroup2 = ExpandableListView.getPackedPositionForGroup(0)
            out = arrayOfNulls(1)
            // The packed group is 0, so the length is 4, as for the rank key.
            decodeString(
                (if (packedGroup2 < 0L) -1 else if (packedGroup2 == 0L) 0 else 1) + 4,
                intArrayOf(1323989871, -1180829101),
                out
            )
            val name5 = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeString(9 - TextUtils.lastIndexOf("", '0'), intArrayOf(-1019398127, 1119669528, -92797532, -616630071, 246024374, 962452147), out)
            val name6 = (out[0] as String).intern()
            out = arrayOfNulls(1)
            // Any pid below 4194304 shifts to 0, which leaves length 10, matching the workoutId
            // key.
            decodeString((android.os.Process.myPid() shr 22) + 10, intArrayOf(1211878305, -305422374, -1170474476, 1294113095, -19415655, 1230902903), out)
            val name7 = (out[0] as String).intern()
            out = arrayOfNulls(1)
            decodeChars(
                7 - View.resolveSizeAndState(0, 0, 0),
                (View.MeasureSpec.getMode(0) + 30974).toChar(),
                6 - (KeyEvent.getMaxKeyCode() shr 16),
                out
            )
            val name8 = (out[0] as String).intern()
            names[1] = name1
            names[2] = name2
            names[3] = name3
            names[4] = name4
            names[5] = name5
            names[6] = name6
            names[7] = name7
            names[8] = name8
            // requireNoNulls throws if a slot is left unset; all nine are filled above.
            return names.requireNoNulls()
        }

        // Decodes `length` characters from encodedChars starting at `offset`, mixed with `key`, into out[0].
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // CharCursor holds the loop position. The reflective "I" call is the only step in
            // either loop body that receives the cursor, so each loop ends only through that call.
            val cursor = CharCursor()
            val values = LongArray(length)
            cursor.position = 0
            // decodeState does not change inside this loop, so one call takes the same branch for
            // every char. With the starting decodeState of 1, step is 92, which picks the
            // offset-plus-position branch.
            while (cursor.position < length) {
                val step = decodeState + 91
                decodeStep = step % 128
                if (step % 2 != 0) {
                    val index = cursor.position
                    val encoded = encodedChars[offset shl cursor.position]
                    val expanded = try {
                        // Each helper is fetched from MethodCache.methods by a fixed id. On a
                        // miss, the class comes from MethodCache.loadClass with three computed
                        // arguments, the named static method is looked up, and it is stored under
                        // that id so later calls skip the lookup.
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (MethodCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
                                15 - TextUtils.lastIndexOf("", '0'),
                                (-16718822 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the helper's own exception, and any other
                        // failure is rethrown as is.
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val seed = encodedSeed
                    // The expanded value, the char's position, encodedSeed and the key code go to
                    // "C", and its Long result is kept as that char's value.
                    val mixed = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                -1 - MotionEvent.axisFromString(""),
                                16 - TextUtils.getOffsetBefore("", 0),
                                (58394 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (View.resolveSize(0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.position
                    // Reading from offset + position covers encodedChars[offset] through
                    // encodedChars[offset + length - 1]; for offset 6 and length 7 that is indexes
                    // 6 to 12.
                    val encoded = encodedChars[offset + cursor.position]
                    val expanded = try {
                        var method = MethodCache.methods.get(1949535832)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getWindowTouchSlop() shr 8,
                                15 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1949535832, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = cursor.position.toLong()
                    val seed = encodedSeed
                    val mixed = try {
                        var method = MethodCache.methods.get(293044877)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getScrollBarSize() shr 8,
                                16 - (KeyEvent.getMaxKeyCode() shr 16),
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            ) as Class<*>).getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(293044877, method)
                        }
                        (method as Method).invoke(null, expanded, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = mixed
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val nextStep = decodeState + 91
                decodeStep = nextStep % 128
            }
            val decoded = CharArray(length)
            cursor.position = 0
            // decodeStep is not changed during this loop, so every pass takes the same branch.
            // With decodeStep at 92 after the first loop, step is 147, which is odd, so the
            // narrowing path below runs.
            while (cursor.position < length) {
                val step = decodeStep + 55
                decodeState = step % 128
                if (step % 2 == 0) {
                    decoded[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        var method = MethodCache.methods.get(1108797586)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            MethodCache.methods.put(1108797586, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt and then toChar keep only the low 16 bits of each value, so 65601
                // (0x10041) becomes 'A' (0x41).
                decoded[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(1108797586)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (MethodCache.loadClass(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            Color.alpha(0) + 16,
                            (58394 - View.combineMeasuredStates(0, 0)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result always has exactly length chars, one per stored value.
            out[0] = String(decoded)
        }

        // Decodes packed int blocks with the round keys in encodedKeys and stores the first `length` characters in out[0].
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // BlockState carries the block position and the two 32-bit halves being worked on.
            val block = BlockState()
			val tempArr = CharArray(4)
			val decodedArr = CharArray(data.size * 2)
            // This transformed array is used only for its size. The keys used in the rounds come
            // from the second pass below.
            var keys = encodedKeys
            if (keys != null) {
                val count = keys.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val key = keys[i]
                    val value = try {
                        var method = MethodCache.methods.get(1950667890)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (MethodCache.loadClass(
                                1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                16 - TextUtils.getCapsMode("", 0, 0),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                keys = transformed
            }
            // Both passes start from encodedKeys, so keyCount is 18.
            val keyCount = keys!!.size
            // randomKeys is a fresh copy on each call, so the rotations below never touch
            // encodedKeys.
            val randomKeys = IntArray(keyCount)
            var sourceKeys = encodedKeys
            if (sourceKeys != null) {
                val step = decodeState + 95
                decodeStep = step % 128
                val count = sourceKeys.size
                val transformed = IntArray(count)
                for (i in 0 until count) {
                    val key = sourceKeys[i]
                    val value = try {
                        var method = MethodCache.methods.get(1950667890)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (MethodCache.loadClass(
                                1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                15 - ImageFormat.getBitsPerPixel(0),
                                (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1950667890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[i] = value
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys!!, 0, randomKeys, 0, keyCount)

			block.index = 0
            // Each pass reads two ints and writes four chars starting at block.index * 2. These
            // slots line up when block.index advances by two per block, and after the writes the
            // only step given the block is the reflective "k".
            while (block.index < data.size) {
				val step = decodeStep + 49
				decodeState = step % 128
				// Each int is split into high and low 16-bit halves and then rejoined, so left and
				// right equal data[index] and data[index + 1]. For example, 0x00010002 splits into
				// 1 and 2 and rejoins as 65538.
				tempArr[0] = (data[block.index] shr 16).toChar()
				tempArr[1] = data[block.index].toChar()
				tempArr[2] = (data[block.index + 1] shr 16).toChar()
				tempArr[3] = data[block.index + 1].toChar()

				block.left = (tempArr[0].code shl 16) + tempArr[1].code
				block.right = (tempArr[2].code shl 16) + tempArr[3].code

				// rotateKeys is called on randomKeys twice per block: once before the rounds and
				// once after the output is built.
				BlockState.rotateKeys(randomKeys)
				val roundStep = decodeState + 5
				decodeStep = roundStep % 128

				// Each of the sixteen rounds XORs left with its round key and feeds the result
				// through roundFunction and "h". right then moves into left, and the "h" result
				// moves into right.
				for (round in 0 until 16) {
					block.left = block.left xor randomKeys[round]
					val mixed = BlockState.roundFunction(block.left)

					val temp = try {
						var method = MethodCache.methods.get(-1236057948)
						if (method == null) {
							val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
							val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
							method = (MethodCache.loadClass(
								drawingCacheShift,
								(if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 17,
								(MotionEvent.axisFromString("") + 58395).toChar()
							) as Class<*>).getMethod("h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
							MethodCache.methods.put(-1236057948, method)
						}
						(method as Method).invoke(null, block, mixed, block, block) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}

					block.left = block.right
					block.right = temp
				}

				// After the rounds the halves are swapped once more, then keys 16 and 17 are XORed
				// into right and left.
				val temp = block.left
				block.left = block.right
				block.right = temp

				block.right = block.right xor randomKeys[16]
				block.left = block.left xor randomKeys[17]

				// ushr splits each half into two unsigned 16-bit chars with the high half first,
				// giving four chars per block.
				tempArr[0] = (block.left ushr 16).toChar()
				tempArr[1] = (block.left).toChar()
				tempArr[2] = (block.right ushr 16).toChar()
				tempArr[3] = (block.right).toChar()

				BlockState.rotateKeys(randomKeys)
				decodedArr[block.index * 2] = tempArr[0]
				decodedArr[block.index * 2 + 1] = tempArr[1]
				decodedArr[block.index * 2 + 2] = tempArr[2]
				decodedArr[block.index * 2 + 3] = tempArr[3]
				try {
					var method = MethodCache.methods.get(-279142732)
					if (method == null) {
						method = (MethodCache.loadClass(
							ViewConfiguration.getEdgeSlop() shr 16,
							Color.blue(0) + 16,
							(58394 - Drawable.resolveOpacity(0, 0)).toChar()
						) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
						MethodCache.methods.put(-279142732, method)
					}
					(method as Method).invoke(null, block, block)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
            }
            // Only the first length chars are kept, dropping any extra chars from the last block.
            // A length above data.size * 2 makes the String constructor throw.
            val decoded = String(decodedArr, 0, length)
            val endStep = decodeState + 83
            decodeStep = endStep % 128
            out[0] = decoded
        }
    }
}
