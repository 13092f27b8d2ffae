/*
 * Converts BrileTorSeenMutation response data to and from JSON through Apollo's JsonReader and
 * JsonWriter, with one stateless handler object for each nesting level. Reading starts at
 * BrileTorSeenHandler, which passes the "brileTorSeen" value to a wrapper built around
 * TypenameHandler. TypenameHandler reads "__typename", then reparses the same object with
 * ProgramProgressHandler, MessageHandler or MessageCheckHandler for each type check that passes.
 * ProgramProgressHandler in turn hands "programProgress" to a wrapper around IdHandler. Writing
 * follows the same tree, and every override cancel(writer, ...) simply forwards to the handler's
 * write.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.`LinearLayoutManager$SavedState`
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Read and write adapters for BrileTorSeenMutation responses, one object per object level; each
 * keys list gives the field names it accepts, in index order.
 */
object ProgramMessageKeys {
    /**
     * Top level: the single "brileTorSeen" field, whose content goes through TypenameHandler.
     */
    object BrileTorSeenHandler : smoothScrollToPosition<BrileTorSeenMutation.Data> {
        /**
         * Holds the only field name this level matches; parse passes it to reader.cancel on every
         * loop turn.
         */
        @JvmField
        val keys: List<String> = listOf(
            "brileTorSeen"
        )

        /**
         * Interface entry point for writing; all logic lives in write so TypenameHandler-style
         * callers can reach it directly too.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.Data) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.Data) {
            // The field name is written before its value, so these two calls must stay in this
            // order.
            writer.cancel("brileTorSeen")
            // The same cancelAll(TypenameHandler, true) wrapper is used in parse, so the read and
            // write forms stay symmetric; change both together.
            shouldMeasureTwice.cancelAll(TypenameHandler, true).cancel(writer, customScalarAdapters, responseObject.brileTorSeen)
        }

        /**
         * Interface entry point for reading; forwards to parse.
         */
        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.Data {
            return this.parse(reader, customScalarAdapters)
        }

        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.Data {
            var brileTorSeenResponse: BrileTorSeenMutation.BrileTorSeen? = null
            while (true) {
                val responseFields = keys
                // A result of 0 selects keys[0], "brileTorSeen"; with a single key, any other
                // result ends this object.
                if (!(reader.cancel(responseFields) == 0)) {
                    // If "brileTorSeen" never appeared, the !! throws NullPointerException.
                    return BrileTorSeenMutation.Data(
                        brileTorSeenResponse!!
                    )
                }
                // A repeated "brileTorSeen" key simply overwrites the earlier value; only the last
                // one is kept.
                brileTorSeenResponse = shouldMeasureTwice.cancelAll(TypenameHandler, true).valueOf(reader, customScalarAdapters)
            }
        }
    }

