/*
 * Reads and writes a Contacts wrapper as a JSON object with a single contacts key that holds an
 * array. The array's elements go through the List<Contact> adapter that the Moshi instance
 * supplies. Unknown keys are skipped, and a missing contacts key makes the read fail.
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

/** [JsonAdapter] for [Contacts]. */
@Suppress("ReplaceArrayOfWithLiteral")
class KotshiContactsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Contacts>("KotshiJsonAdapter(Contacts)") {
  init {
    StringDecoder.prepare(3483485758853561675L)
  }

  /**
   * This delegate is resolved once at construction, so each element is read by whatever adapter
   * the given Moshi has for Contact.
   */
  private val contactsAdapter: JsonAdapter<List<Contact>> = MoshiAdapters.typeAdapter<List<Contact>>(moshi, Types.newParameterizedType(List::class.java, Contact::class.java), "contacts", "adapter(...)")
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")
  
  override fun fromJson(reader: JsonReader): Contacts? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<Contacts>()
    
    var contacts: List<Contact>? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears more than once, the last value wins, because each occurrence
        // overwrites the local.
        0 -> contacts = contactsAdapter.fromJson(reader)
        
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    // An absent key, or a delegate result of null, produces a JsonDataException naming the
    // property and the reader path. An empty array is accepted.
    if (contacts == null) errorBuilder = MissingFieldHelper.appendMissingProperty(errorBuilder, "contacts", "contacts")
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    
    return Contacts(
        contacts = contacts!!
    )
  }
  
  override fun toJson(writer: JsonWriter, value: Contacts?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    
    writer.beginObject()
    writer.name("contacts")
    contactsAdapter.toJson(writer, value.contacts)
    writer.endObject()
  }

  companion object {
    init {
      StringDecoder.prepare(3483485758853561675L)
    }
  }
}
