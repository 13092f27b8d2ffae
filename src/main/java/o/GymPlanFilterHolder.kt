/*
 * Converts a gym plan filter chips response between JSON and GymPlanFilterChipsResponse objects.
 * GymPlanChips handles the outer object that holds the "gymPlanFilterChips" list and passes the
 * list to the object from ChipFields.valueOf().cancelAll(); ChipFields handles the three string
 * fields of one chip. Reading loops over incoming names until one is unexpected, then builds the
 * object with non-null assertions; writing emits names and values in a fixed order.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object GymPlanFilterHolder {

    // Reads and writes the top-level "gymPlanFilterChips" list.
    object GymPlanChips : smoothScrollToPosition<GymPlanFilterChipsResponse.Data> {
        @JvmField
        val responseNames: List<String> = listOf("gymPlanFilterChips")

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: GymPlanFilterChipsResponse.Data) {
            writeChips(message, state, value)
        }

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): GymPlanFilterChipsResponse.Data {
            return readChips(messages, state)
        }

        fun readChips(messages: JsonReader, state: CustomScalarAdapters): GymPlanFilterChipsResponse.Data {
            // Stays null until the "gymPlanFilterChips" key is read, so a response without it
            // makes the assertion below throw.
            var gymPlanFilterChips: List<GymPlanFilterChipsResponse.FilterChip>? = null
            while (true) {
                // Result 0 is the position of "gymPlanFilterChips" in responseNames; any other
                // result ends the loop.
                when (messages.cancel(responseNames)) {
                    0 -> {
                        val reader = ChipFields.valueOf().cancelAll()
                        gymPlanFilterChips = reader.valueOf(messages, state)
                        // Loops again so later keys are still read; a repeated key overwrites the
                        // earlier list.
                        continue
                    }
                    else -> break
                }
            }
            val parsed = GymPlanFilterChipsResponse.Data(gymPlanFilterChips!!)
            return parsed
        }

        fun writeChips(message: JsonWriter, state: CustomScalarAdapters, value: GymPlanFilterChipsResponse.Data) {
            // The name goes out before the list so the written value pairs with it.
            message.cancel("gymPlanFilterChips")
            val reader = ChipFields.valueOf().cancelAll()
            val list = value.gymPlanFilterChips
            reader.cancel(message, state, list)
        }
    }

    // Reads and writes a single chip with its "iconUrl", "slug" and "title" fields.
    object ChipFields : smoothScrollToPosition<GymPlanFilterChipsResponse.FilterChip> {
        @JvmField
        val responseNames: List<String> = listOf("iconUrl", "slug", "title")

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, value: GymPlanFilterChipsResponse.FilterChip) {
            writeFields(message, state, value)
        }

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): GymPlanFilterChipsResponse.FilterChip {
            return readFields(messages, state)
        }

        fun readFields(messages: JsonReader, state: CustomScalarAdapters): GymPlanFilterChipsResponse.FilterChip {
            // Each field starts null and is set only when its key appears.
            var iconUrl: String? = null
            var slug: String? = null
            var title: String? = null
            while (true) {
                // Results 0, 1 and 2 follow the order of responseNames, so a "slug" key gives 1
                // and fills slug.
                when (messages.cancel(responseNames)) {
                    0 -> {
                        val adapter = `access$000`
                        iconUrl = adapter.valueOf(messages, state)
                        continue
                    }
                    1 -> {
                        val adapter = `access$000`
                        slug = adapter.valueOf(messages, state)
                        continue
                    }
                    2 -> {
                        val adapter = `access$000`
                        title = adapter.valueOf(messages, state)
                        continue
                    }
                    else -> break
                }
            }
            // If any key was missing, its `!!` throws; for example, JSON with only iconUrl and
            // title leaves slug null and fails here.
            val result = GymPlanFilterChipsResponse.FilterChip(iconUrl = iconUrl!!, slug = slug!!, title = title!!)
            return result
        }

        fun writeFields(message: JsonWriter, state: CustomScalarAdapters, value: GymPlanFilterChipsResponse.FilterChip) {
            // Writes iconUrl, slug and title in the same order as responseNames, each name right
            // before its value.
            message.cancel("iconUrl")
            val urlAdapter = `access$000`
            urlAdapter.cancel(message, state, value.iconUrl)
            message.cancel("slug")
            val slugAdapter = `access$000`
            slugAdapter.cancel(message, state, value.slug)
            message.cancel("title")
            val titleAdapter = `access$000`
            titleAdapter.cancel(message, state, value.title)
        }
    }
}
