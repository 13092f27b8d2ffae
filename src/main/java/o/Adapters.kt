/*
 * Converts gym plan filter chip data between JSON and FilterChipsHolder and GroupDto values.
 * FilterChipsAdapter handles the "gymPlanFilterChips" field and passes each list element to
 * GroupAdapter through listAdapter and objectAdapter. GroupAdapter reads or writes three string
 * fields. Both readers loop on selectName and stop at the first result that is not a listed index.
 */
package o

import java.io.IOException

/** JSON adapters for the gym plan filter chips and their groups. */
object Adapters {

    object FilterChipsAdapter : ValueAdapter<FilterChipsHolder> {
        @JvmField
        val names = listOf("gymPlanFilterChips")
        override fun fromJson(reader: JsonReader, context: AdapterContext): FilterChipsHolder {
            var chips: List<GroupDto>? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> chips = listAdapter(objectAdapter(GroupAdapter)).fromJson(reader, context)
                    else -> break
                }
            }
            // If the field never matched, chips is still null and the !! throws
            // NullPointerException rather than yielding an empty holder.
            return FilterChipsHolder(chips!!)
        }
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: FilterChipsHolder) {
            writer.name("gymPlanFilterChips")
            listAdapter(objectAdapter(GroupAdapter)).toJson(writer, context, value.chips)
        }
    }

    object GroupAdapter : ValueAdapter<GroupDto> {
        @JvmField
        val names = listOf("iconUrl", "slug", "title")
        override fun fromJson(reader: JsonReader, context: AdapterContext): GroupDto {
            var iconUrl: String? = null
            var slug: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> iconUrl = stringAdapter.fromJson(reader, context)
                    1 -> slug = stringAdapter.fromJson(reader, context)
                    2 -> title = stringAdapter.fromJson(reader, context)
                    else -> break
                }
            }
            // A repeated name overwrites the earlier value, and any of the three fields left null
            // makes this call throw NullPointerException.
            return GroupDto(
                iconUrl = iconUrl!!,
                slug = slug!!,
                title = title!!,
            )
        }
        /**
         * Writes only names and values, never an object start or end, so the caller must already
         * have an object open.
         */
        override fun toJson(writer: JsonWriter, context: AdapterContext, value: GroupDto) {
            writer.name("iconUrl")
            stringAdapter.toJson(writer, context, value.iconUrl)
            writer.name("slug")
            stringAdapter.toJson(writer, context, value.slug)
            writer.name("title")
            stringAdapter.toJson(writer, context, value.title)
        }
    }
}
