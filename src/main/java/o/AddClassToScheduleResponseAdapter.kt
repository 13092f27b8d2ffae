/*
 * Converts the add-class-to-schedule result between JSON and its result objects through two nested
 * adapters. AddClassAdapter handles the outer object and passes its single addClassToSchedule
 * field to ScheduledClassAdapter, wrapped by shouldMeasureTwice.cancelAll. ScheduledClassAdapter
 * reads __typename and then reads the shared fragment only when the "ScheduledClass" type
 * condition holds. The public cancel and valueOf overrides are the entry points and delegate to
 * writeValue and readValue. Each object keeps its own pair of private counters, which every call
 * updates modulo 128, so that state carries over from one call to the next.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

// The guard/slot counters are tamper checks: on some parities they deliberately fault.
public object AddClassToScheduleResponseAdapter {
   /**
    * Counters start at guard 1 and slot 0. Each update takes a sum of non-negative values modulo
    * 128, so both stay within 0..127.
    */
   private var guard = 1
   private var slot = 0

   /**
    * With guard at 1, step is 80 and slot becomes 80. Since 80 is even, the branch below is not
    * taken on first initialization.
    */
   init {
      val step = guard + 79
      slot = step % 128
      if (step % 2 != 0) {
         val absent: Any? = null
         absent!!.hashCode()
      }
   }

   public object ScheduledClassAdapter : smoothScrollToPosition<AddClassToScheduleOperation.ScheduledClassResult> {
      private var guard = 1
      private var slot = 0

      /**
       * This list is passed to reader.cancel in readValue, and the loop there reads the typename
       * string each time that call returns 0.
       */
      @JvmField
      public val typenames: List<String> = listOf("__typename")

      /**
       * guard 1 plus 41 gives 42, which is even, so initialization sets slot to 42 and skips the
       * branch.
       */
      init {
         val step = guard + 41
         slot = step % 128
         if (step % 2 != 0) {
            val fault = 24 / 0
         }
      }

      /**
       * This is the write entry point. It writes the whole value through writeValue before any
       * counter check that follows.
       */
      public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddClassToScheduleOperation.ScheduledClassResult) {
         val step = guard + 5
         slot = step % 128
         writeValue(writer, customScalarAdapters, value)
         if (step % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
         val exitStep = slot + 119
         guard = exitStep % 128
      }

      /**
       * This is the read entry point. It returns exactly what readValue built, and the counter
       * updates around the call do not touch the result.
       */
      public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddClassToScheduleOperation.ScheduledClassResult {
         val step = slot + 109
         guard = step % 128
         val result = readValue(reader, customScalarAdapters)
         val exitStep = slot + 121
         guard = exitStep % 128
         return result
      }

      /**
       * Builds the result from the same object in two steps: first the __typename string, then the
       * fragment if the type matches. It throws IllegalStateException when no typename was read,
       * so every result has a non-null typename. The fragment stays null whenever the condition
       * check fails.
       */
      public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddClassToScheduleOperation.ScheduledClassResult {
         var fragment: ScheduledClassCommonFragment? = null
         var typename: String? = null
         // If the loop body runs more than once, the last typename read is the one kept.
         while (reader.cancel(typenames) == 0) {
            val loopStep = slot + 71
            guard = loopStep % 128
            typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
         }
         if (typename == null) {
            throw IllegalStateException("__typename was not found")
         }

         // Read the fragment only when the type condition matches
         if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
               `LinearLayoutManager$SavedState`.cancel("ScheduledClass"),
               customScalarAdapters.valueOf().values(),
               typename,
               customScalarAdapters.valueOf(),
               null
            )
         ) {
            // This block is reached only when the condition check returns true for the typename
            // just read. Otherwise fragment stays null and the result carries the typename alone.
            val step = slot + 95
            guard = step % 128
            reader.RemoteActionCompatParcelizer()
            fragment = ScheduledClassFragmentAdapters.TypedObjectAdapter.readValue(reader, customScalarAdapters)
            if (step % 2 == 0) {
               val fault = 73 / 0
            }
            val exitStep = slot + 49
            guard = exitStep % 128
         }

         return AddClassToScheduleOperation.ScheduledClassResult(typename, fragment)
      }

      /**
       * Writes __typename first, then hands the fragment to the fragment adapter only when one is
       * present. A result without a fragment is therefore written as its typename alone.
       */
      public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddClassToScheduleOperation.ScheduledClassResult) {
         val step = guard + 99
         slot = step % 128
         writer.cancel("__typename")
         shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
         if (step % 2 != 0) {
            val fragment = value.scheduledClassCommonFragment
            val fault = 28 / 0
            if (fragment != null) {
               ScheduledClassFragmentAdapters.TypedObjectAdapter.writeValue(writer, customScalarAdapters, fragment)
            }
         } else if (value.scheduledClassCommonFragment != null) {
            ScheduledClassFragmentAdapters.TypedObjectAdapter.writeValue(writer, customScalarAdapters, value.scheduledClassCommonFragment)
         }

         val exitStep = guard + 123
         slot = exitStep % 128
      }
   }

   /**
    * Adapter for the outer object, whose one field, addClassToSchedule, holds a
    * ScheduledClassResult.
    */
   public object AddClassAdapter : smoothScrollToPosition<AddClassToScheduleOperation.AddClassWrapper> {
      private var guard = 1
      private var slot = 0

      @JvmField
      public val typenames: List<String> = listOf("addClassToSchedule")

      /**
       * guard 1 plus 79 gives 80, which is even, so slot becomes 80 and the branch is skipped.
       */
      init {
         val step = guard + 79
         slot = step % 128
         if (step % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
      }

      public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddClassToScheduleOperation.AddClassWrapper) {
         val step = guard + 15
         slot = step % 128
         writeValue(writer, customScalarAdapters, value)
         val exitStep = slot + 43
         guard = exitStep % 128
         if (exitStep % 2 == 0) {
            val fault = 53 / 0
         }
      }

      public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddClassToScheduleOperation.AddClassWrapper {
         val step = guard + 11
         slot = step % 128
         val result = readValue(reader, customScalarAdapters)
         val exitStep = guard + 17
         slot = exitStep % 128
         return result
      }

      /**
       * Reads addClassToSchedule through ScheduledClassAdapter, wrapped by
       * shouldMeasureTwice.cancelAll, and then wraps the result. If the field never appeared, the
       * !! below throws NullPointerException, so a missing field fails the whole read instead of
       * producing an empty wrapper.
       */
      public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddClassToScheduleOperation.AddClassWrapper {
         val step = slot + 111
         guard = step % 128
         if (step % 2 == 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }

         var addClassToSchedule: AddClassToScheduleOperation.ScheduledClassResult? = null
         while (reader.cancel(typenames) == 0) {
            val loopStep = guard + 33
            slot = loopStep % 128
            addClassToSchedule = shouldMeasureTwice.cancelAll(ScheduledClassAdapter, true).valueOf(reader, customScalarAdapters)
         }

         val result = AddClassToScheduleOperation.AddClassWrapper(addClassToSchedule!!)
         val exitStep = guard + 77
         slot = exitStep % 128
         return result
      }

      /**
       * Mirrors readValue: it writes the field name, then the nested result through the same
       * wrapped adapter, passing the same true argument.
       */
      public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddClassToScheduleOperation.AddClassWrapper) {
         val step = slot + 73
         guard = step % 128
         writer.cancel("addClassToSchedule")
         shouldMeasureTwice.cancelAll(ScheduledClassAdapter, true).cancel(writer, customScalarAdapters, value.addClassToSchedule)
         val exitStep = guard + 31
         slot = exitStep % 128
      }
   }
}
