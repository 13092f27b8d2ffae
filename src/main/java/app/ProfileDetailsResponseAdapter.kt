/*
 * Converts ProfileDetails and its nested assets and images between JSON and Kotlin objects, with
 * one adapter object per type. Each read asks the reader which FIELD_NAMES entry comes next,
 * stores that field in a local nullable variable, and builds the value once a name outside the
 * list comes back. Nested objects are handed down: ProfileDetailsAdapter calls AssetsAdapter,
 * which calls ProfileImageAdapter and AboutImageAdapter. Their location strings go through the
 * scalar adapter registered for LocationScalar. Writes emit every field in a fixed order,
 * including the nullable ones.
 */
package app

import java.io.IOException

/**
 * JSON adapters for [ProfileDetails] and its nested image assets.
 */
object ProfileDetailsResponseAdapter {

    object AboutImageAdapter : ResponseAdapter<ProfileDetails.AboutImage> {
        /**
         * Positions in this list are the indices that selectName returns and the read code
         * compares against, so reordering it changes which field a key fills.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf("location")

        override fun read(reader: JsonInput, scalars: ScalarAdapters): ProfileDetails.AboutImage {
            var location: String? = null
            // The loop runs only while the next key is "location" (index 0). A repeated key
            // overwrites the earlier value, and any other result ends the read.
            while (reader.selectName(FIELD_NAMES) == 0) {
                location = scalars.adapterFor<String>(LocationScalar.scalarType()).read(reader, scalars)
            }
            // If the key is missing, location stays null and the non-null assertion throws
            // NullPointerException.
            return ProfileDetails.AboutImage(location!!)
        }

        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ProfileDetails.AboutImage) {
            writer.name("location")
            // Uses the same registered scalar adapter as read, so location converts the same way
            // in both directions.
            scalars.adapterFor<String>(LocationScalar.scalarType()).write(writer, scalars, value.location)
        }
    }

    object AssetsAdapter : ResponseAdapter<ProfileDetails.Assets> {
        /**
         * Index 0 fills profileImage and index 1 fills aboutImage in the when branches below.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf("profileImage", "aboutImage")

        @Throws(IOException::class)
        override fun read(reader: JsonInput, scalars: ScalarAdapters): ProfileDetails.Assets {
            var profileImage: ProfileDetails.ProfileImage? = null
            var aboutImage: ProfileDetails.AboutImage? = null
            while (true) {
                // Any index other than 0 or 1 ends the object. By then profileImage must be set or
                // the assertion throws, while aboutImage may stay null.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> profileImage = ProfileImageAdapter.asObject().read(reader, scalars)
                    // Unlike profileImage, this adapter is wrapped with asNullable, which matches
                    // the nullable aboutImage field of Assets.
                    1 -> aboutImage = AboutImageAdapter.asObject().asNullable().read(reader, scalars)
                    else -> return ProfileDetails.Assets(profileImage!!, aboutImage)
                }
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ProfileDetails.Assets) {
            writer.name("profileImage")
            ProfileImageAdapter.asObject().write(writer, scalars, value.profileImage)
            writer.name("aboutImage")
            AboutImageAdapter.asObject().asNullable().write(writer, scalars, value.aboutImage)
        }
    }

    object ProfileDetailsAdapter : ResponseAdapter<ProfileDetails> {
        /**
         * Indices 0 to 3 select name, firstName, lastName and assets in the read below.
         */
        @JvmField
        val FIELD_NAMES: List<String> = listOf("name", "firstName", "lastName", "assets")

        @Throws(IOException::class)
        override fun read(reader: JsonInput, scalars: ScalarAdapters): ProfileDetails {
            var name: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var assets: ProfileDetails.Assets? = null
            while (true) {
                // For example, with only "name":"A" and an assets object, branches 0 and 3 run and
                // firstName and lastName stay null. The next unmatched result builds
                // ProfileDetails("A", null, null, assets). Leaving out name or assets throws at
                // their assertions.
                when (reader.selectName(FIELD_NAMES)) {
                    // name uses the non-null string adapter, while both name parts use the
                    // nullable one.
                    0 -> name = StringResponseAdapter.read(reader, scalars)
                    1 -> firstName = NullableStringResponseAdapter.read(reader, scalars)
                    2 -> lastName = NullableStringResponseAdapter.read(reader, scalars)
                    3 -> assets = AssetsAdapter.asObject().read(reader, scalars)
                    else -> return ProfileDetails(name!!, firstName, lastName, assets!!)
                }
            }
        }

        /**
         * All four keys are written even when firstName or lastName is null, each with the adapter
         * that reads it.
         */
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ProfileDetails) {
            writer.name("name")
            StringResponseAdapter.write(writer, scalars, value.name)
            writer.name("firstName")
            NullableStringResponseAdapter.write(writer, scalars, value.firstName)
            writer.name("lastName")
            NullableStringResponseAdapter.write(writer, scalars, value.lastName)
            writer.name("assets")
            AssetsAdapter.asObject().write(writer, scalars, value.assets)
        }
    }

    object ProfileImageAdapter : ResponseAdapter<ProfileDetails.ProfileImage> {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("location")

        @Throws(IOException::class)
        override fun read(reader: JsonInput, scalars: ScalarAdapters): ProfileDetails.ProfileImage {
            var location: String? = null
            // Reads the same way as AboutImageAdapter: only "location" keeps the loop going.
            while (reader.selectName(FIELD_NAMES) == 0) {
                location = scalars.adapterFor<String>(LocationScalar.scalarType()).read(reader, scalars)
            }
            return ProfileDetails.ProfileImage(location!!)
        }

        @Throws(IOException::class)
        override fun write(writer: JsonOutput, scalars: ScalarAdapters, value: ProfileDetails.ProfileImage) {
            writer.name("location")
            scalars.adapterFor<String>(LocationScalar.scalarType()).write(writer, scalars, value.location)
        }
    }
}
