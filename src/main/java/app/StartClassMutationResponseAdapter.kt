/*
 * Converts the JSON response of the start-class mutation to and from StartClassMutation values,
 * with one adapter object per nested type. Reading starts at DataAdapter, which passes the
 * "startRaltabexClass" object to StartClassAdapter; that adapter reaches ActiveWorkout,
 * WorkoutClass and VideoStream, and those reach instructors, captions, playlists, images and
 * channels. Each read loops on selectName over the adapter's names list, keeps fields in local
 * nullables and builds the value once the loop ends, with !! throwing for any required field that
 * never arrived. Fragment and type-condition reads rely on reader.rewind() to read the same object
 * again from its start. Each write emits only name/value pairs, so the caller frames nested
 * objects and merged fragment fields.
 */
package app

import org.joda.time.DateTime
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

/**
 * The adapters hold no mutable state, only val key lists, so each read or write depends only on
 * the reader, writer and options passed in.
 */
object StartClassMutationResponseAdapter {
    /**
     * Reads the active-workout object as its __typename plus ActiveWorkoutFragment, which is read
     * from the same JSON object rather than from a nested key.
     */
    object ActiveWorkoutAdapter : JsonAdapterFactory<StartClassMutation.ActiveWorkout> {
        /**
         * Key table for selectName: the position of a matched key in this list is the number the
         * read loop tests, so the list order must match the branches.
         */
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.ActiveWorkout {
            var typename: String? = null

            // The loop runs only while the current key is __typename and stops at any other
            // selectName result; a repeated __typename keeps the last value read.
            while (reader.selectName(names) == 0) {
                typename = StringAdapter.read(reader, options)
            }
            // The fragment reads the same object again from its start.
            reader.rewind()
            val activeWorkoutFragment = ActiveWorkoutFragmentAdapters.ActiveWorkoutFragmentAdapter.read(reader, options)
            // !! throws NullPointerException when __typename never appeared or was null.
            return StartClassMutation.ActiveWorkout(typename!!, activeWorkoutFragment)
        }

