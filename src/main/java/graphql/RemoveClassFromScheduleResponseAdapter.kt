/*
 * Converts the JSON result of the removeClassFromSchedule mutation to and from
 * RemoveClassFromScheduleMutation.Data. Data handles the single top-level key and passes its value
 * to RemoveClassFromSchedule. RemoveClassFromSchedule first reads __typename, then rereads the
 * same object through ScheduledClassFieldsImpl.ResponseAdapter only when the type check accepts
 * ScheduledClass. Writing mirrors this: __typename comes first, and the fragment's fields follow
 * at the same level. In each object, valueOf and cancel only forward to read and write.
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

object RemoveClassFromScheduleResponseAdapter {

    /**
     * Adapter for the outermost object, whose only field is removeClassFromSchedule.
     */
    object Data : smoothScrollToPosition<RemoveClassFromScheduleMutation.Data> {
        @JvmField
        val responseNames: List<String> = listOf("removeClassFromSchedule")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation.Data {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation.Data {
            var removeClassFromSchedule: RemoveClassFromScheduleMutation.RemoveClassFromSchedule? = null
            // Each time the key appears, removeClassFromSchedule is reassigned, so a repeated key
            // keeps its last value. The loop stops at the first result other than 0, which is the
            // only index in responseNames.
            while (reader.cancel(responseNames) == 0) {
                removeClassFromSchedule = shouldMeasureTwice.cancelAll(RemoveClassFromSchedule, true).valueOf(reader, customScalarAdapters)
            }
            // If the key never appeared, !! throws NullPointerException, so a response without
            // removeClassFromSchedule cannot become Data.
            return RemoveClassFromScheduleMutation.Data(removeClassFromSchedule!!)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation.Data) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation.Data) {
            writer.cancel("removeClassFromSchedule")
            // Uses the same shouldMeasureTwice.cancelAll(RemoveClassFromSchedule, true) wrapping
            // as read, so the written form takes the same path when it is read back.
            shouldMeasureTwice.cancelAll(RemoveClassFromSchedule, true).cancel(writer, customScalarAdapters, value.removeClassFromSchedule)
        }
    }

    object RemoveClassFromSchedule : smoothScrollToPosition<RemoveClassFromScheduleMutation.RemoveClassFromSchedule> {
        @JvmField
        val responseNames: List<String> = listOf("__typename")

        override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation.RemoveClassFromSchedule {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveClassFromScheduleMutation.RemoveClassFromSchedule {
            var typename: String? = null
            var scheduledClassFields: ScheduledClassFields? = null
            // Only __typename is looked for here; a repeated key overwrites the earlier value.
            while (reader.cancel(responseNames) == 0) {
                typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            }
            // The type check below needs the typename, so an object without __typename fails here
            // instead of silently losing the fragment.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is read from the start of the object only when the type matches
            if (`LinearLayoutManager$SavedState`.INotificationSideChannel(`LinearLayoutManager$SavedState`.cancel("ScheduledClass"), customScalarAdapters.valueOf().values(), typename, customScalarAdapters.valueOf(), null)) {
                reader.RemoteActionCompatParcelizer()
                scheduledClassFields = ScheduledClassFieldsImpl.ResponseAdapter.read(reader, customScalarAdapters)
            }
            // scheduledClassFields stays null whenever the type check rejects the typename, and
            // the result still carries that typename.
            return RemoveClassFromScheduleMutation.RemoveClassFromSchedule(typename, scheduledClassFields)
        }

        override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation.RemoveClassFromSchedule) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveClassFromScheduleMutation.RemoveClassFromSchedule) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written with no key of their own, so they sit beside
            // __typename in the same object, which is where read takes them from. A null fragment
            // adds nothing after __typename.
            if (value.scheduledClassFields != null) {
                ScheduledClassFieldsImpl.ResponseAdapter.write(writer, customScalarAdapters, value.scheduledClassFields)
            }
        }
    }
}
