/*
 * Turns the JSON response of the add-class-to-stack mutation into AddClassToStackMutation objects
 * and writes them back. DataAdapter reads the single "addClassToStack" field and hands its object
 * to AddClassToStackAdapter. That adapter reads "__typename" first, then tests it against four
 * type conditions. For each match it rewinds the reader and lets a fragment adapter read the same
 * object again. Writing goes in the same order: the fragments' fields are written into the object
 * right after "__typename".
 */
package o

import java.io.IOException
import kotlin.jvm.Throws

object AddClassToStackResponseAdapter {

    object DataAdapter : ResponseAdapter<AddClassToStackMutation.Data> {

        /**
         * selectName returns an index into this list, so 0 means "addClassToStack" was matched.
         */
        @JvmField
        val RESPONSE_NAMES = listOf("addClassToStack")

        override fun read(
            reader: JsonResponseReader,
            binary: ScalarAdapters
        ): AddClassToStackMutation.Data {
            // Stays null if the field never appears, which makes the !! below throw a
            // NullPointerException.
            var addClassToStack: AddClassToStackMutation.AddClassToStack? = null

            // The loop runs only while selectName returns 0. If the field appears more than once,
            // the last value read wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                addClassToStack = BuiltInAdapters.obj(AddClassToStackAdapter, true).read(reader, binary)
            }

            return AddClassToStackMutation.Data(addClassToStack!!)
        }

