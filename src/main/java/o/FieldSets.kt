/*
 * Converts UserProfile values to and from a field-by-field stream, with one adapter object per
 * level. UserFields handles the profile and hands its assets field to ImageField. ImageField hands
 * its image field to LocationField, which reads the location through the custom scalar adapter for
 * LocationScalar. Each read loops on selectField against that adapter's names list, storing values
 * by the returned index until some other index stops it, then builds the result. Each write emits
 * every field name and then its value, in a fixed order.
 */
package o

import com.apollographql.apollo3.api.CustomScalarAdapters

object FieldSets {
    object ImageField : FieldAdapter<Any> {
        fun resolve(reader: FieldReader, scalarAdapters: CustomScalarAdapters): UserProfile.Assets {
                var image: UserProfile.Image? = null

                // The loop continues only while the next field is image. A repeated image field
                // overwrites the earlier value, and if none arrives the !! below throws
                // NullPointerException.
                while (reader.selectField(names) == 0) {
                    image = StandardAdapters.objectAdapter(LocationField, false, 1, null).read(reader, scalarAdapters) as UserProfile.Image?
                }

                return UserProfile.Assets(image!!)
        }

        fun process(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: UserProfile.Assets) {
                writer.writeName("image")
                // value.image() is written through LocationField, so the output nests an object
                // holding a single location entry.
                StandardAdapters.objectAdapter(LocationField, false, 1, null).write(writer, scalarAdapters, value.image())
        }

        override fun write(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: Any) {
                process(writer, scalarAdapters, value as UserProfile.Assets)
        }

        @JvmField
        val names: List<String> = listOf("image")

        override fun read(reader: FieldReader, scalarAdapters: CustomScalarAdapters): Any {
            var assets = resolve(reader, scalarAdapters)
                return assets
        }
    }

    object LocationField : FieldAdapter<Any> {
        fun resolve(reader: FieldReader, scalarAdapters: CustomScalarAdapters): UserProfile.Image {
                var location: String? = null

                while (reader.selectField(names) == 0) {
                    // The adapter is looked up in scalarAdapters by the LocationScalar type on
                    // each call, so read and write both use whatever adapter scalarAdapters
                    // supplies for that type.
                    location = scalarAdapters.values(LocationScalar.Companion.scalarType()).read(reader, scalarAdapters) as String?
                }
                // A missing or null location makes the !! throw NullPointerException.
                return UserProfile.Image(location!!)
        }

        fun resolveAndProcess(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: UserProfile.Image) {
                writer.writeName("location")
                scalarAdapters.values(LocationScalar.Companion.scalarType()).write(writer, scalarAdapters, value.location())
        }

        override fun write(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: Any) {
                resolveAndProcess(writer, scalarAdapters, value as UserProfile.Image)
        }

        @JvmField
        val names: List<String> = listOf("location")

        override fun read(reader: FieldReader, scalarAdapters: CustomScalarAdapters): Any {
            var image = resolve(reader, scalarAdapters)
                return image
        }

    }

    object UserFields : FieldAdapter<Any> {

        fun resolve(reader: FieldReader, scalarAdapters: CustomScalarAdapters): UserProfile {
                var id: String? = null
                var username: String? = null
                var location: String? = null
                var assets: UserProfile.Assets? = null
                var isProfilePrivate: Boolean? = null

                while (true) {
                    // selectField yields the position of the matched name in names. For example,
                    // username gives 1 and isProfilePrivate gives 4, so reordering names would
                    // change which branch reads each field.
                    var resolve = reader.selectField(names)

                    if (resolve == 0) {
                        id = StandardAdapters.stringAdapter.read(reader, scalarAdapters) as String?
                        continue
                    }

                    if (resolve == 1) {
                        username = StandardAdapters.stringAdapter.read(reader, scalarAdapters) as String?
                        continue
                    }

                    if (resolve == 2) {
                        location = StandardAdapters.nullableStringAdapter.read(reader, scalarAdapters) as String?
                        continue
                    }

                    if (resolve == 3) {
                        // assets may be null; a non-null value is read as an object through
                        // ImageField.
                        assets = StandardAdapters.nullableAdapter(StandardAdapters.objectAdapter(ImageField, false, 1, null)).read(reader, scalarAdapters) as UserProfile.Assets?
                        continue
                    }

                    // Every branch continues the loop, so fields may arrive in any order and a
                    // repeated field keeps its last value. At the end, id and username must be
                    // non-null or the !! throws, while the other three stay null when absent.
                    if (resolve == 4) {
                        isProfilePrivate = StandardAdapters.nullableBooleanAdapter.read(reader, scalarAdapters) as Boolean?
                        continue
                    }

                    // any other index ends the object
                    return UserProfile(id!!, username!!, location, assets, isProfilePrivate)
                }
        }

        /**
         * Always writes all five names in the same order as names, passing the optional values,
         * even null, to the nullable adapters.
         */
        fun process(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: UserProfile) {
                writer.writeName("id")
                StandardAdapters.stringAdapter.write(writer, scalarAdapters, value.id())
                writer.writeName("username")
                StandardAdapters.stringAdapter.write(writer, scalarAdapters, value.username())
                writer.writeName("location")
                StandardAdapters.nullableStringAdapter.write(writer, scalarAdapters, value.location())
                writer.writeName("assets")
                StandardAdapters.nullableAdapter(StandardAdapters.objectAdapter(ImageField, false, 1, null)).write(writer, scalarAdapters, value.assets())
                writer.writeName("isProfilePrivate")
                StandardAdapters.nullableBooleanAdapter.write(writer, scalarAdapters, value.isProfilePrivate())
        }

        override fun write(writer: FieldWriter, scalarAdapters: CustomScalarAdapters, value: Any) {
                process(writer, scalarAdapters, value as UserProfile)
        }

        /**
         * The index of each name here is the selectField result that resolve branches on.
         */
        @JvmField
        val names: List<String> = listOf("id", "username", "location", "assets", "isProfilePrivate")

        override fun read(reader: FieldReader, scalarAdapters: CustomScalarAdapters): Any {
            var profile = resolve(reader, scalarAdapters)
                return profile
        }

    }

}
