/*
 * Converts PinnedPostsResponseBody to and from JSON with Moshi, mapping the property pinnedPosts
 * to the JSON key pinned_posts. Reading walks the object once, matches keys against a prebuilt
 * options table, hands the string list to a list adapter obtained at construction, and skips every
 * other key. The field is required, so its absence ends in a JsonDataException that names the
 * reader path.
 */
package com.calmevan.social.feed.dto.posts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPinnedPostsResponseBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PinnedPostsResponseBody>("KotshiJsonAdapter(PinnedPostsResponseBody)") {
init {
StringDecoder.prepare(-7620101992677647035L)
}
private val pinnedPostsAdapter:JsonAdapter<List<String>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, String::class.java), "pinnedPosts", "adapter(...)")
private val options:JsonReader.Options = JsonReader.Options.of("pinned_posts")
override fun fromJson(reader:JsonReader):PinnedPostsResponseBody? {
if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PinnedPostsResponseBody>()
reader.beginObject()
var pinnedPosts:List<String>? = null
while (reader.hasNext()) {
// selectName returns the options index for a known key or -1 otherwise; a repeated key overwrites
// the earlier value.
when (reader.selectName(options)) {
0 -> pinnedPosts= pinnedPostsAdapter.fromJson(reader)  
-1 -> {
reader.skipName()
reader.skipValue()
}
}
}
reader.endObject()
var errorBuilder:StringBuilder? = null
// Covers both an absent key and a value the list adapter returned as null.
if (pinnedPosts == null) {
errorBuilder = MissingFieldHelper.appendMissingProperty(null, "pinnedPosts", "pinned_posts")
}
if (errorBuilder != null) {
throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
}
return PinnedPostsResponseBody(pinnedPosts!!)
}
override fun toJson(writer:JsonWriter, value:PinnedPostsResponseBody?) {
if (value == null) {
writer.nullValue()
return
}
writer.beginObject()
.name("pinned_posts")
pinnedPostsAdapter.toJson(writer, value.pinnedPosts)
writer.endObject()
}
}
