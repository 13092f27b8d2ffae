/*
 * Converts PostsCreateRequestBodyWithRichText to and from JSON, mapping textTemplate to the key
 * text alongside embedded and attachments. The text and embedded fields are required, while
 * attachments may be omitted so that the class's own default applies. A bit mask records which
 * optional fields were seen: when all were present the normal constructor is called, otherwise the
 * Kotlin defaults constructor is looked up by reflection and cached.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.text.richtext.attachments.PostAttachmentOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiPostsCreateRequestBodyWithRichTextJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PostsCreateRequestBodyWithRichText>("KotshiJsonAdapter(PostsCreateRequestBodyWithRichText)") {
init {
StringDecoder.prepare(-3998427382190571796L)
}
/**
 * Cached reflective handle to the defaults constructor; volatile, so a value stored by one thread
 * is visible to the others.
 */
@Volatile
private var defaultConstructor:Constructor<PostsCreateRequestBodyWithRichText>? = null
private val embeddedAdapter:JsonAdapter<Map<String,EmbeddedElementOutbound>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(Map::class.java, String::class.java, EmbeddedElementOutbound::class.java), "embedded", "adapter(...)")
private val attachmentsAdapter:JsonAdapter<List<PostAttachmentOutbound>> = MoshiAdapters.adapterForType(moshi, Types.newParameterizedType(List::class.java, PostAttachmentOutbound::class.java), "attachments", "adapter(...)")
private val options:JsonReader.Options = JsonReader.Options.of("text", "embedded", "attachments")
override fun fromJson(reader:JsonReader):PostsCreateRequestBodyWithRichText? {
if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PostsCreateRequestBodyWithRichText>()
reader.beginObject()
// Starts with every bit set, meaning every defaultable parameter uses its default; only bit value
// 4, for attachments, is ever cleared here.
var mask0 = -1
var textTemplate:String? = null
var embedded:Map<String,EmbeddedElementOutbound>? = null
var attachments:List<PostAttachmentOutbound>? = null
while (reader.hasNext()) {
when (reader.selectName(options)) {
0 -> {
// A JSON null for text is consumed but leaves textTemplate null, so it is reported as missing
// below.
if (reader.peek() == JsonReader.Token.NULL) {
reader.skipValue()
}
else {
textTemplate= reader.nextString()
}
  
}
1 -> embedded= embeddedAdapter.fromJson(reader)  
2 -> {
attachments= attachmentsAdapter.fromJson(reader)
// clear the attachments bit so its default is not used
mask0 = mask0 and  4.inv()
}
-1 -> {
reader.skipName()
reader.skipValue()
}
}
}
reader.endObject()
var errorBuilder:StringBuilder? = null
// The builder is passed along so that missing text and missing embedded are reported together in
// one exception.
if (textTemplate == null) {
errorBuilder = MissingFieldHelper.appendMissingProperty(null, "textTemplate", "text")
}
if (embedded == null) {
errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "embedded", "embedded")
}
if (errorBuilder != null) {
throw JsonDataException(errorBuilder.append(" (at path ").append(reader.path).append(')').toString())
}
// With attachments present, mask0 becomes -1 and ~4, which is -5, and matches this check; an
// explicit null still clears the bit, so null is passed instead of the default.
if (mask0 == 4.inv() ) return PostsCreateRequestBodyWithRichText(textTemplate= textTemplate!!, embedded= embedded!!, attachments= attachments)
val constructor = defaultConstructor ?: PostsCreateRequestBodyWithRichText::class.java.getDeclaredConstructor(String::class.java, Map::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { defaultConstructor = it }
// With attachments absent, mask0 stays -1, and the trailing null fills the
// DefaultConstructorMarker slot.
return constructor.newInstance(textTemplate, embedded, attachments, mask0, null)
}
override fun toJson(writer:JsonWriter, value:PostsCreateRequestBodyWithRichText?) {
if (value == null) {
writer.nullValue()
return
}
writer.beginObject()
.name("text")
.value(value.textTemplate)
.name("embedded")
embeddedAdapter.toJson(writer, value.embedded)
writer.name("attachments")
attachmentsAdapter.toJson(writer, value.attachments)
writer.endObject()
}
}
