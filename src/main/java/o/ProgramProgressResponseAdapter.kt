/*
 * Converts the program progress GraphQL response between JSON and ProgramProgressQuery objects,
 * with one adapter object per response type. Parsing starts at ProgramProgressAdapter, which reads
 * programProgress through ProgressAdapter. ProgressAdapter reads program info through
 * ProgramAdapter (which uses ClassCountAdapter and ProgramAchievementAdapter), the awarded
 * achievement through AchievementAdapter (which uses ClassSummaryAdapter), and weekly entries
 * through WeeklyProgressAdapter. Each fromJson collects fields by the index reader.selectName
 * returns against its RESPONSE_NAMES, and throws NullPointerException when a required field never
 * appeared. Adapters that embed fragment fields rewind the reader and pass the same object to the
 * fragment adapter, while toJson writes fields in RESPONSE_NAMES order and then any fragment
 * fields.
 */
package o

import java.lang.reflect.Method
import org.joda.time.DateTime

/**
 * Holds only the nested adapter objects and no state of its own.
 */
object ProgramProgressResponseAdapter {
    /**
     * Reads one element of a program's achievements list, which is __typename plus achievement
     * fragment fields taken from the same JSON object.
     */
    object ProgramAchievementAdapter : GraphQlAdapter<ProgramProgressQuery.Achievement> {

        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.Achievement {
            var typename: String? = null

            // The loop runs only while the next name is __typename (index 0), and any other result
            // ends it, so a repeated __typename keeps its last value.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringResponseAdapter.fromJson(reader, customScalarAdapters)
            }
            // The loop has already moved the reader through the object, so the rewind lets the
            // fragment adapter read that same object from its start.
            reader.rewind()
            val achievementFields = AchievementFieldsAdapters.AchievementFieldsAdapter.fromJson(reader, customScalarAdapters)
            // If the object had no __typename, typename is still null here and the !! throws
            // NullPointerException.
            return ProgramProgressQuery.Achievement(typename!!, achievementFields)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.Achievement) {
            writer.name("__typename")
            stringResponseAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // not under a name of their own.
            AchievementFieldsAdapters.AchievementFieldsAdapter.toJson(writer, customScalarAdapters, value.achievementFields)
        }
    }

    /**
     * Has the same shape as ProgramAchievementAdapter but builds the AchievementTier that sits
     * inside an awarded achievement.
     */
    object ClassSummaryAdapter : GraphQlAdapter<ProgramProgressQuery.AchievementTier> {

        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.AchievementTier {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringResponseAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val achievementFields = AchievementFieldsAdapters.AchievementFieldsAdapter.fromJson(reader, customScalarAdapters)
            return ProgramProgressQuery.AchievementTier(typename!!, achievementFields)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.AchievementTier) {
            writer.name("__typename")
            stringResponseAdapter.toJson(writer, customScalarAdapters, value.__typename)
            AchievementFieldsAdapters.AchievementFieldsAdapter.toJson(writer, customScalarAdapters, value.achievementFields)
        }
    }

    /**
     * Reads ProgramMetaData, whose only field is totalNumClasses, and has no fragment, so it needs
     * no rewind.
     */
    object ClassCountAdapter : GraphQlAdapter<ProgramProgressQuery.ProgramMetaData> {

        val RESPONSE_NAMES: List<String> = listOf("totalNumClasses")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.ProgramMetaData {
            var totalNumClasses: Int? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                totalNumClasses = intResponseAdapter.fromJson(reader, customScalarAdapters)
            }
            // An object without totalNumClasses leaves the variable null, and the !! throws
            // NullPointerException.
            return ProgramProgressQuery.ProgramMetaData(totalNumClasses!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.ProgramMetaData) {
            writer.name("totalNumClasses")
            intResponseAdapter.toJson(writer, customScalarAdapters, value.totalNumClasses)
        }
    }

    /**
     * Handles the root Data object, whose single required field is programProgress.
     */
    object ProgramProgressAdapter : GraphQlAdapter<ProgramProgressQuery.Data> {

        val RESPONSE_NAMES: List<String> = listOf("programProgress")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.Data {
            var programProgress: ProgramProgressQuery.ProgramProgress? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                programProgress = ProgressAdapter.objectAdapter(true).fromJson(reader, customScalarAdapters)
            }
            return ProgramProgressQuery.Data(programProgress!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.Data) {
            writer.name("programProgress")
            ProgressAdapter.objectAdapter(true).toJson(writer, customScalarAdapters, value.programProgress)
        }
    }

    object ProgressAdapter : GraphQlAdapter<ProgramProgressQuery.ProgramProgress> {

        /**
         * Combined with a second constant in decode to form the mask that is XORed into every
         * value the helper method s returns.
         */
        private const val CIPHER_KEY = -7064217900605726629L

        /**
         * The second name is built by decode and interned when this object is initialised.
         * fromJson maps it to programInfo, and toJson decodes it again each time it writes.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", decode(22807, charArrayOf('\uf5d4', '\uacc1', '\u47e5', '\ufe86', '\u918a', '\u48b6', '\ue343')).intern(),
            "startDate", "endDate", "awardedAchievement", "weeklyProgress")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.ProgramProgress {
            var typename: String? = null
            var programInfo: ProgramProgressQuery.Program? = null
            var startDate: DateTime? = null
            var endDate: DateTime? = null
            var awardedAchievement: ProgramProgressQuery.AwardedAchievement? = null
            var weeklyProgress: List<ProgramProgressQuery.WeeklyProgress>? = null

            // selectName gives the index of the matched name, and any result outside 0 to 5 ends
            // the loop. Fields may therefore arrive in any order, and a repeated field keeps its
            // last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        typename = stringResponseAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        programInfo = ProgramAdapter.objectAdapter().fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        // Dates are parsed by the adapter the caller registered for
                        // DateTimeScalar.type, not by a fixed adapter, so both dates depend on
                        // that registration.
                        startDate = customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type)
                            .fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        endDate = customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type)
                            .fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        awardedAchievement = AchievementAdapter.objectAdapter().fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        // weeklyProgress is read as a JSON array, with every element going through
                        // WeeklyProgressAdapter.
                        weeklyProgress = WeeklyProgressAdapter.objectAdapter(true).listAdapter().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // The rewind lets the progress fragment adapter read this same object again from its
            // first field.
            reader.rewind()
            val progressFields = ProgressFieldsAdapters.ProgressFieldsAdapter.fromJson(reader, customScalarAdapters)
            // Every own field is required. Any field missing from the JSON makes its !! throw
            // NullPointerException, and that happens only after the loop and the fragment read
            // have finished.
            return ProgramProgressQuery.ProgramProgress(typename!!, programInfo!!, startDate!!,
                                endDate!!, awardedAchievement!!, weeklyProgress!!,
                                progressFields)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.ProgramProgress) {
            writer.name("__typename")
            // The __typename written here comes from invokeAccessor, called with value as its only
            // argument. The result is cast to String, so a result of any other type throws
            // ClassCastException.
            stringResponseAdapter.toJson(writer, customScalarAdapters,
                ProgramProgressQuery.ProgramProgress.invokeAccessor(arrayOf<Any>(value), -1426342548, 1426342548,
                    System.identityHashCode(value)) as String)
            // Writes the same decoded name that fromJson matches as index 1, so output and input
            // use one key for programInfo.
            writer.name(decode(22807, charArrayOf('\uf5d4', '\uacc1', '\u47e5', '\ufe86', '\u918a', '\u48b6', '\ue343')).intern())
            ProgramAdapter.objectAdapter().toJson(writer, customScalarAdapters, value.programInfo)
            writer.name("startDate")
            customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            customScalarAdapters.adapterFor<DateTime>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.endDate)
            writer.name("awardedAchievement")
            AchievementAdapter.objectAdapter().toJson(writer, customScalarAdapters, value.awardedAchievement)
            writer.name("weeklyProgress")
            WeeklyProgressAdapter.objectAdapter(true).listAdapter().toJson(writer, customScalarAdapters, value.weeklyProgress)
            // The progress fragment fields follow weeklyProgress inside the same JSON object.
            ProgressFieldsAdapters.ProgressFieldsAdapter.toJson(writer, customScalarAdapters, value.progressFields)
        }

        // Rebuilds an obfuscated field name through reflectively loaded helper methods.
        private fun decode(seed: Int, chars: CharArray): String {
            // Works in two passes over chars. The first pass turns each char into a long through
            // helper s and the mask, and the second pass keeps each long's low 16 bits as a char.
            try {
                val state = CipherState()
                state.key = seed
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                // Neither loop increments state.index itself, so both loops end only because
                // advance moves it forward through helper v.
                while (state.index < chars.size) {
                    val index = state.index
                    val ch = chars[state.index]
                    // The helper Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed int key, and later calls reuse it.
                    var scramble = ReflectionCache.methodCache[-1629093975]
                    if (scramble == null) {
                        scramble = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                            .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1629093975] = scramble
                    }
                    // s receives the char code and the state twice. Its result is cast to Long, so
                    // it has to return a boxed long.
                    val scrambled = (scramble as Method).invoke(null, ch.code, state, state) as Long
                    values[index] = scrambled xor (CIPHER_KEY xor 0x4f122820fd3855ffL)
                    advance(state)
                }
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt then toChar keeps only the low 16 bits, so for example 0x10041 becomes
                    // 0x41, the char 'A'.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // a caught throwable that has a cause is replaced by that cause. A throwable
                // without a cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Steps the cipher state by calling helper v with state as both arguments, and caches that
         * Method the same way decode caches s.
         */
        private fun advance(state: CipherState) {
            var step = ReflectionCache.methodCache[-96569409]
            if (step == null) {
                step = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                    .getMethod("v", Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-96569409] = step
            }
            (step as Method).invoke(null, state, state)
        }
    }

    /**
     * Reads a program's id, name, metadata and achievements list. All four are required and may
     * appear in any order.
     */
    object ProgramAdapter : GraphQlAdapter<ProgramProgressQuery.Program> {

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "programMetaData", "achievements")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.Program {
            var id: String? = null
            var name: String? = null
            var programMetaData: ProgramProgressQuery.ProgramMetaData? = null
            var achievements: List<ProgramProgressQuery.Achievement>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        id = stringResponseAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        name = stringResponseAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        programMetaData = ClassCountAdapter.objectAdapter().fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // achievements is read as a JSON array, and each element goes through
                        // ProgramAchievementAdapter, including its rewind and fragment read.
                        achievements = ProgramAchievementAdapter.objectAdapter(true).listAdapter().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // A missing id, name, programMetaData or achievements makes the matching !! throw
            // NullPointerException.
            return ProgramProgressQuery.Program(id!!, name!!, programMetaData!!,
                                achievements!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.Program) {
            writer.name("id")
            stringResponseAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            stringResponseAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("programMetaData")
            ClassCountAdapter.objectAdapter().toJson(writer, customScalarAdapters, value.programMetaData)
            writer.name("achievements")
            ProgramAchievementAdapter.objectAdapter(true).listAdapter().toJson(writer, customScalarAdapters, value.achievements)
        }
    }

    /**
     * Reads the awarded achievement, which is made of a tier object and an int count of completed
     * classes.
     */
    object AchievementAdapter : GraphQlAdapter<ProgramProgressQuery.AwardedAchievement> {

        val RESPONSE_NAMES: List<String> = listOf("achievementTier", "numClassesCompleted")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.AwardedAchievement {
            var achievementTier: ProgramProgressQuery.AchievementTier? = null
            var numClassesCompleted: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // The tier goes through ClassSummaryAdapter, which also reads the
                        // achievement fragment fields of that nested object.
                        achievementTier = ClassSummaryAdapter.objectAdapter(true).fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        numClassesCompleted = intResponseAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Both fields are required, and a tier or count that never appeared makes the !! throw
            // NullPointerException.
            return ProgramProgressQuery.AwardedAchievement(achievementTier!!, numClassesCompleted!!)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.AwardedAchievement) {
            writer.name("achievementTier")
            ClassSummaryAdapter.objectAdapter(true).toJson(writer, customScalarAdapters, value.achievementTier)
            writer.name("numClassesCompleted")
            intResponseAdapter.toJson(writer, customScalarAdapters, value.numClassesCompleted)
        }
    }

    /**
     * Reads one element of the weeklyProgress array: __typename plus weekly progress fragment
     * fields from the same object.
     */
    object WeeklyProgressAdapter : GraphQlAdapter<ProgramProgressQuery.WeeklyProgress> {

        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: GraphQlJsonReader, customScalarAdapters: ScalarAdapters): ProgramProgressQuery.WeeklyProgress {
            var typename: String? = null

            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = stringResponseAdapter.fromJson(reader, customScalarAdapters)
            }
            // The rewind lets the weekly progress fragment adapter read this element from its
            // first field, after the __typename loop has moved past it.
            reader.rewind()
            val weeklyProgressFields = WeeklyProgressFieldsAdapters.WeeklyProgressFieldsAdapter.fromJson(reader, customScalarAdapters)
            return ProgramProgressQuery.WeeklyProgress(typename!!, weeklyProgressFields)
        }

        override fun toJson(writer: GraphQlJsonWriter, customScalarAdapters: ScalarAdapters, value: ProgramProgressQuery.WeeklyProgress) {
            writer.name("__typename")
            stringResponseAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same element object right after __typename.
            WeeklyProgressFieldsAdapters.WeeklyProgressFieldsAdapter.toJson(writer, customScalarAdapters, value.weeklyProgressFields)
        }
    }
}