        override fun write(
            writer: JsonResponseWriter,
            binary: ScalarAdapters,
            value: AddClassToStackMutation.Data
        ) {
            writer.name("addClassToStack")
            // The value written is whatever addClassToStack() returns, wrapped by the same obj
            // adapter used for reading.
            BuiltInAdapters.obj(AddClassToStackAdapter, true).write(writer, binary, value.addClassToStack())
        }
    }

    object AddClassToStackAdapter : ResponseAdapter<AddClassToStackMutation.AddClassToStack> {

        @JvmField
        val RESPONSE_NAMES = listOf("__typename")

        override fun read(
            reader: JsonResponseReader,
            binary: ScalarAdapters
        ): AddClassToStackMutation.AddClassToStack {
            // Each fragment slot starts null and is filled only when its type condition holds. So
            // a response whose typename matches none of them yields an object with all four slots
            // null.
            var __typename: String? = null
            var error: AddClassToStackMutation.OnStackedClassAlreadyExistsError? = null
            var error1: AddClassToStackMutation.OnStackedClassLimitReachedError? = null
            var error2: AddClassToStackMutation.OnStackedClassInvalidClassIdError? = null
            var success: StackResponseSuccessFragment?= null

            // Only "__typename" is selected in this first pass. The other fields are read later,
            // after rewinding.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = BuiltInAdapters.StringAdapter.read(reader, binary)
            }

            // The type conditions below need the typename, so a response without it fails here
            // with an IllegalStateException.
            checkNotNull(__typename) { "__typename was not found" }
            // Each matching type condition re-reads the object from its start
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackedClassAlreadyExistsError"),
                    binary.adapterContext().variables(), __typename, binary.adapterContext(), null)) {
                // Rewinding is needed because the first pass has already moved the reader past the
                // fields the fragment adapter must read.
                reader.rewind()
                error = OnStackedClassAlreadyExistsErrorAdapter.read(reader, binary)
            }

            if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackedClassLimitReachedError"),
                    binary.adapterContext().variables(), __typename, binary.adapterContext(), null)) {
                reader.rewind()
                error1 = OnStackedClassLimitReachedErrorAdapter.read(reader, binary)
            }

            if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackedClassInvalidRaltabexClassIdError"),
                    binary.adapterContext().variables(), __typename, binary.adapterContext(), null)) {
                reader.rewind()
                error2 = OnStackedClassInvalidClassIdErrorAdapter.read(
                    reader,
                    binary
                )
            }

            // A success response is parsed by the shared StackResponseSuccess fragment adapter
            // rather than by an adapter in this object.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("StackResponseSuccess"),
                    binary.adapterContext().variables(), __typename, binary.adapterContext(), null)) {
                reader.rewind()
                success = StackResponseSuccessResponseAdapter.FragmentAdapter.read(
                    reader,
                    binary
                )
            }

            // The constructor arguments follow the order __typename, three error slots, then
            // success. Changing the order would misplace the fragments.
            return AddClassToStackMutation.AddClassToStack(
                __typename,
                error,
                error1,
                error2,
                success
            )
        }

        override fun write(
            writer: JsonResponseWriter,
            binary: ScalarAdapters,
            value: AddClassToStackMutation.AddClassToStack
        ) {
            // "__typename" is written before any fragment fields, matching the order in which read
            // expects to find it.
            writer.name("__typename")
            // The typename string comes from an invokeMember call on AddClassToStack rather than a
            // direct getter. Its result is cast to String, so a non-string result throws
            // ClassCastException.
            BuiltInAdapters.StringAdapter.write(
                writer,
                binary,
                AddClassToStackMutation.AddClassToStack.invokeMember(
                    arrayOf<Any?>(value),
                    -1790191439,
                    1790191439,
                    System.identityHashCode(
                        value
                    )
                ) as String
            )
            // Each non-null fragment writes its fields into the current object. No nested name or
            // object is opened for it.
            value.onStackedClassAlreadyExistsError()?.let { error -> OnStackedClassAlreadyExistsErrorAdapter.write(
                writer,
                binary,
                error
            ) }
            value.onStackedClassLimitReachedError()?.let { error -> OnStackedClassLimitReachedErrorAdapter.write(
                writer,
                binary,
                error
            ) }
            value.onStackedClassInvalidClassIdError()?.let { error -> OnStackedClassInvalidClassIdErrorAdapter.write(
                writer,
                binary,
                error
            ) }
            value.stackResponseSuccess()?.let { success -> StackResponseSuccessResponseAdapter.FragmentAdapter.write(
                writer,
                binary,
                success
            ) }
        }
    }

    object OnStackedClassAlreadyExistsErrorAdapter : ResponseAdapter<AddClassToStackMutation.OnStackedClassAlreadyExistsError> {

        /**
         * The one field of this error fragment. Index 0 of this list is "message".
         */
        @JvmField
        val RESPONSE_NAMES = listOf("message")

        override fun read(
            reader: JsonResponseReader,
            binary: ScalarAdapters
        ): AddClassToStackMutation.OnStackedClassAlreadyExistsError {
            var message: String? = null

            // selectName starts from wherever the rewound reader stands, so this adapter sees the
            // whole object. The loop keeps going only while "message" is matched.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                message = BuiltInAdapters.StringAdapter.read(reader, binary)
            }

            // A missing "message" makes !! throw, so every error fragment must carry a message.
            return AddClassToStackMutation.OnStackedClassAlreadyExistsError(message!!)
        }

        override fun write(
            writer: JsonResponseWriter,
            binary: ScalarAdapters,
            value: AddClassToStackMutation.OnStackedClassAlreadyExistsError
        ) {
            // Only the name is written here. The enclosing object is opened and closed by the
            // caller.
            writer.name("message")
            BuiltInAdapters.StringAdapter.write(writer, binary, value.message())
        }
    }

    object OnStackedClassInvalidClassIdErrorAdapter : ResponseAdapter<AddClassToStackMutation.OnStackedClassInvalidClassIdError> {

        @JvmField
        val RESPONSE_NAMES = listOf("message")

        override fun read(
            reader: JsonResponseReader,
            binary: ScalarAdapters
        ): AddClassToStackMutation.OnStackedClassInvalidClassIdError {
            var message: String? = null
            // Same read pattern as the other error adapters: the last "message" read wins, and a
            // missing one throws at the !! below.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                message = BuiltInAdapters.StringAdapter.read(reader, binary)
            }
            return AddClassToStackMutation.OnStackedClassInvalidClassIdError(message!!)
        }

        override fun write(
            writer: JsonResponseWriter,
            binary: ScalarAdapters,
            value: AddClassToStackMutation.OnStackedClassInvalidClassIdError
        ) {
            writer.name("message")
            // Writes only the "message" value into the object already opened by the caller.
            BuiltInAdapters.StringAdapter.write(
                writer,
                binary,
                value.message()
            )
        }
    }


    object OnStackedClassLimitReachedErrorAdapter : ResponseAdapter<AddClassToStackMutation.OnStackedClassLimitReachedError> {

        @JvmField
        val RESPONSE_NAMES = listOf("message")

        override fun read(
            reader: JsonResponseReader,
            binary: ScalarAdapters
        ): AddClassToStackMutation.OnStackedClassLimitReachedError {
            var message: String? = null
            // The loop reads "message" while selectName keeps returning its index 0. Any other
            // result ends it.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                message = BuiltInAdapters.StringAdapter.read(reader, binary)
            }
            return AddClassToStackMutation.OnStackedClassLimitReachedError(message!!)
        }

        @Throws(IOException::class)
        override fun write(
            writer: JsonResponseWriter,
            binary: ScalarAdapters,
            value: AddClassToStackMutation.OnStackedClassLimitReachedError
        ) {
            // Like the other error adapters, this emits "message" directly into the parent
            // object's fields.
            writer.name("message")
            BuiltInAdapters.StringAdapter.write(writer, binary, value.message())
        }
    }
}
