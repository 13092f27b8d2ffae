/*
 * Converts the JSON body of the invite-share-link mutation to and from nested value objects, with
 * one adapter per level of nesting. CreateInviteShareLinkAdapter reads the top-level field and
 * passes that object to ShareUrlAdapter. ShareUrlAdapter reads __typename first, then rewinds and
 * lets UrlAdapter read the url field only when the type condition holds. Writing follows the same
 * path, emitting __typename before any url field.
 */
package app

import app.CreateInviteShareLinkMutation.CreateInviteShareLink
import app.CreateInviteShareLinkMutation.ShareUrl
import app.CreateInviteShareLinkMutation.Url
import java.io.IOException

object CreateInviteShareLinkResponseAdapter {
    object CreateInviteShareLinkAdapter : JsonTypeAdapter<CreateInviteShareLink> {
        @JvmField
        val createInviteOptions: List<String> = listOf("createInviteShareLink")

        override fun fromJson(reader: JsonReader, options: JsonOptions): CreateInviteShareLink {
            var shareUrl: ShareUrl? = null
            // The loop continues only while selectName returns index 0, the single listed name.
            // Any other result ends the loop, so shareUrl stays null if that field never matches.
            while (reader.selectName(createInviteOptions) == 0) {
                shareUrl = JsonAdapters.objectAdapter(ShareUrlAdapter, true).fromJson(reader, options)
            }
            // If createInviteShareLink was never read, shareUrl is null and the !! throws a
            // NullPointerException.
            return CreateInviteShareLink(shareUrl!!)
        }

        @Throws(IOException::class)
        override fun toJson(
            writer: JsonWriter, options: JsonOptions,
            value: CreateInviteShareLink
        ) {
            writer.name("createInviteShareLink")
            JsonAdapters.objectAdapter(ShareUrlAdapter, true).toJson(writer, options, value.shareUrl)
        }
    }

    object ShareUrlAdapter : JsonTypeAdapter<ShareUrl> {
        @JvmField
        val typenameOptions: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, options: JsonOptions): ShareUrl {
            var typename: String? = null
            var url: Url? = null
            while (reader.selectName(typenameOptions) == 0) {
                typename = JsonAdapters.stringAdapter.fromJson(reader, options)
            }
            // If no __typename field was matched, this throws an IllegalStateException with the
            // given message, before the type condition is checked.
            checkNotNull(typename) { "__typename was not found" }
            // The url fields are read only when the typename matches "ShareURL"
            if (BooleanExpressions.evaluate(
                    BooleanExpressions.possibleTypes("ShareURL"),
                    options.context().variables(),
                    typename,
                    options.context(),
                    null
                )
            ) {
                // Go back to the start of the object before reading the fragment's fields
                reader.rewind()
                // When the type condition fails, url stays null, and ShareUrl is built with a null
                // url.
                url = UrlAdapter.fromJson(reader, options)
            }
            return ShareUrl(typename, url)
        }

        override fun toJson(writer: JsonWriter, options: JsonOptions, value: ShareUrl) {
            writer.name("__typename")
            JsonAdapters.stringAdapter.toJson(writer, options, value.typename)
            // A null url writes only __typename, which mirrors a read where the typename did not
            // match.
            if (value.url != null) {
                UrlAdapter.toJson(writer, options, value.url)
            }
        }
    }

    object UrlAdapter : JsonTypeAdapter<Url> {
        @JvmField
        val urlOptions: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, options: JsonOptions): Url {
            var url: String? = null
            while (reader.selectName(urlOptions) == 0) {
                url = JsonAdapters.stringAdapter.fromJson(reader, options)
            }
            // A missing url field leaves url null, and the !! then throws a NullPointerException.
            return Url(url!!)
        }

        override fun toJson(writer: JsonWriter, options: JsonOptions, value: Url) {
            writer.name("url")
            JsonAdapters.stringAdapter.toJson(writer, options, value.url)
        }
    }

}
