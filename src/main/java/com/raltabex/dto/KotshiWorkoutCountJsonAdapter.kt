/*
 * Maps WorkoutCount to and from a JSON object whose five keys are all optional. fromJson records
 * in mask00 which keys appeared. When all five appeared, it calls the constructor directly.
 * Otherwise it calls the Kotlin synthetic default-arguments constructor through reflection,
 * passing the mask so that absent parameters take their declared defaults. That reflected
 * constructor is looked up once and cached in constructorRef, and toJson writes all five keys in a
 * fixed order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.InitHook
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [WorkoutCount].
 * all attributes are optional.
 */
class KotshiWorkoutCountJsonAdapter : NamedJsonAdapter<WorkoutCount>("KotshiJsonAdapter(WorkoutCount)") {
    init {
        InitHook.run(-1940865264835490619L)
    }
    /**
     * Option indices 0–4 match the mask bits cleared below: "name" is bit 0 (0x1), and so on up to
     * "workout_name" at bit 4 (0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "count",
            "slug",
            "icon_url",
            "workout_name")

    override fun fromJson(reader: JsonReader): com.raltabex.dto.WorkoutCount? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<com.raltabex.dto.WorkoutCount>()
        var name: String? = null
        var count: Int? = null
        var slug: String? = null
        var icon_url: String? = null
        var workout_name: String? = null
        reader.beginObject()
        // Starting at -1 sets every bit; a bit still set in positions 0–4 after the loop means
        // that key never appeared and its parameter should take its default.
        var mask00: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null leaves the local null but still clears the bit, so the
                    // constructor receives null rather than the property's default.
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        name = reader.nextString()

                    mask00 = mask00 and 0x00000001.inv()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        count = reader.nextInt()

                    mask00 = mask00 and 0x00000002.inv()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        slug = reader.nextString()

                    mask00 = mask00 and 0x00000004.inv()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        icon_url = reader.nextString()

                    mask00 = mask00 and 0x00000008.inv()
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL)
                        reader.skipValue()
                    else
                        workout_name = reader.nextString()

                    mask00 = mask00 and 0x00000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was present. Example:
        // only "name" and "count" seen gives 0xfffffffc, which goes to the reflective branch.
        if (mask00 == 0xffffffe0.toInt()) {
            val result = com.raltabex.dto.WorkoutCount(
                    name = name,
                    count = count,
                    slug = slug,
                    iconUrl = icon_url,
                    workoutName = workout_name)
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: java.lang.reflect.Constructor<com.raltabex.dto.WorkoutCount> = this.constructorRef ?: run {
                // The parameter list must match the synthetic constructor exactly: the five
                // properties, then Integer.TYPE for the bit mask and DefaultConstructorMarker.
                // count uses javaObjectType because that parameter is a boxed Int.
                val constructor = com.raltabex.dto.WorkoutCount::class.java.getDeclaredConstructor(
                        kotlin.String::class.java,
                        kotlin.Int::class.javaObjectType,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        kotlin.String::class.java,
                        Integer.TYPE,
                        kotlin.jvm.internal.DefaultConstructorMarker::class.java
                    )
                this.constructorRef = constructor
                constructor
            }

            // mask00 tells the synthetic constructor which arguments to replace with defaults, and
            // the trailing null fills the marker parameter.
            val result = localConstructor.newInstance(
                    name,
                    count,
                    slug,
                    icon_url,
                    workout_name,
                    mask00,
                    null
                )
            return result
        }
    }

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<com.raltabex.dto.WorkoutCount>? = null

    override fun toJson(writer: JsonWriter, value: com.raltabex.dto.WorkoutCount?) {
        if(value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("count").value(value.count)
        writer.name("slug").value(value.slug)
        writer.name("icon_url").value(value.iconUrl)
        writer.name("workout_name").value(value.workoutName)
        writer.endObject()
    }
}
