/*
 * Converts a user profile between JSON and UserProfile objects one field at a time, with one
 * adapter object for each level of nesting. Each object's cancel writes a field name and then
 * passes the value to a nested adapter. Each valueOf loops on the reader's field index, keeps what
 * it reads in locals, and builds the result after the loop ends. UserField is the top level: it
 * sends assets through ImageField and then LocationField, and protectedFields through
 * TypenameField, which may pass the same JSON object on to TotalWorkoutCountsField.
 */
package o

import kotlin.collections.listOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object GraphObjectProcessor {
    /**
     * Handles the single location string of UserProfile.Image through whichever adapter
     * customScalarAdapters returns for LocationScalar's type, so the registered scalar adapters
     * decide how that value is converted.
     */
    object LocationField : smoothScrollToPosition<UserProfile.Image> {
        /**
         * valueOf switches on the position in this list, so a match on "location" arrives as 0.
         */
        val responseNames: List<String> = listOf("location")

        override fun cancel(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserProfile.Image,
        ) {
            writer.cancel("location")
            customScalarAdapters.values<String>(LocationScalar.Companion.type)
                .cancel(writer, customScalarAdapters, value.location)
        }

        override fun valueOf(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserProfile.Image {
            var location: String? = null
            while (true) {
                // Any result other than 0 ends the loop; if location is matched twice, the later
                // value overwrites the earlier one.
                when (reader.cancel(responseNames)) {
                    0 -> location = customScalarAdapters.values<String>(LocationScalar.Companion.type)
                        .valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws NullPointerException when the loop ended without setting location, so
            // the field is mandatory here.
            return UserProfile.Image(location!!)
        }
    }

    object ImageField : smoothScrollToPosition<UserProfile.Assets> {
        /**
         * Named key rather than responseNames but used the same way: index 0 means "image".
         */
        val key: List<String> = listOf("image")

        override fun cancel(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserProfile.Assets,
        ) {
            writer.cancel("image")
            // The image value goes through the wrapper that shouldMeasureTwice.valueOf builds
            // around LocationField, and valueOf below reads through the same call, so both
            // directions agree.
            shouldMeasureTwice.valueOf(LocationField, false).cancel(
                writer,
                customScalarAdapters,
                value.image,
            )
        }

        override fun valueOf(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserProfile.Assets {
            var image: UserProfile.Image? = null
            while (true) {
                when (reader.cancel(key)) {
                    0 -> image = shouldMeasureTwice.valueOf(LocationField, false).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As with location, a missing image makes !! throw, so Assets is never built without
            // one.
            return UserProfile.Assets(image!!)
        }
    }

    object TotalWorkoutCountsField : smoothScrollToPosition<UserProfile.OnUserProtectedFields> {
        val responseNames: List<String> = listOf("totalWorkoutCounts")

        override fun cancel(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserProfile.OnUserProtectedFields,
        ) {
            writer.cancel("totalWorkoutCounts")
            // shouldMeasureTwice.valueOf is used here without arguments, unlike the calls that
            // wrap ImageField and LocationField, and it carries the Int count in both directions.
            shouldMeasureTwice.valueOf.cancel(
                writer,
                customScalarAdapters,
                value.totalWorkoutCounts,
            )
        }

        override fun valueOf(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserProfile.OnUserProtectedFields {
            var totalWorkoutCounts: Int? = null
            while (true) {
                when (reader.cancel(responseNames)) {
                    0 -> totalWorkoutCounts = shouldMeasureTwice.valueOf.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing count throws at the !! instead of defaulting to zero.
            return UserProfile.OnUserProtectedFields(totalWorkoutCounts!!)
        }
    }

    object TypenameField : smoothScrollToPosition<UserProfile.ProtectedFields> {
        val responseNames: List<String> = listOf("__typename")

        override fun valueOf(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserProfile.ProtectedFields {
            var typename: String? = null
            var onUserProtectedFields: UserProfile.OnUserProtectedFields? = null
            while (true) {
                when (reader.cancel(responseNames)) {
                    0 -> typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // check throws IllegalStateException with this message when the loop never set
            // typename.
            check(typename != null) { "__typename was not found" }
            // The fragment fields are read again from the start only for the UserProtectedFields type
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("UserProtectedFields"),
                    customScalarAdapters.valueOf().values(),
                    typename,
                    customScalarAdapters.valueOf(),
                    null
                )
            ) {
                reader.RemoteActionCompatParcelizer()
                // For any other type name, onUserProtectedFields stays null and the result carries
                // only the type name.
                onUserProtectedFields = TotalWorkoutCountsField.valueOf(reader, customScalarAdapters)
            }

            return UserProfile.ProtectedFields(
                typename,
                onUserProtectedFields
            )
        }

        override fun cancel(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserProfile.ProtectedFields,
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(
                writer,
                customScalarAdapters,
                value.typename,
            )
            // Writes totalWorkoutCounts into the same object straight after __typename, with no
            // key of its own, which matches how valueOf reads both from one object.
            if (value.onUserProtectedFields != null) TotalWorkoutCountsField.cancel(
                writer,
                customScalarAdapters,
                value.onUserProtectedFields,
            )
        }
    }

    object UserField : smoothScrollToPosition<UserProfile> {
        /**
         * Order matters: for example, "assets" maps to 4 and "protectedFields" maps to 5 in
         * valueOf, and cancel writes the keys in this same order.
         */
        val responseNames: List<String> = listOf(
            "id",
            "username",
            "followStatus",
            "location",
            "assets",
            "protectedFields"
        )

        override fun valueOf(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserProfile {
            var id: String? = null
            var username: String? = null
            var followStatus: FollowStatus? = null
            var location: String? = null
            var assets: UserProfile.Assets? = null
            var protectedFields: UserProfile.ProtectedFields? = null
            while (true) {
                // For example, when the call returns 2 for "followStatus", FollowStatusAdapter
                // reads the value, and any index above 5 or a negative one ends the loop.
                when (reader.cancel(responseNames)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    1 -> username = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    2 -> followStatus = FollowStatusAdapter.valueOf(reader, customScalarAdapters)
                    3 -> location =
                        shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, customScalarAdapters)

                    // ImageField is wrapped twice here, once more than ImageField itself wraps
                    // LocationField, and cancel uses the same double wrap so reading and writing
                    // agree.
                    4 -> assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(ImageField, false))
                        .valueOf(reader, customScalarAdapters)
                    // Uses cancelAll with true around TypenameField, a different wrapper from the
                    // one used for assets, and cancel repeats this exact call.
                    5 -> protectedFields =
                        shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(TypenameField, true))
                            .valueOf(reader, customScalarAdapters)

                    else -> break
                }
            }
            // id, username and followStatus must have been read or the !! throws, while location,
            // assets and protectedFields may stay null when their keys never appear.
            return UserProfile(
                id!!,
                username!!,
                followStatus!!,
                location,
                assets,
                protectedFields
            )
        }

        override fun cancel(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserProfile,
        ) {
            // All six keys are written on every call, in responseNames order, even when location,
            // assets or protectedFields is null; those nullable values go straight to their
            // adapters.
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(
                writer,
                customScalarAdapters,
                value.username,
            )
            writer.cancel("followStatus")
            FollowStatusAdapter.cancel(
                writer,
                customScalarAdapters,
                value.followStatus
            )
            writer.cancel("location")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(
                writer,
                customScalarAdapters,
                value.location
            )
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(ImageField, false)).cancel(
                writer,
                customScalarAdapters,
                value.assets
            )
            writer.cancel("protectedFields")
            // Mirrors the read at index 5 so that a profile written here can be read back by
            // valueOf.
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(TypenameField, true))
                .cancel(writer, customScalarAdapters, value.protectedFields)
        }
    }
}
