/*
 * Reads and writes the response of the add-gym-bookmark mutation. AddGymBookmark handles the
 * single "addGymBookmark" field and passes its object to Typename. Typename reads "__typename"
 * first, then, for each type condition that holds, rewinds the reader and reads the same object
 * again with Message or TypeAndMessage. Writing reverses the path: the typename goes out first,
 * then the fields of whichever fragment is present.
 */
package graphql

import kotlin.collections.listOf

object AddGymBookmarkResponseAdapter {
    object AddGymBookmark : GraphAdapter<AddGymBookmarkMutation.Data> {
        @JvmField
        val fields: List<String> = listOf("addGymBookmark")

        override fun readFrom(reader: GraphReader, customScalarAdapters: ScalarAdapters): AddGymBookmarkMutation.Data {
            var bookmark: AddGymBookmarkMutation.BookmarkResult? = null

            // The loop ends only when selectName gives an index outside fields; the result is
            // built at that point.
            while (true) {
                when (reader.selectName(fields)) {
                    // The nested object is read by Typename; if "addGymBookmark" never appears,
                    // the !! in the else branch throws a NullPointerException.
                    0 -> bookmark = BuiltInAdapters.objectAdapter(Typename, true).readFrom(reader, customScalarAdapters)
                    else -> return AddGymBookmarkMutation.Data(bookmark!!)
                }
            }
        }

        override fun writeTo(writer: GraphWriter, customScalarAdapters: ScalarAdapters, value: AddGymBookmarkMutation.Data) {
            writer.name("addGymBookmark")
            // The Data value is written under its single field name, with the nested object handed
            // back to Typename.
            BuiltInAdapters.objectAdapter(Typename, true).writeTo(writer, customScalarAdapters, value.bookmark())
        }
    }

    object Message : GraphAdapter<AddGymBookmarkMutation.SuccessResponse> {
        @JvmField
        val fields: List<String> = listOf("message")

        override fun readFrom(reader: GraphReader, customScalarAdapters: ScalarAdapters): AddGymBookmarkMutation.SuccessResponse {
            var message: String? = null

            while (true) {
                // The when supplies the assigned value only for index 0, because the else branch
                // returns before any assignment happens.
                message = when (reader.selectName(fields)) {
                    0 -> BuiltInAdapters.stringAdapter.readFrom(reader, customScalarAdapters)
                    else -> return AddGymBookmarkMutation.SuccessResponse(message!!)
                }
            }
        }

        override fun writeTo(writer: GraphWriter, customScalarAdapters: ScalarAdapters, value: AddGymBookmarkMutation.SuccessResponse) {
            writer.name("message")
            BuiltInAdapters.stringAdapter.writeTo(writer, customScalarAdapters, value.message())
        }
    }

    object TypeAndMessage : GraphAdapter<AddGymBookmarkMutation.ErrorResponse> {
        @JvmField
        val fields: List<String> = listOf("type", "message")

        override fun readFrom(reader: GraphReader, customScalarAdapters: ScalarAdapters): AddGymBookmarkMutation.ErrorResponse {
            var type: GymErrorType? = null
            var message: String? = null

            while (true) {
                // Indices follow the order of fields, so the response may list "message" before
                // "type". Both fields are required, and a missing one makes its !! throw.
                when (reader.selectName(fields)) {
                    0 -> type = GymErrorTypeAdapter.readFrom(reader, customScalarAdapters)
                    1 -> message = BuiltInAdapters.stringAdapter.readFrom(reader, customScalarAdapters)
                    else -> return AddGymBookmarkMutation.ErrorResponse(type!!, message!!)
                }
            }
        }

        override fun writeTo(writer: GraphWriter, customScalarAdapters: ScalarAdapters, value: AddGymBookmarkMutation.ErrorResponse) {
            writer.name("type")
            GymErrorTypeAdapter.writeTo(writer, customScalarAdapters, value.type())
            writer.name("message")
            BuiltInAdapters.stringAdapter.writeTo(writer, customScalarAdapters, value.message())
        }
    }

    object Typename : GraphAdapter<AddGymBookmarkMutation.BookmarkResult> {
        @JvmField
        val fields: List<String> = listOf("__typename")

        override fun readFrom(reader: GraphReader, customScalarAdapters: ScalarAdapters): AddGymBookmarkMutation.BookmarkResult {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fields)) {
                    0 -> typename = BuiltInAdapters.stringAdapter.readFrom(reader, customScalarAdapters)
                    else -> {
                        // The typename is needed to choose fragments, so an object that ends
                        // without it fails here. This check runs before any rewind.
                        if (typename == null) {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                        var onGymSuccessfulResponse: AddGymBookmarkMutation.SuccessResponse? = null
                        var onGymErrorResponse: AddGymBookmarkMutation.ErrorResponse? = null

                        // The two conditions are checked independently, so both fragments may be
                        // filled. If neither condition holds, both stay null and only the typename
                        // is kept.
                        if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymSuccessfulResponse"), customScalarAdapters.context().variables(), typename, customScalarAdapters.context(), null)) {
                            // The fragment is read from the start of the same object again
                            reader.rewind()
                            onGymSuccessfulResponse = Message.readFrom(reader, customScalarAdapters)
                        }

                        if (TypeConditions.evaluate(TypeConditions.possibleTypes("GymErrorResponse"), customScalarAdapters.context().variables(), typename, customScalarAdapters.context(), null)) {
                            // A rewind is needed again because the previous fragment read may
                            // already have consumed the object's fields.
                            reader.rewind()
                            onGymErrorResponse = TypeAndMessage.readFrom(reader, customScalarAdapters)
                        }

                        return AddGymBookmarkMutation.BookmarkResult(typename, onGymSuccessfulResponse, onGymErrorResponse)
                    }
                }
            }
        }

        /**
         * Fragment fields are written into the same object right after "__typename", so they sit
         * flat beside it rather than nested.
         */
        override fun writeTo(writer: GraphWriter, customScalarAdapters: ScalarAdapters, value: AddGymBookmarkMutation.BookmarkResult) {
            writer.name("__typename")
            BuiltInAdapters.stringAdapter.writeTo(writer, customScalarAdapters, value.typename())
            value.onGymSuccessfulResponse()?.let { onGymSuccessfulResponse ->
                Message.writeTo(writer, customScalarAdapters, onGymSuccessfulResponse)
            }

            // A null fragment writes nothing. If both are null, only "__typename" is written.
            value.onGymErrorResponse()?.let { onGymErrorResponse ->
                TypeAndMessage.writeTo(writer, customScalarAdapters, onGymErrorResponse)
            }
        }
    }
}
