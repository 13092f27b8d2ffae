/*
 * Maps OfferType to and from the lowercase strings pay_as_you_go, pay_up_front, free and phased.
 * Null passes through unchanged in both directions. Any other string makes fromJson throw
 * JsonDataException, with the allowed values, the value it found and the reader path.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.calmevan.membership.common.dto.membershipuirequest.OfferDetailsPayload.OfferType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiOfferDetailsPayload_OfferTypeJsonAdapter :
    NamedJsonAdapter<OfferType>("KotshiJsonAdapter(OfferDetailsPayload.OfferType)") {
  /**
   * The order here must match the indexes in fromJson, so that 0 is PAY_AS_YOU_GO and 3 is PHASED.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pay_as_you_go", "pay_up_front", "free", "phased")

  public override fun toJson(writer: JsonWriter, value: OfferType?): Unit {
    when (value) {
      null -> writer.nullValue()
      OfferType.PAY_AS_YOU_GO -> writer.value("pay_as_you_go")
      OfferType.PAY_UP_FRONT -> writer.value("pay_up_front")
      OfferType.FREE -> writer.value("free")
      OfferType.PHASED -> writer.value("phased")
    }
  }

  public override fun fromJson(reader: JsonReader): OfferType? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<OfferType>()
    }
    // When nothing matches, selectString returns -1 without consuming the value, so the nextString
    // call in the message reads the string that failed to match.
    return when (reader.selectString(options)) {
      0 -> OfferType.PAY_AS_YOU_GO
      1 -> OfferType.PAY_UP_FRONT
      2 -> OfferType.FREE
      3 -> OfferType.PHASED
      else -> throw JsonDataException("""Expected one of [pay_as_you_go, pay_up_front, free, phased] but was ${reader.nextString()} at path ${reader.path}""")
    }
  }
}
