/*
 * Converts a VirtualCoachEducationCard to and from a JSON object with "title", "subtitle" and a
 * nested "action". The action is handed to an adapter obtained from Moshi when this adapter is
 * constructed. No key is required: absent or null strings leave the property null, and unknown
 * keys are skipped.
 */
package com.raltabex.dto.polaris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import support.StringDecoder

internal class KotshiVirtualCoachEducationCardJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>("KotshiJsonAdapter(VirtualCoachEducationCard)") {
	init {
		StringDecoder.init(1783441489857502910L)
	}

  /**
   * This is resolved once per adapter instance, and both fromJson and toJson use it, so nested
   * actions follow whatever adapter Moshi supplies for that type.
   */
  private val actionAdapter: JsonAdapter<VirtualCoachEducationCard.Action> = MoshiAdapters.adapterFor(moshi, VirtualCoachEducationCard.Action::class.java, "action", "adapter(...)")

	private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "action")

	override fun toJson(writer: JsonWriter, value: Any?) =
			toJson(writer, value as VirtualCoachEducationCard?)

	override fun fromJson(reader: JsonReader): VirtualCoachEducationCard? {
	  if (reader.peek() == JsonReader.Token.NULL) {
			return reader.nextNull<VirtualCoachEducationCard?>()
		}
		reader.beginObject()
			var title: String? = null
			var subtitle: String? = null
			var action: VirtualCoachEducationCard.Action? = null
			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					0 -> {
					  // A JSON null is consumed and the loop moves on, leaving title null just as
					  // if the key were absent.
					  if (reader.peek() == JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						}
						title = reader.nextString()
					}
					1 -> {
					  if (reader.peek() == JsonReader.Token.NULL) {
							reader.skipValue()
							continue
						}
						subtitle = reader.nextString()
					}
					2 -> {
					  // There is no null check here, so a JSON null goes to the nested adapter as
					  // it is.
					  action = actionAdapter.fromJson(reader)
					}
				  -1 -> {
					  reader.skipName()
						reader.skipValue()
					}
				}
			}
			reader.endObject()
			var result: VirtualCoachEducationCard? = null
		  // Nothing is required, so the card is always built once the object ends, even from an
		  // empty object.
		  result = VirtualCoachEducationCard(title = title, subtitle = subtitle, action = action)
			return result
	}

	fun toJson(writer: JsonWriter, value: VirtualCoachEducationCard?) {
	  if (value == null) {
			writer.nullValue()
			return
		}
		// The also block lets the nested adapter write the action value directly after its name,
		// inside the same object.
		writer.beginObject().name("title").value(value.title).name("subtitle").value(value.subtitle).name("action").also{
			actionAdapter.toJson(it, value.action)
		}.endObject()
	}
}
