/*
 * Converts WeeklyStats to and from JSON as five integer fields. Reading loops over the reader's
 * keys and looks up each one's position in a fixed name list. It decodes the matched value with
 * the shared int codec, and any index outside 0–4 ends the loop and builds the result. Writing
 * emits the same five names, each followed by its value.
 */
package app

object WeeklyStatsAdapters {
    object StatsAdapter : JsonCodec<WeeklyStats> {
        /**
         * fromJson maps each index from nextKeyIndex to a field, so reordering this list means
         * changing the when branches to match.
         */
        @JvmField
        val keys = listOf("daysPerWeek", "duration", "lowMinsPerDay", "highMinsPerDay", "totalNumClasses")
        override fun fromJson(reader: FieldReader,
                              state: AdapterContext): WeeklyStats {
            var lowMinsPerDay: Int? = null
            var highMinsPerDay: Int? = null
            var totalNumClasses: Int? = null
            var daysPerWeek: Int? = null
            var duration: Int? = null

            while (true) {
                val selectedIndex = reader.nextKeyIndex(keys)
                // Any index other than 0–4 builds the result. All five values must have been read
                // by then, or the non-null assertion throws.
                when (selectedIndex) {
                    // A repeated key overwrites the earlier value: daysPerWeek 3 then 5 leaves 5.
                    0 -> daysPerWeek = Codecs.intCodec.fromJson(reader, state)
                    1 -> duration = Codecs.intCodec.fromJson(reader, state)
                    2 -> lowMinsPerDay = Codecs.intCodec.fromJson(reader, state)
                    3 -> highMinsPerDay = Codecs.intCodec.fromJson(reader, state)
                    4 -> totalNumClasses = Codecs.intCodec.fromJson(reader, state)
                    else -> return WeeklyStats(
                            daysPerWeek = daysPerWeek!!, duration = duration!!,
                            lowMinsPerDay = lowMinsPerDay!!,
                            highMinsPerDay = highMinsPerDay!!, totalNumClasses = totalNumClasses!!)
                }
            }
        }

        /**
         * Writes only name and value pairs. No object begin or end is written here.
         */
        override fun toJson(writer: FieldWriter, state: AdapterContext, value: WeeklyStats) {
            writer.writeName("daysPerWeek")
            Codecs.intCodec.toJson(writer, state, value.daysPerWeek)
            writer.writeName("duration")
            Codecs.intCodec.toJson(writer, state, value.duration)
            writer.writeName("lowMinsPerDay")
            Codecs.intCodec.toJson(writer, state, value.lowMinsPerDay)
            writer.writeName("highMinsPerDay")
            Codecs.intCodec.toJson(writer, state, value.highMinsPerDay)
            writer.writeName("totalNumClasses")
            Codecs.intCodec.toJson(writer, state, value.totalNumClasses)
        }
    }
}
