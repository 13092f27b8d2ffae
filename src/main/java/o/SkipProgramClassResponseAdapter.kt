/*
 * Reads and writes the JSON for the skipProgramClass response through nested adapter objects. Each
 * adapter implements smoothScrollToPosition for one model type, with valueOf for reading and
 * cancel for writing, and both delegate to a read/write pair. Data flows from SkipProgramClass
 * into Stub. Stub reads __typename and then, for each type condition the
 * LinearLayoutManager$SavedState check accepts, reads the same object again through
 * ProgramProgress, SideChannel or MessageCancel. ProgramProgress nests ValuesHolder, which hands
 * the remaining fields to ProgramProgressFragmentAdapter. Each adapter also keeps two private
 * counters that many of its methods update modulo 128, and this state persists across calls on the
 * same object.
 */
package o

import kotlin.collections.listOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * JSON adapters for the skipProgramClass response and the types nested in it.
 */
object SkipProgramClassResponseAdapter {
    /**
     * These outer counters are touched only by the init block below, because every nested object
     * declares its own counter and sideChannelCounter, which shadow them.
     */
    private var valuesCounter = 0
    private var sideChannelCounter = 1

    /**
     * With valuesCounter at 0, this sets sideChannelCounter to 25 % 128 = 25.
     */
    init {
        val i = valuesCounter + 25
        sideChannelCounter = i % 128
    }

    /**
     * Adapter for the top-level Data, which holds exactly one field, skipProgramClass, whose value
     * is read and written through Stub.
     */
    object SkipProgramClass : smoothScrollToPosition<SkipProgramClassOperation.Data> {
        private var counter = 0
        private var sideChannelCounter = 1
        /**
         * The field names handed to reader.cancel; the read loop treats a returned 0 as a match
         * for skipProgramClass.
         */
        val keys = listOf("skipProgramClass")

        /**
         * With counter at 0, this leaves sideChannelCounter at 111; read then computes 111 + 57 =
         * 168, and 168 % 128 = 40, which it stores in counter.
         */
        init {
            val i = counter + 111
            sideChannelCounter = i % 128
        }

        /**
         * Serializes Data by delegating to write.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.Data) {
            val i = counter + 89
            sideChannelCounter = i % 128
            if (i % 2 == 0) {
                write(message, state, value)
                val i1 = 39 / 0
                return
            }
            write(message, state, value)
        }

        /**
         * Parses Data by delegating to read; the counter updates around that call do not affect
         * the value returned.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.Data {
            val i = counter + 21
            sideChannelCounter = i % 128
            val data = read(messages, state)
            val i2 = counter + 15
            sideChannelCounter = i2 % 128
            if (i2 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return data
        }

        /**
         * Loops while reader.cancel(keys) returns 0, and on each pass replaces result with a value
         * read through Stub wrapped by shouldMeasureTwice.cancelAll(Stub, true). The first
         * non-zero result ends the loop. A repeated field keeps the last value read, and if the
         * field never appears, result!! throws, so skipProgramClass is required.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.Data {
            val i = sideChannelCounter + 57
            counter = i % 128
            var result: SkipProgramClassOperation.SkipProgramClassResult? = null
            while (true) {
                if (!(reader.cancel(keys) == 0)) {
                    return SkipProgramClassOperation.Data(result!!)
                }
                val i2 = counter + 37
                sideChannelCounter = i2 % 128
                result = shouldMeasureTwice.cancelAll(Stub, true).valueOf(reader, state) as SkipProgramClassOperation.SkipProgramClassResult
            }
        }

        /**
         * Both parity branches choose the same field name, the same adapter and the same flag, so
         * the output never depends on the counter. The value goes through the same wrapped Stub
         * adapter that read uses, which keeps reading and writing symmetric.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.Data) {
            val i = sideChannelCounter + 117
            counter = i % 128
            val adapter: smoothScrollToPosition<SkipProgramClassOperation.SkipProgramClassResult>
            val buffered: Boolean
            if (i % 2 == 0) {
                writer.cancel("skipProgramClass")
                adapter = Stub
                buffered = true
            } else {
                writer.cancel("skipProgramClass")
                adapter = Stub
                buffered = true
            }
            shouldMeasureTwice.cancelAll(adapter, buffered).cancel(writer, state, value.skipProgramClass())
        }
    }

    /**
     * Adapter for AlreadyExistsError, an object whose only field is message.
     */
    object SideChannel : smoothScrollToPosition<SkipProgramClassOperation.AlreadyExistsError> {
        private var counter = 1
        val keys = listOf("message")
        private var sideChannelCounter = 0

