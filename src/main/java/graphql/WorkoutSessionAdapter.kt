/*
 * Converts WorkoutSession and its nested Workout, Raltabex and PauseInfo values to and from a
 * keyed field stream, with one singleton adapter per type. Each reader passes its names list to
 * upright, matches the returned index against that list's positions, and fills a nullable local
 * until an index outside the list comes back; then it builds the model. Each writer emits a key
 * through adapter.ProtoBufTypeBuilder and hands the value to a nested adapter. Workout's reader
 * and writer delegate its child values to the sibling objects, and PauseInfo passes its remaining
 * fields to PauseInfoDetailsAdapter.Details.
 */
package graphql

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright
import org.joda.time.DateTime

object WorkoutSessionAdapter {
    object Workout : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        /**
         * Both overrides only forward: reading goes to readWorkout, and writing goes to write
         * after a cast, so callers holding the untyped adapter reach the typed code.
         */
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): WorkoutSession {
            return readWorkout(upright, binary)
        }

        fun readWorkout(
            upright: textKeepUpright,
            binary: isBinary
        ): WorkoutSession {
            // All five locals start null, and keys may arrive in any order because the loop
            // dispatches by index. A key that appears twice overwrites the earlier value.
            var workout: WorkoutSession.Workout? = null
            var raltabex: WorkoutSession.Raltabex? = null
            var actualStartTime: DateTime? = null
            var isSkipIntroAvailable: Boolean? = null
            var pauseInfo: WorkoutSession.PauseInfo? = null
            loop@ while (true) {
                // The index is a position in names, so 0 is workout, 2 is actualStartTime and 4 is
                // pauseInfo; any other result ends the loop.
                when (upright.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> workout = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(WorkoutRef)
                        .ProtoBufTypeBuilder(upright, binary) as WorkoutSession.Workout
                    1 -> raltabex = KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(Raltabex)
                        .ProtoBufTypeBuilder(upright, binary) as WorkoutSession.Raltabex
                    // The DateTime adapter is obtained from binary for DateTimeScalar's type, so
                    // decoding this field depends on what binary supplies; the result is cast to
                    // DateTime? and may be null.
                    2 -> actualStartTime = KotshiFeatureModuleJsonAdapter.setIconSize(binary.setIconSize(DateTimeScalar.Companion.type))
                        .ProtoBufTypeBuilder(upright, binary) as DateTime?
                    3 -> isSkipIntroAvailable = KotshiFeatureModuleJsonAdapter.accessgetALLcp.ProtoBufTypeBuilder(upright, binary)
                    // Read by the sibling PauseInfo object, wrapped through setIconSize in the
                    // same way as actualStartTime, and cast to a nullable type.
                    4 -> pauseInfo = KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(PauseInfo, true))
                        .ProtoBufTypeBuilder(upright, binary) as WorkoutSession.PauseInfo?
                    else -> break@loop
                }
            }
            // workout, raltabex and isSkipIntroAvailable are required: if one never appeared in the
            // input, `!!` throws NullPointerException. actualStartTime and pauseInfo may stay
            // null.
            return WorkoutSession(workout!!, raltabex!!, actualStartTime, isSkipIntroAvailable!!, pauseInfo)
        }

        /**
         * o must be a WorkoutSession; any other type, or null, fails the cast before anything is
         * written.
         */
        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: Any?) {
            write(adapter, binary, o as WorkoutSession)
        }

        /**
         * All five keys are always written in the same order as names, nullable ones included, and
         * each key is immediately followed by its value.
         */
        fun write(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: WorkoutSession) {
            adapter.ProtoBufTypeBuilder("workout")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(WorkoutRef).accessgetALLcp(adapter, binary, o.workout)

            adapter.ProtoBufTypeBuilder("raltabex")
            KotshiFeatureModuleJsonAdapter.findIgnoreUnknownProperties(Raltabex).accessgetALLcp(adapter, binary, o.raltabex)

            // Unlike the other fields, this value is not taken from a property. o, two fixed
            // constants and o's identity hash code from System.identityHashCode are passed in, and
            // the result is cast to DateTime?.
            adapter.ProtoBufTypeBuilder("actualStartTime")
            // actualStartTime is fetched through the model's static dispatcher
            KotshiFeatureModuleJsonAdapter.setIconSize(binary.setIconSize(DateTimeScalar.Companion.type)).accessgetALLcp(
                adapter, binary,
                WorkoutSession.dispatch(
                    arrayOf<Any>(o), 310071770, -310071770,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, o) as Int
                ) as DateTime?
            )

            adapter.ProtoBufTypeBuilder("isSkipIntroAvailable")
            KotshiFeatureModuleJsonAdapter.accessgetALLcp.accessgetALLcp(adapter, binary, o.isSkipIntroAvailable)

            adapter.ProtoBufTypeBuilder("pauseInfo")
            KotshiFeatureModuleJsonAdapter.setIconSize(KotshiFeatureModuleJsonAdapter.BuiltInFictitiousFunctionClassFactory(PauseInfo, true))
                .accessgetALLcp(adapter, binary, o.pauseInfo)
        }

        /**
         * readWorkout's branches rely on each key's position in this list, so reordering or
         * inserting a key shifts every branch after it.
         */
        @JvmField
        val names: List<String> = listOf("workout", "raltabex", "actualStartTime", "isSkipIntroAvailable", "pauseInfo")
    }

    object WorkoutRef : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): WorkoutSession.Workout {
            return readFactory(upright, binary)
        }

        /**
         * Any index other than 0 returns at once, so keys after the first unmatched one are not
         * consumed here.
         */
        fun readFactory(upright: textKeepUpright, binary: isBinary): WorkoutSession.Workout {
            var id: String? = null
            while (true) {
                when (upright.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> id = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(upright, binary)
                    else -> {
                        // id is required: if no id key arrived before the loop ended, id!! throws
                        // NullPointerException.
                        return WorkoutSession.Workout(id!!)
                    }
                }
            }
        }

        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: Any?) {
            writeFactory(adapter, binary, o as WorkoutSession.Workout)
        }

        fun writeFactory(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: WorkoutSession.Workout) {
            adapter.ProtoBufTypeBuilder("id")
            // The key written above is the same one listed in names, which readFactory matches as
            // index 0.
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(adapter, binary, o.id)
        }

        /**
         * Holds only id, so every other index returned by upright ends reading.
         */
        @JvmField
        val names: List<String> = listOf("id")
    }

    object Raltabex : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): WorkoutSession.Raltabex {
            return readSize(upright, binary)
        }

        /**
         * As in readFactory, raltabexId is required once the loop ends.
         */
        fun readSize(upright: textKeepUpright, binary: isBinary): WorkoutSession.Raltabex {
            var raltabexId: String? = null
            while (true) {
                when (upright.BuiltInFictitiousFunctionClassFactory(names)) {
                    // A repeated raltabexId key replaces the earlier value.
                    0 -> raltabexId = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(upright, binary)
                    else -> return WorkoutSession.Raltabex(raltabexId!!)
                }
            }
        }

        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: Any?) {
            writeSize(adapter, binary, o as WorkoutSession.Raltabex)
        }

        fun writeSize(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: WorkoutSession.Raltabex) {
            // The key written here matches the single entry in names that readSize looks for.
            adapter.ProtoBufTypeBuilder("raltabexId")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(adapter, binary, o.raltabexId)
        }

        @JvmField
        val names: List<String> = listOf("raltabexId")
    }

    object PauseInfo : DeserializedPackageFragmentImplclassDataFinder1<Any?> {
        override fun ProtoBufTypeBuilder(upright: textKeepUpright, binary: isBinary): WorkoutSession.PauseInfo {
            return readBuilder(upright, binary)
        }

        /**
         * Only __typename is taken from the keyed loop; every other field is left for the details
         * fragment, which is read afterward from the same upright.
         */
        fun readBuilder(upright: textKeepUpright, binary: isBinary): WorkoutSession.PauseInfo {
            var typename: String? = null
            loop@ while (true) {
                when (upright.BuiltInFictitiousFunctionClassFactory(names)) {
                    0 -> typename = KotshiFeatureModuleJsonAdapter.scheduleImpl.ProtoBufTypeBuilder(upright, binary)
                    else -> break@loop
                }
            }
            upright.printStackTrace()
            // Reading continues from upright's state after the loop, so this call must come after
            // it. The fragment result is stored in PauseInfo next to typename.
            val record = PauseInfoDetailsAdapter.Details.readFragment(upright, binary)
            // typename!! throws NullPointerException when no __typename key came before the loop
            // ended.
            return WorkoutSession.PauseInfo(typename!!, record)
        }

        override fun accessgetALLcp(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: Any?) {
            writeBuilder(adapter, binary, o as WorkoutSession.PauseInfo)
        }

        fun writeBuilder(adapter: KotshiFilterDto_GroupJsonAdapter, binary: isBinary, o: WorkoutSession.PauseInfo) {
            adapter.ProtoBufTypeBuilder("__typename")
            KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(adapter, binary, o.typename)
            // No key is written for the details here, so whatever writeFragment emits follows
            // __typename directly in the same adapter.
            PauseInfoDetailsAdapter.Details.writeFragment(adapter, binary, o.details)
        }

        /**
         * Only __typename is listed, so readBuilder ends the loop at the first other key.
         */
        @JvmField
        val names: List<String> = listOf("__typename")
    }
}
