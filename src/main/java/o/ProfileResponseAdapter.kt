package o

import o.BuiltInAdapters as ResponseAdapters

/**
 * Groups four adapters for a Profile tree: ProfileAdapter hands its assets field to ImagesAdapter,
 * which hands each image to LocationAdapter or LocationValueAdapter.
 */
public object ProfileResponseAdapter {
    public object ProfileAdapter : ResponseAdapter<Profile> {
        /**
         * Index order matters because read maps selectName results 0 to 3 onto these names in this
         * order, so reordering the list without the when branches would put values into the wrong
         * fields.
         */
        @JvmField
        public val responseNames: List<String> = listOf("name", "firstName", "lastName", "assets")

        // Reads fields until the reader reports a name outside responseNames.
        override fun read(message: ResponseReader, state: ScalarAdapters): Profile {
            var name: String? = null
            var firstName: String? = null
            var lastName: String? = null
            // name and assets stay null unless their fields are read, and the !! in the else
            // branch then throws a NullPointerException, while firstName and lastName may stay
            // null.
            var assets: Profile.Assets? = null
            while (true) {
                // For example, fields name then assets give indexes 0 and 3, then a non-matching
                // index returns Profile(name, null, null, assets); a repeated field overwrites the
                // earlier value.
                when (message.selectName(responseNames)) {
                    0 -> name = ResponseAdapters.stringAdapter.read(message, state)
                    1 -> firstName = ResponseAdapters.nullableStringAdapter.read(message, state)
                    2 -> lastName = ResponseAdapters.nullableStringAdapter.read(message, state)
                    3 -> assets = ResponseAdapters.objectAdapter(ImagesAdapter).read(message, state)
                    else -> return Profile(name!!, firstName, lastName, assets!!)
                }
            }
        }

        /**
         * Writes all four fields in a fixed order, including the optional ones when they are null.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: Profile) {
            writer.name("name")
            ResponseAdapters.stringAdapter.write(writer, state, value.name)
            writer.name("firstName")
            ResponseAdapters.nullableStringAdapter.write(writer, state, value.firstName)
            writer.name("lastName")
            ResponseAdapters.nullableStringAdapter.write(writer, state, value.lastName)
            writer.name("assets")
            ResponseAdapters.objectAdapter(ImagesAdapter).write(writer, state, value.assets)
        }
    }

    public object LocationAdapter : ResponseAdapter<Profile.ProfileImage> {
        @JvmField
        public val responseNames: List<String> = listOf("location")

        /**
         * Unlike the when-based readers, this loop ends as soon as selectName returns anything
         * other than 0, and if location was never read the !! below throws a NullPointerException.
         */
        override fun read(message: ResponseReader, state: ScalarAdapters): Profile.ProfileImage {
            var location: String? = null
            while (message.selectName(responseNames) == 0) {
                // The String adapter is looked up in state for LocationScalar.type, so how
                // location is converted depends on what state has registered for that type.
                location = state.adapterFor<String>(LocationScalar.type).read(message, state)
            }
            return Profile.ProfileImage(location!!)
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: Profile.ProfileImage) {
            writer.name("location")
            state.adapterFor<String>(LocationScalar.type).write(writer, state, value.location)
        }
    }

    public object LocationValueAdapter : ResponseAdapter<Profile.AboutImage> {
        @JvmField
        public val responseNames: List<String> = listOf("location")

        /**
         * Follows the same reading rule as LocationAdapter but builds Profile.AboutImage.
         */
        override fun read(message: ResponseReader, state: ScalarAdapters): Profile.AboutImage {
            var location: String? = null
            while (message.selectName(responseNames) == 0) {
                location = state.adapterFor<String>(LocationScalar.type).read(message, state)
            }
            return Profile.AboutImage(location!!)
        }

        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: Profile.AboutImage) {
            writer.name("location")
            state.adapterFor<String>(LocationScalar.type).write(writer, state, value.location)
        }
    }

    public object ImagesAdapter : ResponseAdapter<Profile.Assets> {
        @JvmField
        public val responseNames: List<String> = listOf("profileImage", "aboutImage")

        /**
         * profileImage is required and enforced by the !! on return, while aboutImage is wrapped
         * in nullableAdapter and may stay null, for example when its field never appears.
         */
        override fun read(message: ResponseReader, state: ScalarAdapters): Profile.Assets {
            var profileImage: Profile.ProfileImage? = null
            var aboutImage: Profile.AboutImage? = null
            while (true) {
                when (message.selectName(responseNames)) {
                    0 -> profileImage = ResponseAdapters.objectAdapter(LocationAdapter).read(message, state)
                    1 -> aboutImage = ResponseAdapters.nullableAdapter(ResponseAdapters.objectAdapter(LocationValueAdapter)).read(message, state)
                    else -> return Profile.Assets(profileImage!!, aboutImage)
                }
            }
        }

        /**
         * Writes in the same name order as responseNames, and aboutImage goes through the same
         * nullable wrapper as in read so its nullable type is accepted.
         */
        override fun write(writer: ResponseWriter, state: ScalarAdapters, value: Profile.Assets) {
            writer.name("profileImage")
            ResponseAdapters.objectAdapter(LocationAdapter).write(writer, state, value.profileImage)
            writer.name("aboutImage")
            ResponseAdapters.nullableAdapter(ResponseAdapters.objectAdapter(LocationValueAdapter)).write(writer, state, value.aboutImage)
        }
    }
}
