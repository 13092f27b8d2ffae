/*
 * Maps the rescheduleClass mutation result between JSON and RescheduleClassMutation types. Data
 * reads the rescheduleClass key and passes its value to RescheduleClass, which requires
 * __typename. Only when the type check accepts ScheduledClass does it reread the object through
 * ScheduledClassFieldsImpl.ResponseAdapter. Writing emits __typename followed by the fragment's
 * fields in the same object. The structure matches RemoveClassFromScheduleResponseAdapter; only
 * the field and type names differ.
 */
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import o.`LinearLayoutManager$SavedState`
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RescheduleClassResponseAdapter {

    /**
     * Adapter for the outermost object, whose only field is rescheduleClass.
     */
    object Data : smoothScrollToPosition<RescheduleClassMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("rescheduleClass")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleClassMutation.Data {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleClassMutation.Data {
            var rescheduleClass: RescheduleClassMutation.RescheduleClass? = null
            // A repeated rescheduleClass key overwrites the earlier value; the loop stops at the
            // first result other than 0.
            while (reader.cancel(responseNames) == 0) {
                rescheduleClass = shouldMeasureTwice.cancelAll(RescheduleClass, true).valueOf(reader, customScalarAdapters)
            }
            // !! turns a missing rescheduleClass key into a NullPointerException instead of a Data
            // with no result.
            return RescheduleClassMutation.Data(rescheduleClass!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleClassMutation.Data) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleClassMutation.Data) {
            writer.cancel("rescheduleClass")
            // Same shouldMeasureTwice.cancelAll(RescheduleClass, true) wrapping as read, so both
            // directions share one adapter chain.
            shouldMeasureTwice.cancelAll(RescheduleClass, true).cancel(writer, customScalarAdapters, value.rescheduleClass)
        }
    }

    object RescheduleClass : smoothScrollToPosition<RescheduleClassMutation.RescheduleClass> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleClassMutation.RescheduleClass {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleClassMutation.RescheduleClass {
            var scheduledClassFields: ScheduledClassFields? = null
            var typename: String? = null
            // Only __typename is consumed here; if the key repeats, its last value is the one
            // checked below.
            while (reader.cancel(responseNames) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            if (typename == null) {
                // The type check needs the typename, so an object without __typename fails here
                // rather than quietly dropping the fragment.
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is read from the start of the object only when the type matches
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ScheduledClass"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                scheduledClassFields = ScheduledClassFieldsImpl.ResponseAdapter.read(reader, customScalarAdapters)
            }
            // scheduledClassFields is null whenever the check rejects the typename, and the
            // typename is kept either way.
            return RescheduleClassMutation.RescheduleClass(typename, scheduledClassFields)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleClassMutation.RescheduleClass) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RescheduleClassMutation.RescheduleClass) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            // The fragment is written flat after __typename with no key of its own, matching how
            // read takes it from the same object. A null fragment leaves just __typename.
            if (value.scheduledClassFields != null) {
                ScheduledClassFieldsImpl.ResponseAdapter.write(writer, customScalarAdapters, value.scheduledClassFields)
            }
        }
    }
}
