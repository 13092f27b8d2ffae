/*
 * Converts the JSON response of the notification-details query to and from the
 * GetNotificationDetailsQuery model types, with one adapter object per model type, each pairing a
 * valueOf that reads with a cancel that writes. Reading starts at Data and descends into
 * GetNotificationDetails, which picks its branch (a notification list or an error message) by
 * __typename. Each Notification then pulls in ActivityFeedEvent, Payload, User, Assets and Image.
 * Every reader loop asks the reader for an index against the adapter's RESPONSE_NAMES and stops at
 * any index it does not handle, and writers emit names in the same order. The adapters hold no
 * state beyond their constant name lists.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Groups the adapters so they can refer to one another by simple name; for example, Notification
 * uses ActivityFeedEvent and User directly, and OnNotificationDetails uses Notification.
 */
object GetNotificationDetailsQuery_ResponseAdapter {

    /**
     * Maps an event object with a required id string and a required payload, handing the payload
     * to the Payload adapter so its __typename branching runs nested inside the event.
     */
    object ActivityFeedEvent : smoothScrollToPosition<GetNotificationDetailsQuery.ActivityFeedEvent> {
        /**
         * Each name's position in this list is the index that the when branches in valueOf test.
         * Index 1 here must stay payload; reordering the list without reordering the branches
         * would put values into the wrong variables.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "payload")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.ActivityFeedEvent {
            var id: String? = null
            var payload: GetNotificationDetailsQuery.Payload? = null
            // Fields are accepted in any arrival order, and a key that appears twice simply
            // overwrites the earlier value. Any index other than 0 or 1 ends the loop.
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    1 -> payload = shouldMeasureTwice.cancelAll(Payload, true).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: if either never arrived, !! throws NullPointerException
            // here instead of building a partial event.
            return GetNotificationDetailsQuery.ActivityFeedEvent(
                id = id!!,
                payload = payload!!
            )
        }

        /**
         * Writes each name just before its value, in RESPONSE_NAMES order, using the same adapter
         * expressions as valueOf; a change to one side needs the matching change on the other.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.ActivityFeedEvent) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.id)
            writer.cancel("payload")
            shouldMeasureTwice.cancelAll(Payload, true).cancel(writer, customScalarAdapters, value.payload)
        }
    }

    /**
     * Holds exactly one image, read and written through the Image adapter wrapped with the same
     * arguments on both sides.
     */
    object Assets : smoothScrollToPosition<GetNotificationDetailsQuery.Assets> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.Assets {
            var image: GetNotificationDetailsQuery.Image? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> image = shouldMeasureTwice.valueOf(Image, false, 1, null).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The image is mandatory inside Assets, even though User treats the whole assets
            // object as optional.
            return GetNotificationDetailsQuery.Assets(
                image = image!!
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.Assets) {
            writer.cancel("image")
            shouldMeasureTwice.valueOf(Image, false, 1, null).cancel(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Root of the response, with the single getNotificationDetails field. It is wrapped with the
     * true flag, as Payload is; those are the two types here that branch on __typename.
     */
    object Data : smoothScrollToPosition<GetNotificationDetailsQuery.Data> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("getNotificationDetails")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.Data {
            var getNotificationDetails: GetNotificationDetailsQuery.GetNotificationDetails? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> getNotificationDetails = shouldMeasureTwice.cancelAll(GetNotificationDetails, true).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without getNotificationDetails fails here with NullPointerException.
            return GetNotificationDetailsQuery.Data(
                getNotificationDetails = getNotificationDetails!!
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.Data) {
            writer.cancel("getNotificationDetails")
            shouldMeasureTwice.cancelAll(GetNotificationDetails, true).cancel(writer, customScalarAdapters, value.getNotificationDetails)
        }
    }

    /**
     * Polymorphic result whose concrete shape is named only by __typename; the matching fragment
     * adapter then fills the branch-specific fields from that same JSON object.
     */
    object GetNotificationDetails : smoothScrollToPosition<GetNotificationDetailsQuery.GetNotificationDetails> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.GetNotificationDetails {
            var __typename: String? = null
            // This first pass only has to obtain __typename, because no fragment can be chosen
            // until it is known.
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the !! checks elsewhere, a missing __typename raises IllegalStateException
            // with this message.
            check(__typename != null) { "__typename was not found" }

            // Each matching fragment rewinds the reader and reads the same object again
            var onNotificationDetails: GetNotificationDetailsQuery.OnNotificationDetails? = null
            // The condition combines the literal type name with the __typename just read and with
            // values taken from customScalarAdapters. The two checks are separate ifs, not
            // else-if, so zero, one or both branch fields can end up set.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("NotificationDetails"),
                    customScalarAdapters.valueOf().values(), __typename, customScalarAdapters.valueOf(), null)) {
                // This call must come before the fragment read, because the __typename pass above
                // has already moved the reader through this object.
                reader.RemoteActionCompatParcelizer()
                onNotificationDetails = OnNotificationDetails.valueOf(reader, customScalarAdapters)
            }

            var onActivityFeedErrorResponse: GetNotificationDetailsQuery.OnActivityFeedErrorResponse? = null
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ActivityFeedErrorResponse"),
                    customScalarAdapters.valueOf().values(), __typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onActivityFeedErrorResponse = OnActivityFeedErrorResponse.valueOf(reader, customScalarAdapters)
            }

