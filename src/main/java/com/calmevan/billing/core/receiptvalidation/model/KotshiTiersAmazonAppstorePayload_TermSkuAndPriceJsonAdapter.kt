/*
 * Converts TermSkuAndPrice values to and from a JSON object with the keys "term_sku" and "price",
 * using Moshi's streaming reader and writer. Writing emits both fields in a fixed order. Reading
 * accepts keys in any order and skips unknown keys. It treats explicit nulls as absent and reports
 * every missing field in one exception.
 */
package com.calmevan.billing.core.receiptvalidation.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiTiersAmazonAppstorePayload_TermSkuAndPriceJsonAdapter : NamedJsonAdapter<TiersAmazonAppstorePayload.TermSkuAndPrice>("KotshiJsonAdapter(TiersAmazonAppstorePayload.TermSkuAndPrice)") {

  /**
   * selectName returns 0 for "term_sku" and 1 for "price", so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term_sku", "price")

  @Throws(IOException::class)
  override fun toJson(writer_: JsonWriter, termSkuAndPrice_: TiersAmazonAppstorePayload.TermSkuAndPrice?) {
    if (termSkuAndPrice_ == null) {
      writer_.nullValue()
      return
    }
    writer_.beginObject()
    writer_.name("term_sku")
    writer_.value(termSkuAndPrice_.termSku)
    writer_.name("price")
    writer_.value(termSkuAndPrice_.price)
    writer_.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader_: JsonReader): TiersAmazonAppstorePayload.TermSkuAndPrice? {
    // A JSON null gives a null result instead of an error.
    if (reader_.peek() == JsonReader.Token.NULL) {
      return reader_.nextNull<TiersAmazonAppstorePayload.TermSkuAndPrice>()
    }

    reader_.beginObject()
    var termSku_: String? = null
    var price_: String? = null
    while (reader_.hasNext()) {
      when (reader_.selectName(options)) {
         0 -> {
          // An explicit null leaves the field unset, so it fails the required check below just as
          // a missing key does.
          if (reader_.peek() == JsonReader.Token.NULL) {
            reader_.skipValue()
          } else {
            // If the key repeats, the later value wins.
            termSku_ = reader_.nextString()
          }
        }
         1 -> {
          if (reader_.peek() == JsonReader.Token.NULL) {
            reader_.skipValue()
          } else {
            price_ = reader_.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader_.skipName()
          // skipValue also consumes nested objects or arrays under unknown keys.
          reader_.skipValue()
        }
      }
    }
    reader_.endObject()
    // Errors for both fields build up in one message, so a payload lacking both reports both at
    // once.
    var exception_: StringBuilder? = null
    if (termSku_ == null) {
      // The JSON name is passed too because it differs from the property name.
      exception_ = exception_.appendNullableError("termSku", "term_sku")
    }
    if (price_ == null) {
      exception_ = exception_.appendNullableError("price")
    }
    if (exception_ != null) {
      throw JsonDataException(exception_.append(" (at path ").append(reader_.path).append(')').toString())
    }
    // These non-null assertions cannot fail, because any null field has already been reported and
    // thrown above.
    val result_ = TiersAmazonAppstorePayload.TermSkuAndPrice(
          termSku = termSku_!!,
          price = price_!!
          )
    return result_
  }

}
