/*
 * Converts PolarisProgramV3InProgress to and from JSON with Moshi's streaming reader and writer,
 * mapping snake_case keys such as num_classes_completed to the Kotlin properties. The nested
 * program, instructor list and next item are handed to adapters fetched from the Moshi instance at
 * construction, so this class handles only the top-level object. fromJson collects fields in any
 * order and throws one JsonDataException listing every missing required field. It then builds the
 * object through the plain constructor, or through the reflective defaults constructor cached in
 * defaultConstructor when next_program_item is absent.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisInstructor
import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisNextProgramItem
import com.raltabex.dto.polaris.PolarisProgramV3InProgress.PolarisProgramV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import o.MoshiAdapters
import se.ansman.kotshi.NamedJsonAdapter
import o.MissingFieldHelper
import support.StringDecoder

internal class KotshiPolarisProgramV3InProgressJsonAdapter(moshi: Moshi): NamedJsonAdapter<PolarisProgramV3InProgress>(run {
	StringDecoder.prepare(-4_001_770_866_924_523_792L)
	"KotshiJsonAdapter(PolarisProgramV3InProgress)"
}) {
	// Holds the Kotlin defaults constructor once a decode without next_program_item has looked it
	// up, so later decodes reuse it; @Volatile makes a stored handle visible to other threads.
	@Volatile
	private var defaultConstructor: Constructor<PolarisProgramV3InProgress>? = null

	private val programAdapter: JsonAdapter<PolarisProgramV3> = MoshiAdapters.forClass(moshi, PolarisProgramV3::class.java, "program", "adapter(...)")

	// Types.newParameterizedType makes Moshi resolve an adapter for List<PolarisInstructor> rather
	// than for a raw List.
	private val instructorsAdapter: JsonAdapter<List<PolarisInstructor>> = MoshiAdapters.forType(moshi, Types.newParameterizedType(List::class.java, PolarisInstructor::class.java), "instructors", "adapter(...)")

	private val nextProgramItemAdapter: JsonAdapter<PolarisNextProgramItem> = MoshiAdapters.forClass(moshi, PolarisNextProgramItem::class.java, "nextProgramItem", "adapter(...)")

	// The key order fixes the indexes that selectName returns in fromJson, with id at 0 and
	// next_program_item at 4, so reordering means renumbering the when branches.
	private val options: JsonReader.Options = JsonReader.Options.of("id", "num_classes_completed", "program", "instructors", "next_program_item")

	override fun toJson(writer: JsonWriter, value: PolarisProgramV3InProgress?) {
		if(value == null) {
			writer.nullValue()
			return
		}
		writer.beginObject()
		writer.name("id").value(value.id)
		writer.name("num_classes_completed").value(value.numClassesCompleted)
		writer.name("program")
		programAdapter.toJson(writer, value.program)
		writer.name("instructors")
		instructorsAdapter.toJson(writer, value.instructors)
		writer.name("next_program_item")
		nextProgramItemAdapter.toJson(writer, value.nextProgramItem)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): PolarisProgramV3InProgress? {
		if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
		var missingProperty: StringBuilder? = null
		reader.beginObject()
		// Bit n of mask marks constructor parameter n for its default value, and -1 sets every
		// bit; -17 (binary ...11101111) clears only bit 4, the fifth parameter nextProgramItem.
		var mask = -1
		var id_: String? = null
		var id_Set = false
		var numClassesCompleted_: Int? = null
		var numClassesCompleted_Set = false
		var program_: PolarisProgramV3? = null
		var instructors_: List<PolarisInstructor>? = null
		var nextProgramItem_: PolarisNextProgramItem? = null
		while(reader.hasNext()) {
			when(reader.selectName(options)) {
				// A JSON null for id is skipped and leaves id_Set false, so it is reported as
				// missing just like an absent key.
				0 -> if(reader.peek() != JsonReader.Token.NULL) {
					id_ = reader.nextString()
					id_Set = true
				} else reader.skipValue()
				1 -> if(reader.peek() != JsonReader.Token.NULL) {
					// nextInt throws JsonDataException for a value that is not a whole number
					// within Int range, such as 2.5.
					numClassesCompleted_ = reader.nextInt()
					numClassesCompleted_Set = true
				} else reader.skipValue()
				2 -> program_ = programAdapter.fromJson(reader)
				3 -> instructors_ = instructorsAdapter.fromJson(reader)
				4 -> {
					// The key's presence alone switches to the plain constructor: an explicit JSON
					// null still clears the bit, and whatever the adapter returns is passed
					// through.
					nextProgramItem_ = nextProgramItemAdapter.fromJson(reader)
					// Clears bit 4 so the constructor default for nextProgramItem is not used.
					mask = -17
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Every required field is checked before any throw, so one exception covers them all;
		// instructors and next_program_item are optional and never reported.
		if(!id_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "id", "id")
		if(!numClassesCompleted_Set) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "numClassesCompleted", "num_classes_completed")
		if(program_ == null) missingProperty = MissingFieldHelper.appendNullableError(missingProperty, "program", "program")
		// reader.path is read after endObject, so the message points at this object's position in
		// the document.
		if(missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
		// All three required values were verified non-null above, so the !! assertions here cannot
		// fail.
		if(mask == -17) {
			return PolarisProgramV3InProgress(
				id_!!,
				numClassesCompleted_!!,
				program_!!,
				instructors_,
				nextProgramItem_
			)
		}
		// next_program_item was absent: go through the synthetic constructor so its default applies.
		val constructor = defaultConstructor ?: PolarisProgramV3InProgress::class.java.getDeclaredConstructor(
			String::class.java,
			Int::class.javaPrimitiveType,
			PolarisProgramV3::class.java,
			List::class.java,
			PolarisNextProgramItem::class.java,
			Int::class.javaPrimitiveType,
			DefaultConstructorMarker::class.java
		).also { defaultConstructor = it }
		// The last two arguments are the mask and a null DefaultConstructorMarker, matching the
		// trailing Int and marker parameter types looked up above.
		return constructor.newInstance(
			id_,
			numClassesCompleted_,
			program_,
			instructors_,
			nextProgramItem_,
			mask,
			null
		)
	}
}