            // Fragments that did not match stay null, so callers must null-check both branch
            // fields rather than rely on __typename alone.
            return GetNotificationDetailsQuery.GetNotificationDetails(
                __typename = __typename,
                onNotificationDetails = onNotificationDetails,
                onActivityFeedErrorResponse = onActivityFeedErrorResponse
            )
        }

        /**
         * Fragment fields are written inline after __typename with no wrapping name, so they share
         * one JSON object. That shared object is what lets valueOf reread it for each fragment.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.GetNotificationDetails) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            if (value.onNotificationDetails != null) {
                OnNotificationDetails.cancel(writer, customScalarAdapters, value.onNotificationDetails)
            }
            if (value.onActivityFeedErrorResponse != null) {
                OnActivityFeedErrorResponse.cancel(writer, customScalarAdapters, value.onActivityFeedErrorResponse)
            }
        }
    }

    /**
     * The location string comes from the adapter that customScalarAdapters returns for a custom
     * scalar, not from a fixed string adapter, so the registration decides how it is parsed.
     */
    object Image : smoothScrollToPosition<GetNotificationDetailsQuery.Image> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.Image {
            var location: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> location = customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing location throws NullPointerException and aborts the enclosing Assets and
            // User reads.
            return GetNotificationDetailsQuery.Image(
                location = location!!
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.Image) {
            writer.cancel("location")
            customScalarAdapters.values<String>(lastIndexOf.INotificationSideChannel.valueOf()).cancel(writer, customScalarAdapters, value.location)
        }
    }

    /**
     * Combines the event, the user, an isSeen flag and a highFivedAt time as a Joda DateTime.
     * Every field is nested or scalar, and none is branched on.
     */
    object Notification : smoothScrollToPosition<GetNotificationDetailsQuery.Notification> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("activityFeedEvent", "user", "isSeen", "highFivedAt")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.Notification {
            var activityFeedEvent: GetNotificationDetailsQuery.ActivityFeedEvent? = null
            var user: GetNotificationDetailsQuery.User? = null
            var isSeen: Boolean? = null
            var highFivedAt: DateTime? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> activityFeedEvent = shouldMeasureTwice.valueOf(ActivityFeedEvent, false, 1, null).valueOf(reader, customScalarAdapters)
                    1 -> user = shouldMeasureTwice.valueOf(User, false, 1, null).valueOf(reader, customScalarAdapters)
                    2 -> isSeen = shouldMeasureTwice.cancel.valueOf(reader, customScalarAdapters)
                    // highFivedAt is parsed by whatever DateTime adapter customScalarAdapters
                    // supplies, so the timestamp format depends on that registration, not on this
                    // class.
                    3 -> highFivedAt = customScalarAdapters.values<DateTime>(serializeParameters.values.values()).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. A notification lacking, for instance, isSeen throws at
            // !!, and because the exception propagates it aborts reading the whole notifications
            // list.
            return GetNotificationDetailsQuery.Notification(
                activityFeedEvent = activityFeedEvent!!,
                user = user!!,
                isSeen = isSeen!!,
                highFivedAt = highFivedAt!!
            )
        }

