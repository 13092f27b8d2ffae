/*
 * Converts Contact values to and from JSON objects with snake_case keys, using Moshi's streaming
 * JsonReader and JsonWriter. The two list properties go through List<String> adapters fetched from
 * the Moshi instance at construction, while the three name fields are read and written directly as
 * strings. Reading collects each key into a local, checks that both lists were seen, then builds
 * the Contact. Writing emits all five keys in a fixed order.
 */
package com.calmevan.social.connectcontacts.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.MissingFieldHelper
import o.MoshiAdapters
import support.StringDecoder
import se.ansman.kotshi.NamedJsonAdapter

/** [JsonAdapter] for [Contact]. */
@Suppress("ReplaceArrayOfWithLiteral")
class KotshiContactJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Contact>("KotshiJsonAdapter(Contact)") {
  init {
    StringDecoder.prepare(8835828806847184870L)
  }

  /**
   * There is one delegate per list property, though both resolve the same parameterized type
   * List<String>.
   */
  private val emailsAdapter: JsonAdapter<List<String>> = MoshiAdapters.typeAdapter<List<String>>(moshi, Types.newParameterizedType(List::class.java, String::class.java), "emails", "adapter(...)")
  private val phoneNumbersAdapter: JsonAdapter<List<String>> = MoshiAdapters.typeAdapter<List<String>>(moshi, Types.newParameterizedType(List::class.java, String::class.java), "phoneNumbers", "adapter(...)")
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson: 0 is contact_id and 4 is phone_numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact_id",
      "first_name",
      "last_name",
      "emails",
      "phone_numbers")
  
  override fun fromJson(reader: JsonReader): Contact? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Contact>()
    
    var contactId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emails: List<String>? = null
    var phoneNumbers: List<String>? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for an optional string is consumed and leaves the local null, so an explicit
        // null reads the same as an absent key.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          contactId = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          firstName = reader.nextString()
        }
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          lastName = reader.nextString()
        }
        // The delegate's result is stored as is, and a null result is caught by the missing-field
        // check after the object closes.
        3 -> emails = emailsAdapter.fromJson(reader)
        4 -> phoneNumbers = phoneNumbersAdapter.fromJson(reader)
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required properties go into one builder, so an object lacking both lists reports
    // both names in a single JsonDataException, followed by the reader's path.
    var errorBuilder: StringBuilder? = null
    if (emails == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "emails", "emails")
    if (phoneNumbers == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "phoneNumbers", "phone_numbers")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    // These !! assertions cannot fail here because the checks above throw first; contactId,
    // firstName and lastName may still be null.
    return Contact(
        contactId = contactId,
        firstName = firstName,
        lastName = lastName,
        emails = emails!!,
        phoneNumbers = phoneNumbers!!
    )
  }
  
  /**
   * Null name fields are passed to writer.value, which writes JSON null, or drops the key when the
   * writer is not serializing nulls.
   */
  override fun toJson(writer: JsonWriter, value: Contact?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("contact_id")
    writer.value(value.contactId)
    writer.name("first_name")
    writer.value(value.firstName)
    writer.name("last_name")
    writer.value(value.lastName)
    writer.name("emails")
    emailsAdapter.toJson(writer, value.emails)
    writer.name("phone_numbers")
    phoneNumbersAdapter.toJson(writer, value.phoneNumbers)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(8835828806847184870L)
    }
  }
}
