/*
 * Converts Locale values to and from JSON strings holding language tags such as "en-US". JSON null
 * maps to a null Locale in both directions.
 */
package o

import com.squareup.moshi.JsonDataException
import java.util.Locale
import com.squareup.moshi.JsonReader as JsonValueReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import com.squareup.moshi.JsonAdapter as JsonValueAdapter

class LocaleAdapter : JsonValueAdapter<Locale>() {

  override fun fromJson(reader: JsonValueReader): Locale? {
    return reader.readLocale()
  }

  /**
   * Any token that is neither null nor a string, such as a number or an object, throws
   * JsonDataException rather than being coerced.
   */
  fun JsonValueReader.readLocale(): Locale? {
    return if (peek() == JsonValueReader.Token.NULL) {
      nextNull()
    } else if (peek() == JsonValueReader.Token.STRING) {
      Locale.forLanguageTag(nextString())
    } else {
      throw JsonDataException()
    }
  }

  override fun toJson(writer: JsonValueWriter, value: Locale?) {
    writer.writeLocale(value)
  }

  fun JsonValueWriter.writeLocale(value: Locale?) {
    if (value == null) nullValue() else this.value(value.toLanguageTag())
  }
}
