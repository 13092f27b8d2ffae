/*
 * Converts user records between a streamed JSON-like response and UserProtectedFields values, with
 * one nested adapter object for each level of the record. UserReader handles the top-level object
 * and hands assets to DecodedNames, which delegates to LocationField. It hands protectedFields to
 * TypenameField, which may rewind the reader and let TotalWorkoutCountsField read from the same
 * object. Each read scans field names with selectName until the result is outside the known list,
 * then builds the value, forcing required fields with !!. DecodedNames builds its field name at
 * startup through decrypt, which resolves helper methods reflectively and caches them in
 * ReflectionLoader.cache.
 */
package app

import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.io.IOException
import java.lang.reflect.Method
import runtime.ReflectionLoader

object UserResponseAdapter {
    object UserReader : ResponseAdapter<UserProtectedFields> {
        /**
         * Indices in this list are the selectName results matched in read: position 0 fills the
         * id, 1 username, and so on up to 5 for protectedFields.
         */
        val fieldNames = listOf("", "username", "followStatus", "location", "assets", "protectedFields")

        /**
         * Both entry points only delegate, so read and write hold all of the mapping logic.
         */
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields) {
            write(writer, scalarAdapters, value)
        }

    override fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields {
        var _id: String? = null
        var _username: String? = null
        var _followStatus: FollowStatus? = null
        var _location: String? = null
        var _assets: UserProtectedFields.Assets? = null
        var _protectedFields: UserProtectedFields.ProtectedFields? = null

        // Fields may arrive in any order; each matching index stores its value, and any other
        // result, including the end of the object, leaves the loop. A repeated name simply
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _id = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
                1 -> _username = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
                2 -> _followStatus = FollowStatusAdapter.fromJson(reader, scalarAdapters)
                3 -> _location = ResponseAdapters.nullableStringAdapter.fromJson(reader, scalarAdapters)
                // Assets and protectedFields go through nested object adapters wrapped as
                // nullable, so a null in the response can be stored as null.
                4 -> _assets = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(DecodedNames)).fromJson(reader, scalarAdapters) as UserProtectedFields.Assets?
                5 -> _protectedFields = ResponseAdapters.nullable(ResponseAdapters.objectAdapter(TypenameField, true)).fromJson(reader, scalarAdapters) as UserProtectedFields.ProtectedFields?
                else -> break@loop
            }
        }

        // id, username and followStatus are required: if any was never read, !! throws
        // NullPointerException here, while location, assets and protectedFields may stay null.
        return UserProtectedFields(id = _id!!,
            username = _username!!,
            followStatus = _followStatus!!,
            location = _location,
            assets = _assets,
            protectedFields = _protectedFields)
    }

    override fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields) {

        // Fields are written in the same order and under the same names as fieldNames, each
        // followed by its value through the matching adapter, so read can parse what this
        // produces.
        writer.name("")
        ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.id)
        writer.name("username")
        ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.username)
        writer.name("followStatus")
        FollowStatusAdapter.toJson(writer, scalarAdapters, value.followStatus)
        writer.name("location")
        ResponseAdapters.nullableStringAdapter.toJson(writer, scalarAdapters, value.location)
        writer.name("assets")
        ResponseAdapters.nullable(ResponseAdapters.objectAdapter(DecodedNames)).toJson(writer, scalarAdapters, value.assets)
        writer.name("protectedFields")
        // The protectedFields value is not taken from the property directly. It is the result of
        // UserProtectedFields.dispatch, called with the user object, two constants and the
        // object's identity hash code (obtained by reflection on System), and cast to a nullable
        // ProtectedFields.
        ResponseAdapters.nullable(ResponseAdapters.objectAdapter(TypenameField, true)).toJson(writer, scalarAdapters,
            UserProtectedFields.dispatch(arrayOf<Any>(value), -369655403, 369655403,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, value) as Int) as UserProtectedFields.ProtectedFields?)
    }
}

    object DecodedNames : ResponseAdapter<UserProtectedFields.Assets> {
        /**
         * cipherTable and cipherWidth are set by initCipher and read by decrypt, so initCipher
         * must run before the first decrypt call, as the init block ensures.
         */
        private var cipherTable: CharArray? = null
        private var cipherWidth: Char = '\u0000'

        /**
         * Holds one name, built once when the object is initialised; read uses it to match the
         * only field of the assets object.
         */
        val decodedNames: List<String>

        init {
            initCipher()
            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign of the platform result (1, 0 or -1) is subtracted from the base, so a zero
            // result leaves length at 5 and a positive one makes it 4.
            val length = 5 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1)
            val maxVolume = AudioTrack.getMaxVolume()
            // The key is derived the same way from the sign of the maximum volume, taking 97 down
            // by one when that value is positive.
            val key = (97 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(length, key, data, out)
            // intern returns the canonical String instance, so every lookup shares one copy.
            decodedNames = listOf((out[0] as String).intern())
        }

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.Assets {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.Assets) {
            write(writer, scalarAdapters, value)
        }

        override fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.Assets {
            var _location: UserProtectedFields.Location? = null
            // Only the first entry of decodedNames is recognised; the loop stops on any other
            // result, and a repeated name replaces the earlier location.
            while (reader.selectName(decodedNames) == 0) {
                _location = ResponseAdapters.objectAdapter(LocationField).fromJson(reader, scalarAdapters) as UserProtectedFields.Location
            }
            // location is required, so an assets object without it throws NullPointerException.
            return UserProtectedFields.Assets(location = _location!!)
        }

        override fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.Assets) {
            // The field name is rebuilt on every write rather than reused from decodedNames. This
            // decrypt call takes its length and key from the current thread id and the scroll
            // delay, shifted right by 22 and 16 bits.
            val length = (Process.myTid() shr 22) + 5
            val key = (96 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
            val data = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decrypt(length, key, data, out)
            writer.name((out[0] as String).intern())
            ResponseAdapters.objectAdapter(LocationField).toJson(writer, scalarAdapters, value.location)
        }

        // Decodes an obfuscated string: character pairs are substituted through the cipher table, then XOR-masked.
        private fun decrypt(length: Int, key: Byte, data: CharArray, out: Array<Any?>) {
            // state holds the loop index and the current pair, plus row and column fields that
            // this method reads but never sets. It is passed as an argument to the reflectively
            // invoked helpers.
            val state = CipherState()
            var table = cipherTable
            // When a table is present, each character is first mapped through a reflectively
            // loaded single-int method. The mapped copy replaces table for the rest of the call,
            // and cipherTable itself stays unchanged.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val encoded = table[index]
                    val plain: Char
                    try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The resolved Method is cached under a fixed key, so the class load and
                        // getMethod lookup run only on a cache miss. The width lookup below uses
                        // the same key and so reuses whichever method was resolved first.
                        var method = ReflectionLoader.cache.get(1950548726)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(ViewConfiguration.getTapTimeout() shr 16,
                                16 - TextUtils.indexOf("", ""),
                                (KeyEvent.keyCodeFromString("") + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionLoader.cache.put(1950548726, method)
                        }
                        plain = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the underlying
                        // error, and any other failure is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    decoded[index] = plain
                }
                table = decoded
            }

            // The table width is not cipherWidth itself but its mapping through the same cached
            // single-int method.
            val widthKey = cipherWidth
            val width: Char
            try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = ReflectionLoader.cache.get(1950548726)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(ViewConfiguration.getPressedStateDuration() shr 16,
                        16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionLoader.cache.put(1950548726, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting key and left out of the pair loop. For length 5, pairLength is 4 and
            // result[4] is set here.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.index = 0
                // Characters are handled two at a time, and pairLength is always even at this
                // point, so index + 1 stays below pairLength.
                while (state.index < pairLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical characters is not looked up in the table; both are
                    // decoded by subtracting key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val position: Int
                        try {
                            // The helper's integer result is compared with secondColumn to choose
                            // one of the three cases below.
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state)
                            var method = ReflectionLoader.cache.get(-748540928)
                            if (method == null) {
                                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                                val pointLength = PointF.length(0.0f, 0.0f)
                                method = (ReflectionLoader.loadClass(offsetBefore,
                                    16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java)
                                ReflectionLoader.cache.put(-748540928, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the result equals the second column, a further reflective helper
                        // supplies the first index. The second index is row times width plus
                        // column, the same row-major layout used in the other branches.
                        if (position == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state)
                                var method = ReflectionLoader.cache.get(577339667)
                                if (method == null) {
                                    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                                    val bits = ImageFormat.getBitsPerPixel(0) + 17
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (ReflectionLoader.loadClass(measureSpec, bits,
                                        (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionLoader.cache.put(577339667, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row pairs move each column one place left with wraparound.
                            // Adding width minus one before the modulo keeps the value
                            // non-negative: with width 5, column 0 becomes 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else {
                            // Otherwise each character keeps its own row but takes the other one's
                            // column. For rows 1 and 2 with columns 0 and 3, the indices become
                            // 1*width+3 and 2*width+0.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }

            // Once substitution is done, every character, including an odd trailing one, is XORed
            // with the same mask before the string is built.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // decrypt returns nothing, so the result comes back through out[0], which callers cast
            // to String.
            out[0] = String(result)
        }

        /**
         * Sets the table and width that decrypt reads; the init block calls it before the first
         * decrypt.
         */
        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherWidth = '\u4847'
        }
    }

    object LocationField : ResponseAdapter<UserProtectedFields.Location> {

        val fieldNames: List<String> = listOf("location")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.Location {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.Location) {
            return write(writer, scalarAdapters, value)
        }

        override fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.Location {
            var _location: String? = null

            while (reader.selectName(fieldNames) == 0) {
                // The value goes through the custom scalar adapter registered for IdType.type
                // rather than a built-in string adapter. write uses the same adapter, so both
                // directions agree.
                _location = scalarAdapters.adapterFor<String>(IdType.type).fromJson(reader, scalarAdapters)
            }

            // location is required, so a missing value makes !! throw NullPointerException.
            return UserProtectedFields.Location(location = _location!!)
        }

        override fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.Location) {

            writer.name("location")
            scalarAdapters.adapterFor<String>(IdType.type).toJson(writer, scalarAdapters, value.location)
        }
    }

    object TotalWorkoutCountsField : ResponseAdapter<UserProtectedFields.WorkoutCounts> {

        val fieldNames: List<String> = listOf("totalWorkoutCounts")

        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.WorkoutCounts {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.WorkoutCounts) {
            return write(writer, scalarAdapters, value)
        }

        override fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.WorkoutCounts {
            var _totalWorkoutCounts: Int? = null
            // Only totalWorkoutCounts is recognised; if it never appears, !! below throws
            // NullPointerException.
            while (reader.selectName(fieldNames) == 0) {
                _totalWorkoutCounts = ResponseAdapters.intAdapter.fromJson(reader, scalarAdapters)
            }
            return UserProtectedFields.WorkoutCounts(totalWorkoutCounts = _totalWorkoutCounts!!)
        }

        override fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.WorkoutCounts) {

            writer.name("totalWorkoutCounts")
            ResponseAdapters.intAdapter.toJson(writer, scalarAdapters, value.totalWorkoutCounts)
        }
    }

    object TypenameField : ResponseAdapter<UserProtectedFields.ProtectedFields> {

        val fieldNames: List<String> = listOf("__typename")

        @Throws(IOException::class)
        override fun fromJson(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.ProtectedFields {
            return read(reader, scalarAdapters)
        }

        override fun toJson(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.ProtectedFields) {
            return write(writer, scalarAdapters, value)
        }

        @Throws(IOException::class)
        override fun read(reader: ResponseReader, scalarAdapters: ScalarAdapters): UserProtectedFields.ProtectedFields {
            var _workoutCounts: UserProtectedFields.WorkoutCounts? = null
            var _typename: String? = null

            // This first pass reads only __typename and skips every other field.
            while (reader.selectName(fieldNames) == 0) {
                _typename = ResponseAdapters.stringAdapter.fromJson(reader, scalarAdapters)
            }

            // A missing __typename fails with IllegalStateException carrying this message.
            checkNotNull(_typename) { "__typename was not found" }
            // workoutCounts is read only when the typename satisfies the type condition for
            // UserProtectedFields under the current variables. The first pass has already moved
            // past the fields, so rewind returns the reader to the start of the object for
            // TotalWorkoutCountsField to scan them again.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("UserProtectedFields"),
                    scalarAdapters.adapterContext.variables(), _typename, scalarAdapters.adapterContext, null)) {
                reader.rewind()
                _workoutCounts = TotalWorkoutCountsField.read(reader, scalarAdapters)
            }
            return UserProtectedFields.ProtectedFields(__typename = _typename,
                workoutCounts = _workoutCounts)
        }

        override fun write(writer: ResponseWriter, scalarAdapters: ScalarAdapters, value: UserProtectedFields.ProtectedFields) {

            writer.name("__typename")
            ResponseAdapters.stringAdapter.toJson(writer, scalarAdapters, value.__typename)
            // workoutCounts is written only when present and goes inline in the same object with
            // no wrapping name. This matches read, which takes it from the same object after
            // rewind.
            if (value.workoutCounts != null) {
                TotalWorkoutCountsField.write(writer, scalarAdapters, value.workoutCounts)
            }
        }
    }
}
