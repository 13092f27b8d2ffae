/*
 * Converts the JSON response of StartClassMutation to and from its model classes, with one adapter
 * object per nested type. Reading starts at Data, which hands the startRaltabexClass object to
 * StartClass, which delegates to ActiveWorkout, WorkoutClass and VideoStream and on down to the
 * image and channel leaves; writing walks the same tree through toJson. Each adapter matches a
 * field by its index in its RESPONSE_NAMES list, keeps the value in a local variable, and builds
 * the model once the reader returns an index it does not handle. Adapters that embed fragments or
 * type-specific parts call RemoteActionCompatParcelizer on the reader before each of those reads.
 * A missing required field throws at its !!, while an optional field stays null.
 */
package app

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.`LinearLayoutManager$SavedState`
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import org.joda.time.DateTime
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapters for the response of [StartClassMutation].
 */
object StartClassMutation_ResponseAdapter {

    /**
     * Adapter for the activeWorkout object. It reads only __typename itself and leaves every other
     * field to ActiveWorkoutFragment, so the model holds the type name plus the parsed fragment as
     * two constructor arguments.
     */
    object ActiveWorkout : smoothScrollToPosition<Any?> {
        /**
         * fromJson treats a result of 0 from the reader's cancel call as this list's only name,
         * __typename. Adding a name here needs a matching branch in fromJson and a matching write
         * in toJson.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reading entry point for callers that hold this object as a smoothScrollToPosition. It
         * only forwards to fromJson; the other adapters in this file use the same pattern.
         */
        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        /**
         * Writing entry point. The cast fails for null or for any other type, so callers must pass
         * a StartClassMutation.ActiveWorkout; the other adapters follow the same rule with their
         * own model type.
         */
        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.ActiveWorkout)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.ActiveWorkout {
            var __typename: String? = null
            // The loop runs while the reader returns index 0. A repeated __typename key therefore
            // overwrites the earlier value, and the loop ends at the first other result.
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                __typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }

            // The fragment reads the same object again from its start.
            messages.RemoteActionCompatParcelizer()
            // The fragment adapter parses its own fields after the reader call above. Its whole
            // result becomes one argument of the model.
            val activeWorkoutFragment =
                ActiveWorkoutFragmentImpl_ResponseAdapter.ActiveWorkoutFragment.fromJson(messages, state)

