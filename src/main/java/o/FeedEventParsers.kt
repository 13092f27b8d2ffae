/*
 * Reads and writes one feed event and its nested parts through adapter objects that each pair a
 * valueOf reader with a cancel writer. ActivityEventSerializer handles the top-level event. It
 * passes the payload to FeedPayloadSerializer, the user to UserSerializer and each high-fived user
 * to IdAssetsSerializer, which reaches ImageSerializer and then LocationSerializer.
 * FeedPayloadSerializer tests the __typename it read against three payload names and runs the
 * matching variant readers. Those readers hand their nested workout to one of three typename
 * adapters, all of which read a shared workout fragment. Every reader collects fields into local
 * nullables inside a loop, then builds its result and applies !! to the fields it requires.
 */
package o

import kotlin.collections.listOf
import org.joda.time.DateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Each nested object holds only a val names list, so no state carries over between calls.
 */
object FeedEventParsers {
    /**
     * Adapter for the top-level event. When editing, keep each field's inner adapter chain the
     * same in valueOf and cancel, because the read and the write of a field use the same pair.
     */
    object ActivityEventSerializer : smoothScrollToPosition<ResponseData> {
        /**
         * Each key's position in this list is the number the when in valueOf matches. For example,
         * "id" is at index 4, so a return of 4 stores into id. Inserting or reordering keys means
         * renumbering the branches.
         */
        val names =
            listOf("createdAt", "eventType", "highFives", "highFivedUsers", "id", "isHighFived", "payload", "user")

        override fun valueOf(reader: JsonReader, options: CustomScalarAdapters): ResponseData {
            // All eight fields start null and are filled only when their key's index comes back.
            // Any key order is accepted, and a repeated key overwrites the earlier value because
            // its branch simply reassigns.
            var createdAt: DateTime? = null
            var eventType: FeedEventType? = null
            var highFives: Int? = null
            var highFivedUsers: List<*>? = null
            var id: String? = null
            var isHighFived: Boolean? = null
            var payload: ResponseData.Payload? = null
            var user: ResponseData.User? = null
            // The loop ends only when reader.cancel(names) returns something other than 0 through
            // 7, which reaches the else branch and breaks.
            while (true) {
                when (reader.cancel(names)) {
                    // The adapter for createdAt comes from options, keyed by
                    // DateTimeType.Companion.type(), so which adapter parses it depends on the
                    // CustomScalarAdapters passed in. A result that is not a DateTime fails the
                    // cast with ClassCastException.
                    0 -> createdAt = options.values(
                        DateTimeType.Companion.type()
                    ).valueOf(reader, options) as DateTime
                    // eventType is read by FeedEventTypeAdapter directly rather than through an
                    // options lookup. cancel uses FeedEventTypeAdapter.write for the same field.
                    1 -> eventType = FeedEventTypeAdapter.read(
                        reader,
                        options
                    )
                    2 -> highFives = shouldMeasureTwice.valueOf.valueOf(reader, options)
                    // Wraps IdAssetsSerializer with shouldMeasureTwice.valueOf(..., false, 1,
                    // null) and then cancelAll. cancel builds exactly the same chain for
                    // highFivedUsers.
                    3 -> highFivedUsers = shouldMeasureTwice.cancelAll(
                        shouldMeasureTwice.valueOf(IdAssetsSerializer, false, 1, null)
                    ).valueOf(
                        reader,
                        options
                    )
                    4 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    5 -> isHighFived =
                        shouldMeasureTwice.cancel.valueOf(reader, options)
                    // Payload and user wrap their adapters with cancelAll(..., true), and each
                    // result is cast back to its concrete ResponseData type.
                    6 -> payload = shouldMeasureTwice.cancelAll(FeedPayloadSerializer, true).valueOf(
                        reader,
                        options
                    ) as ResponseData.Payload
                    7 -> user = shouldMeasureTwice.cancelAll(UserSerializer, true).valueOf(
                        reader,
                        options
                    ) as ResponseData.User
                    else -> break
                }
            }
            // Every field is required. If any key never appeared, or its adapter produced null,
            // the matching !! throws NullPointerException and no ResponseData is built.
            return ResponseData(
                createdAt!!, eventType!!, highFives!!, highFivedUsers!!, id!!, isHighFived!!, payload!!, user!!
            )
        }

