/*
 * Maps a reschedule response to and from RescheduleModels. The outer adapter reads the
 * rescheduleClass field and hands its value to the scheduled-class adapter. That adapter reads
 * __typename and, only when the schema matches ScheduledClass, rewinds and parses speed fields
 * through SpeedResponseAdapter. Writing mirrors reading and omits speed fields when speed is null.
 */
package app

object RescheduleClassResponseAdapter {

    object RescheduleClassAdapter : JsonAdapterFactory<RescheduleModels.Reschedule> {
        /**
         * selectName returns an index into this list, so 0 means the current key is
         * rescheduleClass.
         */
        val names = listOf("rescheduleClass")

        override fun fromJson(reader: ResponseReader, context: ParseContext): RescheduleModels.Reschedule {
            val _value = RescheduleClassAdapter.readReschedule(reader, context)
            return _value
        }

        override fun toJson(writer: ResponseWriter, context: ParseContext, value: RescheduleModels.Reschedule) {
            RescheduleClassAdapter.writeReschedule(writer, context, value)
        }

        fun readReschedule(reader: ResponseReader, context: ParseContext): RescheduleModels.Reschedule {
            var scheduledClass: RescheduleModels.ScheduledClass? = null
            // Loops while the next key is rescheduleClass. A repeated key overwrites the earlier
            // value, and any other result ends the loop.
            while (reader.selectName(names) == 0) {
                scheduledClass = JsonAdapters.adapter(ScheduledClassAdapter, true).fromJson(reader, context)
            }
            // Throws a NullPointerException if rescheduleClass never appeared in the object.
            return RescheduleModels.Reschedule(scheduledClass!!)
        }

        fun writeReschedule(writer: ResponseWriter, context: ParseContext, value: RescheduleModels.Reschedule) {
            writer.name("rescheduleClass")
            JsonAdapters.adapter(ScheduledClassAdapter, true).toJson(writer, context, value.scheduledClass)
        }
    }

    object ScheduledClassAdapter : JsonAdapterFactory<RescheduleModels.ScheduledClass> {
        val names = listOf("__typename")

        override fun fromJson(reader: ResponseReader, context: ParseContext): RescheduleModels.ScheduledClass {
            val _value = ScheduledClassAdapter.readScheduledClass(reader, context)
            return _value
        }

        override fun toJson(writer: ResponseWriter, context: ParseContext, value: RescheduleModels.ScheduledClass) {
            ScheduledClassAdapter.writeScheduledClass(writer, context, value)
        }

        fun readScheduledClass(reader: ResponseReader, context: ParseContext): RescheduleModels.ScheduledClass {
            var name: String? = null
            var speed: Speed? = null

            // Only __typename is consumed here. The speed fields are read in a second pass after
            // the rewind below.
            while (reader.selectName(names) == 0) {
                name = JsonAdapters.stringAdapter.fromJson(reader, context)
            }
            // A missing __typename throws an IllegalStateException with this message.
            checkNotNull(name) { "__typename was not found" }
            // The match uses the schema from the context, so an unrelated typename skips speed
            // parsing entirely.
            if (ReadChecks.matches(ReadChecks.typeName("ScheduledClass"), context.getSchema().getName(), name, context.getSchema(), null)) {
                // Re-read the object from its start to parse the speed when the typename matches
                reader.rewind()
                speed = SpeedResponseAdapter.SpeedAdapter.readSpeed(reader, context)
            }

            // Speed stays null when the typename did not match ScheduledClass.
            return RescheduleModels.ScheduledClass(name, speed)
        }

        fun writeScheduledClass(writer: ResponseWriter, context: ParseContext, value: RescheduleModels.ScheduledClass) {
            writer.name("__typename")
            JsonAdapters.stringAdapter.toJson(writer, context, value.name)
            val speed = value.speed
            // With no speed, only the __typename field is written.
            if (speed == null) {
                return
            } else {
                SpeedResponseAdapter.SpeedAdapter.writeSpeed(writer, context, speed)
            }
        }
    }
}
