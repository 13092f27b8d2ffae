/*
 * Converts goal activity data to and from a JSON object with four members: a string id, a slug
 * handled by an adapter taken from the registry, and integer progress and target values. Member
 * names are built at run time by the companion's decode routine rather than written as literals.
 * fromJson fills local holders while scanning members, then either builds Data or throws one error
 * that lists every member it did not get. toJson writes all four members in a fixed order, and
 * both directions depend on the slug adapter and options table set up in init.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.goals.dto.UnvalidatedGoalType
import com.raltabex.dto.polaris.ActivityItem.Goal.Data
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import com.squareup.moshi.Moshi as AdapterRegistry
import common.NamedAdapter as NamedValueAdapter
import com.squareup.moshi.JsonReader as TokenReader
import com.squareup.moshi.JsonWriter as TokenWriter
import com.squareup.moshi.JsonAdapter as ValueAdapter
import o.MissingFieldHelper.appendMissingProperty

/**
 * The name handed to the superclass is produced by decode at construction time, like every other
 * name in this adapter.
 */
class KotshiActivityItem_Goal_DataJsonAdapter(adapters: AdapterRegistry) :
    NamedValueAdapter<Data>(decode(2741 - Color.green(0), charArrayOf()).intern()) {

    private val slugAdapter: ValueAdapter<UnvalidatedGoalType>
    private val options: TokenReader.Options

    init {
        // The registry lookup passes an empty qualifier set and a decoded name; the adapter it
        // returns reads and writes the slug member in both directions.
        slugAdapter = adapters.adapter(
            UnvalidatedGoalType::class.java,
            emptySet(),
            decode(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15772, charArrayOf()).intern()
        )
        val complexToFloat = TypedValue.complexToFloat(0)
        // selectName reports a member by its position in this list, so the order here must match
        // the when branches in fromJson: 0 id, 1 slug, 2 progress, 3 target.
        options = TokenReader.Options.of(
            decode(20611 - Gravity.getAbsoluteGravity(0, 0), charArrayOf('\u2911', '\u799f')).intern(),
            decode((ViewConfiguration.getLongPressTimeout() shr 16) + 15773, charArrayOf()).intern(),
            decode((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 30119, charArrayOf()).intern(),
            decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36161, charArrayOf()).intern()
        )
    }

    override fun fromJson(reader: TokenReader): Data? {
        // A JSON null in place of the object yields a null result instead of an error.
        if (reader.peek() == TokenReader.Token.NULL) {
            return reader.nextNull<Data>()
        }
        reader.beginObject()
        var temp_id: String? = null
        var temp_slug: UnvalidatedGoalType? = null
        // Progress and target are primitives that start at 0, so these flags are the only way to
        // tell a member that was absent or null from one whose value really was 0.
        var progress_set = false
        var target_set = false
        var temp_progress = 0
        var temp_target = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown member names return -1 and are skipped along with their values, so
                    // extra members are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is skipped without clearing the holder, so with a
                    // duplicated member an earlier value survives a later null; a non-null repeat
                    // overwrites it.
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        temp_id = reader.nextString()
                    }
                }
                1 -> {
                    // The slug goes to its own adapter with no null check here; a null it returns
                    // leaves the slug counted as missing, even if an earlier occurrence had set
                    // it.
                    temp_slug = slugAdapter.fromJson(reader)
                }
                2 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        temp_progress = reader.nextInt()
                        progress_set = true
                    }
                }
                3 -> {
                    if (reader.peek() == TokenReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        temp_target = reader.nextInt()
                        target_set = true
                    }
                }
            }
        }
        reader.endObject()
        // The message builder is created only when a member is missing and is passed back in for
        // each later missing member, so a single exception covers every gap.
        var message: StringBuilder? = if (temp_id == null) {
            appendMissingProperty(null, decode(ExpandableListView.getPackedPositionGroup(0L) + 20611, charArrayOf('\u2911', '\u799f')).intern())
        } else {
            null
        }
        if (temp_slug == null) {
            message = appendMissingProperty(message, decode(15774 - SystemClock.uptimeMillis().compareTo(0L), charArrayOf()).intern())
        }
        if (!progress_set) {
            message = appendMissingProperty(message, decode((android.os.Process.myTid() shr 22) + 30119, charArrayOf()).intern())
        }
        if (!target_set) {
            message = appendMissingProperty(message, decode((ViewConfiguration.getTapTimeout() shr 16) + 36161, charArrayOf()).intern())
        }
        if (message == null) {
            // The non-null assertions cannot fail here, because a null message means id and slug
            // were both set.
            return Data(temp_id!!, temp_slug!!, temp_progress, temp_target)
        } else {
            // The message ends with the reader's path, which points at the location of the
            // incomplete object.
            throw JsonDataException(message.append(decode(45587 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern()).append(reader.path).append(')').toString())
        }
    }

    /**
     * A null value is written as JSON null; otherwise the four members are always written, in the
     * same order as the options table.
     */
    override fun toJson(writer: TokenWriter, value: Data?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(decode(20611 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf('\u2911', '\u799f')).intern())
        writer.stringValue(value.id)
        writer.name(decode(15772 - MotionEvent.axisFromString(""), charArrayOf()).intern())
        slugAdapter.toJson(writer, value.slug)
        writer.name(decode((KeyEvent.getMaxKeyCode() shr 16) + 30119, charArrayOf()).intern())
        writer.numberValue(value.progress)
        writer.name(decode(SystemClock.elapsedRealtime().compareTo(0L) + 36160, charArrayOf()).intern())
        writer.numberValue(value.target)
        writer.endObject()
    }

    companion object {
        /**
         * Mixed into every decoded code through XOR, together with a fixed constant.
         */
        private var cipherSeed = -7716554898850808697L

        // Decodes a string constant through cipher steps looked up by reflection.
        private fun decode(key: Int, chars: CharArray): String {
            val state = CipherState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; it ends only because the second
            // reflected method, called on state, moves the index forward.
            while (state.index < chars.size) {
                // The position is saved before the reflected calls, so the computed code lands in
                // the slot of the character just read, even if those calls change state.index.
                val index = state.index
                val c = chars[state.index]
                val code = try {
                    // Methods are cached under fixed integer keys, so the class loading and
                    // getMethod lookup happen only on the first use of each key.
                    var method = ReflectionCache.methods[-1629093975]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1629093975] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures, so the underlying cause is rethrown
                    // when there is one.
                    throw e.cause ?: e
                }
                codes[index] = code xor (cipherSeed xor 0x4f122820fd3855ffL)
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            Color.green(0) + 16,
                            (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            // The second pass also leaves index advancement to the reflected call.
            while (state.index < chars.size) {
                // Each long code is cut to an Int and then to a Char, so only its low 16 bits
                // reach the resulting string.
                result[state.index] = codes[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[-96569409]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }
    }
}