            // __typename!! throws NullPointerException when no __typename was read, for example
            // when the object holds only fragment fields.
            return StartClassMutation.ActiveWorkout(__typename!!, activeWorkoutFragment)
        }

        /**
         * Writes __typename, then the fragment's fields into the same object with no key of their
         * own, matching the way fromJson reads both from one object.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.ActiveWorkout) {
            message.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
            ActiveWorkoutFragmentImpl_ResponseAdapter.ActiveWorkoutFragment.toJson(message, state, value.activeWorkoutFragment)
        }
    }

    /**
     * Adapter for the live instructor's assets object. Its one required field, profileImage, is
     * parsed by the ProfileImage adapter below.
     */
    object Assets : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("profileImage")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.Assets)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.Assets {
            var profileImage: StartClassMutation.ProfileImage? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                // The wrapper shouldMeasureTwice.valueOf(ProfileImage, false, 1, null) is built on
                // every call, here and in toJson. Its untyped result is cast back to the model
                // type.
                profileImage = shouldMeasureTwice.valueOf(ProfileImage, false, 1, null)
                    .valueOf(messages, state) as StartClassMutation.ProfileImage?
            }

            // profileImage!! throws when the key is absent, so a response without it fails here
            // and no Assets is built without an image.
            return StartClassMutation.Assets(
                profileImage!!
            )
        }

        /**
         * Writes the one key that fromJson reads, through the same wrapper, so reading and writing
         * stay symmetric.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.Assets) {
            message.cancel("profileImage")
            shouldMeasureTwice.valueOf(ProfileImage, false, 1, null).cancel(message, state, value.profileImage)
        }
    }

    /**
     * Same shape as Assets, but it produces the on-demand model and delegates to
     * OnDemandProfileImage. Instructor uses Assets and OnDemandInstructor uses this one, because
     * their constructors take different model types.
     */
    object OnDemandAssets : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("profileImage")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnDemandAssets)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnDemandAssets {
            var profileImage: StartClassMutation.OnDemandProfileImage? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                profileImage = shouldMeasureTwice.valueOf(OnDemandProfileImage, false, 1, null)
                    .valueOf(messages, state) as StartClassMutation.OnDemandProfileImage?
            }

            // As in Assets, a missing profileImage key makes the !! throw.
            return StartClassMutation.OnDemandAssets(
                profileImage!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnDemandAssets) {
            message.cancel("profileImage")
            shouldMeasureTwice.valueOf(OnDemandProfileImage, false, 1, null).cancel(message, state, value.profileImage)
        }
    }

    /**
     * Adapter for a live class's captions object. Its one field, locales, is a list whose elements
     * go through CaptionLocale_ResponseAdapter via the one-argument shouldMeasureTwice.cancelAll
     * wrapper.
     */
    object Captions : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("locales")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.Captions)
        }

        /**
         * The suppression covers the cast of the wrapper's untyped result to List<CaptionLocale>?,
         * which the compiler cannot check.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.Captions {
            var locales: List<CaptionLocale>? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                locales = shouldMeasureTwice.cancelAll(CaptionLocale_ResponseAdapter)
                    .valueOf(messages, state) as List<CaptionLocale>?
            }

            // An empty locales list passes the !! check; only a missing key throws.
            return StartClassMutation.Captions(
                locales!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.Captions) {
            message.cancel("locales")
            // toJson uses the same list wrapper as fromJson, so each element is written by
            // CaptionLocale_ResponseAdapter.
            shouldMeasureTwice.cancelAll(CaptionLocale_ResponseAdapter).cancel(message, state, value.locales)
        }
    }

    /**
     * Mirror of Captions for on-demand classes. Reading and writing are identical apart from the
     * model type produced, which OnOnDemandInstructorClass expects.
     */
    object OnDemandCaptions : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("locales")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnDemandCaptions)
        }

        @Suppress("UNCHECKED_CAST")
        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnDemandCaptions {
            var locales: List<CaptionLocale>? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                locales = shouldMeasureTwice.cancelAll(CaptionLocale_ResponseAdapter)
                    .valueOf(messages, state) as List<CaptionLocale>?
            }

            return StartClassMutation.OnDemandCaptions(
                locales!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnDemandCaptions) {
            message.cancel("locales")
            shouldMeasureTwice.cancelAll(CaptionLocale_ResponseAdapter).cancel(message, state, value.locales)
        }
    }

    /**
     * Root adapter for the mutation's data object. The JSON key is startRaltabexClass while the
     * model property is startClass, so the string in RESPONSE_NAMES and the one in toJson must
     * change together.
     */
    object Data : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("startRaltabexClass")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.Data)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.Data {
            var startClass: StartClassMutation.StartClass? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                // StartClass is reached through the non-null object wrapper, like the other
                // required objects in this file.
                startClass = shouldMeasureTwice.valueOf(StartClass, false, 1, null)
                    .valueOf(messages, state) as StartClassMutation.StartClass?
            }

            // A missing startRaltabexClass makes startClass!! throw, so the whole response fails
            // to parse.
            return StartClassMutation.Data(
                startClass!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.Data) {
            message.cancel("startRaltabexClass")
            shouldMeasureTwice.valueOf(StartClass, false, 1, null).cancel(message, state, value.startClass)
        }
    }

    /**
     * Adapter for the live-class instructor, with three required fields. The when handles indexes
     * 0 to 2 in whatever order the reader returns them.
     */
    object Instructor : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "assets")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.Instructor)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.Instructor {
            var id: String? = null
            var name: String? = null
            var assets: StartClassMutation.Assets? = null
            while (true) {
                // Indexes 0, 1 and 2 follow the RESPONSE_NAMES order id, name, assets, and any
                // other result builds the model. For example, a response with id and name but no
                // assets yields 0, 1 and then another value, and assets!! throws.
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    1 -> name = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    // assets goes through the Assets adapter above, using the same valueOf(...,
                    // false, 1, null) wrapper that Assets uses for ProfileImage.
                    2 -> assets = shouldMeasureTwice.valueOf(Assets, false, 1, null)
                        .valueOf(messages, state) as StartClassMutation.Assets?
                    else -> return StartClassMutation.Instructor(id!!, name!!, assets!!)
                }
            }
        }

        /**
         * Writes the three fields in RESPONSE_NAMES order, each as its key followed by its value.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.Instructor) {
            message.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.id)
            message.cancel("name")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.name)
            message.cancel("assets")
            shouldMeasureTwice.valueOf(Assets, false, 1, null).cancel(message, state, value.assets)
        }
    }

    /**
     * Same three-field reader as Instructor, but assets is parsed by OnDemandAssets, so the nested
     * image ends up as an OnDemandProfileImage.
     */
    object OnDemandInstructor : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "assets")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnDemandInstructor)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnDemandInstructor {
            var id: String? = null
            var name: String? = null
            var assets: StartClassMutation.OnDemandAssets? = null
            while (true) {
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    1 -> name = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    2 -> assets = shouldMeasureTwice.valueOf(OnDemandAssets, false, 1, null)
                        .valueOf(messages, state) as StartClassMutation.OnDemandAssets?
                    else -> return StartClassMutation.OnDemandInstructor(id!!, name!!, assets!!)
                }
            }
        }

        /**
         * Writes id, name and assets in the same order as Instructor.toJson.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnDemandInstructor) {
            message.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.id)
            message.cancel("name")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.name)
            message.cancel("assets")
            shouldMeasureTwice.valueOf(OnDemandAssets, false, 1, null).cancel(message, state, value.assets)
        }
    }

    /**
     * Adapter for the multi-channel stream entry. location is a custom scalar read through the
     * adapter that state returns for GraphQLUrl.type, then cast to String.
     */
    object MultiChannel : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.MultiChannel)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.MultiChannel {
            var location: String? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                // The adapter is looked up in state on each read, so the CustomScalarAdapters
                // passed in decides how the URL value is converted.
                location = state.values(GraphQLUrl.type).valueOf(messages, state) as String?
            }

            // A missing location throws at the !!, even though the parent VideoStream treats the
            // whole multiChannel object as optional.
            return StartClassMutation.MultiChannel(
                location!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.MultiChannel) {
            message.cancel("location")
            state.values(GraphQLUrl.type).cancel(message, state, value.location)
        }
    }

    /**
     * Adapter for the fields that apply when the class's __typename passes the LiveClass check.
     * WorkoutClass calls its fromJson and toJson directly, not valueOf or cancel.
     */
    object OnLiveClass : smoothScrollToPosition<Any?> {
        /**
         * Positions 0 to 6 of this list are the when branches in fromJson, so inserting a name
         * shifts every later branch.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "instructor",
            "scheduledStartTime",
            "scheduledStartTimeWithTapeDelay",
            "streamStartTime",
            "liveClassCategory",
            "captions",
            "playlist"
        )

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnLiveClass)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnLiveClass {
            var instructor: StartClassMutation.Instructor? = null
            var scheduledStartTime: DateTime? = null
            var scheduledStartTimeWithTapeDelay: DateTime? = null
            var streamStartTime: DateTime? = null
            var liveClassCategory: LiveClassCategory? = null
            var captions: StartClassMutation.Captions? = null
            var playlist: StartClassMutation.Playlist? = null
            while (true) {
                // instructor, both scheduled times and liveClassCategory are required.
                // streamStartTime, captions and playlist are the fields wrapped once more in the
                // single-argument shouldMeasureTwice.valueOf, and they reach the constructor
                // without !!.
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> instructor = shouldMeasureTwice.valueOf(Instructor, false, 1, null)
                        .valueOf(messages, state) as StartClassMutation.Instructor?
                    1 -> scheduledStartTime = state.values(GraphQLDateTime.type).valueOf(messages, state) as DateTime?
                    2 -> scheduledStartTimeWithTapeDelay = state.values(GraphQLDateTime.type)
                        .valueOf(messages, state) as DateTime?
                    3 -> streamStartTime = shouldMeasureTwice.valueOf(state.values(GraphQLDateTime.type))
                        .valueOf(messages, state) as DateTime?
                    4 -> liveClassCategory = LiveClassCategory_ResponseAdapter.fromJson(messages, state)
                    // captions has two wrappers: the inner one is the wrapper used for required
                    // objects elsewhere in this file, and the outer one is used by every optional
                    // field here. playlist instead puts cancelAll(Playlist, true) inside the outer
                    // wrapper.
                    5 -> captions = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(Captions, false, 1, null))
                        .valueOf(messages, state) as StartClassMutation.Captions?
                    6 -> playlist = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(Playlist, true))
                        .valueOf(messages, state) as StartClassMutation.Playlist?
                    else -> return StartClassMutation.OnLiveClass(
                        instructor!!,
                        scheduledStartTime!!,
                        scheduledStartTimeWithTapeDelay!!,
                        streamStartTime,
                        liveClassCategory!!,
                        captions,
                        playlist
                    )
                }
            }
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order. A key is written even when its optional
         * value is null, and the null value goes to the same wrapper used for reading.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnLiveClass) {
            message.cancel("instructor")
            shouldMeasureTwice.valueOf(Instructor, false, 1, null).cancel(message, state, value.instructor)
            message.cancel("scheduledStartTime")
            state.values(GraphQLDateTime.type).cancel(message, state, value.scheduledStartTime)
            message.cancel("scheduledStartTimeWithTapeDelay")
            state.values(GraphQLDateTime.type).cancel(message, state, value.scheduledStartTimeWithTapeDelay)
            message.cancel("streamStartTime")
            shouldMeasureTwice.valueOf(state.values(GraphQLDateTime.type)).cancel(message, state, value.streamStartTime)
            message.cancel("liveClassCategory")
            // liveClassCategory goes straight to LiveClassCategory_ResponseAdapter with no
            // wrapper, as in fromJson.
            LiveClassCategory_ResponseAdapter.toJson(message, state, value.liveClassCategory)
            message.cancel("captions")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(Captions, false, 1, null))
                .cancel(message, state, value.captions)
            message.cancel("playlist")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(Playlist, true))
                .cancel(message, state, value.playlist)
        }
    }

    /**
     * Counterpart of OnLiveClass for the OnDemandInstructorClass check. instructor, airTime and
     * contentFormat are required; captions and playlist are optional.
     */
    object OnOnDemandInstructorClass : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "instructor", "airTime", "contentFormat", "captions", "playlist"
        )

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnOnDemandInstructorClass)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnOnDemandInstructorClass {
            var instructor: StartClassMutation.OnDemandInstructor? = null
            var airTime: DateTime? = null
            var contentFormat: ContentFormat? = null
            var captions: StartClassMutation.OnDemandCaptions? = null
            var playlist: StartClassMutation.OnDemandPlaylist? = null
            while (true) {
                // The index order is instructor, airTime, contentFormat, captions, playlist.
                // contentFormat is read directly by ContentFormat_ResponseAdapter with no wrapper.
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> instructor = shouldMeasureTwice.valueOf(OnDemandInstructor, false, 1, null)
                        .valueOf(messages, state) as StartClassMutation.OnDemandInstructor?
                    1 -> airTime = state.values(GraphQLDateTime.type).valueOf(messages, state) as DateTime?
                    2 -> contentFormat = ContentFormat_ResponseAdapter.fromJson(messages, state)
                    // Uses the same double wrapping as OnLiveClass's captions, but around
                    // OnDemandCaptions. playlist uses cancelAll(OnDemandPlaylist, true) inside the
                    // optional wrapper.
                    3 -> captions = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(OnDemandCaptions, false, 1, null))
                        .valueOf(messages, state) as StartClassMutation.OnDemandCaptions?
                    4 -> playlist = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(OnDemandPlaylist, true))
                        .valueOf(messages, state) as StartClassMutation.OnDemandPlaylist?
                    else -> return StartClassMutation.OnOnDemandInstructorClass(
                        instructor!!,
                        airTime!!,
                        contentFormat!!,
                        captions,
                        playlist
                    )
                }
            }
        }

        /**
         * Writes the five keys in RESPONSE_NAMES order. Null captions or playlist values are
         * handed to their wrappers instead of being skipped.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnOnDemandInstructorClass) {
            message.cancel("instructor")
            shouldMeasureTwice.valueOf(OnDemandInstructor, false, 1, null).cancel(message, state, value.instructor)
            message.cancel("airTime")
            state.values(GraphQLDateTime.type).cancel(message, state, value.airTime)
            message.cancel("contentFormat")
            ContentFormat_ResponseAdapter.toJson(message, state, value.contentFormat)
            message.cancel("captions")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(OnDemandCaptions, false, 1, null))
                .cancel(message, state, value.captions)
            message.cancel("playlist")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(OnDemandPlaylist, true))
                .cancel(message, state, value.playlist)
        }
    }

    /**
     * Adapter for the raltabexClass object, whose content depends on __typename. It always parses
     * ClassFragment and ClassDetailFragment, and also parses OnLiveClass or
     * OnOnDemandInstructorClass when the type check for that name succeeds.
     */
    object WorkoutClass : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.WorkoutClass)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.WorkoutClass {
            // Declared before the loop and assigned only inside the second type check; it stays
            // null for any __typename that fails that check.
            var onOnDemandInstructorClass: StartClassMutation.OnOnDemandInstructorClass? = null
            var __typename: String? = null
            // Reads __typename only while the reader returns index 0, the same pattern as the
            // other __typename adapters.
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                __typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }
            // check throws IllegalStateException with this message when no __typename was read.
            // After it, __typename can be used as a non-null String without !!.
            check(__typename != null) { "__typename was not found" }

            // Type-specific fields are read only when __typename matches the type.
            val onLiveClass = if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("LiveClass"),
                    state.valueOf().values(), __typename, state.valueOf(), null
                )
            ) {
                // Each of the four reads below comes right after its own
                // RemoteActionCompatParcelizer call; keep that pairing when adding another
                // fragment or type-specific part.
                messages.RemoteActionCompatParcelizer()
                OnLiveClass.fromJson(messages, state)
            } else {
                null
            }

            // The two type checks are separate ifs, not else-if, so nothing here forces exactly
            // one to match. A __typename that passes neither leaves both parts null.
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
                    `LinearLayoutManager$SavedState`.cancel("OnDemandInstructorClass"),
                    state.valueOf().values(), __typename, state.valueOf(), null
                )
            ) {
                messages.RemoteActionCompatParcelizer()
                onOnDemandInstructorClass = OnOnDemandInstructorClass.fromJson(messages, state)
            }

            // The two fragments are parsed whatever the __typename is.
            messages.RemoteActionCompatParcelizer()
            val classFragment = ClassFragmentImpl_ResponseAdapter.ClassFragment.fromJson(messages, state)
            messages.RemoteActionCompatParcelizer()
            val classDetailFragment = ClassDetailFragmentImpl_ResponseAdapter.ClassDetailFragment.fromJson(messages, state)

            return StartClassMutation.WorkoutClass(
                __typename,
                onLiveClass,
                onOnDemandInstructorClass,
                classFragment,
                classDetailFragment
            )
        }

        /**
         * Writes __typename, then only the parts fromJson did not leave null, then both fragments,
         * all into the same object with no keys of their own. A class that matched neither type
         * writes only __typename and the two fragments' fields.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.WorkoutClass) {
            message.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
            if (value.onLiveClass != null) {
                OnLiveClass.toJson(message, state, value.onLiveClass)
            }
            if (value.onOnDemandInstructorClass != null) {
                OnOnDemandInstructorClass.toJson(message, state, value.onOnDemandInstructorClass)
            }
            ClassFragmentImpl_ResponseAdapter.ClassFragment.toJson(message, state, value.classFragment)
            ClassDetailFragmentImpl_ResponseAdapter.ClassDetailFragment.toJson(message, state, value.classDetailFragment)
        }
    }

    /**
     * Adapter for a live class's playlist. Only __typename is read directly; the rest comes from
     * PlaylistFragment, the same fragment adapter OnDemandPlaylist uses.
     */
    object Playlist : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.Playlist)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.Playlist {
            var __typename: String? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                __typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }

            // The reader call comes before the fragment read, as in ActiveWorkout.
            messages.RemoteActionCompatParcelizer()
            val playlistFragment = PlaylistFragmentImpl_ResponseAdapter.PlaylistFragment.fromJson(messages, state)

            // __typename!! throws if the loop never saw index 0.
            return StartClassMutation.Playlist(__typename!!, playlistFragment)
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.Playlist) {
            message.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
            PlaylistFragmentImpl_ResponseAdapter.PlaylistFragment.toJson(message, state, value.playlistFragment)
        }
    }

    /**
     * Identical to Playlist except for the model class it produces. The two read and write the
     * same JSON shape, so a change to one's fields applies to the other's.
     */
    object OnDemandPlaylist : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnDemandPlaylist)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnDemandPlaylist {
            var __typename: String? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                __typename = shouldMeasureTwice.`access$000`.valueOf(messages, state)
            }

            messages.RemoteActionCompatParcelizer()
            val playlistFragment = PlaylistFragmentImpl_ResponseAdapter.PlaylistFragment.fromJson(messages, state)

            // As in Playlist, a missing __typename makes the !! throw.
            return StartClassMutation.OnDemandPlaylist(__typename!!, playlistFragment)
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnDemandPlaylist) {
            message.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
            PlaylistFragmentImpl_ResponseAdapter.PlaylistFragment.toJson(message, state, value.playlistFragment)
        }
    }

    /**
     * Leaf adapter holding one required URL. location goes through the GraphQLUrl adapter from
     * state, the same as MultiChannel, OnDemandProfileImage and SingleChannel.
     */
    object ProfileImage : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.ProfileImage)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.ProfileImage {
            var location: String? = null
            // A repeated location key keeps the last value read, and a missing one makes
            // location!! throw.
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                location = state.values(GraphQLUrl.type).valueOf(messages, state) as String?
            }

            return StartClassMutation.ProfileImage(
                location!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.ProfileImage) {
            message.cancel("location")
            state.values(GraphQLUrl.type).cancel(message, state, value.location)
        }
    }

    /**
     * Same URL leaf as ProfileImage, produced for OnDemandAssets.
     */
    object OnDemandProfileImage : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.OnDemandProfileImage)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.OnDemandProfileImage {
            var location: String? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                location = state.values(GraphQLUrl.type).valueOf(messages, state) as String?
            }

            return StartClassMutation.OnDemandProfileImage(
                location!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.OnDemandProfileImage) {
            message.cancel("location")
            state.values(GraphQLUrl.type).cancel(message, state, value.location)
        }
    }

    /**
     * URL leaf for the single-channel stream entry of VideoStream. Its location is required, but
     * its parent reads the whole object through the optional wrapper.
     */
    object SingleChannel : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.SingleChannel)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.SingleChannel {
            var location: String? = null
            while (messages.cancel(RESPONSE_NAMES) == 0) {
                location = state.values(GraphQLUrl.type).valueOf(messages, state) as String?
            }

            return StartClassMutation.SingleChannel(
                location!!
            )
        }

        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.SingleChannel) {
            message.cancel("location")
            state.values(GraphQLUrl.type).cancel(message, state, value.location)
        }
    }

    /**
     * Adapter for the object the mutation returns: id, the optional activeWorkout, the class
     * itself under the JSON key raltabexClass, and videoStream.
     */
    object StartClass : smoothScrollToPosition<Any?> {
        /**
         * Index 2, raltabexClass, is stored in the workoutClass variable and property. The JSON
         * key also appears in toJson, so both places must change together.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "id", "activeWorkout", "raltabexClass", "videoStream"
        )

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.StartClass)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.StartClass {
            var id: String? = null
            var activeWorkout: StartClassMutation.ActiveWorkout? = null
            var workoutClass: StartClassMutation.WorkoutClass? = null
            var videoStream: StartClassMutation.VideoStream? = null
            while (true) {
                // Example: a response with id, raltabexClass and videoStream but no activeWorkout
                // yields indexes 0, 2 and 3 and then ends. activeWorkout stays null, which the
                // constructor accepts because it has no !!.
                when (messages.cancel(RESPONSE_NAMES)) {
                    0 -> id = shouldMeasureTwice.`access$000`.valueOf(messages, state)
                    // Every adapter in this file whose fromJson calls RemoteActionCompatParcelizer
                    // is wrapped with cancelAll(..., true). Here that wrapper also sits inside the
                    // single-argument optional wrapper.
                    1 -> activeWorkout = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(ActiveWorkout, true))
                        .valueOf(messages, state) as StartClassMutation.ActiveWorkout?
                    2 -> workoutClass = shouldMeasureTwice.cancelAll(WorkoutClass, true)
                        .valueOf(messages, state) as StartClassMutation.WorkoutClass?
                    3 -> videoStream = shouldMeasureTwice.valueOf(VideoStream, false, 1, null)
                        .valueOf(messages, state) as StartClassMutation.VideoStream?
                    else -> return StartClassMutation.StartClass(
                        id!!,
                        activeWorkout,
                        workoutClass!!,
                        videoStream!!
                    )
                }
            }
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order with the same wrappers as fromJson. The
         * raltabexClass value comes from the workoutClass property.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.StartClass) {
            message.cancel("id")
            shouldMeasureTwice.`access$000`.cancel(message, state, value.id)
            message.cancel("activeWorkout")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(ActiveWorkout, true))
                .cancel(message, state, value.activeWorkout)
            message.cancel("raltabexClass")
            shouldMeasureTwice.cancelAll(WorkoutClass, true).cancel(message, state, value.workoutClass)
            message.cancel("videoStream")
            shouldMeasureTwice.valueOf(VideoStream, false, 1, null).cancel(message, state, value.videoStream)
        }
    }

    /**
     * Adapter for the stream details. All three fields are optional, so an object with none of the
     * listed keys still yields a VideoStream of three nulls, which StartClass then accepts.
     */
    object VideoStream : smoothScrollToPosition<Any?> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("streamHistoryId", "multiChannel", "singleChannel")

        override fun valueOf(messages: JsonReader, state: CustomScalarAdapters): Any =
            fromJson(messages, state)

        override fun cancel(message: JsonWriter, state: CustomScalarAdapters, o: Any?) {
            toJson(message, state, o as StartClassMutation.VideoStream)
        }

        fun fromJson(messages: JsonReader, state: CustomScalarAdapters): StartClassMutation.VideoStream {
            var streamHistoryId: String? = null
            var multiChannel: StartClassMutation.MultiChannel? = null
            var singleChannel: StartClassMutation.SingleChannel? = null
            while (true) {
                when (messages.cancel(RESPONSE_NAMES)) {
                    // streamHistoryId uses the `INotificationSideChannel$Stub$Proxy` adapter
                    // instead of the `access$000` adapter that reads the required strings in this
                    // file, and it reaches the constructor without !!.
                    0 -> streamHistoryId = shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.valueOf(messages, state)
                    // Both channel fields use the same double wrapping as the optional fields of
                    // OnLiveClass, and either, both or neither may be present.
                    1 -> multiChannel = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(MultiChannel, false, 1, null))
                        .valueOf(messages, state) as StartClassMutation.MultiChannel?
                    2 -> singleChannel = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(SingleChannel, false, 1, null))
                        .valueOf(messages, state) as StartClassMutation.SingleChannel?
                    else -> return StartClassMutation.VideoStream(streamHistoryId, multiChannel, singleChannel)
                }
            }
        }

        /**
         * Writes all three keys even when their values are null, passing each value to the same
         * wrapper used to read it.
         */
        fun toJson(message: JsonWriter, state: CustomScalarAdapters, value: StartClassMutation.VideoStream) {
            message.cancel("streamHistoryId")
            shouldMeasureTwice.`INotificationSideChannel$Stub$Proxy`.cancel(message, state, value.streamHistoryId)
            message.cancel("multiChannel")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(MultiChannel, false, 1, null))
                .cancel(message, state, value.multiChannel)
            message.cancel("singleChannel")
            shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(SingleChannel, false, 1, null))
                .cancel(message, state, value.singleChannel)
        }
    }
}