        /**
         * Writes __typename, then lets the fragment adapter add its own keys to the same object
         * with no nesting key, mirroring the rewind-based read.
         */
        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.ActiveWorkout) {
            writer.name("__typename")
            StringAdapter.write(writer, options, value.__typename)
            ActiveWorkoutFragmentAdapters.ActiveWorkoutFragmentAdapter.write(writer, options, value.activeWorkoutFragment)
        }
    }

    /**
     * Assets of a live-class instructor: a single required profileImage object.
     */
    object AssetsAdapter : JsonAdapterFactory<StartClassMutation.Assets> {
        @JvmField
        val names: List<String> = listOf("profileImage")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.Assets {
            var profileImage: StartClassMutation.ProfileImage? = null

            while (reader.selectName(names) == 0) {
                profileImage = objectAdapter(ProfileImageAdapter).read(reader, options)
            }
            // A missing or null profileImage makes !! throw, so this key is required.
            return StartClassMutation.Assets(profileImage!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.Assets) {
            writer.name("profileImage")
            objectAdapter(ProfileImageAdapter).write(writer, options, value.profileImage)
        }
    }

    /**
     * Same shape as AssetsAdapter but builds the on-demand types, so the two instructor paths
     * cannot share one adapter.
     */
    object OnDemandInstructorAssetsAdapter : JsonAdapterFactory<StartClassMutation.OnDemandInstructorAssets> {
        @JvmField
        val names: List<String> = listOf("profileImage")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnDemandInstructorAssets {
            var profileImage: StartClassMutation.OnDemandProfileImage? = null

            while (reader.selectName(names) == 0) {
                profileImage = objectAdapter(OnDemandProfileImageAdapter).read(reader, options)
            }
            return StartClassMutation.OnDemandInstructorAssets(profileImage!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnDemandInstructorAssets) {
            writer.name("profileImage")
            objectAdapter(OnDemandProfileImageAdapter).write(writer, options, value.profileImage)
        }
    }

    /**
     * Reads the required locales list; each element goes through LocaleAdapter and the result is
     * typed List<String>.
     */
    object CaptionsAdapter : JsonAdapterFactory<StartClassMutation.Captions> {
        @JvmField
        val names: List<String> = listOf("locales")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.Captions {
            var locales: List<String>? = null

            while (reader.selectName(names) == 0) {
                locales = listAdapter(LocaleAdapter).read(reader, options)
            }
            // An absent locales key or a null list fails at !!.
            return StartClassMutation.Captions(locales!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.Captions) {
            writer.name("locales")
            listAdapter(LocaleAdapter).write(writer, options, value.locales)
        }
    }

    /**
     * Twin of CaptionsAdapter for the on-demand branch; it builds OnDemandCaptions from the same
     * key.
     */
    object OnDemandCaptionsAdapter : JsonAdapterFactory<StartClassMutation.OnDemandCaptions> {
        @JvmField
        val names: List<String> = listOf("locales")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnDemandCaptions {
            var locales: List<String>? = null

            while (reader.selectName(names) == 0) {
                locales = listAdapter(LocaleAdapter).read(reader, options)
            }
            return StartClassMutation.OnDemandCaptions(locales!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnDemandCaptions) {
            writer.name("locales")
            listAdapter(LocaleAdapter).write(writer, options, value.locales)
        }
    }

    /**
     * Entry point for the response data object, which holds one required field.
     */
    object DataAdapter : JsonAdapterFactory<StartClassMutation.Data> {
        @JvmField
        val names: List<String> = listOf("startRaltabexClass")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.Data {
            var startClass: StartClassMutation.StartClass? = null

            while (reader.selectName(names) == 0) {
                startClass = objectAdapter(StartClassAdapter).read(reader, options)
            }
            // The JSON key is "startRaltabexClass" while the property is startClass. Both read and
            // write must use the key in names, not the property name.
            return StartClassMutation.Data(startClass!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.Data) {
            writer.name("startRaltabexClass")
            objectAdapter(StartClassAdapter).write(writer, options, value.startClass)
        }
    }

    /**
     * Instructor of a live class; id, name and assets are all required.
     */
    object InstructorAdapter : JsonAdapterFactory<StartClassMutation.Instructor> {
        @JvmField
        val names: List<String> = listOf("id", "name", "assets")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.Instructor {
            var id: String? = null
            var name: String? = null
            var assets: StartClassMutation.Assets? = null

            // Keys may come in any order: selectName gives 0, 1 or 2 for them, and any other
            // result takes the else branch, which is the only exit from this loop.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.read(reader, options)
                    1 -> name = StringAdapter.read(reader, options)
                    2 -> assets = objectAdapter(AssetsAdapter).read(reader, options)
                    else -> {
                        // Runs once no listed key matches; for example, an object with only id and
                        // name fails at assets!!.
                        return StartClassMutation.Instructor(id!!, name!!, assets!!)
                    }
                }
            }
        }

        /**
         * Writes the keys in names order; all three fields are non-null, so no null wrapper is
         * used.
         */
        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.Instructor) {
            writer.name("id")
            StringAdapter.write(writer, options, value.id)
            writer.name("name")
            StringAdapter.write(writer, options, value.name)
            writer.name("assets")
            objectAdapter(AssetsAdapter).write(writer, options, value.assets)
        }
    }

    /**
     * Same key set as InstructorAdapter, but assets go through OnDemandInstructorAssetsAdapter, so
     * the result holds an OnDemandProfileImage.
     */
    object OnDemandInstructorAdapter : JsonAdapterFactory<StartClassMutation.OnDemandInstructor> {
        @JvmField
        val names: List<String> = listOf("id", "name", "assets")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnDemandInstructor {
            var id: String? = null
            var name: String? = null
            var assets: StartClassMutation.OnDemandInstructorAssets? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.read(reader, options)
                    1 -> name = StringAdapter.read(reader, options)
                    2 -> assets = objectAdapter(OnDemandInstructorAssetsAdapter).read(reader, options)
                    else -> {
                        return StartClassMutation.OnDemandInstructor(id!!, name!!, assets!!)
                    }
                }
            }
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnDemandInstructor) {
            writer.name("id")
            StringAdapter.write(writer, options, value.id)
            writer.name("name")
            StringAdapter.write(writer, options, value.name)
            writer.name("assets")
            objectAdapter(OnDemandInstructorAssetsAdapter).write(writer, options, value.assets)
        }
    }

    /**
     * Reads the location of a multi-channel stream through the UrlScalar custom-scalar adapter,
     * which is looked up from options on every call.
     */
    object MultiChannelAdapter : JsonAdapterFactory<StartClassMutation.MultiChannel> {
        @JvmField
        val names: List<String> = listOf("location")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.MultiChannel {
            var location: String? = null

            while (reader.selectName(names) == 0) {
                // adapterFor is typed String here, so the URL scalar is kept as a plain string in
                // the model.
                location = options.adapterFor<String>(UrlScalar.type).read(reader, options)
            }
            return StartClassMutation.MultiChannel(location!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.MultiChannel) {
            writer.name("location")
            options.adapterFor<String>(UrlScalar.type).write(writer, options, value.location)
        }
    }

    /**
     * Fields of the LiveClass type condition, read from the same object as WorkoutClass after a
     * rewind.
     */
    object OnLiveClassAdapter : JsonAdapterFactory<StartClassMutation.OnLiveClass> {
        @JvmField
        val names: List<String> = listOf(
            "instructor", "scheduledStartTime", "scheduledStartTimeWithTapeDelay", "streamStartTime",
            "liveClassCategory", "captions", "playlist"
        )

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnLiveClass {
            var instructor: StartClassMutation.Instructor? = null
            var scheduledStartTime: DateTime? = null
            var scheduledStartTimeWithTapeDelay: DateTime? = null
            var streamStartTime: DateTime? = null
            var liveClassCategory: LiveClassCategory? = null
            var captions: StartClassMutation.Captions? = null
            var playlist: StartClassMutation.Playlist? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> instructor = objectAdapter(InstructorAdapter).read(reader, options)
                    // Both scheduled times go through the DateTime scalar adapter with no null
                    // wrapper and are later forced with !!, so both are required.
                    1 -> scheduledStartTime = options.adapterFor<DateTime>(DateTimeScalar.type).read(reader, options)
                    2 -> scheduledStartTimeWithTapeDelay =
                        options.adapterFor<DateTime>(DateTimeScalar.type).read(reader, options)
                    // streamStartTime is wrapped in nullableAdapter and passed on without !!, so a
                    // JSON null and an absent key both leave it null.
                    3 -> streamStartTime =
                        nullableAdapter(options.adapterFor<DateTime>(DateTimeScalar.type)).read(reader, options)
                    4 -> liveClassCategory = LiveClassCategoryAdapter.read(reader, options)
                    5 -> captions = nullableAdapter(objectAdapter(CaptionsAdapter)).read(reader, options)
                    // The true argument given to objectAdapter for playlist is passed the same way
                    // on the write side, which keeps both directions alike.
                    6 -> playlist = nullableAdapter(objectAdapter(PlaylistAdapter, true)).read(reader, options)
                    else -> {
                        // Required are instructor, both scheduled times and liveClassCategory; an
                        // object lacking scheduledStartTimeWithTapeDelay throws at the third !!
                        // even if every other key is present.
                        return StartClassMutation.OnLiveClass(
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
        }

        /**
         * Writes the seven keys in names order straight into the current object without framing
         * it, which lets WorkoutClassAdapter merge them into its own object.
         */
        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnLiveClass) {
            writer.name("instructor")
            objectAdapter(InstructorAdapter).write(writer, options, value.instructor)
            writer.name("scheduledStartTime")
            options.adapterFor<DateTime>(DateTimeScalar.type).write(writer, options, value.scheduledStartTime)
            // The value for this key comes from the dispatcher, called with the value wrapped in
            // an array, two integer arguments and the value's identity hash; its result is cast to
            // DateTime, and a result of another type throws ClassCastException.
            writer.name("scheduledStartTimeWithTapeDelay")
            // This field is only reachable through the class's accessor dispatcher.
            options.adapterFor<DateTime>(DateTimeScalar.type).write(
                writer, options,
                StartClassMutation.OnLiveClass.dispatch(
                    arrayOf<Any>(value), 1111276858, -1111276858, System.identityHashCode(value)
                ) as DateTime
            )
            writer.name("streamStartTime")
            // The key is written even when streamStartTime is null; nullableAdapter deals with the
            // null value.
            nullableAdapter(options.adapterFor<DateTime>(DateTimeScalar.type)).write(writer, options, value.streamStartTime)
            writer.name("liveClassCategory")
            LiveClassCategoryAdapter.write(writer, options, value.liveClassCategory)
            writer.name("captions")
            nullableAdapter(objectAdapter(CaptionsAdapter)).write(writer, options, value.captions)
            writer.name("playlist")
            nullableAdapter(objectAdapter(PlaylistAdapter, true)).write(writer, options, value.playlist)
        }
    }

    /**
     * Fields of the OnDemandInstructorClass type condition, following the OnLiveClassAdapter
     * pattern with five keys.
     */
    object OnOnDemandInstructorClassAdapter : JsonAdapterFactory<StartClassMutation.OnOnDemandInstructorClass> {
        @JvmField
        val names: List<String> = listOf("instructor", "airTime", "contentFormat", "captions", "playlist")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnOnDemandInstructorClass {
            var instructor: StartClassMutation.OnDemandInstructor? = null
            var airTime: DateTime? = null
            var contentFormat: ContentFormat? = null
            var captions: StartClassMutation.OnDemandCaptions? = null
            var playlist: StartClassMutation.OnDemandPlaylist? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> instructor = objectAdapter(OnDemandInstructorAdapter).read(reader, options)
                    1 -> airTime = options.adapterFor<DateTime>(DateTimeScalar.type).read(reader, options)
                    2 -> contentFormat = ContentFormatAdapter.read(reader, options)
                    3 -> captions = nullableAdapter(objectAdapter(OnDemandCaptionsAdapter)).read(reader, options)
                    4 -> playlist = nullableAdapter(objectAdapter(OnDemandPlaylistAdapter, true)).read(reader, options)
                    else -> {
                        // instructor, airTime and contentFormat are required; captions and
                        // playlist may stay null, for example when the JSON holds "captions":
                        // null.
                        return StartClassMutation.OnOnDemandInstructorClass(
                            instructor!!,
                            airTime!!,
                            contentFormat!!,
                            captions,
                            playlist
                        )
                    }
                }
            }
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnOnDemandInstructorClass) {
            // The instructor comes from the dispatcher, called the same way as in
            // OnLiveClassAdapter, and is cast to OnDemandInstructor before it is written as a
            // nested object.
            writer.name("instructor")
            // This field is only reachable through the class's accessor dispatcher.
            objectAdapter(OnDemandInstructorAdapter).write(
                writer, options,
                StartClassMutation.OnOnDemandInstructorClass.dispatch(
                    arrayOf<Any>(value), -1843471204, 1843471204, System.identityHashCode(value)
                ) as StartClassMutation.OnDemandInstructor
            )
            writer.name("airTime")
            options.adapterFor<DateTime>(DateTimeScalar.type).write(writer, options, value.airTime)
            writer.name("contentFormat")
            ContentFormatAdapter.write(writer, options, value.contentFormat)
            writer.name("captions")
            nullableAdapter(objectAdapter(OnDemandCaptionsAdapter)).write(writer, options, value.captions)
            writer.name("playlist")
            nullableAdapter(objectAdapter(OnDemandPlaylistAdapter, true)).write(writer, options, value.playlist)
        }
    }

    /**
     * Reads the class object by its runtime type: __typename first, then each type condition that
     * matches, then the two fragments that are read for every type.
     */
    object WorkoutClassAdapter : JsonAdapterFactory<StartClassMutation.WorkoutClass> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.WorkoutClass {
            var onOnDemandInstructorClass: StartClassMutation.OnOnDemandInstructorClass? = null
            var typename: String? = null

            while (reader.selectName(names) == 0) {
                typename = StringAdapter.read(reader, options)
            }
            // No type condition can be tested without __typename, so a missing one fails here with
            // a message instead of at a later !!.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching type condition and fragment reads the object again from its start.
            val onLiveClass: StartClassMutation.OnLiveClass?
            if (evaluate(possibleTypes("LiveClass"), options.adapterContext.variables(), typename, options.adapterContext, null)) {
                // evaluate with possibleTypes is true when typename is one of the listed types,
                // here LiveClass; only then is the object read again for those fields, and
                // otherwise onLiveClass is null.
                reader.rewind()
                onLiveClass = OnLiveClassAdapter.read(reader, options)
            } else {
                onLiveClass = null
            }
            // This check does not depend on the LiveClass one, so a typename matching both fills
            // both fields; onOnDemandInstructorClass keeps its initial null when the check fails.
            if (evaluate(possibleTypes("OnDemandInstructorClass"), options.adapterContext.variables(), typename, options.adapterContext, null)) {
                reader.rewind()
                onOnDemandInstructorClass = OnOnDemandInstructorClassAdapter.read(reader, options)
            }
            // Rewinds even when no condition matched, because the typename loop or a condition
            // read has already consumed keys that the fragment must see.
            reader.rewind()
            val classFragment = ClassFragmentAdapters.ClassFragmentAdapter.read(reader, options)
            // Each fragment read consumes the object, so the second fragment needs its own rewind.
            reader.rewind()
            val classDetailsFragment = ClassDetailsFragmentAdapters.ClassDetailsFragmentAdapter.read(reader, options)
            return StartClassMutation.WorkoutClass(
                typename,
                onLiveClass,
                onOnDemandInstructorClass,
                classFragment,
                classDetailsFragment
            )
        }

        /**
         * Writes __typename, then the fields of each non-null type condition, then both fragments,
         * all into one object and in the same order as read.
         */
        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.WorkoutClass) {
            writer.name("__typename")
            StringAdapter.write(writer, options, value.__typename)
            if (value.onLiveClass != null) {
                OnLiveClassAdapter.write(writer, options, value.onLiveClass)
            }
            if (value.onOnDemandInstructorClass != null) {
                OnOnDemandInstructorClassAdapter.write(writer, options, value.onOnDemandInstructorClass)
            }
            // This field is only reachable through the class's accessor dispatcher.
            ClassFragmentAdapters.ClassFragmentAdapter.write(
                writer, options,
                StartClassMutation.WorkoutClass.dispatch(
                    arrayOf<Any>(value), -1249787504, 1249787504, System.identityHashCode(value)
                ) as ClassFragment
            )
            ClassDetailsFragmentAdapters.ClassDetailsFragmentAdapter.write(writer, options, value.classDetailsFragment)
        }
    }

    /**
     * Playlist of a live class: __typename plus PlaylistFragment, read from the same object after
     * a rewind.
     */
    object PlaylistAdapter : JsonAdapterFactory<StartClassMutation.Playlist> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.Playlist {
            var typename: String? = null

            while (reader.selectName(names) == 0) {
                typename = StringAdapter.read(reader, options)
            }
            // The fragment reads the same object again from its start.
            reader.rewind()
            val playlistFragment = PlaylistFragmentAdapters.PlaylistFragmentAdapter.read(reader, options)
            return StartClassMutation.Playlist(typename!!, playlistFragment)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.Playlist) {
            writer.name("__typename")
            StringAdapter.write(writer, options, value.__typename)
            PlaylistFragmentAdapters.PlaylistFragmentAdapter.write(writer, options, value.playlistFragment)
        }
    }

    /**
     * On-demand twin of PlaylistAdapter; both use PlaylistFragmentAdapter and differ only in the
     * wrapper type they build.
     */
    object OnDemandPlaylistAdapter : JsonAdapterFactory<StartClassMutation.OnDemandPlaylist> {
        @JvmField
        val names: List<String> = listOf("__typename")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnDemandPlaylist {
            var typename: String? = null

            while (reader.selectName(names) == 0) {
                typename = StringAdapter.read(reader, options)
            }
            // The fragment reads the same object again from its start.
            reader.rewind()
            val playlistFragment = PlaylistFragmentAdapters.PlaylistFragmentAdapter.read(reader, options)
            return StartClassMutation.OnDemandPlaylist(typename!!, playlistFragment)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnDemandPlaylist) {
            writer.name("__typename")
            StringAdapter.write(writer, options, value.__typename)
            PlaylistFragmentAdapters.PlaylistFragmentAdapter.write(writer, options, value.playlistFragment)
        }
    }

    /**
     * Profile image of a live-class instructor; location is read through the UrlScalar adapter and
     * is required.
     */
    object ProfileImageAdapter : JsonAdapterFactory<StartClassMutation.ProfileImage> {
        @JvmField
        val names: List<String> = listOf("location")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.ProfileImage {
            var location: String? = null

            while (reader.selectName(names) == 0) {
                location = options.adapterFor<String>(UrlScalar.type).read(reader, options)
            }
            return StartClassMutation.ProfileImage(location!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.ProfileImage) {
            writer.name("location")
            options.adapterFor<String>(UrlScalar.type).write(writer, options, value.location)
        }
    }

    /**
     * Same as ProfileImageAdapter, but builds the on-demand image type used by
     * OnDemandInstructorAssets.
     */
    object OnDemandProfileImageAdapter : JsonAdapterFactory<StartClassMutation.OnDemandProfileImage> {
        @JvmField
        val names: List<String> = listOf("location")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.OnDemandProfileImage {
            var location: String? = null

            while (reader.selectName(names) == 0) {
                location = options.adapterFor<String>(UrlScalar.type).read(reader, options)
            }
            return StartClassMutation.OnDemandProfileImage(location!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.OnDemandProfileImage) {
            writer.name("location")
            options.adapterFor<String>(UrlScalar.type).write(writer, options, value.location)
        }
    }

    /**
     * Location of a single-channel stream, in the same shape as MultiChannelAdapter.
     */
    object SingleChannelAdapter : JsonAdapterFactory<StartClassMutation.SingleChannel> {
        @JvmField
        val names: List<String> = listOf("location")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.SingleChannel {
            var location: String? = null

            while (reader.selectName(names) == 0) {
                location = options.adapterFor<String>(UrlScalar.type).read(reader, options)
            }
            return StartClassMutation.SingleChannel(location!!)
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.SingleChannel) {
            writer.name("location")
            options.adapterFor<String>(UrlScalar.type).write(writer, options, value.location)
        }
    }

    /**
     * The mutation's result object: a required id, an optional activeWorkout, and a required class
     * and video stream.
     */
    object StartClassAdapter : JsonAdapterFactory<StartClassMutation.StartClass> {
        /**
         * The key "raltabexClass" at index 2 feeds the workoutClass property, so, as in
         * DataAdapter, the JSON key and the property name differ.
         */
        @JvmField
        val names: List<String> = listOf("id", "activeWorkout", "raltabexClass", "videoStream")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.StartClass {
            var id: String? = null
            var workoutClass: StartClassMutation.WorkoutClass? = null
            var videoStream: StartClassMutation.VideoStream? = null
            var activeWorkout: StartClassMutation.ActiveWorkout? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = StringAdapter.read(reader, options)
                    // activeWorkout is the only optional field here; it stays null when the key is
                    // absent or holds JSON null.
                    1 -> activeWorkout = nullableAdapter(objectAdapter(ActiveWorkoutAdapter, true)).read(reader, options)
                    2 -> workoutClass = objectAdapter(WorkoutClassAdapter, true).read(reader, options)
                    3 -> videoStream = objectAdapter(VideoStreamAdapter).read(reader, options)
                    else -> {
                        // Arguments follow the constructor order, not the order of the locals; a
                        // response lacking videoStream, for example, throws at videoStream!!.
                        return StartClassMutation.StartClass(id!!, activeWorkout, workoutClass!!, videoStream!!)
                    }
                }
            }
        }

        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.StartClass) {
            writer.name("id")
            StringAdapter.write(writer, options, value.id)
            writer.name("activeWorkout")
            nullableAdapter(objectAdapter(ActiveWorkoutAdapter, true)).write(writer, options, value.activeWorkout)
            writer.name("raltabexClass")
            objectAdapter(WorkoutClassAdapter, true).write(writer, options, value.workoutClass)
            writer.name("videoStream")
            objectAdapter(VideoStreamAdapter).write(writer, options, value.videoStream)
        }
    }

    /**
     * Stream details in which every field is optional; no !! is used, so an object with none of
     * the keys yields a VideoStream of three nulls.
     */
    object VideoStreamAdapter : JsonAdapterFactory<StartClassMutation.VideoStream> {
        @JvmField
        val names: List<String> = listOf("streamHistoryId", "multiChannel", "singleChannel")

        override fun read(reader: JsonReader, options: JsonWriterOptions): StartClassMutation.VideoStream {
            var streamHistoryId: String? = null
            var multiChannel: StartClassMutation.MultiChannel? = null
            var singleChannel: StartClassMutation.SingleChannel? = null

            while (true) {
                when (reader.selectName(names)) {
                    // streamHistoryId uses NullableStringAdapter rather than StringAdapter, so a
                    // JSON null is accepted.
                    0 -> streamHistoryId = NullableStringAdapter.read(reader, options)
                    1 -> multiChannel = nullableAdapter(objectAdapter(MultiChannelAdapter)).read(reader, options)
                    2 -> singleChannel = nullableAdapter(objectAdapter(SingleChannelAdapter)).read(reader, options)
                    else -> {
                        return StartClassMutation.VideoStream(streamHistoryId, multiChannel, singleChannel)
                    }
                }
            }
        }

        /**
         * All three keys are always written, and null values are passed to the null-tolerant
         * adapters.
         */
        override fun write(writer: JsonWriter, options: JsonWriterOptions, value: StartClassMutation.VideoStream) {
            writer.name("streamHistoryId")
            NullableStringAdapter.write(writer, options, value.streamHistoryId)
            writer.name("multiChannel")
            nullableAdapter(objectAdapter(MultiChannelAdapter)).write(writer, options, value.multiChannel)
            writer.name("singleChannel")
            nullableAdapter(objectAdapter(SingleChannelAdapter)).write(writer, options, value.singleChannel)
        }
    }
}
