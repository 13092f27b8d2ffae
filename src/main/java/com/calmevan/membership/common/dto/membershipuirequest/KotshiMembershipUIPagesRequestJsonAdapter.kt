/*
 * Converts MembershipUIPagesRequest to and from a JSON object with a "data" key, handled by the
 * nested payload adapter, and a "type" string. fromJson keeps a bitmask that records whether
 * "type" was read. When it was, the primary constructor is called. When it was not, the Kotlin
 * synthetic defaults constructor is called through reflection so that the property's declared
 * default applies. A missing "data" throws JsonDataException with the reader path.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiMembershipUIPagesRequestJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<MembershipUIPagesRequest>("KotshiJsonAdapter(MembershipUIPagesRequest)") {
  /**
   * Moshi resolves this nested adapter once, when this adapter is constructed.
   */
  private val subscriptionOffersPayloadAdapter: JsonAdapter<SubscriptionOffersPayload> =
      moshi.adapter<SubscriptionOffersPayload>(SubscriptionOffersPayload::class.java, emptySet(), "subscriptionOffersPayload")

  /**
   * selectName returns the index in this list, so 0 means "data" and 1 means "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

  /**
   * Caches the reflective constructor. Volatile makes one thread's write visible to others, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var defaultConstructor: Constructor<MembershipUIPagesRequest>? = null

  public override fun toJson(writer: JsonWriter, value: MembershipUIPagesRequest?): Unit {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("data")
    subscriptionOffersPayloadAdapter.toJson(writer, value.subscriptionOffersPayload)
    writer.name("type")
    writer.value(value.type)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): MembershipUIPagesRequest? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<MembershipUIPagesRequest>()
    }
    reader.beginObject()
    // All bits start set. Bit 1 (value 2) is cleared when "type" is read, and a set bit tells the
    // defaults constructor to use the default for that parameter. For example, -1 and 0xfffffffd
    // gives -3.
    var mask0 = -1
    var subscriptionOffersPayload: SubscriptionOffersPayload? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the nested adapter returns null, the field is reported as missing below.
        0 -> subscriptionOffersPayload = subscriptionOffersPayloadAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for "type" is skipped, which leaves bit 1 set, so the default is
          // used.
          if (reader.peek() != JsonReader.Token.NULL) {
            type = reader.nextString()
            mask0 = mask0 and 0xfffffffd.toInt()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // An unknown key needs both its name and its value skipped to keep the reader in step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // "data" is the only required key.
    if (subscriptionOffersPayload == null) {
      errorBuilder = MissingFieldHelper.appendMissing(errorBuilder, "subscriptionOffersPayload", "data")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // mask0 equals -3 only when "type" was read, so both values are non-null here.
    return if (mask0 == 0xfffffffd.toInt()) {
      MembershipUIPagesRequest(subscriptionOffersPayload!!, type!!)
    } else {
      val localConstructor: Constructor<MembershipUIPagesRequest>? = this.defaultConstructor
      // The signature follows the Kotlin defaults constructor: the two fields, then the Int mask,
      // then a DefaultConstructorMarker, which is passed as null.
      val constructor = localConstructor ?: MembershipUIPagesRequest::class.java.getDeclaredConstructor(SubscriptionOffersPayload::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.defaultConstructor = it
      }
      constructor.newInstance(
        subscriptionOffersPayload,
        type,
        mask0,
        null
      )
    }
  }
}
