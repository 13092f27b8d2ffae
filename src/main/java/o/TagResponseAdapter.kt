/*
 * Reads and writes TagQuery's response in three nested levels: DataAdapter holds the nullable tag,
 * TagAdapter holds its required users, and UsersAdapter reads __typename and totalCount and then
 * rewinds so that ConnectionAdapters.Fragment reads the same object. At each level, decoding calls
 * selectName against that level's fieldNames and stops at the first index it does not handle.
 * Encoding writes the same field names in the same order, and the fragment's fields follow
 * totalCount.
 */
package o

object TagResponseAdapter {
    object DataAdapter : ValueAdapter<Any?> {
        val fieldNames: List<String> = listOf("tag")
        override fun encode(encoder: Encoder, scalars: ScalarAdapters, value: Any?) {
            encodeValue(encoder, scalars, value as TagQuery.Data)
        }

        override fun decode(decoder: Decoder, scalars: ScalarAdapters): Any? {
            return decodeValue(decoder, scalars)
        }

        fun decodeValue(decoder: Decoder, scalars: ScalarAdapters): TagQuery.Data {
            // Stays null if the response has no tag field; if the key repeats, each pass
            // overwrites tag, so the last value wins.
            var tag = null as TagQuery.Tag?
            while (decoder.selectName(fieldNames) == 0) {
                val tagAdapter = Adapters.nullable(Adapters.obj(TagAdapter))
                tag = tagAdapter.decode(decoder, scalars) as TagQuery.Tag?
            }
            return TagQuery.Data(tag)
        }

        fun encodeValue(encoder: Encoder, scalars: ScalarAdapters, value: TagQuery.Data) {
            encoder.name("tag")
            Adapters.nullable(Adapters.obj(TagAdapter)).encode(encoder, scalars, value.tag)
        }
    }

    object TagAdapter : ValueAdapter<Any?> {
        val fieldNames: List<String> = listOf("users")
        override fun encode(encoder: Encoder, scalars: ScalarAdapters, value: Any?) {
            encodeValue(encoder, scalars, value as TagQuery.Tag)
        }

        override fun decode(decoder: Decoder, scalars: ScalarAdapters): Any? {
            return decodeValue(decoder, scalars)
        }

        fun decodeValue(decoder: Decoder, scalars: ScalarAdapters): TagQuery.Tag {
            var users: TagQuery.Users? = null
            while (decoder.selectName(fieldNames) == 0) {
                users = Adapters.obj(UsersAdapter, true).decode(decoder, scalars) as TagQuery.Users?
            }
            // Unlike tag, users is required: if the field never appeared, users!! throws
            // NullPointerException.
            return TagQuery.Tag(users!!)
        }

        fun encodeValue(encoder: Encoder, scalars: ScalarAdapters, value: TagQuery.Tag) {
            encoder.name("users")
            Adapters.obj(UsersAdapter, true).encode(encoder, scalars, value.users)
        }
    }

    object UsersAdapter : ValueAdapter<Any?> {
        val fieldNames: List<String> = listOf("__typename", "totalCount")
        override fun encode(encoder: Encoder, scalars: ScalarAdapters, value: Any?) {
            encodeValue(encoder, scalars, value as TagQuery.Users)
        }

        override fun decode(decoder: Decoder, scalars: ScalarAdapters): Any? {
            return decodeValue(decoder, scalars)
        }

        fun decodeValue(decoder: Decoder, scalars: ScalarAdapters): TagQuery.Users {
            var typename: String? = null
            var totalCount: Int? = null
            // Index 0 means __typename and 1 means totalCount; any other result ends the scan,
            // including the first field this adapter does not list.
            while (true) {
                val index = decoder.selectName(fieldNames)
                if (index == 0) {
                    typename = Adapters.readString.decode(decoder, scalars)
                } else if (index == 1) {
                    totalCount = Adapters.readInt.decode(decoder, scalars)
                } else {
                    break
                }
            }
            // Go back to the start of the object so the fragment adapter reads it in full
            decoder.rewind()
            val connectionFragment = ConnectionAdapters.Fragment.decodeValue(decoder, scalars)
            // A missing __typename or totalCount makes !! throw NullPointerException, and only
            // after the fragment has already been decoded.
            return TagQuery.Users(typename!!, totalCount!!, connectionFragment)
        }

        fun encodeValue(encoder: Encoder, scalars: ScalarAdapters, value: TagQuery.Users) {
            encoder.name("__typename")
            Adapters.readString.encode(encoder, scalars, value.typename)
            encoder.name("totalCount")
            Adapters.readInt.encode(encoder, scalars, value.totalCount)
            // The fragment's fields go into the same object right after totalCount, with no field
            // name of their own.
            ConnectionAdapters.Fragment.encodeValue(encoder, scalars, value.connectionFragment)
        }
    }
}
