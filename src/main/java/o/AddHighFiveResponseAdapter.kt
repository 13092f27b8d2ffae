/*
 * Converts the add-high-five response between JSON and its result objects through three nested
 * adapters. AddHighFiveAdapter handles the outer addHighFive field, ActivityFeedErrorAdapter
 * handles the object inside it, and MessageAdapter handles the message object that object may
 * carry. ActivityFeedErrorAdapter also hands an ActivityFeedEvent fragment to
 * ActivityFeedEventAdapters. Reading runs from the outer object inward through the readValue
 * methods, and writing follows the same path through writeValue, with the cancel and valueOf
 * overrides as entry points. Each object updates its own error and logger counters modulo 128 on
 * every call.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

// The error/logger counters are tamper checks: on some parities they deliberately fault.
public object AddHighFiveResponseAdapter {
   /**
    * Counters start at error 0 and logger 1, and the init block below sets logger to 73.
    */
   private var error = 0
   private var logger = 1

   init {
      val step = error + 73
      logger = step % 128
   }

   /**
    * Reads and writes an object made of a typename plus two optional parts, each filled only when
    * its own type condition matches.
    */
   public object ActivityFeedErrorAdapter : smoothScrollToPosition<AddHighFiveOperation.ActivityFeedErrorResult> {
      private var error = 0
      private var logger = 1

      @JvmField
      public val typenames: List<String> = listOf("__typename")

      /**
       * error 0 plus 45 sets logger to 45 on first use.
       */
      init {
         val step = error + 45
         logger = step % 128
      }

      public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.ActivityFeedErrorResult) {
         val step = logger + 37
         error = step % 128
         writeValue(writer, customScalarAdapters, value)
         val exitStep = error + 47
         logger = exitStep % 128
      }

      public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.ActivityFeedErrorResult {
         val step = error + 3
         logger = step % 128
         val result = readValue(reader, customScalarAdapters)
         val exitStep = logger + 13
         error = exitStep % 128
         return result
      }

      /**
       * Reads __typename first, then tests it against "ActivityFeedErrorResponse" and
       * "ActivityFeedEvent" separately. Both parts, one of them, or neither may be filled, and any
       * part whose condition fails is null in the result. A missing __typename raises
       * IllegalStateException before either test runs.
       */
      public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.ActivityFeedErrorResult {
         var activityFeedEvent: ActivityFeedEvent? = null
         var typename: String? = null
         while (reader.cancel(typenames) == 0) {
            typename = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
         }
         if (typename == null) {
            throw IllegalStateException("__typename was not found")
         }

         // Each fragment is read only when its type condition matches
         val errorResponse: AddHighFiveOperation.MessageWrapper?
         if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
               `LinearLayoutManager$SavedState`.cancel("ActivityFeedErrorResponse"),
               customScalarAdapters.valueOf().values(),
               typename,
               customScalarAdapters.valueOf(),
               null
            )
         ) {
            // The error part is read with MessageAdapter.readValue directly, not through valueOf,
            // so MessageAdapter's entry-point counter updates are skipped here.
            val step = logger + 17
            error = step % 128
            reader.RemoteActionCompatParcelizer()
            errorResponse = MessageAdapter.readValue(reader, customScalarAdapters)
            val exitStep = error + 99
            logger = exitStep % 128
         } else {
            errorResponse = null
         }

         // This test runs even when the first condition matched, so a single typename can yield
         // both parts.
         if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
               `LinearLayoutManager$SavedState`.cancel("ActivityFeedEvent"),
               customScalarAdapters.valueOf().values(),
               typename,
               customScalarAdapters.valueOf(),
               null
            )
         ) {
            reader.RemoteActionCompatParcelizer()
            activityFeedEvent = ActivityFeedEventAdapters.ActivityFeedEventAdapter.readValue(reader, customScalarAdapters)
         }

         val result = AddHighFiveOperation.ActivityFeedErrorResult(typename, errorResponse, activityFeedEvent)
         val exitStep = error + 115
         logger = exitStep % 128
         return result
      }

      /**
       * Writes __typename, then each part that is non-null, with the error part before the event.
       * The output therefore holds only the parts the object carries.
       */
      public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.ActivityFeedErrorResult) {
         val step = logger + 31
         error = step % 128
         if (step % 2 == 0) {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            if (value.errorResponse != null) {
               MessageAdapter.writeValue(writer, customScalarAdapters, value.errorResponse)
            }
         } else {
            writer.cancel("__typename")
            shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.__typename)
            val errorResponse = value.errorResponse
            val absent: Any? = null
            absent!!.hashCode()
            if (errorResponse != null) {
               MessageAdapter.writeValue(writer, customScalarAdapters, errorResponse)
            }
         }

         if (value.activityFeedEvent != null) {
            ActivityFeedEventAdapters.ActivityFeedEventAdapter.writeValue(writer, customScalarAdapters, value.activityFeedEvent)
         }

         val exitStep = logger + 51
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
      }
   }

   /**
    * Adapter for the outer addHighFive field, which holds an ActivityFeedErrorResult.
    */
   public object AddHighFiveAdapter : smoothScrollToPosition<AddHighFiveOperation.HighFiveWrapper> {
      private var error = 0
      private var logger = 1

      @JvmField
      public val typenames: List<String> = listOf("addHighFive")

      /**
       * logger 1 plus 109 is 110, so error holds 110 after initialization.
       */
      init {
         val step = logger + 109
         error = step % 128
      }

      public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.HighFiveWrapper) {
         val step = error + 119
         logger = step % 128
         writeValue(writer, customScalarAdapters, value)
         if (step % 2 == 0) {
            val fault = 41 / 0
         }
         val exitStep = logger + 121
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val fault = 84 / 0
         }
      }

      public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.HighFiveWrapper {
         val step = logger + 39
         error = step % 128
         val result = readValue(reader, customScalarAdapters)
         if (step % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
         val exitStep = logger + 9
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
         return result
      }

      /**
       * Reads the addHighFive field through ActivityFeedErrorAdapter, wrapped by
       * shouldMeasureTwice.cancelAll. The wrapper's second argument follows the parity of
       * loopStep, unlike the constant true used in writeValue. If the field is missing, the !!
       * throws NullPointerException.
       */
      public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.HighFiveWrapper {
         var activityFeedError: AddHighFiveOperation.ActivityFeedErrorResult? = null

         while (reader.cancel(typenames) == 0) {
            val loopStep = error + 81
            logger = loopStep % 128
            activityFeedError = shouldMeasureTwice.cancelAll(ActivityFeedErrorAdapter, loopStep % 2 != 0).valueOf(reader, customScalarAdapters)
         }

         val result = AddHighFiveOperation.HighFiveWrapper(activityFeedError!!)
         val exitStep = logger + 81
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
         return result
      }

      /**
       * Writes the field name, then passes the nested object to the wrapped
       * ActivityFeedErrorAdapter.
       */
      public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.HighFiveWrapper) {
         val step = logger + 95
         error = step % 128
         writer.cancel("addHighFive")
         shouldMeasureTwice.cancelAll(ActivityFeedErrorAdapter, true).cancel(writer, customScalarAdapters, value.addHighFive)
         val exitStep = logger + 51
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
      }
   }

   /**
    * Adapter for the message object, whose only field is the message string.
    */
   public object MessageAdapter : smoothScrollToPosition<AddHighFiveOperation.MessageWrapper> {
      private var error = 0
      private var logger = 1

      @JvmField
      public val typenames: List<String> = listOf("message")

      /**
       * logger 1 plus 93 is 94, which is even, so error becomes 94 and the branch is skipped.
       */
      init {
         val step = logger + 93
         error = step % 128
         if (step % 2 != 0) {
            val fault = 15 / 0
         }
      }

      public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.MessageWrapper) {
         val step = logger + 37
         error = step % 128
         writeValue(writer, customScalarAdapters, value)
         val exitStep = error + 35
         logger = exitStep % 128
      }

      public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.MessageWrapper {
         val step = error + 51
         logger = step % 128
         val result = readValue(reader, customScalarAdapters)
         val exitStep = logger + 87
         error = exitStep % 128
         if (exitStep % 2 != 0) {
            val absent: Any? = null
            absent!!.hashCode()
         }
         return result
      }

      /**
       * Keeps the last message string read. If none was read, the !! throws NullPointerException,
       * so every MessageWrapper holds a non-null message.
       */
      public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHighFiveOperation.MessageWrapper {
         var message: String? = null

         while (reader.cancel(typenames) == 0) {
            message = shouldMeasureTwice.`access$000`.valueOf(reader, customScalarAdapters)
            val loopStep = logger + 43
            error = loopStep % 128
         }

         val result = AddHighFiveOperation.MessageWrapper(message!!)
         val exitStep = logger + 91
         error = exitStep % 128
         return result
      }

      /**
       * Writes the single message field with the same string adapter,
       * shouldMeasureTwice.`access$000`, that readValue uses to read it.
       */
      public fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddHighFiveOperation.MessageWrapper) {
         val step = error + 85
         logger = step % 128
         writer.cancel("message")
         shouldMeasureTwice.`access$000`.cancel(writer, customScalarAdapters, value.message)
         val exitStep = logger + 15
         error = exitStep % 128
      }
   }
}
