/*
 * Converts PauseState to and from JSON with three fields: isPaused, pauseTimeElapsed and
 * pauseTimeLimit. fromJson and toJson only delegate to readPauseState and writePauseState. The
 * reader matches each incoming name by its position in PROPERTY_NAMES. Both directions decode and
 * encode values through the shared boolean and int adapters in FeatureModuleAdapters. The writer
 * emits the same three names in the same order as the list.
 */
package app

object PauseStateAdapters {
    private var counterC: Int = 0
    private var counterD: Int = 1
    init {
        val i: Int = counterC + 59
        counterD = i % 128
        val i2: Int = i % 2
    }
    object PauseStateJsonAdapter : JsonAdapter<PauseState> {
        private var counterA = 1
        private var counterB = 0
        /**
         * Order matters: readPauseState maps the index from selectName by position in this list,
         * so reordering it changes which field each value is stored in.
         */
        @JvmField
        val PROPERTY_NAMES: List<String> = listOf("isPaused", "pauseTimeElapsed", "pauseTimeLimit")
        init {
            val i: Int = counterA + 65
            counterB = i % 128
            val i2: Int = i % 2
        }
        override fun fromJson(jsonReader: JsonReader, jsonOptions: JsonOptions): PauseState {
            val i: Int = 2 % 2
            val i2: Int = counterA + 95
            counterB = i2 % 128
            val i3: Int = i2 % 2
            val pauseState: PauseState = readPauseState(jsonReader, jsonOptions)
            val i4: Int = counterA + 71
            counterB = i4 % 128
            val i5: Int = i4 % 2
            return pauseState
        }
        override fun toJson(jsonWriter: JsonWriter, jsonOptions: JsonOptions, pauseState: PauseState) {
            val i: Int = 2 % 2
            val i2: Int = counterB + 63
            counterA = i2 % 128
            val i3: Int = i2 % 2
            writePauseState(jsonWriter, jsonOptions, pauseState)
            val i4: Int = counterA + 91
            counterB = i4 % 128
            val i5: Int = i4 % 2
        }
        fun readPauseState(jsonReader: JsonReader, jsonOptions: JsonOptions): PauseState {
            val i: Int = 2 % 2
            val i2: Int = counterA + 45
            counterB = i2 % 128
            val i3: Int = i2 % 2
            if (i3 != 0) {
                throw NullPointerException()
            }
            // The fields start as null so the final !! checks can detect values that were never
            // read. If any of the three is missing, building the PauseState throws
            // NullPointerException.
            var isPaused: Boolean? = null
            var pauseTimeElapsed: Int? = null
            var pauseTimeLimit: Int? = null

            while (true) {
                // The index that is returned chooses the branch: 0 reads isPaused, 1 reads
                // pauseTimeElapsed, and the remaining case either reads pauseTimeLimit or ends the
                // loop.
                val selectName: Int = jsonReader.selectName(PROPERTY_NAMES)
                if (selectName != 0) {
                    val i4: Int = counterA + 121
                    var i5: Int = i4 % 128
                    counterB = i5
                    if (if (i4 % 2 != 0) selectName != 1 else selectName != 1) {
                        i5 += 73
                        counterA = i5 % 128
                        if (if (i5 % 2 == 0) selectName != 4 else selectName != 2) {
                            // Unknown name or end of object: build the result from the values read so far
                            return PauseState(isPaused!!, pauseTimeElapsed!!, pauseTimeLimit!!)
                        }
                        pauseTimeLimit = FeatureModuleAdapters.intAdapter.fromJson(jsonReader, jsonOptions)
                        continue
                    }
                    pauseTimeElapsed = FeatureModuleAdapters.intAdapter.fromJson(jsonReader, jsonOptions)
                    continue
                }
                // A name that appears twice overwrites the earlier value, so the last value read
                // wins.
                isPaused = FeatureModuleAdapters.booleanAdapter.fromJson(jsonReader, jsonOptions)
            }
        }
        fun writePauseState(jsonWriter: JsonWriter, jsonOptions: JsonOptions, pauseState: PauseState) {
            val i: Int = 2 % 2
            val i2: Int = counterA + 63
            counterB = i2 % 128
            val i3: Int = i2 % 2
            // Only name/value pairs are written here, with no begin or end of an object. This
            // matches the reader, which also never opens or closes one.
            jsonWriter.name("isPaused")
            FeatureModuleAdapters.booleanAdapter.toJson(jsonWriter, jsonOptions, pauseState.isPaused)
            jsonWriter.name("pauseTimeElapsed")
            FeatureModuleAdapters.intAdapter.toJson(jsonWriter, jsonOptions, pauseState.pauseTimeElapsed)
            jsonWriter.name("pauseTimeLimit")
            FeatureModuleAdapters.intAdapter.toJson(jsonWriter, jsonOptions, pauseState.pauseTimeLimit)
            val i4: Int = counterA + 125
            counterB = i4 % 128
            val i5: Int = i4 % 2
        }
    }
}
