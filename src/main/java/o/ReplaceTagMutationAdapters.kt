package o

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The response adapters of ReplaceTagMutation (`replaceTag(input:) { __typename ... on
 * ReplaceTagSuccess { tag { name } } ... on <each error> { message } }`), as Apollo generates them:
 * the result's __typename picks which inline fragment holds the fields read beside it (the
 * success's tag, or an error's message); the others stay null.
 */
object ReplaceTagMutationResponseAdapter {
    object Data : Adapter<ReplaceTagMutation.Data> {
        private val RESPONSE_NAMES = listOf("replaceTag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceTagMutation.Data {
            var replaceTag: ReplaceTagMutation.ReplaceTag? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> replaceTag = ReplaceTag.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReplaceTagMutation.Data(checkNotNull(replaceTag) { "replaceTag was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation.Data) {
            writer.name("replaceTag")
            ReplaceTag.obj().toJson(writer, customScalarAdapters, value.replaceTag)
        }
    }

    object ReplaceTag : Adapter<ReplaceTagMutation.ReplaceTag> {
        private val RESPONSE_NAMES = listOf("__typename", "tag", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceTagMutation.ReplaceTag {
            var typename: String? = null
            var tag: ReplaceTagMutation.Tag? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            checkNotNull(typename) { "__typename was not found" }
            fun errorMessage(): String = checkNotNull(message) { "message was not found" }
            return ReplaceTagMutation.ReplaceTag(
                typename,
                if (typename == "ReplaceTagSuccess") ReplaceTagMutation.OnReplaceTagSuccess(tag) else null,
                if (typename == "TagAlreadyExistsError") ReplaceTagMutation.OnTagAlreadyExistsError(errorMessage()) else null,
                if (typename == "DoesNotExistError") ReplaceTagMutation.OnDoesNotExistError(errorMessage()) else null,
                if (typename == "TagNameInvalidCharacterError") ReplaceTagMutation.OnTagNameInvalidCharacterError(errorMessage()) else null,
                if (typename == "TagNameLengthError") ReplaceTagMutation.OnTagNameLengthError(errorMessage()) else null,
                if (typename == "TagNameProhibitedError") ReplaceTagMutation.OnTagNameProhibitedError(errorMessage()) else null,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation.ReplaceTag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onReplaceTagSuccess?.let {
                writer.name("tag")
                Tag.obj().nullable().toJson(writer, customScalarAdapters, it.tag)
            }
            val message = value.onTagAlreadyExistsError?.message ?: value.onDoesNotExistError?.message
                ?: value.onTagNameInvalidCharacterError?.message ?: value.onTagNameLengthError?.message
                ?: value.onTagNameProhibitedError?.message
            if (message != null) {
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, message)
            }
        }
    }

    object Tag : Adapter<ReplaceTagMutation.Tag> {
        private val RESPONSE_NAMES = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceTagMutation.Tag {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReplaceTagMutation.Tag(checkNotNull(name) { "name was not found" })
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation.Tag) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}

/** Writes ReplaceTagMutation's $replaceTagInput: oldTagName, then newTagName. */
object ReplaceTagMutationVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReplaceTagMutation) {
        writer.name("replaceTagInput")
        writer.beginObject()
        writer.name("oldTagName")
        StringAdapter.toJson(writer, customScalarAdapters, value.variables.oldTagName)
        writer.name("newTagName")
        StringAdapter.toJson(writer, customScalarAdapters, value.variables.newTagName)
        writer.endObject()
    }
}