        /**
         * Field order matches RESPONSE_NAMES, and each value uses the same adapter expression as
         * the corresponding read branch.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.Notification) {
            writer.cancel("activityFeedEvent")
            shouldMeasureTwice.valueOf(ActivityFeedEvent, false, 1, null).cancel(writer, customScalarAdapters, value.activityFeedEvent)
            writer.cancel("user")
            shouldMeasureTwice.valueOf(User, false, 1, null).cancel(writer, customScalarAdapters, value.user)
            writer.cancel("isSeen")
            shouldMeasureTwice.cancel.cancel(writer, customScalarAdapters, value.isSeen)
            writer.cancel("highFivedAt")
            customScalarAdapters.values<DateTime>(serializeParameters.values.values()).cancel(writer, customScalarAdapters, value.highFivedAt)
        }
    }

    /**
     * The JSON key raltabexClassId is stored in the Kotlin property classId. The key string here
     * and in cancel must stay equal to each other, while the property name can differ.
     */
    object OnAchievementAwardedEventPayload : smoothScrollToPosition<GetNotificationDetailsQuery.OnAchievementAwardedEventPayload> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("raltabexClassId")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.OnAchievementAwardedEventPayload {
            var classId: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> classId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // classId has no !!, so a payload without the key yields null instead of an exception.
            return GetNotificationDetailsQuery.OnAchievementAwardedEventPayload(
                classId = classId
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.OnAchievementAwardedEventPayload) {
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters, value.classId)
        }
    }

    /**
     * The error branch of GetNotificationDetails, chosen when its __typename check passes, carries
     * only a message.
     */
    object OnActivityFeedErrorResponse : smoothScrollToPosition<GetNotificationDetailsQuery.OnActivityFeedErrorResponse> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("message")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.OnActivityFeedErrorResponse {
            var message: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The message is required: an error object without it throws NullPointerException.
            return GetNotificationDetailsQuery.OnActivityFeedErrorResponse(
                message = message!!
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.OnActivityFeedErrorResponse) {
            writer.cancel("message")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * The notifications field is a list whose element adapter is the Notification adapter, wrapped
     * the same way as User and ActivityFeedEvent.
     */
    object OnNotificationDetails : smoothScrollToPosition<GetNotificationDetailsQuery.OnNotificationDetails> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("notifications")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.OnNotificationDetails {
            var notifications: List<GetNotificationDetailsQuery.Notification>? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> notifications = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(Notification, false, 1, null)).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing notifications key throws at !!, and any element that fails its own
            // required checks fails the whole list.
            return GetNotificationDetailsQuery.OnNotificationDetails(
                notifications = notifications!!
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.OnNotificationDetails) {
            writer.cancel("notifications")
            shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(Notification, false, 1, null)).cancel(writer, customScalarAdapters, value.notifications)
        }
    }