    /**
     * Reads and writes the already-exists error variant, which carries a single required "message"
     * string.
     */
    object MessageHandler : smoothScrollToPosition<BrileTorSeenMutation.OnProgramProgressAlreadyExistsError> {
        /**
         * Single accepted key; any other reader.cancel result ends the object.
         */
        @JvmField
        val keys: List<String> = listOf(
            "message"
        )

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressAlreadyExistsError) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressAlreadyExistsError) {
            // Writes only the field name and value, with no __typename, because
            // TypenameHandler.write emits that first and this runs after it.
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, responseObject.message)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressAlreadyExistsError {
            return parse(reader, customScalarAdapters)
        }

        /**
         * For {"message":"m"} the first reader.cancel call returns 0 and message becomes "m"; the
         * next call returns a non-zero result and the error object is built.
         */
        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressAlreadyExistsError {
            var message: String? = null
            while (true) {
                val responseFields = keys
                // An object lacking "message" reaches here with message still null, and the !!
                // below throws NullPointerException.
                if (!(reader.cancel(responseFields) == 0)) {
                    return BrileTorSeenMutation.OnProgramProgressAlreadyExistsError(
                        message!!
                    )
                }
                message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
        }
    }

    /**
     * Same shape as MessageHandler but for the not-found error variant; its members are declared
     * in a different order, with write last.
     */
    object MessageCheckHandler : smoothScrollToPosition<BrileTorSeenMutation.OnProgramProgressNotFoundError> {
        @JvmField
        val keys: List<String> = listOf(
            "message"
        )

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressNotFoundError) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressNotFoundError {
            return this.parse(reader, customScalarAdapters)
        }

        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressNotFoundError {
            var message: String? = null
            while (true) {
                val responseFields = keys
                // As in MessageHandler, a missing "message" makes the !! below throw
                // NullPointerException.
                if (!(reader.cancel(responseFields) == 0)) {
                    return BrileTorSeenMutation.OnProgramProgressNotFoundError(
                        message!!
                    )
                }
                message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressNotFoundError) {
            writer.cancel("message")
            // Called from TypenameHandler.write after "__typename", so the message lands in the
            // same JSON object.
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, responseObject.message)
        }
    }

    /**
     * Reads and writes the success variant, whose "programProgress" value goes through a wrapper
     * built around IdHandler.
     */
    object ProgramProgressHandler : smoothScrollToPosition<BrileTorSeenMutation.OnProgramProgressResponseSuccess> {
        @JvmField
        val keys: List<String> = listOf(
            "programProgress"
        )

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressResponseSuccess) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.OnProgramProgressResponseSuccess) {
            writer.cancel("programProgress")
            // The value is wrapped twice by shouldMeasureTwice.valueOf, the inner call taking
            // IdHandler with false, 1 and null; parse builds the identical wrapper, so any change
            // must be made in both places.
            shouldMeasureTwice.valueOf(
                shouldMeasureTwice.valueOf(
                    IdHandler, false, 1, null
                )
            ).cancel(writer, customScalarAdapters, responseObject.programProgress)
        }

        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressResponseSuccess {
            var programProgressResponse: BrileTorSeenMutation.ProgramProgress? = null
            while (true) {
                val responseFields = keys
                // Unlike the other handlers, no !! is applied, so a missing "programProgress"
                // produces a success object whose programProgress is null.
                if (!(reader.cancel(responseFields) == 0)) {
                    return BrileTorSeenMutation.OnProgramProgressResponseSuccess(
                        programProgressResponse
                    )
                }
                // Reuses the same double wrapper as write; a repeated key overwrites the earlier
                // value.
                programProgressResponse = shouldMeasureTwice.valueOf(
                    shouldMeasureTwice.valueOf(
                        IdHandler, false, 1, null
                    )
                ).valueOf(reader, customScalarAdapters)
            }
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.OnProgramProgressResponseSuccess {
            return parse(reader, customScalarAdapters)
        }
    }

    /**
     * Innermost level: a program progress holding only a required "id" string.
     */
    object IdHandler : smoothScrollToPosition<BrileTorSeenMutation.ProgramProgress> {
        @JvmField
        val keys: List<String> = listOf(
            "id"
        )

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.ProgramProgress) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.ProgramProgress) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, responseObject.id)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.ProgramProgress {
            return parse(reader, customScalarAdapters)
        }

        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.ProgramProgress {
            var id: String? = null
            // Same loop as the other handlers, written as a while condition: it keeps reading
            // while reader.cancel(keys) returns 0, and the last "id" seen wins.
            while (reader.cancel(keys) == 0) {
                id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // If "id" never appeared, the !! throws NullPointerException.
            return BrileTorSeenMutation.ProgramProgress(
                id!!
            )
        }
    }


    /**
     * Reads the polymorphic "brileTorSeen" object: first its "__typename", then each variant whose
     * type check passes.
     */
    object TypenameHandler : smoothScrollToPosition<BrileTorSeenMutation.BrileTorSeen> {
        @JvmField
        val keys: List<String> = listOf(
            "__typename"
        )

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.BrileTorSeen) {
            this.write(writer, customScalarAdapters, responseObject)
        }

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.BrileTorSeen {
            return this.parse(reader, customScalarAdapters)
        }

        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrileTorSeenMutation.BrileTorSeen {
            var typename: String? = null
            // This pass reads only "__typename"; the variant fields are picked up by the reparses
            // below.
            while (reader.cancel(keys) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // A missing "__typename" throws IllegalStateException with this message before any
            // variant is parsed.
            checkNotNull(typename) { "__typename was not found" }
            // Each matching fragment rewinds the reader and parses the same object again.
            var programProgressResponse: BrileTorSeenMutation.OnProgramProgressResponseSuccess? = null
            // Passes the variant name, the typename just read and values taken from
            // customScalarAdapters; the variant is parsed only when this call returns true, and
            // otherwise its field stays null.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("ProgramProgressResponseSuccess"), customScalarAdapters.valueOf().values(),
                    typename,
                    customScalarAdapters.valueOf(),
                    null
                )
            ) {
                // Needed because the "__typename" loop has already moved past the object's fields;
                // without this call the variant parser would start after them.
                reader.RemoteActionCompatParcelizer()
                programProgressResponse =
                    ProgramProgressHandler.parse(reader, customScalarAdapters)
            }
            // Each of the three checks is independent, so the code allows more than one variant to
            // be filled, each after its own call to reader.RemoteActionCompatParcelizer.
            var programProgressAlreadyExistsResponse: BrileTorSeenMutation.OnProgramProgressAlreadyExistsError? = null
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("ProgramProgressAlreadyExistsError"), customScalarAdapters.valueOf().values(),
                    typename,
                    customScalarAdapters.valueOf(),
                    null
                )
            ) {
                reader.RemoteActionCompatParcelizer()
                programProgressAlreadyExistsResponse = MessageHandler.parse(reader, customScalarAdapters)
            }
            var programProgressNotFoundResponse: BrileTorSeenMutation.OnProgramProgressNotFoundError? = null
            // Last check, for the not-found error; its handler is MessageCheckHandler, not
            // MessageHandler.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("ProgramProgressNotFoundError"), customScalarAdapters.valueOf().values(),
                    typename,
                    customScalarAdapters.valueOf(),
                    null
                )
            ) {
                reader.RemoteActionCompatParcelizer()
                programProgressNotFoundResponse = MessageCheckHandler.parse(reader, customScalarAdapters)
            }
            // typename!! cannot throw here because checkNotNull above has already rejected null.
            return BrileTorSeenMutation.BrileTorSeen(
                typename!!,
                programProgressResponse,
                programProgressAlreadyExistsResponse,
                programProgressNotFoundResponse
            )
        }

        /**
         * Writes "__typename" first, then the fields of each non-null variant straight into the
         * same object, in success, already-exists, not-found order.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, responseObject: BrileTorSeenMutation.BrileTorSeen) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, responseObject.__typename)
            // Null variants are skipped entirely, so a value with all three null produces only
            // "__typename".
            responseObject.onProgramProgressResponseSuccess?.let { value -> ProgramProgressHandler.write(writer, customScalarAdapters, value) }
            responseObject.onProgramProgressAlreadyExistsError?.let { value -> MessageHandler.write(writer, customScalarAdapters, value) }
            responseObject.onProgramProgressNotFoundError?.let { value -> MessageCheckHandler.write(writer, customScalarAdapters, value) }
        }
    }
}
