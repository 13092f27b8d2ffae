/*
 * Reads and writes the sealed ContactFromAPI type by dispatching on its subtype. Writing picks the
 * MatchedContact or UnmatchedContact adapter from the runtime class. Reading scans a peeked copy
 * of the object for the contact_from_api_type key. It maps the label's string to an index into the
 * adapters array and hands the untouched original reader to that adapter, which then consumes the
 * whole object.
 */
package com.calmevan.social.connectcontacts.dto

import com.calmevan.social.connectcontacts.dto.ContactFromAPI.MatchedContact
import com.calmevan.social.connectcontacts.dto.ContactFromAPI.UnmatchedContact
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import kotlin.io.use

class KotshiContactFromAPIJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ContactFromAPI>("KotshiJsonAdapter(ContactFromAPI)") {

  /**
   * The only key looked for while scanning; every other key is skipped until the label turns up.
   */
  private val labelKeyOptions: JsonReader.Options = JsonReader.Options.of("contact_from_api_type")

  /**
   * Label values in index order; selectString's result indexes straight into adapters, so this
   * order and the array order must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("matched_contact",
      "unmatched_contact")

  /**
   * Index 0 is the MatchedContact adapter and index 1 the UnmatchedContact adapter, matching both
   * the options order and the when branches in toJson.
   */
  private val adapters: Array<JsonAdapter<ContactFromAPI>> = run {
    val matchedAdapter = moshi.adapter<MatchedContact>(MatchedContact::class.java)
    arrayOf<JsonAdapter<*>>(matchedAdapter,
        MoshiAdapters.checkAndCreateAdapter<UnmatchedContact>(matchedAdapter, "adapter(...)", moshi,
        UnmatchedContact::class.java, "adapter(...)"))
  } as Array<JsonAdapter<ContactFromAPI>>

  /**
   * A null value becomes JSON null; otherwise the subtype's own adapter writes the object,
   * including its label.
   */
  override fun toJson(jsonWriter: JsonWriter, value_: ContactFromAPI?) {
    val writer = jsonWriter
    val value = value_ ?: run {
      writer.nullValue()
      return
    }
    (when (value) {
      is MatchedContact -> adapters[0]
      is UnmatchedContact -> adapters[1]
    }).toJson(writer, value)

  }

  override fun fromJson(reader_: JsonReader): ContactFromAPI? {
    if (reader_.peek() === JsonReader.Token.NULL) return reader_.nextNull<ContactFromAPI>()
    // The label is looked up on a peeked copy; the matching adapter then reads the original reader.
    reader_.peekJson().use { reader ->
      reader.setFailOnUnknown(false)
      // The label may sit anywhere in the object, so the copy is walked key by key.
      reader.beginObject()
      while(reader.hasNext()) {
        when(reader.selectName(this.labelKeyOptions)) {
          -1 -> {
            // Keys ahead of the label are skipped on the copy only; the original reader has not
            // moved.
            reader.skipName()
            reader.skipValue()

          }

          else -> {
            // For example, "contact_from_api_type":"unmatched_contact" gives index 1, so
            // adapters[1] parses reader_ from the object's opening brace.
            val index: Int = reader.selectString(this.options)
            // An unrecognised label string is read with nextString so it can be quoted in the
            // error.
            return if (index != -1) this.adapters[index].fromJson(reader_) else throw JsonDataException("Expected one of [matched_contact, unmatched_contact] for key 'contact_from_api_type' but found ${((reader.nextString()))}")
          }
        }
      }
      // The whole object was scanned without finding the label key.
      throw JsonDataException("Missing label for contact_from_api_type")
    }

  }

}
