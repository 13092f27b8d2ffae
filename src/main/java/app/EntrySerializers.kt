/*
 * Encodes and decodes an Entry as nested objects with named fields. DetailsSetter handles slug,
 * displayName and assets and passes assets to IconSetter, which passes its one icon field to
 * LocationSetter; LocationSetter gets the location's serializer from the SerializationContext.
 * Each write emits field names and values in a fixed order through writeFields. Each read loops on
 * nextFieldIndex against its fieldNames until an index outside that list, then builds the value
 * with `!!`, throwing NullPointerException for any field that never appeared.
 */
package app

object EntrySerializers {

    object DetailsSetter : Serializer<Entry> {
        /**
         * List positions are the indices nextFieldIndex returns ("slug" 0, "displayName" 1,
         * "assets" 2), so reordering this list without changing the read branches assigns values
         * to the wrong fields.
         */
        @JvmField
        val fieldNames: List<String> = listOf("slug", "displayName", "assets")

        override fun write(message: Encoder, response: SerializationContext, success: Entry) {
            writeFields(message, response, success)
        }

        override fun read(messages: Decoder, response: SerializationContext): Entry {
            // Fields may arrive in any order; each stays null until seen.
            var slug: Slug? = null
            var displayName: String? = null
            var assets: Entry.Assets? = null
            // Any index outside fieldNames ends the object.
            while (true) {
                when (messages.nextFieldIndex(fieldNames)) {
                    // A repeated field overwrites the earlier value, so the last one wins.
                    0 -> slug = SlugSerializer.read(messages, response)
                    1 -> displayName = stringSerializer.read(messages, response)
                    2 -> assets = IconSetter.wrapped().read(messages, response)
                    else -> {
                        // For example, input with slug and assets but no displayName reaches here
                        // with displayName null, and `displayName!!` throws.
                        return Entry(slug!!, displayName!!, assets!!)
                    }
                }
            }
        }

        /**
         * Field order matches fieldNames, so output written here reads back through the same index
         * mapping.
         */
        fun writeFields(encoder: Encoder, context: SerializationContext, value: Entry) {
            encoder.writeFieldName("slug")
            SlugSerializer.write(encoder, context, value.slug())
            encoder.writeFieldName("displayName")
            stringSerializer.write(encoder, context, value.displayName())
            encoder.writeFieldName("assets")
            IconSetter.wrapped().write(encoder, context, value.assets())
        }
    }

    object IconSetter : Serializer<Entry.Assets> {
        @JvmField
        val fieldNames: List<String> = listOf("icon")

        override fun write(message: Encoder, response: SerializationContext, success: Entry.Assets) {
            writeFields(message, response, success)
        }

        override fun read(messages: Decoder, response: SerializationContext): Entry.Assets {
            var icon: Entry.Icon? = null
            loop@ while (true) {
                when (messages.nextFieldIndex(fieldNames)) {
                    0 -> icon = LocationSetter.wrapped().read(messages, response)
                    else -> break@loop
                }
            }
            // An object with no "icon" field throws here.
            return Entry.Assets(icon!!)
        }

        fun writeFields(encoder: Encoder, context: SerializationContext, value: Entry.Assets) {
            encoder.writeFieldName("icon")
            LocationSetter.wrapped().write(encoder, context, value.icon())
        }
    }

    object LocationSetter : Serializer<Entry.Icon> {
        @JvmField
        val fieldNames: List<String> = listOf("location")

        override fun write(message: Encoder, response: SerializationContext, success: Entry.Icon) {
            writeFields(message, response, success)
        }

        override fun read(messages: Decoder, response: SerializationContext): Entry.Icon {
            var uri: String? = null
            loop@ while (true) {
                when (messages.nextFieldIndex(fieldNames)) {
                    // The location's serializer is looked up in the context.
                    0 -> uri = response.serializerFor(LocationType.Companion.key()).read(messages, response) as String
                    else -> break@loop
                }
            }
            return Entry.Icon(uri!!)
        }

        fun writeFields(encoder: Encoder, context: SerializationContext, value: Entry.Icon) {
            encoder.writeFieldName("location")
            // Uses the same context key as read, so writing and reading go through the same
            // location serializer.
            context.serializerFor(LocationType.Companion.key()).write(encoder, context, value.location())
        }
    }

}
