/*
 * Converts Workout response objects to and from a field-by-field reader/writer stream, with one
 * adapter object per nested type. Each read loops on selectName against that adapter's
 * RESPONSE_NAMES, stores the field the returned index selects, and builds the result once
 * selectName returns an index outside the list. Each write emits the same names in the same order.
 * Nested objects and lists go through FieldAdapters.objectAdapter, listAdapter and nullableAdapter
 * wrappers, so WorkoutAdapter reaches GymMovementGroupAdapter, GymMovementAdapter and the rest
 * through them. WorkoutAdapter builds one field name at run time with decodeString, and that
 * result depends on seeds that initKeys sets during its own initialization.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.joda.time.DateTime

object WorkoutResponseAdapter {
    /**
     * Reads and writes a display tag made of two required strings, slug and value.
     */
    object DisplayTagAdapter : ResponseAdapter<Workout.DisplayTag> {
        /**
         * Position in this list is the index selectName returns, so reordering entries changes
         * which branch of read receives each field.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "slug",
            "value"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.DisplayTag {
            // Locals start null so read can tell whether a field was seen; a name that appears
            // twice keeps the later value.
            var slug: String? = null
            var value: String? = null

            // The loop ends only through the else branch: any index outside 0..1 returns the
            // finished tag, and a required field still null at that point makes !! throw
            // NullPointerException.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> slug = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> value = FieldAdapters.STRING.read(reader, scalarAdapters)
                    else -> return Workout.DisplayTag(
                        slug!!,
                        value!!
                    )
                }
            }
        }

        /**
         * Writes the names in list order; both fields use the non-null STRING adapter because the
         * tag has no optional parts.
         */
        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.DisplayTag
        ) {
            writer.name("slug")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.slug)
            writer.name("value")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.value)
        }
    }

    /**
     * Wraps a single required profile image, reading and writing it as a nested object through
     * ProfileImageAdapter.
     */
    object AssetsAdapter : ResponseAdapter<Workout.Assets> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "profileImage"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.Assets {
            var profileImage: Workout.ProfileImage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // objectAdapter lets ProfileImageAdapter run its own selectName loop over the
                    // nested object before control returns to this loop.
                    0 -> profileImage = FieldAdapters.objectAdapter(ProfileImageAdapter).read(reader, scalarAdapters)
                    else -> return Workout.Assets(
                        profileImage!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.Assets
        ) {
            writer.name("profileImage")
            FieldAdapters.objectAdapter(ProfileImageAdapter).write(writer, scalarAdapters, value.profileImage)
        }
    }

    /**
     * Holds one required display string per equipment entry; WorkoutAdapter reads a list of these.
     */
    object EquipmentAdapter : ResponseAdapter<Workout.Equipment> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "displayValue"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.Equipment {
            var displayValue: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> displayValue = FieldAdapters.STRING.read(reader, scalarAdapters)
                    else -> return Workout.Equipment(
                        displayValue!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.Equipment
        ) {
            writer.name("displayValue")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.displayValue)
        }
    }

    /**
     * Maps one movement with ten fields, four of them optional (imageUrl, reps,
     * suggestedTimeInSeconds, shortVideo), and calls MuscleGroupAdapter, MovementPatternAdapter
     * and ShortVideoAdapter for its nested parts.
     */
    object GymMovementAdapter : ResponseAdapter<Workout.GymMovement> {
        /**
         * Index 0 is the same literal that write passes first to writer.name, and read stores it
         * in key; the other nine indices follow the branch order in read.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "",
            "name",
            "description",
            "imageUrl",
            "muscleGroups",
            "movementPattern",
            "reps",
            "isWeightTrackable",
            "suggestedTimeInSeconds",
            "shortVideo"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.GymMovement {
            // Optional fields stay null when absent and pass through unchanged, while the others
            // are forced with !! when the movement is constructed.
            var key: String? = null
            var name: String? = null
            var description: String? = null
            var imageUrl: String? = null
            var muscleGroups: List<Workout.MuscleGroup>? = null
            var movementPattern: MovementPattern? = null
            var reps: Int? = null
            var isWeightTrackable: Boolean? = null
            var suggestedTimeInSeconds: Int? = null
            var shortVideo: Workout.ShortVideo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> name = FieldAdapters.STRING.read(reader, scalarAdapters)
                    2 -> description = FieldAdapters.STRING.read(reader, scalarAdapters)
                    3 -> imageUrl = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    // Each list element is read as a nested object by MuscleGroupAdapter; if the
                    // list never arrives, muscleGroups!! throws at construction.
                    4 -> muscleGroups = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(MuscleGroupAdapter)).read(reader, scalarAdapters)
                    // MovementPatternAdapter is called directly rather than through objectAdapter.
                    5 -> movementPattern = MovementPatternAdapter.read(reader, scalarAdapters)
                    6 -> reps = FieldAdapters.NULLABLE_INT.read(reader, scalarAdapters)
                    7 -> isWeightTrackable = FieldAdapters.BOOLEAN.read(reader, scalarAdapters)
                    8 -> suggestedTimeInSeconds = FieldAdapters.NULLABLE_INT.read(reader, scalarAdapters)
                    // Wrapping in nullableAdapter lets shortVideo be null, which matches the
                    // nullable constructor argument below.
                    9 -> shortVideo = FieldAdapters.nullableAdapter(FieldAdapters.objectAdapter(ShortVideoAdapter)).read(reader, scalarAdapters)
                    else -> return Workout.GymMovement(
                        key!!,
                        name!!,
                        description!!,
                        imageUrl,
                        muscleGroups!!,
                        movementPattern!!,
                        reps,
                        isWeightTrackable!!,
                        suggestedTimeInSeconds,
                        shortVideo
                    )
                }
            }
        }

        /**
         * Emits the ten fields in RESPONSE_NAMES order; description and reps come from
         * Workout.GymMovement.dispatch rather than from the value's own properties.
         */
        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.GymMovement
        ) {
            // The first name written matches entry 0 of RESPONSE_NAMES, so read maps it back to
            // key.
            writer.name("")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.key)
            writer.name("name")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.name)
            writer.name("description")
            // Some fields are only reachable through the generated dispatcher, keyed by the value's identity hash
            FieldAdapters.STRING.write(writer, scalarAdapters, Workout.GymMovement.dispatch(arrayOf<Any>(value), -1802583573, 1802583573, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as String)
            writer.name("imageUrl")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.imageUrl)
            writer.name("muscleGroups")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(MuscleGroupAdapter)).write(writer, scalarAdapters, value.muscleGroups)
            writer.name("movementPattern")
            MovementPatternAdapter.write(writer, scalarAdapters, value.movementPattern)
            writer.name("reps")
            // Same call shape as for description but with different constants; the cast to Int?
            // lets a null result be written through NULLABLE_INT.
            FieldAdapters.NULLABLE_INT.write(writer, scalarAdapters, Workout.GymMovement.dispatch(arrayOf<Any>(value), -742517654, 742517655, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as Int?)
            writer.name("isWeightTrackable")
            FieldAdapters.BOOLEAN.write(writer, scalarAdapters, value.isWeightTrackable)
            writer.name("suggestedTimeInSeconds")
            FieldAdapters.NULLABLE_INT.write(writer, scalarAdapters, value.suggestedTimeInSeconds)
            writer.name("shortVideo")
            FieldAdapters.nullableAdapter(FieldAdapters.objectAdapter(ShortVideoAdapter)).write(writer, scalarAdapters, value.shortVideo)
        }
    }

    /**
     * Maps a group of movements with a required name, discipline, intensity and type, an optional
     * description, and lists of display tags and movements, reusing DisplayTagAdapter and
     * GymMovementAdapter for each element.
     */
    object GymMovementGroupAdapter : ResponseAdapter<Workout.GymMovementGroup> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "",
            "name",
            "fitnessDiscipline",
            "intensity",
            "movementGroupType",
            "description",
            "displayTags",
            "gymMovements"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.GymMovementGroup {
            var key: String? = null
            var name: String? = null
            var fitnessDiscipline: String? = null
            var intensity: Int? = null
            var movementGroupType: String? = null
            var description: String? = null
            var displayTags: List<Workout.DisplayTag>? = null
            var gymMovements: List<Workout.GymMovement>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> name = FieldAdapters.STRING.read(reader, scalarAdapters)
                    2 -> fitnessDiscipline = FieldAdapters.STRING.read(reader, scalarAdapters)
                    // intensity uses the non-null INT adapter, so unlike description it cannot be
                    // null in a group.
                    3 -> intensity = FieldAdapters.INT.read(reader, scalarAdapters)
                    4 -> movementGroupType = FieldAdapters.STRING.read(reader, scalarAdapters)
                    5 -> description = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    6 -> displayTags = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(DisplayTagAdapter)).read(reader, scalarAdapters)
                    // Each element goes through GymMovementAdapter's full read loop, so a missing
                    // required field in any one movement aborts reading the whole group.
                    7 -> gymMovements = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(GymMovementAdapter)).read(reader, scalarAdapters)
                    else -> return Workout.GymMovementGroup(
                        key!!,
                        name!!,
                        fitnessDiscipline!!,
                        intensity!!,
                        movementGroupType!!,
                        description,
                        displayTags!!,
                        gymMovements!!
                    )
                }
            }
        }

        /**
         * Mirrors read's field order; only the key is taken from dispatch, and the rest come
         * straight from the value's properties.
         */
        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.GymMovementGroup
        ) {
            writer.name("")
            // The key is written from Workout.GymMovementGroup.dispatch, called with the value,
            // two constants and its identity hash; the result must be a String or the cast throws.
            FieldAdapters.STRING.write(writer, scalarAdapters, Workout.GymMovementGroup.dispatch(arrayOf<Any>(value), -124808776, 124808776, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as String)
            writer.name("name")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.name)
            writer.name("fitnessDiscipline")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.fitnessDiscipline)
            writer.name("intensity")
            FieldAdapters.INT.write(writer, scalarAdapters, value.intensity)
            writer.name("movementGroupType")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.movementGroupType)
            writer.name("description")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.description)
            writer.name("displayTags")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(DisplayTagAdapter)).write(writer, scalarAdapters, value.displayTags)
            writer.name("gymMovements")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(GymMovementAdapter)).write(writer, scalarAdapters, value.gymMovements)
        }
    }

    /**
     * Top-level adapter for Workout. Unlike the others, it builds its field list in init, because
     * entry 11 comes from decodeString, and its write rebuilds that name before writing
     * optionalNumber.
     */
    object WorkoutAdapter : ResponseAdapter<Workout> {
        /**
         * These three seeds are mixed into every decoded character; initKeys sets them before
         * decodeString first reads them.
         */
        private var seedChar: Char = '\u0000'
        private var seedLong: Long = 0L
        private var seedInt: Int = 0

        /**
         * Declared without an initializer and assigned once in init, so the list exists only after
         * object initialization finishes.
         */
        @JvmField
        val RESPONSE_NAMES: List<String>

        init {
            // Must run before decodeString, because the seeds it sets enter the XOR for every
            // decoded character, and the name at index 11 depends on them.
            initKeys()
            // Color.argb(0, 0, 0, 0) is 0, so the seed character has code 5016.
            val seed = (Color.argb(0, 0, 0, 0) + 5016).toChar()
            // For any edge slop below 65536 the shift yields 0, which gives an offset of
            // 759863043.
            val offset = (ViewConfiguration.getEdgeSlop() shr 16) + 759863043
            // decodeString hands its string back through this one-slot array rather than through a
            // return value.
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
            // Index 11 is the decoded, interned name; read stores that field in optionalNumber,
            // and write emits a name rebuilt the same way just before it.
            RESPONSE_NAMES = listOf(
                "",
                "isTaken",
                "isBookmarked",
                "difficulty",
                "publishedAt",
                "name",
                "numberOfMovementGroups",
                "numberOfMovements",
                "workoutType",
                "instructor",
                "description",
                (out[0] as String).intern(),
                "muscleGroupScore",
                "equipment",
                "gymMovementGroups"
            )
        }

        /**
         * Collects fifteen fields; difficulty, instructor, description and optionalNumber may stay
         * null, and every other field is required and forced with !!.
         */
        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout {
            var key: String? = null
            var isTaken: Boolean? = null
            var isBookmarked: Boolean? = null
            var difficulty: String? = null
            var publishedAt: DateTime? = null
            var name: String? = null
            var numberOfMovementGroups: Int? = null
            var numberOfMovements: Int? = null
            var workoutType: String? = null
            var instructor: Workout.Instructor? = null
            var description: String? = null
            var optionalNumber: Int? = null
            var muscleGroupScore: List<Workout.MuscleGroupScore>? = null
            var equipment: List<Workout.Equipment>? = null
            var gymMovementGroups: List<Workout.GymMovementGroup>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> isTaken = FieldAdapters.BOOLEAN.read(reader, scalarAdapters)
                    2 -> isBookmarked = FieldAdapters.BOOLEAN.read(reader, scalarAdapters)
                    3 -> difficulty = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    // publishedAt is parsed by whichever adapter scalarAdapters holds for
                    // DateTimeScalar.type, so the conversion depends on what the caller
                    // registered.
                    4 -> publishedAt = scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).read(reader, scalarAdapters)
                    5 -> name = FieldAdapters.STRING.read(reader, scalarAdapters)
                    6 -> numberOfMovementGroups = FieldAdapters.INT.read(reader, scalarAdapters)
                    7 -> numberOfMovements = FieldAdapters.INT.read(reader, scalarAdapters)
                    8 -> workoutType = FieldAdapters.STRING.read(reader, scalarAdapters)
                    // instructor is optional: nullableAdapter passes a null through, and otherwise
                    // InstructorAdapter reads the nested object.
                    9 -> instructor = FieldAdapters.nullableAdapter(FieldAdapters.objectAdapter(InstructorAdapter)).read(reader, scalarAdapters)
                    10 -> description = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    // Index 11 is the entry decodeString produced in init.
                    11 -> optionalNumber = FieldAdapters.NULLABLE_INT.read(reader, scalarAdapters)
                    12 -> muscleGroupScore = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(MuscleGroupScoreAdapter)).read(reader, scalarAdapters)
                    13 -> equipment = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(EquipmentAdapter)).read(reader, scalarAdapters)
                    // This is the deepest chain: each group reads its movements, and each movement
                    // reads its muscle groups and short video.
                    14 -> gymMovementGroups = FieldAdapters.listAdapter(FieldAdapters.objectAdapter(GymMovementGroupAdapter)).read(reader, scalarAdapters)
                    else -> return Workout(
                        key!!,
                        isTaken!!,
                        isBookmarked!!,
                        difficulty,
                        publishedAt!!,
                        name!!,
                        numberOfMovementGroups!!,
                        numberOfMovements!!,
                        workoutType!!,
                        instructor,
                        description,
                        optionalNumber,
                        muscleGroupScore!!,
                        equipment!!,
                        gymMovementGroups!!
                    )
                }
            }
        }

        // Rebuilds an obfuscated string through reflectively loaded helpers and stores it in out[0]
        private fun decodeString(seed: Char, keyChars: CharArray, encrypted: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // state carries the loop index that the reflectively invoked methods read, and results
            // come back through state.result.
            val state = DecodeState()
            val key = CharArray(keyChars.size)
            val mixed = CharArray(table.size)
            // Works on copies of keyChars and table, so the caller's arrays stay unchanged while
            // key and mixed are overwritten below.
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            System.arraycopy(table, 0, mixed, 0, table.size)
            // Only key[0] is mixed with seed and only mixed[2] with offset; offset is narrowed to
            // Char first, which keeps its low 16 bits.
            key[0] = (key[0].code xor seed.code).toChar()
            mixed[2] = (mixed[2].code + offset.toChar().code).toChar()
            val decoded = CharArray(encrypted.size)
            // The unsigned literal is reinterpreted as a signed Long and combined with each seed
            // in the final XOR.
            val mask = 0x952c52a0aee69d22UL.toLong()
            state.index = 0
            // Runs one iteration per encrypted character, keeping the index in state so the
            // invoked methods can see it.
            while (state.index < encrypted.size) {
                val first = try {
                    // Each Method is cached in ReflectionCache.methods under a fixed integer id;
                    // on a miss, the class is loaded from three computed arguments, the method is
                    // looked up, and it is stored so later iterations skip the lookup.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the invoked method's own exception, and the
                    // wrapper itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // second is used below as an index into both key and mixed, so it must fall within
                // both arrays.
                val second = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        // These platform values only feed the class lookup on a cache miss and are
                        // not read once the method is cached.
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // key is indexed modulo 4, so for example state.index 5 uses key[1]; key therefore
                // needs at least four entries.
                val mixedValue = key[state.index % 4].code * 32718
                val tableChar = mixed[first]
                // The return value of this call is discarded; the call receives state together
                // with mixedValue and the table character at index first.
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val length = 16 - TextUtils.getOffsetAfter("", 0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            capsMode,
                            length,
                            (58394 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixedValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Like mixedValue, keyValue scales a key character by 32718 before it is handed to
                // an invoked method.
                val keyValue = key[second].code * 32718
                val nextChar = mixed[first]
                // replacement is computed from keyValue and the mixed character at first, then
                // stored into mixed[second].
                val replacement = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        val lastIndex = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val size = 16 - View.MeasureSpec.getMode(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            lastIndex,
                            size,
                            (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, keyValue, nextChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These writes change key and mixed for later iterations, so each output character
                // depends on earlier ones, and the steps must keep this order.
                mixed[second] = replacement
                key[second] = state.result
                val position = state.index
                val encryptedChar = encrypted[state.index]
                // The output character is key[second] XOR the encrypted character, further XORed
                // with seedLong, seedInt and seedChar, each first XORed with mask and cut to its
                // own width, and finally narrowed to Char.
                decoded[position] = ((key[second].code xor encryptedChar.code).toLong()
                    xor (seedLong xor mask)
                    xor (seedInt.toLong() xor mask).toInt().toLong()
                    xor (seedChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded text goes back through out[0]; both callers cast it to String and intern
            // it.
            out[0] = String(decoded)
        }

        /**
         * Writes the fifteen fields in RESPONSE_NAMES order; publishedAt, numberOfMovements and
         * optionalNumber come from Workout.dispatch, and the name before optionalNumber is rebuilt
         * by decodeString on every call.
         */
        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout
        ) {
            writer.name("")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.key)
            writer.name("isTaken")
            FieldAdapters.BOOLEAN.write(writer, scalarAdapters, value.isTaken)
            writer.name("isBookmarked")
            FieldAdapters.BOOLEAN.write(writer, scalarAdapters, value.isBookmarked)
            writer.name("difficulty")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.difficulty)
            writer.name("publishedAt")
            // The dispatch result is cast to DateTime and passed to the same DateTimeScalar
            // adapter that read uses.
            scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).write(writer, scalarAdapters, Workout.dispatch(arrayOf<Any>(value), 407474597, -407474597, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as DateTime)
            writer.name("name")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.name)
            writer.name("numberOfMovementGroups")
            FieldAdapters.INT.write(writer, scalarAdapters, value.numberOfMovementGroups)
            writer.name("numberOfMovements")
            // The result is cast to non-null Int, so a null result from dispatch throws here.
            FieldAdapters.INT.write(writer, scalarAdapters, Workout.dispatch(arrayOf<Any>(value), -621855092, 621855093, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as Int)
            writer.name("workoutType")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.workoutType)
            writer.name("instructor")
            FieldAdapters.nullableAdapter(FieldAdapters.objectAdapter(InstructorAdapter)).write(writer, scalarAdapters, value.instructor)
            writer.name("description")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.description)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive once the device has booted, so the sign term is 1
            // and the seed is 5016, as in init.
            val seed = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 5015).toChar()
            // Color.rgb(0, 0, 0) is opaque black, -16777216, so offset is 743085827 + 16777216 =
            // 759863043, the same argument init passes.
            val offset = 743085827 - Color.rgb(0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
            // Interning makes this String the same instance as an equal entry in RESPONSE_NAMES.
            writer.name((out[0] as String).intern())
            // The cast to Int? lets a null result from dispatch be written through NULLABLE_INT.
            FieldAdapters.NULLABLE_INT.write(writer, scalarAdapters, Workout.dispatch(arrayOf<Any>(value), 879736033, -879736031, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as Int?)
            writer.name("muscleGroupScore")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(MuscleGroupScoreAdapter)).write(writer, scalarAdapters, value.muscleGroupScore)
            writer.name("equipment")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(EquipmentAdapter)).write(writer, scalarAdapters, value.equipment)
            writer.name("gymMovementGroups")
            FieldAdapters.listAdapter(FieldAdapters.objectAdapter(GymMovementGroupAdapter)).write(writer, scalarAdapters, value.gymMovementGroups)
        }

        @JvmStatic
        internal fun initKeys() {
            seedChar = '\udaf5'
            seedLong = -7697686813000426206L
            seedInt = -1360618206
        }
    }

    /**
     * Maps an instructor with a required name, optional first and last names, and required assets
     * read through AssetsAdapter.
     */
    object InstructorAdapter : ResponseAdapter<Workout.Instructor> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "firstName",
            "lastName",
            "assets"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.Instructor {
            var name: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var assets: Workout.Assets? = null

            // firstName and lastName may be absent, but name and assets are forced with !! when
            // the loop exits.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> firstName = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    2 -> lastName = FieldAdapters.NULLABLE_STRING.read(reader, scalarAdapters)
                    // assets is wrapped only in objectAdapter, not nullableAdapter, so an
                    // instructor without assets makes assets!! throw.
                    3 -> assets = FieldAdapters.objectAdapter(AssetsAdapter).read(reader, scalarAdapters)
                    else -> return Workout.Instructor(
                        name!!,
                        firstName,
                        lastName,
                        assets!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.Instructor
        ) {
            writer.name("name")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.name)
            writer.name("firstName")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.firstName)
            writer.name("lastName")
            FieldAdapters.NULLABLE_STRING.write(writer, scalarAdapters, value.lastName)
            writer.name("assets")
            FieldAdapters.objectAdapter(AssetsAdapter).write(writer, scalarAdapters, value.assets)
        }
    }

    /**
     * Each muscle group has three required fields; GymMovementAdapter reads a list of these.
     */
    object MuscleGroupAdapter : ResponseAdapter<Workout.MuscleGroup> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "displayName",
            "muscleGroup",
            "ranking"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.MuscleGroup {
            var displayName: String? = null
            var muscleGroup: String? = null
            var ranking: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> displayName = FieldAdapters.STRING.read(reader, scalarAdapters)
                    1 -> muscleGroup = FieldAdapters.STRING.read(reader, scalarAdapters)
                    // ranking goes through the non-null INT adapter, so a muscle group always
                    // carries one.
                    2 -> ranking = FieldAdapters.INT.read(reader, scalarAdapters)
                    else -> return Workout.MuscleGroup(
                        displayName!!,
                        muscleGroup!!,
                        ranking!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.MuscleGroup
        ) {
            writer.name("displayName")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.displayName)
            writer.name("muscleGroup")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.muscleGroup)
            writer.name("ranking")
            FieldAdapters.INT.write(writer, scalarAdapters, value.ranking)
        }
    }

    /**
     * Each score has five required fields; write takes bucket from
     * Workout.MuscleGroupScore.dispatch and the other four from the value.
     */
    object MuscleGroupScoreAdapter : ResponseAdapter<Workout.MuscleGroupScore> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "bucket",
            "displayName",
            "muscleGroup",
            "percentage",
            "score"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.MuscleGroupScore {
            var bucket: Int? = null
            var displayName: String? = null
            var muscleGroup: String? = null
            var percentage: Int? = null
            var score: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // All five fields are read through non-null adapters, so each must arrive
                    // before selectName leaves the list, or !! throws.
                    0 -> bucket = FieldAdapters.INT.read(reader, scalarAdapters)
                    1 -> displayName = FieldAdapters.STRING.read(reader, scalarAdapters)
                    2 -> muscleGroup = FieldAdapters.STRING.read(reader, scalarAdapters)
                    3 -> percentage = FieldAdapters.INT.read(reader, scalarAdapters)
                    4 -> score = FieldAdapters.INT.read(reader, scalarAdapters)
                    else -> return Workout.MuscleGroupScore(
                        bucket!!,
                        displayName!!,
                        muscleGroup!!,
                        percentage!!,
                        score!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.MuscleGroupScore
        ) {
            writer.name("bucket")
            // The result is cast to non-null Int, so null or any other type returned by dispatch
            // throws here.
            FieldAdapters.INT.write(writer, scalarAdapters, Workout.MuscleGroupScore.dispatch(arrayOf<Any>(value), -642600931, 642600931, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int) as Int)
            writer.name("displayName")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.displayName)
            writer.name("muscleGroup")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.muscleGroup)
            writer.name("percentage")
            FieldAdapters.INT.write(writer, scalarAdapters, value.percentage)
            writer.name("score")
            FieldAdapters.INT.write(writer, scalarAdapters, value.score)
        }
    }

    /**
     * location is converted by whatever adapter scalarAdapters holds for LocationScalar.type, for
     * both reading and writing.
     */
    object ProfileImageAdapter : ResponseAdapter<Workout.ProfileImage> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "location"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.ProfileImage {
            var location: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> location = scalarAdapters.adapterFor<String>(LocationScalar.type).read(reader, scalarAdapters)
                    else -> return Workout.ProfileImage(
                        location!!
                    )
                }
            }
        }

        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.ProfileImage
        ) {
            writer.name("location")
            scalarAdapters.adapterFor<String>(LocationScalar.type).write(writer, scalarAdapters, value.location)
        }
    }

    /**
     * Has three required fields: the key at index 0, an expiry time read through the
     * DateTimeScalar adapter, and the url.
     */
    object ShortVideoAdapter : ResponseAdapter<Workout.ShortVideo> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "",
            "tokenExpiresAt",
            "url"
        )

        override fun read(
            reader: ResponseReader,
            scalarAdapters: ScalarAdapters
        ): Workout.ShortVideo {
            var key: String? = null
            var tokenExpiresAt: DateTime? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = FieldAdapters.STRING.read(reader, scalarAdapters)
                    // Uses the same DateTime scalar lookup as Workout.publishedAt.
                    1 -> tokenExpiresAt = scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).read(reader, scalarAdapters)
                    2 -> url = FieldAdapters.STRING.read(reader, scalarAdapters)
                    else -> return Workout.ShortVideo(
                        key!!,
                        tokenExpiresAt!!,
                        url!!
                    )
                }
            }
        }

        /**
         * Writes straight from the value's properties in list order, with no dispatch calls.
         */
        override fun write(
            writer: ResponseWriter,
            scalarAdapters: ScalarAdapters,
            value: Workout.ShortVideo
        ) {
            writer.name("")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.key)
            writer.name("tokenExpiresAt")
            scalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).write(writer, scalarAdapters, value.tokenExpiresAt)
            writer.name("url")
            FieldAdapters.STRING.write(writer, scalarAdapters, value.url)
        }
    }
}