        /**
         * With counter at 1, this sets sideChannelCounter to 38.
         */
        init {
            val i = counter + 37
            sideChannelCounter = i % 128
        }

        /**
         * Writes by delegating to write.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.AlreadyExistsError) {
            val i = sideChannelCounter + 17
            counter = i % 128
            write(message, state, value)
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
        }

        /**
         * Reads by delegating to read; the counter steps on either side leave the parsed error
         * unchanged.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.AlreadyExistsError {
            val i = sideChannelCounter + 75
            counter = i % 128
            val error = read(messages, state)
            val i2 = counter + 15
            sideChannelCounter = i2 % 128
            return error
        }

        /**
         * Collects message for as long as the reader reports index 0, reading each value with
         * shouldMeasureTwice.`access$000`. If message is absent, s!! throws, so the field is
         * required; if it is repeated, the last value wins.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.AlreadyExistsError {
            var s: String? = null
            val i = sideChannelCounter + 41
            counter = i % 128
            while (reader.cancel(keys) == 0) {
                s = shouldMeasureTwice.`access$000`.valueOf(reader, state)
                val i3 = sideChannelCounter + 61
                counter = i3 % 128
            }
            return SkipProgramClassOperation.AlreadyExistsError(s!!)
        }

        /**
         * Writes the message name and then its value through the same `access$000` adapter that
         * read uses.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.AlreadyExistsError) {
            val i = counter + 93
            sideChannelCounter = i % 128
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, state, value.message())
            val i2 = counter + 41
            sideChannelCounter = i2 % 128
        }
    }

    /**
     * Adapter for NotFoundError, which has the same single-message shape as AlreadyExistsError in
     * SideChannel.
     */
    object MessageCancel : smoothScrollToPosition<SkipProgramClassOperation.NotFoundError> {
        private var counter = 1
        val keys = listOf("message")
        private var sideChannelCounter = 0

        init {
            val i = counter + 3
            sideChannelCounter = i % 128
        }

        /**
         * Writes by delegating to write before stepping the counters.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.NotFoundError) {
            val i = sideChannelCounter + 105
            counter = i % 128
            write(message, state, value)
            val i2 = counter + 51
            sideChannelCounter = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 61 / 0
            }
        }

        /**
         * Reads by delegating to read.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.NotFoundError {
            val i = sideChannelCounter + 67
            counter = i % 128
            val error = read(messages, state)
            val i2 = sideChannelCounter + 65
            counter = i2 % 128
            return error
        }

        /**
         * Follows the same contract as SideChannel.read, written as while(true) with an explicit
         * else. Index 0 reads message, and any other index builds the NotFoundError, which
         * requires that message was seen.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.NotFoundError {
            val i = counter + 101
            sideChannelCounter = i % 128
            var s: String? = null
            while (true) {
                if (reader.cancel(keys) == 0) {
                    val i2 = counter + 99
                    sideChannelCounter = i2 % 128
                    s = shouldMeasureTwice.`access$000`.valueOf(reader, state)
                    if (i2 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                } else {
                    val error = SkipProgramClassOperation.NotFoundError(s!!)
                    val i3 = counter + 57
                    sideChannelCounter = i3 % 128
                    if (i3 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return error
                }
            }
        }

        /**
         * Mirrors read: it writes the message name, then the message value through `access$000`.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.NotFoundError) {
            val current = sideChannelCounter
            val i = current + 61
            counter = i % 128
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, state, value.message())
            val i3 = counter + 83
            sideChannelCounter = i3 % 128
        }
    }

    /**
     * Adapter for ResponseSuccess, whose single field programProgress may be null.
     */
    object ProgramProgress : smoothScrollToPosition<SkipProgramClassOperation.ResponseSuccess> {
        private var counter = 0
        val keys = listOf("programProgress")
        private var sideChannelCounter = 1

        init {
            val i = counter + 55
            sideChannelCounter = i % 128
        }

