/*
 * Converts SubscriptionOfferItem to and from JSON. The string fields are written directly, while
 * the pricing object and the add_ons string list go to adapters taken from the Moshi instance
 * passed in. Reading walks the object once, stores each known key in a local and clears that key's
 * bit in an int mask. It throws JsonDataException with the reader path when id is absent or null.
 * It then builds the item with the plain constructor, or, if any defaulted property was missing,
 * with a reflected constructor that takes the mask and is cached across calls.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSubscriptionOfferItemJsonAdapter(moshi: Moshi): NamedJsonAdapter<SubscriptionOfferItem>("KotshiJsonAdapter(SubscriptionOfferItem)") {
  /**
   * Filled on the first call that needs the reflective path and reused afterwards; volatile makes
   * the stored reference visible to other threads.
   */
  @Volatile
  private var defaultConstructor: Constructor<SubscriptionOfferItem>? = null

  /**
   * Delegate adapters are resolved once here, so constructing this adapter needs a Moshi that can
   * supply them.
   */
  private val pricingLabelsAdapter: JsonAdapter<PricingLabels> = moshi.adapter(PricingLabels::class.java, emptySet(), "pricingLabels")

  /**
   * Types.newParameterizedType describes List<String>, so Moshi hands back an adapter that reads
   * each element as a string.
   */
  private val addOnsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "addOns")

  /**
   * Index order here must match the when branches in fromJson, since selectName returns a position
   * in this list or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "content_type", "product_id", "discount_text", "pricing", "add_ons")
  override fun toJson(writer: JsonWriter, value: SubscriptionOfferItem?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id").value(value.id)
    writer.name("slug").value(value.slug)
    writer.name("content_type").value(value.contentType)
    writer.name("product_id").value(value.productId)
    writer.name("discount_text").value(value.discountText)
    writer.name("pricing")
    pricingLabelsAdapter.toJson(writer, value.pricingLabels)
    writer.name("add_ons")
    addOnsAdapter.toJson(writer, value.addOns)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SubscriptionOfferItem? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var __missingProperties: StringBuilder? = null
    // A cleared bit marks a property with a default value that was present.
    var _mask = -1
    var __id: String? = null
    var _slug: String? = null
    var _contentType: String? = null
    var _productId: String? = null
    var _discountText: String? = null
    var _pricingLabels: PricingLabels? = null
    var _addOns: List<String>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null or absent id leaves __id null, and that is reported only after the whole object
        // has been read.
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else __id = reader.nextString()
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _slug = reader.nextString()
          _mask = _mask and 2.inv()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _contentType = reader.nextString()
          _mask = _mask and 4.inv()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _productId = reader.nextString()
          _mask = _mask and 8.inv()
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else _discountText = reader.nextString()
          _mask = _mask and 0x10.inv()
        }
        5 -> {
          // The value, null or not, is passed to the nested adapter, which decides how to read it;
          // the bit is cleared either way.
          _pricingLabels = pricingLabelsAdapter.fromJson(reader)
          _mask = _mask and 0x20.inv()
        }
        6 -> {
          _addOns = addOnsAdapter.fromJson(reader)
          _mask = _mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (__id == null) {
      __missingProperties = __missingProperties.appendNullableError("id", "id")
    }

    if (__missingProperties != null) {
      // The message gathered by appendNullableError is completed with the reader's current path,
      // which points at the object that failed.
      throw JsonDataException(__missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    // Six defaulted properties use bits 2 through 0x40, totalling 126, so -1 with all of them
    // cleared is -127: every one appeared.
    if (_mask == -127) {
      @Suppress("UNCHECKED_CAST")
      val _result = SubscriptionOfferItem(
          __id!!,
          _slug,
          _contentType,
          _productId,
          _discountText,
          _pricingLabels,
          _addOns
      )
      return _result
    }
    // Some properties were absent: the synthetic constructor applies their defaults.
    val constructor = defaultConstructor ?: SubscriptionOfferItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        PricingLabels::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).also { defaultConstructor = it }
    // Arguments follow the declared parameter order, with the mask and a null marker appended to
    // match the signature looked up above.
    return constructor.newInstance(__id, _slug, _contentType, _productId, _discountText, _pricingLabels, _addOns, _mask, null)
  }
}