    /**
     * Reads the same raltabexClassId key with the same nullable adapter as
     * OnAchievementAwardedEventPayload. Only the result type differs, and Payload's __typename
     * check selects it.
     */
    object OnStreakAwardedEventPayload : smoothScrollToPosition<GetNotificationDetailsQuery.OnStreakAwardedEventPayload> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("raltabexClassId")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.OnStreakAwardedEventPayload {
            var classId: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> classId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in the other payload fragments, an absent classId stays null.
            return GetNotificationDetailsQuery.OnStreakAwardedEventPayload(
                classId = classId
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.OnStreakAwardedEventPayload) {
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters, value.classId)
        }
    }

    /**
     * Third payload fragment with the identical key and adapter. All three share the JSON key, so
     * renaming it means changing six string literals in step.
     */
    object OnWorkoutFinalizedEventPayload : smoothScrollToPosition<GetNotificationDetailsQuery.OnWorkoutFinalizedEventPayload> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("raltabexClassId")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.OnWorkoutFinalizedEventPayload {
            var classId: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> classId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNotificationDetailsQuery.OnWorkoutFinalizedEventPayload(
                classId = classId
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.OnWorkoutFinalizedEventPayload) {
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, customScalarAdapters, value.classId)
        }
    }

    /**
     * Uses the same scheme as GetNotificationDetails, with three candidate types. An unmatched
     * __typename leaves all three branch fields null but still returns a Payload carrying the
     * typename.
     */
    object Payload : smoothScrollToPosition<GetNotificationDetailsQuery.Payload> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.Payload {
            var __typename: String? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> __typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A payload object without __typename fails here, before any fragment is tried.
            check(__typename != null) { "__typename was not found" }

            // Each matching fragment rewinds the reader and reads the same object again
            var onAchievementAwardedEventPayload: GetNotificationDetailsQuery.OnAchievementAwardedEventPayload? = null
            // Each type is tested independently, so, for example, a __typename matching only
            // StreakAwardedEventPayload sets just onStreakAwardedEventPayload and leaves the other
            // two null.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("AchievementAwardedEventPayload"),
                    customScalarAdapters.valueOf().values(), __typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onAchievementAwardedEventPayload = OnAchievementAwardedEventPayload.valueOf(reader, customScalarAdapters)
            }

            var onStreakAwardedEventPayload: GetNotificationDetailsQuery.OnStreakAwardedEventPayload? = null
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("StreakAwardedEventPayload"),
                    customScalarAdapters.valueOf().values(), __typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onStreakAwardedEventPayload = OnStreakAwardedEventPayload.valueOf(reader, customScalarAdapters)
            }

            var onWorkoutFinalizedEventPayload: GetNotificationDetailsQuery.OnWorkoutFinalizedEventPayload? = null
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("WorkoutFinalizedEventPayload"),
                    customScalarAdapters.valueOf().values(), __typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                onWorkoutFinalizedEventPayload = OnWorkoutFinalizedEventPayload.valueOf(reader, customScalarAdapters)
            }

            return GetNotificationDetailsQuery.Payload(
                __typename = __typename,
                onAchievementAwardedEventPayload = onAchievementAwardedEventPayload,
                onStreakAwardedEventPayload = onStreakAwardedEventPayload,
                onWorkoutFinalizedEventPayload = onWorkoutFinalizedEventPayload
            )
        }

        /**
         * As in GetNotificationDetails, set fragments are written inline after __typename. Because
         * all three fragments write raltabexClassId, more than one set fragment would write that
         * key more than once.
         */
        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.Payload) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            if (value.onAchievementAwardedEventPayload != null) {
                OnAchievementAwardedEventPayload.cancel(writer, customScalarAdapters, value.onAchievementAwardedEventPayload)
            }
            if (value.onStreakAwardedEventPayload != null) {
                OnStreakAwardedEventPayload.cancel(writer, customScalarAdapters, value.onStreakAwardedEventPayload)
            }
            if (value.onWorkoutFinalizedEventPayload != null) {
                OnWorkoutFinalizedEventPayload.cancel(writer, customScalarAdapters, value.onWorkoutFinalizedEventPayload)
            }
        }
    }

    /**
     * id and username are required. assets is optional: its adapter gets an extra valueOf wrapper,
     * and the result skips !!.
     */
    object User : smoothScrollToPosition<GetNotificationDetailsQuery.User> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "username", "assets")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationDetailsQuery.User {
            var id: String? = null
            var username: String? = null
            var assets: GetNotificationDetailsQuery.Assets? = null
            while (true) {
                when (reader.cancel(RESPONSE_NAMES)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    1 -> username = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
                    // The outer valueOf wrapper around the Assets adapter is what separates this
                    // nullable field from the required nested objects elsewhere.
                    2 -> assets = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(Assets, false, 1, null)).valueOf(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing assets key leaves null here, while a missing id or username throws
            // NullPointerException.
            return GetNotificationDetailsQuery.User(
                id = id!!,
                username = username!!,
                assets = assets
            )
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNotificationDetailsQuery.User) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.id)
            writer.cancel("username")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.username)
            // The assets name is always written, and a null value is passed to the double-wrapped
            // adapter as it is.
            writer.cancel("assets")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(Assets, false, 1, null)).cancel(writer, customScalarAdapters, value.assets)
        }
    }
}