        /**
         * Writes the fields in the same order as names. Each field name goes to writer.cancel just
         * before its value goes to the matching adapter's cancel, and all eight are written
         * unconditionally.
         */
        override fun cancel(writer: JsonWriter, options: CustomScalarAdapters, value: ResponseData) {
            writer.cancel("createdAt")
            options.values(DateTimeType.Companion.type()).cancel(writer, options, value.createdAt())
            writer.cancel("eventType")
            FeedEventTypeAdapter.write(
                writer, options, value.eventType()
            )
            writer.cancel("highFives")
            shouldMeasureTwice.valueOf.cancel(writer, options, value.highFives())
            writer.cancel("highFivedUsers")
            shouldMeasureTwice.cancelAll(
                shouldMeasureTwice.valueOf(IdAssetsSerializer, false, 1, null)
            ).cancel(writer, options, value.highFivedUsers())
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.id())
            writer.cancel("isHighFived")
            shouldMeasureTwice.cancel.cancel(writer, options, value.isHighFived())
            writer.cancel("payload")
            shouldMeasureTwice.cancelAll(FeedPayloadSerializer, true).cancel(writer, options, value.payload())
            writer.cancel("user")
            shouldMeasureTwice.cancelAll(UserSerializer, true).cancel(writer, options, value.user())
        }
    }

    /**
     * Adapter for a user's assets object, which holds one required image read through
     * LocationSerializer.
     */
    object ImageSerializer : smoothScrollToPosition<ResponseData.Assets> {
        val names = listOf("image")

        override fun valueOf(reader: JsonReader, options: CustomScalarAdapters): ResponseData.Assets {
            var image: ResponseData.Image? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> image =
                        shouldMeasureTwice.valueOf(LocationSerializer, false, 1, null)
                            .valueOf(reader, options) as ResponseData.Image
                    else -> break
                }
            }
            // If the image key is missing, image stays null and the !! throws
            // NullPointerException.
            return ResponseData.Assets(
                image!!
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.Assets
        ) {
            writer.cancel("image")
            // Uses the same shouldMeasureTwice.valueOf(LocationSerializer, false, 1, null) chain
            // as valueOf, so reads and writes of image stay symmetric.
            shouldMeasureTwice.valueOf(LocationSerializer, false, 1, null).cancel(writer, options, value.image())
        }
    }

    /**
     * Reads __typename, then reads the rest of the same object as a FeedWorkoutSerializer
     * fragment. UserTypenameSerializer and TypenameDefaultSerializer follow the same steps and
     * differ only in the result type they build.
     */
    object ResponseDataTypeNameSerializer : smoothScrollToPosition<ResponseData.AchievementFeedWorkout> {
        val names = listOf("__typename")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.AchievementFeedWorkout {
            var typename: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> typename =
                        shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object
            reader.RemoteActionCompatParcelizer()
            // Must run after the typename loop and the reader call above. The fragment is read
            // even when __typename never appeared, so the failure comes later.
            val fragment =
                FeedWorkoutParsers.FeedWorkoutSerializer.read(
                    reader,
                    options
                )

            // typename!! throws NullPointerException when __typename was absent, by which point
            // the fragment read has already consumed input.
            return ResponseData.AchievementFeedWorkout(
                typename!!, fragment
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.AchievementFeedWorkout
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.typename())
            // Runs right after the typename value with nothing written in between, mirroring the
            // order in which valueOf reads the typename and then the fragment.
            FeedWorkoutParsers.FeedWorkoutSerializer.write(writer, options, value.fragment())
        }
    }

    /**
     * Builds a StreakFeedWorkout with the same steps. StreakSerializer uses it for its feedWorkout
     * field.
     */
    object UserTypenameSerializer : smoothScrollToPosition<ResponseData.StreakFeedWorkout> {
        val names = listOf("__typename")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.StreakFeedWorkout {
            var typename: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> typename =
                        shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object
            reader.RemoteActionCompatParcelizer()
            val fragment =
                FeedWorkoutParsers.FeedWorkoutSerializer.read(
                    reader,
                    options
                )

            // As with the other typename adapters, a missing __typename only fails here, after
            // FeedWorkoutSerializer.read has run.
            return ResponseData.StreakFeedWorkout(
                typename!!, fragment
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.StreakFeedWorkout
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.typename())
            FeedWorkoutParsers.FeedWorkoutSerializer.write(
                writer, options, value.fragment()
            )
        }
    }

    /**
     * Builds a WorkoutFinalizedFeedWorkout with the same steps. WorkoutMetricsSerializer uses it
     * for its feedWorkout field.
     */
    object TypenameDefaultSerializer : smoothScrollToPosition<ResponseData.WorkoutFinalizedFeedWorkout> {
        val names = listOf("__typename")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.WorkoutFinalizedFeedWorkout {
            var typename: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> typename =
                        shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object
            reader.RemoteActionCompatParcelizer()
            val fragment =
                FeedWorkoutParsers.FeedWorkoutSerializer.read(
                    reader,
                    options
                )

            // typename!! throws NullPointerException if __typename never appeared, after the
            // fragment has been read.
            return ResponseData.WorkoutFinalizedFeedWorkout(
                typename!!, fragment
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.WorkoutFinalizedFeedWorkout
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.typename())
            FeedWorkoutParsers.FeedWorkoutSerializer.write(
                writer, options, value.fragment()
            )
        }
    }

    /**
     * Adapter for one entry of the event's highFivedUsers list. id is required and assets is
     * optional.
     */
    object IdAssetsSerializer : smoothScrollToPosition<ResponseData.HighFivedUser> {
        val names = listOf("id", "assets")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.HighFivedUser {
            var id: String? = null
            var assets: ResponseData.Assets? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    // The ImageSerializer chain is wrapped once more by the one-argument
                    // shouldMeasureTwice.valueOf and cast to the nullable Assets?, so a null
                    // result passes through without error.
                    1 -> assets =
                        shouldMeasureTwice.valueOf(
                            shouldMeasureTwice.valueOf(ImageSerializer, false, 1, null)
                        ).valueOf(reader, options) as ResponseData.Assets?
                    else -> break
                }
            }
            // Only id gets !!. For example, an entry with an id but no assets key yields
            // HighFivedUser(id, null).
            return ResponseData.HighFivedUser(
                id!!, assets
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.HighFivedUser
        ) {
            writer.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.id())
            writer.cancel("assets")
            // Uses the same two-layer chain as the read side. A null value.assets() is handed to
            // that chain as is, and no null check happens here.
            shouldMeasureTwice.valueOf(
                shouldMeasureTwice.valueOf(ImageSerializer, false, 1, null)
            ).cancel(writer, options, value.assets())
        }
    }

    /**
     * Adapter for an image, which holds one required location string parsed by the adapter that
     * options supplies for ImageLocationType.
     */
    object LocationSerializer : smoothScrollToPosition<ResponseData.Image> {
        val names = listOf("location")

        override fun valueOf(reader: JsonReader, options: CustomScalarAdapters): ResponseData.Image {
            var location: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> location =
                        options.values(ImageLocationType.Companion.type()).valueOf(reader, options) as String
                    else -> break
                }
            }
            // A missing location key makes location!! throw NullPointerException. A non-String
            // result fails earlier, at the as String cast.
            return ResponseData.Image(
                location!!
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.Image
        ) {
            writer.cancel("location")
            // Writes through the same options-supplied adapter used for reading, so both
            // directions depend on the CustomScalarAdapters passed in.
            options.values(ImageLocationType.Companion.type()).cancel(writer, options, value.location())
        }
    }

    /**
     * Achievement variant of the payload. feedPrivacy is required. feedWorkout and raltabexClassId
     * may be absent and stay null.
     */
    object WorkoutSerializer : smoothScrollToPosition<ResponseData.AchievementAwardedPayload> {
        /**
         * The when below matches these positions: feedPrivacy is 0, feedWorkout is 1 and
         * raltabexClassId is 2.
         */
        val names = listOf("feedPrivacy", "feedWorkout", "raltabexClassId")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.AchievementAwardedPayload {
            var feedPrivacy: FeedPrivacy? = null
            var feedWorkout: ResponseData.AchievementFeedWorkout? = null
            var raltabexClassId: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    // FeedPrivacyAdapter.read fills index 0 in all three payload variants, and
                    // each of them writes it back with FeedPrivacyAdapter.write.
                    0 -> feedPrivacy =
                        FeedPrivacyAdapter.read(reader, options)
                    // ResponseDataTypeNameSerializer is wrapped by cancelAll(..., true) and then
                    // the one-argument shouldMeasureTwice.valueOf, and the result is cast to the
                    // nullable AchievementFeedWorkout?.
                    1 -> feedWorkout =
                        shouldMeasureTwice.valueOf(
                            shouldMeasureTwice.cancelAll(ResponseDataTypeNameSerializer, true)
                        ).valueOf(reader, options) as ResponseData.AchievementFeedWorkout?
                    2 -> raltabexClassId =
                        shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, options)
                    else -> break
                }
            }
            // Only feedPrivacy is forced with !!. The other two go into the result as read,
            // whether null or not.
            return ResponseData.AchievementAwardedPayload(
                feedPrivacy!!, feedWorkout, raltabexClassId
            )
        }

        /**
         * All three keys are written every time. Null feedWorkout and raltabexClassId values are
         * passed to their adapters unchanged rather than skipped.
         */
        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.AchievementAwardedPayload
        ) {
            writer.cancel("feedPrivacy")
            FeedPrivacyAdapter.write(
                writer, options, value.feedPrivacy()
            )
            writer.cancel("feedWorkout")
            shouldMeasureTwice.valueOf(
                shouldMeasureTwice.cancelAll(ResponseDataTypeNameSerializer, true)
            ).cancel(writer, options, value.feedWorkout())
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, options, value.raltabexClassId())
        }
    }

    /**
     * Streak variant of the payload. feedPrivacy and streakNumber are required, while feedWorkout
     * and raltabexClassId may stay null.
     */
    object StreakSerializer : smoothScrollToPosition<ResponseData.StreakAwardedPayload> {
        /**
         * streakNumber sits at index 3, after the three keys this adapter shares with the other
         * two payload variants.
         */
        val names =
            listOf("feedPrivacy", "feedWorkout", "raltabexClassId", "streakNumber")

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.StreakAwardedPayload {
            var feedPrivacy: FeedPrivacy? = null
            var feedWorkout: ResponseData.StreakFeedWorkout? = null
            var raltabexClassId: String? = null
            var streakNumber: Int? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> feedPrivacy =
                        FeedPrivacyAdapter.read(reader, options)
                    // Uses UserTypenameSerializer, so the nested workout becomes a
                    // StreakFeedWorkout.
                    1 -> feedWorkout =
                        shouldMeasureTwice.valueOf(
                            shouldMeasureTwice.cancelAll(UserTypenameSerializer, true)
                        ).valueOf(reader, options) as ResponseData.StreakFeedWorkout?
                    2 -> raltabexClassId =
                        shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, options)
                    // Read by the same shouldMeasureTwice.valueOf adapter that the top-level event
                    // uses for highFives.
                    3 -> streakNumber =
                        shouldMeasureTwice.valueOf.valueOf(reader, options)
                    else -> break
                }
            }
            // For example, input with feedPrivacy and streakNumber but neither optional key builds
            // StreakAwardedPayload(feedPrivacy, null, null, streakNumber). Dropping streakNumber
            // instead throws NullPointerException at streakNumber!!.
            return ResponseData.StreakAwardedPayload(
                feedPrivacy!!, feedWorkout, raltabexClassId, streakNumber!!
            )
        }

        /**
         * Writes all four keys in names order, and optional values are written even when null.
         */
        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.StreakAwardedPayload
        ) {
            writer.cancel("feedPrivacy")
            FeedPrivacyAdapter.write(
                writer, options, value.feedPrivacy()
            )
            writer.cancel("feedWorkout")
            shouldMeasureTwice.valueOf(
                shouldMeasureTwice.cancelAll(UserTypenameSerializer, true)
            ).cancel(writer, options, value.feedWorkout())
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, options, value.raltabexClassId())
            writer.cancel("streakNumber")
            shouldMeasureTwice.valueOf.cancel(writer, options, value.streakNumber())
        }
    }

    /**
     * Workout-finalized variant. feedPrivacy, isClassInUserStack and workoutMetricsType are
     * required. feedWorkout and raltabexClassId are optional.
     */
    object WorkoutMetricsSerializer : smoothScrollToPosition<ResponseData.WorkoutFinalizedPayload> {
        /**
         * isClassInUserStack and workoutMetricsType take indices 3 and 4, after the three shared
         * keys.
         */
        val names = listOf(
            "feedPrivacy", "feedWorkout", "raltabexClassId", "isClassInUserStack", "workoutMetricsType"
        )

        override fun valueOf(
            reader: JsonReader,
            options: CustomScalarAdapters
        ): ResponseData.WorkoutFinalizedPayload {
            var feedPrivacy: FeedPrivacy? = null
            var feedWorkout: ResponseData.WorkoutFinalizedFeedWorkout? = null
            var raltabexClassId: String? = null
            var isClassInUserStack: Boolean? = null
            var workoutMetricsType: WorkoutMetricsType? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> feedPrivacy =
                        FeedPrivacyAdapter.read(reader, options)
                    // Uses TypenameDefaultSerializer, so the nested workout becomes a
                    // WorkoutFinalizedFeedWorkout.
                    1 -> feedWorkout =
                        shouldMeasureTwice.valueOf(
                            shouldMeasureTwice.cancelAll(TypenameDefaultSerializer, true)
                        ).valueOf(reader, options) as ResponseData.WorkoutFinalizedFeedWorkout?
                    2 -> raltabexClassId =
                        shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(reader, options)
                    // Read by the same shouldMeasureTwice.cancel adapter that the top-level event
                    // uses for isHighFived.
                    3 -> isClassInUserStack =
                        shouldMeasureTwice.cancel.valueOf(reader, options)
                    // Converted by WorkoutMetricsTypeAdapter.read. The last step of cancel uses
                    // WorkoutMetricsTypeAdapter.write for the same key.
                    4 -> workoutMetricsType =
                        WorkoutMetricsTypeAdapter.read(reader, options)
                    else -> break
                }
            }
            // Three !! checks apply here. For example, a payload missing only workoutMetricsType
            // still throws NullPointerException.
            return ResponseData.WorkoutFinalizedPayload(
                feedPrivacy!!, feedWorkout, raltabexClassId, isClassInUserStack!!, workoutMetricsType!!
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.WorkoutFinalizedPayload
        ) {
            // Writes the five keys in names order, including null optional values.
            writer.cancel("feedPrivacy")
            FeedPrivacyAdapter.write(
                writer, options, value.feedPrivacy()
            )
            writer.cancel("feedWorkout")
            shouldMeasureTwice.valueOf(
                shouldMeasureTwice.cancelAll(TypenameDefaultSerializer, true)
            ).cancel(writer, options, value.feedWorkout())
            writer.cancel("raltabexClassId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(writer, options, value.raltabexClassId())
            writer.cancel("isClassInUserStack")
            shouldMeasureTwice.cancel.cancel(writer, options, value.isClassInUserStack())
            writer.cancel("workoutMetricsType")
            WorkoutMetricsTypeAdapter.write(writer, options, value.workoutMetricsType())
        }
    }

    /**
     * Adapter for the payload, whose type varies. It reads __typename, then runs up to three
     * variant readers over the same object and stores each result in its own slot.
     */
    object FeedPayloadSerializer : smoothScrollToPosition<ResponseData.Payload> {
        val names = listOf("__typename")

        override fun valueOf(reader: JsonReader, options: CustomScalarAdapters): ResponseData.Payload {
            var typename: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> typename =
                        shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    else -> break
                }
            }
            // Unlike the other readers, a missing __typename fails here, with
            // IllegalStateException and the given message, before any variant is tried.
            check(typename != null) { "__typename was not found" }
            // Each payload variant is read from the start of the object when the typename matches
            val achievement =
                if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                        `LinearLayoutManager$SavedState`.cancel(
                            "AchievementAwardedEventPayload"
                        ), options.valueOf().values(), typename, options.valueOf(), null
                    )
                ) {
                    // The reader call sits inside each passing branch rather than once before all
                    // three, so every variant reader that runs gets its own call first.
                    reader.RemoteActionCompatParcelizer()
                    WorkoutSerializer.valueOf(
                        reader,
                        options
                    )
                } else null
            // Each check passes a different payload name, the typename and data from
            // options.valueOf() to `LinearLayoutManager$SavedState`.INotificationSideChannel. Its
            // results alone decide which slots fill, and if all three fail, the Payload holds only
            // the typename.
            val streak =
                if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                        `LinearLayoutManager$SavedState`.cancel(
                            "StreakAwardedEventPayload"
                        ), options.valueOf().values(), typename, options.valueOf(), null
                    )
                ) {
                    reader.RemoteActionCompatParcelizer()
                    StreakSerializer.valueOf(
                        reader,
                        options
                    )
                } else null
            val workoutFinalized =
                if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                        `LinearLayoutManager$SavedState`.cancel(
                            "WorkoutFinalizedEventPayload"
                        ), options.valueOf().values(), typename, options.valueOf(), null
                    )
                ) {
                    reader.RemoteActionCompatParcelizer()
                    WorkoutMetricsSerializer.valueOf(
                        reader,
                        options
                    )
                } else null

            // For example, if only the StreakAwardedEventPayload check passes, the result is
            // Payload(typename, null, streak, null). The code does not stop more than one slot
            // from filling when several checks pass.
            return ResponseData.Payload(
                typename, achievement, streak, workoutFinalized
            )
        }

        /**
         * Writes __typename, then the fields of each non-null variant in the order achievement,
         * streak, workout finalized. Nothing is written for null slots.
         */
        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.Payload
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.typename())
            // Writes the achievement fields only when value.achievement() is non-null. The same
            // holds for the streak and workoutFinalized blocks below.
            value.achievement()?.let {
                WorkoutSerializer.cancel(
                    writer,
                    options,
                    value.achievement()!!
                )
            }
            value.streak()?.let {
                StreakSerializer.cancel(
                    writer,
                    options,
                    value.streak()!!
                )
            }
            value.workoutFinalized()?.let {
                WorkoutMetricsSerializer.cancel(
                    writer,
                    options,
                    value.workoutFinalized()!!
                )
            }
        }
    }

    /**
     * Adapter for the event's user. It reads __typename, then hands the same object to
     * UserFragmentParsers.UserFragmentSerializer for the remaining fields.
     */
    object UserSerializer : smoothScrollToPosition<ResponseData.User> {
        val names = listOf("__typename")

        override fun valueOf(reader: JsonReader, options: CustomScalarAdapters): ResponseData.User {
            var typename: String? = null
            while (true) {
                when (reader.cancel(names)) {
                    0 -> typename =
                        shouldMeasureTwice.`access$000`.valueOf(reader, options)
                    else -> break
                }
            }
            // The fragment is read from the start of the same object
            reader.RemoteActionCompatParcelizer()
            // Runs after the typename loop and the reader call, whether or not __typename was
            // found.
            val fragment =
                UserFragmentParsers.UserFragmentSerializer.read(
                    reader,
                    options
                )

            // typename!! throws NullPointerException if __typename was absent, after the fragment
            // read has already run.
            return ResponseData.User(
                typename!!, fragment
            )
        }

        override fun cancel(
            writer: JsonWriter,
            options: CustomScalarAdapters,
            value: ResponseData.User
        ) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, options, value.typename())
            // Follows the typename value directly, mirroring the order in which valueOf reads the
            // typename and then the fragment.
            UserFragmentParsers.UserFragmentSerializer.write(
                writer, options, value.fragment()
            )
        }
    }
}
