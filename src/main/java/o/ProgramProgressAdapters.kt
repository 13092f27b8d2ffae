/*
 * Converts a startProgramClass result between JSON and model objects. The payload holds a
 * polymorphic startProgram object whose __typename decides its content: a success carrying an
 * optional programProgress, or an already-exists or not-found error with a message. Reading enters
 * at StartProgramClassAdapter and goes to TypenameAdapter. TypenameAdapter reads __typename, then
 * hands each matching type check to the fragment adapter for that type, which fills a separate
 * nullable field. Writing mirrors this, putting __typename and every non-null fragment's fields
 * into one JSON object. The adapters are singletons whose only state is their fieldNames lists.
 */
package o

import java.io.IOException
import o.StartProgramClassOperation.AsProgramProgressAlreadyExistsError
import o.StartProgramClassOperation.AsProgramProgressNotFoundError
import o.StartProgramClassOperation.AsProgramProgressResponseSuccess
import o.StartProgramClassOperation.ProgramProgress
import o.StartProgramClassOperation.StartProgram
import o.StartProgramClassOperation.StartProgramClass

/**
 * Each adapter reads with the same loop: selectName returns the index of the next name in
 * fieldNames, and any other result ends the loop, so only the listed fields are consumed.
 */
internal object ProgramProgressAdapters {
    /**
     * Reads and writes the success fragment; programProgress may be null or absent and then stays
     * null.
     */
    internal object AsProgramProgressResponseSuccessAdapter : KotshiJsonAdapter<AsProgramProgressResponseSuccess> {
        val fieldNames = listOf("programProgress")

        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): AsProgramProgressResponseSuccess {
            var programProgress: ProgramProgress? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // The nullable wrapper lets a JSON null here produce a null programProgress
                    // instead of calling ProgramProgressAdapter.
                    0 -> programProgress = Adapters.nullable(Adapters.obj(ProgramProgressAdapter)).fromJson(reader, scalarAdapters)
                    else -> break
                }
            }

            return AsProgramProgressResponseSuccess(programProgress)
        }

        /**
         * Writes only the field name and value, with no begin or end object, because
         * TypenameAdapter calls it inside the startProgram object it is already writing.
         */
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: AsProgramProgressResponseSuccess) {
            writer.name("programProgress")
            Adapters.nullable(Adapters.obj(ProgramProgressAdapter)).toJson(writer, scalarAdapters, value.programProgress)
        }

    }

    /**
     * Reads and writes the programProgress object, which has a single required id.
     */
    internal object ProgramProgressAdapter : KotshiJsonAdapter<ProgramProgress> {
        val fieldNames = listOf("id")

        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): ProgramProgress {
            var id: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, scalarAdapters)
                    else -> break
                }
            }
            // If no id field was matched, the non-null assertion throws a NullPointerException
            // instead of returning a partial object.
            return ProgramProgress(id!!)
        }

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: ProgramProgress) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, scalarAdapters, value.id)
        }
    }

    /**
     * Same shape as MessageFactoryAdapter, but it builds the already-exists error; a missing
     * message throws at the assertion below.
     */
    internal object MessageAdapter : KotshiJsonAdapter<AsProgramProgressAlreadyExistsError> {
        val fieldNames = listOf("message")

        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): AsProgramProgressAlreadyExistsError {
            var message: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> message = Adapters.StringAdapter.fromJson(reader, scalarAdapters)
                    else -> break
                }
            }
            return AsProgramProgressAlreadyExistsError(message!!)
        }

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: AsProgramProgressAlreadyExistsError) {
            writer.name("message")
            Adapters.StringAdapter.toJson(writer, scalarAdapters, value.message)
        }
    }

    /**
     * Builds the not-found error from its message; a missing message throws at the assertion
     * below.
     */
    internal object MessageFactoryAdapter : KotshiJsonAdapter<AsProgramProgressNotFoundError> {
        val fieldNames = listOf("message")

        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): AsProgramProgressNotFoundError {
            var message: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> message = Adapters.StringAdapter.fromJson(reader, scalarAdapters)
                    else -> break
                }
            }
            return AsProgramProgressNotFoundError(message!!)
        }

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: AsProgramProgressNotFoundError) {
            writer.name("message")
            Adapters.StringAdapter.toJson(writer, scalarAdapters, value.message)
        }
    }

    /**
     * Entry point for the whole payload: the startProgramClass field holds the polymorphic object
     * that TypenameAdapter reads.
     */
    internal object StartProgramClassAdapter : KotshiJsonAdapter<StartProgramClass> {
        val fieldNames = listOf("startProgramClass")

        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): StartProgramClass {
            var startProgram: StartProgram? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> startProgram = Adapters.obj(TypenameAdapter, true).fromJson(reader, scalarAdapters)
                    else -> break
                }
            }
            // A payload without startProgramClass fails here with a NullPointerException.
            return StartProgramClass(startProgram!!)
        }

        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: StartProgramClass) {
            writer.name("startProgramClass")
            Adapters.obj(TypenameAdapter, true).toJson(writer, scalarAdapters, value.startProgram)
        }
    }

    /**
     * Resolves which fragments apply to the startProgram object from its __typename.
     */
    internal object TypenameAdapter : KotshiJsonAdapter<StartProgram> {
        val fieldNames = listOf("__typename")

        /**
         * The type checks are independent ifs, not else-ifs, so every check that holds fills its
         * own field. For example, when only the not-found check holds for
         * {"__typename":"ProgramProgressNotFoundError","message":"gone"}, the result is
         * StartProgram with that type name, two null fragments and a not-found error with message
         * "gone".
         */
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): StartProgram {
            var __typename: String? = null
            var asProgramProgressResponseSuccess: AsProgramProgressResponseSuccess? = null
            var asProgramProgressAlreadyExistsError: AsProgramProgressAlreadyExistsError? = null
            var asProgramProgressNotFoundError: AsProgramProgressNotFoundError? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, scalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message before any type
            // check runs.
            checkNotNull(__typename) {
                "__typename was not found"
            }

            // if type == ProgramProgressResponseSuccess
            if (
                BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("ProgramProgressResponseSuccess"), scalarAdapters.adapterContext.variables(), __typename, scalarAdapters.adapterContext, null
                )
            ) {
                // The __typename loop has already advanced the reader, so rewind is called before
                // each fragment read to let that adapter scan the same object's fields from the
                // start.
                reader.rewind()
                asProgramProgressResponseSuccess = AsProgramProgressResponseSuccessAdapter.fromJson(reader, scalarAdapters)
            }
            // if type == ProgramProgressAlreadyExistsError
            if (
                BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("ProgramProgressAlreadyExistsError"), scalarAdapters.adapterContext.variables(), __typename, scalarAdapters.adapterContext, null
                )
            ) {
                reader.rewind()
                asProgramProgressAlreadyExistsError = MessageAdapter.fromJson(reader, scalarAdapters)
            }
            // if type == ProgramProgressNotFoundError
            if (
                BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("ProgramProgressNotFoundError"), scalarAdapters.adapterContext.variables(), __typename, scalarAdapters.adapterContext, null
                )
            ) {
                reader.rewind()
                asProgramProgressNotFoundError = MessageFactoryAdapter.fromJson(reader, scalarAdapters)
            }

            // A type name that matches no check still returns, with all three fragment fields
            // null.
            return StartProgram(__typename, asProgramProgressResponseSuccess, asProgramProgressAlreadyExistsError, asProgramProgressNotFoundError)
        }

        /**
         * Only the fields of non-null fragments are written after __typename, so a value with
         * every fragment null serialises as just its type name.
         */
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, scalarAdapters: ScalarAdapters, value: StartProgram) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, scalarAdapters, value.__typename)

            if (value.asProgramProgressResponseSuccess != null) {
                AsProgramProgressResponseSuccessAdapter.toJson(writer, scalarAdapters, value.asProgramProgressResponseSuccess)
            }
            if (value.asProgramProgressAlreadyExistsError != null) {
                MessageAdapter.toJson(writer, scalarAdapters, value.asProgramProgressAlreadyExistsError)
            }
            if (value.asProgramProgressNotFoundError != null) {
                MessageFactoryAdapter.toJson(writer, scalarAdapters, value.asProgramProgressNotFoundError)
            }
        }
    }
}
