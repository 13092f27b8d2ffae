/*
 * Converts ContentFlagType constants to and from eleven snake_case JSON strings for Moshi.
 * fromJson checks for a JSON null, then asks the reader to match the next string against a fixed
 * option list and turns the returned index into a constant. toJson writes back the same string for
 * each constant, so a written value reads back unchanged. An unknown string raises
 * JsonDataException listing every accepted value and the reader's path.
 */
package com.calmevan.social.dto.flagging

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.io.IOException

import se.ansman.kotshi.NamedJsonAdapter

class KotshiContentFlagTypeJsonAdapter(
) : NamedJsonAdapter<ContentFlagType>("KotshiJsonAdapter(ContentFlagType)") {

  /**
   * The position of each name here is the index fromJson switches on. Adding, removing or
   * reordering a name must be mirrored in the when branches and in the list inside the error
   * message.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("bullying_or_harassment", "hate_speech", "nudity_or_sexualized_content", "spam_promotions_or_solicitations", "personal_information", "illegal_content", "violent_or_disturbing_content", "self_harm_suicide_or_eating_disorders", "harmful_misinformation", "member_safety_concern", "copyright_trademark_or_likeness_issue")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ContentFlagType? {
    // Peeking before selecting lets a JSON null be consumed and returned as null instead of
    // failing the string match.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // For example "illegal_content" is index 5 and yields ILLEGAL_CONTENT. An unmatched string
    // returns -1 without being consumed, so nextString below can still read it for the message.
    return when (reader.selectString(options)) {
      0 -> ContentFlagType.BULLYING_OR_HARASSMENT
      1 -> ContentFlagType.HATE_SPEECH
      2 -> ContentFlagType.NUDITY_OR_SEXUALIZED_CONTENT
      3 -> ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS
      4 -> ContentFlagType.PERSONAL_INFORMATION
      5 -> ContentFlagType.ILLEGAL_CONTENT
      6 -> ContentFlagType.VIOLENT_OR_DISTURBING_CONTENT
      7 -> ContentFlagType.SELF_HARM_SUICIDE_OR_EATING_DISORDERS
      8 -> ContentFlagType.HARMFUL_MISINFORMATION
      9 -> ContentFlagType.MEMBER_SAFETY_CONCERN
      10 -> ContentFlagType.COPYRIGHT_TRADEMARK_OR_LIKENESS_ISSUE
      else -> throw JsonDataException("Expected one of " + listOf("bullying_or_harassment","hate_speech","nudity_or_sexualized_content","spam_promotions_or_solicitations","personal_information","illegal_content","violent_or_disturbing_content","self_harm_suicide_or_eating_disorders","harmful_misinformation","member_safety_concern","copyright_trademark_or_likeness_issue") + " but was " + reader.nextString() + " at " + "path " + reader.getPath())
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ContentFlagType?) {
    when (value) {
      null -> writer.nullValue()
      ContentFlagType.BULLYING_OR_HARASSMENT -> writer.value("bullying_or_harassment")
      ContentFlagType.HATE_SPEECH -> writer.value("hate_speech")
      ContentFlagType.NUDITY_OR_SEXUALIZED_CONTENT -> writer.value("nudity_or_sexualized_content")
      ContentFlagType.SPAM_PROMOTIONS_OR_SOLICITATIONS -> writer.value("spam_promotions_or_solicitations")
      ContentFlagType.PERSONAL_INFORMATION -> writer.value("personal_information")
      ContentFlagType.ILLEGAL_CONTENT -> writer.value("illegal_content")
      ContentFlagType.VIOLENT_OR_DISTURBING_CONTENT -> writer.value("violent_or_disturbing_content")
      ContentFlagType.SELF_HARM_SUICIDE_OR_EATING_DISORDERS -> writer.value("self_harm_suicide_or_eating_disorders")
      ContentFlagType.HARMFUL_MISINFORMATION -> writer.value("harmful_misinformation")
      ContentFlagType.MEMBER_SAFETY_CONCERN -> writer.value("member_safety_concern")
      ContentFlagType.COPYRIGHT_TRADEMARK_OR_LIKENESS_ISSUE -> writer.value("copyright_trademark_or_likeness_issue")
    }
  }
}
