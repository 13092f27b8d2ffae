/*
 * Converts PostDetailsResponseBody to and from JSON, reading and writing one post object under the
 * key post through a Post adapter fetched from Moshi at construction. Unknown keys are skipped
 * with their values, a JSON null body yields null, and a missing post raises a JsonDataException
 * that carries the reader path.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPostDetailsResponseBodyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostDetailsResponseBody>("KotshiJsonAdapter(PostDetailsResponseBody)") {
init {
StringDecoder.prepare(5209298966028045591L)
}
private val postAdapter:JsonAdapter<Post> = MoshiAdapters.adapterForClass(moshi, Post::class.java, "post", "adapter(...)")
private val options:JsonReader.Options = JsonReader.Options.of("post")
override fun fromJson(reader:JsonReader):PostDetailsResponseBody? {
if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostDetailsResponseBody>()
reader.beginObject()
var post:Post? = null
while (reader.hasNext()) {
when (reader.selectName(options)) {
0 -> post= postAdapter.fromJson(reader)  
-1 -> {
reader.skipName()
reader.skipValue()
}
}
}
reader.endObject()
var errorBuilder:StringBuilder? = null
// Reached when the key was absent or the post adapter returned null; the error names both the
// property and the JSON key.
if (post == null) {
errorBuilder = MissingFieldHelper.appendMissingProperty(null, "post", "post")
}
if (errorBuilder != null) {
throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
}
return PostDetailsResponseBody(post!!)
}
override fun toJson(writer:JsonWriter, value:PostDetailsResponseBody?) {
// A null body is written as JSON null, not as an empty object.
if (value == null) {
writer.nullValue()
return
}
writer.beginObject()
.name("post")
postAdapter.toJson(writer, value.post)
writer.endObject()
}
}
