/*
 * Reads the JSON result of a startProgramClass request into Root, Response and its member types,
 * and writes those values back out. Each adapter reads fields by name through selectName, keeps
 * them in local variables, then builds its value. ResponseAdapterImpl reads __typename from a
 * buffered object. For each type condition that matches, it rewinds and reads the same object
 * again with the matching adapter. Writing follows the same order: __typename first, then the
 * fields of every non-null part into the same object.
 */
package app

import app.ProgramProgressOperation.Error
import app.ProgramProgressOperation.Id
import app.ProgramProgressOperation.Progress
import app.ProgramProgressOperation.Response
import app.ProgramProgressOperation.Root
import app.ProgramProgressOperation.Success
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable

object ProgramProgressQuery {
    object RootAdapter : ResponseAdapter<Root> {
        val RESPONSE_NAMES: List<String> = listOf("startProgramClass")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Root {
            var _startProgramClass_: Response? = null
            // The loop goes on only while the reader selects index 0, the only listed name, so a
            // repeated field overwrites the earlier value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the nested object, which is what lets ResponseAdapterImpl call
                // reader.rewind() on it.
                _startProgramClass_ = ResponseAdapterImpl.obj(true).fromJson(reader, customScalarAdapters)
            }
            // If startProgramClass never appeared, !! throws a NullPointerException, because Root
            // requires it to be non-null.
            return Root(
                startProgramClass = _startProgramClass_!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Root) {
            // No beginObject or endObject is written here, so the caller must already have opened
            // the enclosing object.
            writer.name("startProgramClass")
            ResponseAdapterImpl.obj(true).toJson(writer, customScalarAdapters, value.startProgramClass)
        }
    }

    /**
     * ErrorAdapter and SuccessAdapter read the same single "message" field and differ only in the
     * type they build.
     */
    object ErrorAdapter : ResponseAdapter<Error> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
            var _message_: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _message_ = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing message field fails here with a NullPointerException.
            return Error(
                message = _message_!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object SuccessAdapter : ResponseAdapter<Success> {
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Success {
            var _message_: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _message_ = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return Success(
                message = _message_!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Success) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object ProgressAdapter : ResponseAdapter<Progress> {
        val RESPONSE_NAMES: List<String> = listOf("programProgress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Progress {
            var _programProgress_: Id? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // programProgress is optional. nullable() maps a JSON null to null, and an absent
                // field leaves the variable null, so Progress is built either way.
                _programProgress_ = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return Progress(
                programProgress = _programProgress_,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Progress) {
            writer.name("programProgress")
            // The same nullable wrapper writes a JSON null when value.programProgress is null.
            IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.programProgress)
        }
    }

    object IdAdapter : ResponseAdapter<Id> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Id {
            var _id_: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // id is required, so an object without it fails with a NullPointerException.
            return Id(
                id = _id_!!,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Id) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object ResponseAdapterImpl : ResponseAdapter<Response> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
            var _typename_: String? = null
            // Only __typename is selected on this pass. The other fields are picked up later,
            // after each rewind.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                _typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // check throws an IllegalStateException with this message when __typename is absent,
            // because every type test below depends on it.
            check(_typename_ != null) { "__typename was not found" }

            // For each matching result type the reader is rewound and the object is read again
            var _progress_: Progress? = null
            // evaluate is true when _typename_ is among the listed possible types. For example, a
            // typename of "ProgramProgressResponseSuccess" matches only this first test, so only
            // progress is filled.
            if (possibleTypes("ProgramProgressResponseSuccess").evaluate(
                    customScalarAdapters.adapterContext.variables(), _typename_, customScalarAdapters.adapterContext, null)) {
                // Rewinding returns to the start of the buffered object, so ProgressAdapter sees
                // every field, including those passed while looking for __typename.
                reader.rewind()
                _progress_ = ProgressAdapter.fromJson(reader, customScalarAdapters)
            }

            var _error_: Error? = null
            if (possibleTypes("ProgramProgressAlreadyExistsError").evaluate(
                    customScalarAdapters.adapterContext.variables(), _typename_, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _error_ = ErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            var _success_: Success? = null
            if (possibleTypes("ProgramProgressNotFoundError").evaluate(
                    customScalarAdapters.adapterContext.variables(), _typename_, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _success_ = SuccessAdapter.fromJson(reader, customScalarAdapters)
            }

            // typename is always set. A typename that matches no condition gives a Response whose
            // three parts are all null.
            return Response(
                typename = _typename_,
                success = _success_,
                error = _error_,
                progress = _progress_
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Response) {
            // __typename is written first, so reading it back finds the discriminator before any
            // rewind.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Each non-null part appends its own fields to the object that already holds
            // __typename.
            if (value.progress != null) {
                ProgressAdapter.toJson(writer, customScalarAdapters, value.progress)
            }
            if (value.error != null) {
                ErrorAdapter.toJson(writer, customScalarAdapters, value.error)
            }
            if (value.success != null) {
                SuccessAdapter.toJson(writer, customScalarAdapters, value.success)
            }
        }
    }
}