        /**
         * Writes by delegating to write; the trailing counter arithmetic does not affect the
         * output.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.ResponseSuccess) {
            val i = counter + 117
            sideChannelCounter = i % 128
            write(message, state, value)
            val current = sideChannelCounter
            val i2 = current + 43
            counter = i2 % 128
            val i3 = i2 % 2
        }

        /**
         * Reads by delegating to read.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.ResponseSuccess {
            val i = counter + 101
            sideChannelCounter = i % 128
            val success = read(messages, state)
            val i2 = counter + 5
            sideChannelCounter = i2 % 128
            if (i2 % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return success
        }

        /**
         * Unlike the other readers, progress stays nullable. ResponseSuccess receives it without
         * !!, so a missing programProgress yields null instead of an exception. The value adapter
         * is ValuesHolder, wrapped first by cancelAll and then by shouldMeasureTwice.valueOf, and
         * the result is cast to the nullable type.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.ResponseSuccess {
            val i = counter + 33
            sideChannelCounter = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            var progress: SkipProgramClassOperation.ProgramProgressValue? = null
            while (true) {
                if (!(reader.cancel(keys) == 0)) {
                    // Built as soon as the reader reports a non-zero index, whether or not
                    // programProgress was seen.
                    val success = SkipProgramClassOperation.ResponseSuccess(progress)
                    val i2 = sideChannelCounter + 103
                    counter = i2 % 128
                    return success
                } else {
                    progress = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(ValuesHolder, true))
                        .valueOf(reader, state) as SkipProgramClassOperation.ProgramProgressValue?
                }
            }
        }

        /**
         * Passes value.programProgress() straight to the same double-wrapped ValuesHolder adapter
         * that read uses. A null progress is therefore handed to that wrapper rather than skipped
         * here.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.ResponseSuccess) {
            val i = counter + 67
            sideChannelCounter = i % 128
            writer.cancel("programProgress")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(ValuesHolder, true))
                .cancel(writer, state, value.programProgress())
            val i2 = counter + 101
            sideChannelCounter = i2 % 128
        }
    }

    /**
     * Adapter for ProgramProgressValue, which holds __typename plus fragment fields that are read
     * from the same JSON object.
     */
    object ValuesHolder : smoothScrollToPosition<SkipProgramClassOperation.ProgramProgressValue> {
        private var counter = 0
        val keys = listOf("__typename")
        private var sideChannelCounter = 1

        init {
            val i = counter + 17
            sideChannelCounter = i % 128
        }

        /**
         * Writes by delegating to write.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.ProgramProgressValue) {
            val i = sideChannelCounter + 89
            counter = i % 128
            write(message, state, value)
            val i2 = sideChannelCounter + 117
            counter = i2 % 128
        }

        /**
         * Returns whatever read produces.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.ProgramProgressValue {
            val i = counter + 55
            sideChannelCounter = i % 128
            if (i % 2 == 0) {
                val progress = read(messages, state)
                val i1 = 95 / 0
                return progress
            }
            return read(messages, state)
        }

        /**
         * Reads __typename first. It then calls RemoteActionCompatParcelizer on the reader and
         * passes the reader to ProgramProgressFragmentAdapter.FragmentAdapter.INSTANCE.read, so
         * the fragment is built from the same object rather than from a nested one. A missing
         * typename makes s!! throw.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.ProgramProgressValue {
            val i = counter + 79
            sideChannelCounter = i % 128
            var s: String? = null
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i2 = sideChannelCounter + 35
            counter = i2 % 128
            while (reader.cancel(keys) == 0) {
                s = shouldMeasureTwice.`access$000`.valueOf(reader, state)
            }
            // Called before the fragment read, just as each type-condition branch in Stub.read
            // calls it before reading a variant.
            reader.RemoteActionCompatParcelizer()
            val fragment = ProgramProgressFragmentAdapter.FragmentAdapter.INSTANCE.read(reader, state)
            return SkipProgramClassOperation.ProgramProgressValue(s!!, fragment)
        }

        /**
         * Writes __typename and then lets the fragment adapter write its own fields into the same
         * object with no extra field name, mirroring read.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.ProgramProgressValue) {
            val i = sideChannelCounter + 21
            counter = i % 128
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, state, value.typename())
            ProgramProgressFragmentAdapter.FragmentAdapter.INSTANCE.write(writer, state, value.fragment())
            val i2 = counter + 95
            sideChannelCounter = i2 % 128
        }
    }

    /**
     * Adapter for SkipProgramClassResult, which holds __typename plus up to three optional variant
     * objects: success, already exists and not found.
     */
    object Stub : smoothScrollToPosition<SkipProgramClassOperation.SkipProgramClassResult> {
        private var counter = 1
        val keys = listOf("__typename")

        private var sideChannelCounter = 0

        init {
            val i = counter + 77
            sideChannelCounter = i % 128
        }

