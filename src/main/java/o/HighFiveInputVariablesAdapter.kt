/*
 * Serializes the variables of an operation that takes a HighFiveInput, writing the value under the
 * name "input" through InputKeyAdapter. Only the writing direction works, because the read path
 * always throws. cancel and valueOf are the entry points; they delegate to writeInput and
 * readInput and update the two counters modulo 128.
 */
package o

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

// The two counters are tamper checks: on some parities they deliberately fault.
public object HighFiveInputVariablesAdapter : smoothScrollToPosition<HighFiveInput> {
   private var canForegroundPrepare = 0
   private var nextRegistrationToHandle = 1

   /**
    * canForegroundPrepare 0 plus 87 gives 87, which is odd, so nextRegistrationToHandle becomes 87
    * and the branch is skipped.
    */
   init {
      val step = canForegroundPrepare + 87
      nextRegistrationToHandle = step % 128
      if (step % 2 == 0) {
         val absent: Any? = null
         absent!!.hashCode()
      }
   }

   public override fun cancel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveInput) {
      val step = canForegroundPrepare + 41
      nextRegistrationToHandle = step % 128
      writeInput(writer, customScalarAdapters, value)
      val exitStep = nextRegistrationToHandle + 41
      canForegroundPrepare = exitStep % 128
   }

   /**
    * This call always ends in readInput's IllegalStateException, so the counter updates after it
    * never run.
    */
   public override fun valueOf(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveInput {
      val step = nextRegistrationToHandle + 81
      canForegroundPrepare = step % 128
      val result = readInput(reader, customScalarAdapters)
      val exitStep = nextRegistrationToHandle + 49
      canForegroundPrepare = exitStep % 128
      if (exitStep % 2 != 0) {
         val absent: Any? = null
         absent!!.hashCode()
      }
      return result
   }

   /**
    * Rejects every call, so this adapter cannot build a HighFiveInput from JSON.
    */
   public fun readInput(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HighFiveInput {
      throw IllegalStateException("Input type used in output position")
   }

   /**
    * The wrapper around InputKeyAdapter gets different arguments by the parity of step: true and
    * 0, or false and 1. Either way, value.input is written right after the "input" name.
    */
   public fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HighFiveInput) {
      val step = nextRegistrationToHandle + 17
      canForegroundPrepare = step % 128
      writer.cancel("input")
      val target = if (step % 2 != 0) {
         shouldMeasureTwice.valueOf(InputKeyAdapter, true, 0, null)
      } else {
         shouldMeasureTwice.valueOf(InputKeyAdapter, false, 1, null)
      }

      target.cancel(writer, customScalarAdapters, value.input)
      val exitStep = nextRegistrationToHandle + 89
      canForegroundPrepare = exitStep % 128
   }
}
