/*
 * Converts a high-five event response between JSON and its model objects, nesting one adapter
 * inside another: the event data holds one high-five object, which holds either a user list or an
 * error message, and each user has a type name, a follow status and fragment fields. Every reader
 * loops on selectName over its FIELDS list and stops at the first result it does not handle. When
 * reading a high-five or a user, the code reads the type name first and then rewinds to read the
 * same JSON object again for the variant or fragment fields. Writing follows the same nesting in
 * the opposite direction.
 */
package o

object ResponseAdapters {
    object HighFiveEventAdapter : FieldAdapter<HighFiveEvent.Data> {
        @JvmField
        val FIELDS = listOf("getHighFiveDetailsForEvent")

        override fun toJson(writer: JsonWriter, scope: CustomScalarAdapters, value: HighFiveEvent.Data) {
            writer.name("getHighFiveDetailsForEvent")
            Adapters.obj(HighFiveAdapter, true).toJson(writer, scope, value.highFive)
        }

        override fun fromJson(reader: JsonReader, scope: CustomScalarAdapters): HighFiveEvent.Data {
            var highFive: HighFiveEvent.HighFive? = null

            // The when maps only index 0; any other selectName result ends the loop, so reading
            // stops at the first name it does not handle.
            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> highFive = Adapters.obj(HighFiveAdapter, true).fromJson(reader, scope)
                    else -> break
                }
            }

            // If the key never appeared, highFive is still null and !! throws, so a missing field
            // fails the read instead of yielding an empty result.
            return HighFiveEvent.Data(highFive!!)
        }
    }

    object HighFiveAdapter : FieldAdapter<HighFiveEvent.HighFive> {
        @JvmField
        val FIELDS = listOf("__typename")

        override fun toJson(writer: JsonWriter, scope: CustomScalarAdapters, value: HighFiveEvent.HighFive) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, scope, value.typename)
            // Each variant that is set writes its fields into the same object after __typename; a
            // variant that is null writes nothing.
            value.asHighFiveDetails?.let { UsersAdapter.toJson(writer, scope, it) }
            value.asActivityFeedErrorResponse?.let { MessageAdapter.toJson(writer, scope, it) }
        }

        override fun fromJson(reader: JsonReader, scope: CustomScalarAdapters): HighFiveEvent.HighFive {
            var typename: String? = null

            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, scope)
                    else -> break
                }
            }

            // The type checks below need the name, so a missing __typename throws
            // IllegalStateException with this message.
            checkNotNull(typename) { "__typename was not found" }

            var asHighFiveDetails: HighFiveEvent.AsHighFiveDetails? = null

            // The two type checks are independent, so the result may carry neither variant, one,
            // or both.
            if (ScopeTypes.matches(ScopeTypes.named("HighFiveDetails"), scope.adapterContext.variables(), typename, scope.adapterContext, null)) {
                // Read the object again from its start for the type-specific fields
                reader.rewind()
                asHighFiveDetails = UsersAdapter.fromJson(reader, scope)
            }

            var asActivityFeedErrorResponse: HighFiveEvent.AsActivityFeedErrorResponse? = null

            if (ScopeTypes.matches(ScopeTypes.named("ActivityFeedErrorResponse"), scope.adapterContext.variables(), typename, scope.adapterContext, null)) {
                // The rewind is needed here too, because the branch above may already have moved
                // the reader past the object's fields.
                reader.rewind()
                asActivityFeedErrorResponse = MessageAdapter.fromJson(reader, scope)
            }

            return HighFiveEvent.HighFive(typename, asHighFiveDetails, asActivityFeedErrorResponse)
        }
    }


    object MessageAdapter : FieldAdapter<HighFiveEvent.AsActivityFeedErrorResponse> {
        @JvmField
        val FIELDS = listOf("message")

        override fun toJson(writer: JsonWriter, scope: CustomScalarAdapters, value: HighFiveEvent.AsActivityFeedErrorResponse) {
            writer.name("message")
            Adapters.StringAdapter.toJson(writer, scope, value.message)
        }

        override fun fromJson(reader: JsonReader, scope: CustomScalarAdapters): HighFiveEvent.AsActivityFeedErrorResponse {
            var message: String? = null

            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> message = Adapters.StringAdapter.fromJson(reader, scope)
                    else -> break
                }
            }

            // A missing message makes !! throw, so every error response needs this field.
            return HighFiveEvent.AsActivityFeedErrorResponse(message!!)
        }
    }

    object UsersAdapter : FieldAdapter<HighFiveEvent.AsHighFiveDetails> {
        @JvmField
        val FIELDS = listOf("users")

        override fun toJson(writer: JsonWriter, scope: CustomScalarAdapters, value: HighFiveEvent.AsHighFiveDetails) {
            writer.name("users")
            // Each user is written as a nested object through FollowStatusAdapter, in list order.
            Adapters.list(Adapters.obj(FollowStatusAdapter, true)).toJson(writer, scope, value.users)
        }

        override fun fromJson(reader: JsonReader, scope: CustomScalarAdapters): HighFiveEvent.AsHighFiveDetails {
            var users: List<HighFiveEvent.User>? = null

            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> users = Adapters.list(Adapters.obj(FollowStatusAdapter, true)).fromJson(reader, scope)
                    else -> break
                }
            }

            // A missing users key throws, but an empty JSON array is accepted as an empty list.
            return HighFiveEvent.AsHighFiveDetails(users!!)
        }
    }

    object FollowStatusAdapter : FieldAdapter<HighFiveEvent.User> {
        @JvmField
        val FIELDS = listOf("__typename", "followStatus")

        override fun toJson(writer: JsonWriter, scope: CustomScalarAdapters, value: HighFiveEvent.User) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, scope, value.typename)
            writer.name("followStatus")
            FollowStatusValueAdapter.toJson(writer, scope, value.status)
            // The fragment adapter writes its fields into the same object as __typename and
            // followStatus.
            FollowUserFragmentAdapters.FragmentAdapter.toJson(writer, scope, value.asWorkoutActLabeledPreferenceValue)
        }

        override fun fromJson(reader: JsonReader, scope: CustomScalarAdapters): HighFiveEvent.User {
            var typename: String? = null
            var followStatus: FollowStatus? = null

            while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, scope)
                    // Index 1 matches the second entry of FIELDS, followStatus; the keys may
                    // appear in either order.
                    1 -> followStatus = FollowStatusValueAdapter.fromJson(reader, scope)
                    else -> break
                }
            }

            // Read the object again from its start for the fragment fields
            reader.rewind()
            // The fragment is read from the whole object again, so it can use keys that the loop
            // above also consumed.
            val fragment = FollowUserFragmentAdapters.FragmentAdapter.fromJson(reader, scope)

            // Both __typename and followStatus must be present or !! throws; the fragment value is
            // passed on without a null check.
            return HighFiveEvent.User(typename!!, followStatus!!, fragment)
        }
    }
}
