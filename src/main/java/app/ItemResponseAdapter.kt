/*
 * Converts Item responses between JSON and model objects, with one nested adapter object per
 * level. ItemAdapter reads slug, displayName and assets; AssetsAdapter reads the icon; IconAdapter
 * reads its location through the scalar adapter registered for LocationScalar.type. Reading loops
 * on selectName over each FIELD_NAMES list and requires every field to be present. Writing emits
 * the field names in a fixed order. Nested objects go through asObject().
 */
package app

import com.apollographql.apollo3.api.StringAdapter

object ItemResponseAdapter {

    object AssetsAdapter : ResponseAdapter<Item.Assets> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("icon")

        override fun fromJson(reader: ResponseReader, scalars: ScalarAdapters): Item.Assets {
            var icon: Item.Icon? = null
            // Only index 0 is listed, so the loop ends at the first name that selectName does not
            // map to 0. If icon never appeared, the !! below throws.
            while (reader.selectName(FIELD_NAMES) == 0) {
                icon = IconAdapter.asObject().fromJson(reader, scalars)
            }
            return Item.Assets(icon!!)
        }

        override fun toJson(writer: ResponseWriter, scalars: ScalarAdapters, value: Item.Assets) {
            writer.name("icon")
            IconAdapter.asObject().toJson(writer, scalars, value.icon)
        }
    }

    object IconAdapter : ResponseAdapter<Item.Icon> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("location")

        override fun fromJson(reader: ResponseReader, scalars: ScalarAdapters): Item.Icon {
            var location: String? = null
            while (reader.selectName(FIELD_NAMES) == 0) {
                // The location string is decoded by whatever adapter the scalars registry returns
                // for LocationScalar.type, so its JSON form depends on that registration.
                location = scalars.adapterFor<String>(LocationScalar.type).fromJson(reader, scalars)
            }
            return Item.Icon(location!!)
        }

        override fun toJson(writer: ResponseWriter, scalars: ScalarAdapters, value: Item.Icon) {
            writer.name("location")
            scalars.adapterFor<String>(LocationScalar.type).toJson(writer, scalars, value.location)
        }
    }

    object ItemAdapter : ResponseAdapter<Item> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("slug", "displayName", "assets")

        override fun fromJson(reader: ResponseReader, scalars: ScalarAdapters): Item {
            var slug: Slug? = null
            var displayName: String? = null
            var assets: Item.Assets? = null
            // Reads listed fields until the reader reports a name that is not among them.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Slug has its own adapter, while displayName uses Apollo's plain
                    // StringAdapter.
                    0 -> slug = SlugAdapter.fromJson(reader, scalars)
                    1 -> displayName = StringAdapter.fromJson(reader, scalars)
                    2 -> assets = AssetsAdapter.asObject().fromJson(reader, scalars)
                    else -> break
                }
            }
            // A field missing from the input leaves its variable null, so the matching !! throws a
            // NullPointerException. A repeated field keeps its last value.
            return Item(slug!!, displayName!!, assets!!)
        }

        /**
         * Fields are written in FIELD_NAMES order, but fromJson accepts them in any order.
         */
        override fun toJson(writer: ResponseWriter, scalars: ScalarAdapters, value: Item) {
            writer.name("slug")
            SlugAdapter.toJson(writer, scalars, value.slug)
            writer.name("displayName")
            StringAdapter.toJson(writer, scalars, value.displayName)
            writer.name("assets")
            AssetsAdapter.asObject().toJson(writer, scalars, value.assets)
        }
    }
}