        /**
         * Writes by delegating to write.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.SkipProgramClassResult) {
            val i = counter + 105
            sideChannelCounter = i % 128
            write(message, state, value)
            val i2 = sideChannelCounter + 117
            counter = i2 % 128
        }

        /**
         * Reads by delegating to read.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.SkipProgramClassResult {
            val i = sideChannelCounter + 53
            counter = i % 128
            val result = read(messages, state)
            val i2 = counter + 19
            sideChannelCounter = i2 % 128
            return result
        }

        /**
         * Loops collecting __typename, and on the first non-zero index requires that a typename
         * was seen. Each of three type-condition checks can then add one variant. The checks are
         * independent ifs, so several can match and fill several fields. When none match, all
         * three stay null and the result carries only the typename.
         */
        fun read(reader: JsonReader, state: CustomScalarAdapters): SkipProgramClassOperation.SkipProgramClassResult {
            val i = counter + 61
            sideChannelCounter = i % 128
            if (i % 2 != 0) {
                val i1 = 93 / 0
            }
            var s: String? = null
            var success: SkipProgramClassOperation.ResponseSuccess? = null
            var alreadyExists: SkipProgramClassOperation.AlreadyExistsError? = null
            var notFound: SkipProgramClassOperation.NotFoundError? = null
            while (true) {
                if (reader.cancel(keys) == 0) {
                    s = shouldMeasureTwice.`access$000`.valueOf(reader, state)
                } else {
                    // Rejecting a missing typename here produces a named IllegalStateException
                    // before any type check runs.
                    if (s == null) {
                        throw IllegalStateException("__typename was not found")
                    }
                    // Each matching type condition rewinds the reader and reads the object again as that type.
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                            `LinearLayoutManager$SavedState`.cancel("ProgramProgressResponseSuccess"),
                            state.valueOf().values(),
                            s,
                            state.valueOf(),
                            null
                        )
                    ) {
                        val i2 = counter + 63
                        sideChannelCounter = i2 % 128
                        // Each matching branch makes this same call before handing the reader to
                        // that variant's read method.
                        reader.RemoteActionCompatParcelizer()
                        success = ProgramProgress.read(reader, state)
                        if (i2 % 2 != 0) {
                            val length = (null as Array<Any>?)!!.size
                        }
                    }
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                            `LinearLayoutManager$SavedState`.cancel("ProgramProgressAlreadyExistsError"),
                            state.valueOf().values(),
                            s,
                            state.valueOf(),
                            null
                        )
                    ) {
                        reader.RemoteActionCompatParcelizer()
                        // Runs even if the success branch already matched, because the checks are
                        // not chained with else.
                        alreadyExists = SideChannel.read(reader, state)
                    }
                    if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                            `LinearLayoutManager$SavedState`.cancel("ProgramProgressNotFoundError"),
                            state.valueOf().values(),
                            s,
                            state.valueOf(),
                            null
                        )
                    ) {
                        // The same step as the two branches above, for the
                        // ProgramProgressNotFoundError condition.
                        reader.RemoteActionCompatParcelizer()
                        notFound = MessageCancel.read(reader, state)
                    }
                    // s cannot be null here because of the check above, so this cast never fails.
                    return SkipProgramClassOperation.SkipProgramClassResult(s as String, success, alreadyExists, notFound)
                }
            }
        }

        /**
         * Writes __typename, then writes each non-null variant's fields inline into the same
         * object through that variant adapter's write method. Null variants are skipped, and if
         * several variants are non-null, all of them are written.
         */
        fun write(writer: JsonWriter, state: CustomScalarAdapters, value: SkipProgramClassOperation.SkipProgramClassResult) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, state, value.typename())
            if (value.responseSuccess() != null) {
                ProgramProgress.write(writer, state, value.responseSuccess()!!)
                val i = counter + 17
                sideChannelCounter = i % 128
            }
            // The AlreadyExistsError variant is written through SideChannel.write on both parity
            // branches.
            if (value.alreadyExistsError() != null) {
                val i2 = counter + 31
                sideChannelCounter = i2 % 128
                if (i2 % 2 != 0) {
                    SideChannel.write(writer, state, value.alreadyExistsError()!!)
                    val i3 = 39 / 0
                } else {
                    SideChannel.write(writer, state, value.alreadyExistsError()!!)
                }
            }
            // Handled like the other variants. A result whose three variants are all null writes
            // only __typename.
            if (value.notFoundError() != null) {
                val i4 = sideChannelCounter + 105
                counter = i4 % 128
                MessageCancel.write(writer, state, value.notFoundError()!!)
            }
        }
    }
}
