/*
 * Reads and writes OverridenURLs as a JSON object with five snake_case URL keys. fromJson keeps
 * each recognized key in a local variable with a has-flag and skips unknown keys. It then copies a
 * default OverridenURLs, using the parsed value for each key that appeared and the default for
 * each key that did not. toJson writes all five keys in the same order, or a JSON null for a null
 * value.
 */
package o

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class UrlConfigJsonAdapter : NamedJsonAdapter<OverridenURLs>("KotshiJsonAdapter(OverridenURLs)") {
   /**
    * selectName returns the index of the matched name in this list, so the when branches 0 to 4
    * must follow this order; unmatched names give -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("base_url", "websocket_url", "facebook_share_url", "strava_share_url", "static_content_url")

   override fun fromJson(reader: JsonReader): OverridenURLs? {
      if (reader.peek() == JsonReader.Token.NULL) {
         return reader.nextNull()
      } else {
         reader.beginObject()
         var baseUrl: String? = null
         var websocketUrl: String? = null
         var facebookShareUrl: String? = null
         var stravaShareUrl: String? = null
         var staticContentUrl: String? = null
         // The has-flags tell a missing key from one that is present with a JSON null: {} keeps
         // the default base URL, while {"base_url": null} sets it to null.
         var hasWebsocketUrl = false
         var hasBaseUrl = false
         var hasStravaShareUrl = false
         var hasFacebookShareUrl = false
         var hasStaticContentUrl = false

         while (reader.hasNext()) {
            when (reader.selectName(options)) {
               0 -> {
                  // A JSON null is skipped, so the field keeps its current value
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.skipValue()
                  } else {
                     // nextString also accepts a number token and throws JsonDataException for
                     // other token types, such as a boolean or an object.
                     baseUrl = reader.nextString()
                  }
                  hasBaseUrl = true
               }
               1 -> {
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.skipValue()
                  } else {
                     websocketUrl = reader.nextString()
                  }
                  hasWebsocketUrl = true
               }
               2 -> {
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.skipValue()
                  } else {
                     facebookShareUrl = reader.nextString()
                  }
                  hasFacebookShareUrl = true
               }
               3 -> {
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.skipValue()
                  } else {
                     stravaShareUrl = reader.nextString()
                  }
                  hasStravaShareUrl = true
               }
               4 -> {
                  if (reader.peek() == JsonReader.Token.NULL) {
                     reader.skipValue()
                  } else {
                     staticContentUrl = reader.nextString()
                  }
                  hasStaticContentUrl = true
               }
               -1 -> {
                  // Both the name and the value of an unknown key are consumed, so the reader
                  // stays positioned at the next key.
                  reader.skipName()
                  reader.skipValue()
               }
            }
         }

         reader.endObject()
         val defaults = OverridenURLs()
         // Values are passed to copy by position in the order of options. With duplicate keys, the
         // last non-null string wins, because a later null is only skipped.
         return defaults.copy(if (hasBaseUrl) baseUrl else defaults.baseUrl, if (hasWebsocketUrl) websocketUrl else defaults.websocketUrl, if (hasFacebookShareUrl) facebookShareUrl else defaults.facebookShareUrl, if (hasStravaShareUrl) stravaShareUrl else defaults.stravaShareUrl, if (hasStaticContentUrl) staticContentUrl else defaults.staticContentUrl)
      }
   }

   override fun toJson(writer: JsonWriter, value: OverridenURLs?) {
      if (value == null) {
         writer.nullValue()
      } else {
         writer.beginObject()
         writer.name("base_url")
         writer.value(value.baseUrl)
         writer.name("websocket_url")
         writer.value(value.websocketUrl)
         writer.name("facebook_share_url")
         writer.value(value.facebookShareUrl)
         writer.name("strava_share_url")
         writer.value(value.stravaShareUrl)
         writer.name("static_content_url")
         writer.value(value.staticContentUrl)
         writer.endObject()
      }
   }
}
