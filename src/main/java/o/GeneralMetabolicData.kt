/*
 * Converts between JSON and a DefaultFilter.Wrapper whose single field, "removeClassFromSchedule",
 * holds a DefaultFilter.Entry. RemoveClassAdapter handles the outer object and passes that field's
 * value to TypenameAdapter through JsonAdapters.adapterFor, so reading and writing nest in the
 * same order as the JSON. TypenameAdapter requires a "__typename" string. When TypeNames.contains
 * places that typename in the "ScheduledClass" set, it also reads a speed value through
 * SpeedAdapters.SpeedAdapter; any other typename gives an entry with a null speed. Writing follows
 * the same order, emitting "__typename" first and the speed only when it is present.
 */
package o

import java.io.IOException

object GeneralMetabolicData {
  private var counterA: Int = 1

  private var counterB: Int = 0

  init {
    val seed = counterA
    counterB = (seed + 73) % 128
    val parity = seed % 2
  }

  object RemoveClassAdapter : JsonCodec {
    private var counterC: Int = 1

    private var counterD: Int = 0

    /**
     * Key list passed to selectName; a result of 0 means the reader is at
     * "removeClassFromSchedule", the only key this adapter consumes.
     */
    @JvmField
    val names: List<String> = listOf("removeClassFromSchedule")

    init {
      val seed = counterC
      counterD = (seed + 39) % 128
      val parity = seed % 2
    }

    @Throws(IOException::class)
    override fun read(reader: JsonInput, ctx: JsonContext): Any {
      val zero = 2 % 2
      val seed = counterC
      counterD = (seed + 93) % 128
      val parity = seed % 2
      // The generic JsonCodec entry point hands off to readWrapper and returns the typed Wrapper
      // as Any.
      val wrapper = readWrapper(reader, ctx)
      val nextSeed = counterD
      counterC = (nextSeed + 39) % 128
      val nextParity = nextSeed % 2
      return wrapper
    }

    @Throws(IOException::class)
    override fun write(
      writer: JsonOutput,
      ctx: JsonContext,
      `value`: Any?,
    ) {
      val zero = 2 % 2
      val seed = counterC
      counterD = (seed + 11) % 128
      val parity = seed % 2
      // The cast throws ClassCastException for anything other than a DefaultFilter.Wrapper, before
      // any output is written.
      writeWrapper(writer, ctx, `value` as DefaultFilter.Wrapper)
      val nextSeed = counterD
      counterC = (nextSeed + 17) % 128
      if ((nextSeed % 2) != 0) {
        val fault = 24 / 0
      }
    }

    @Throws(IOException::class)
    fun readWrapper(reader: JsonInput, ctx: JsonContext): DefaultFilter.Wrapper {
      val zero = 2 % 2
      var _entry: DefaultFilter.Entry? = null
      // Reading continues while the next name is the listed key, so if the key appears twice the
      // later value replaces the earlier one. The loop ends at the first name selectName does not
      // match.
      while (reader.selectName(names) == 0) {
        val seed = counterC
        counterD = (seed + 31) % 128
        val parity = seed % 2
        _entry = JsonAdapters.adapterFor(TypenameAdapter, true).read(reader,
            ctx) as DefaultFilter.Entry?
        val nextSeed = counterD
        counterC = (nextSeed + 43) % 128
        val nextParity = nextSeed % 2
      }
      // If the key never appeared, _entry is still null and the !! throws NullPointerException, so
      // the field is effectively required.
      return DefaultFilter.Wrapper(_entry!!)
    }

    @Throws(IOException::class)
    fun writeWrapper(
      writer: JsonOutput,
      ctx: JsonContext,
      `value`: DefaultFilter.Wrapper,
    ) {
      val zero = 2 % 2
      val seed = counterC
      counterD = (seed + 77) % 128
      val parity = seed % 2
      // The field name is written before the nested value so the entry's output sits under
      // "removeClassFromSchedule".
      writer.name("removeClassFromSchedule")
      JsonAdapters.adapterFor(TypenameAdapter, true).write(writer, ctx,
          `value`.entry)
      val nextSeed = counterC
      counterD = (nextSeed + 89) % 128
      val nextParity = nextSeed % 2
    }
  }

  object TypenameAdapter : JsonCodec {
    private var counterE: Int = 0

    private var counterF: Int = 1

    @JvmField
    val names: List<String> = listOf("__typename")

    init {
      val seed = counterE
      counterF = (seed + 65) % 128
      val parity = seed % 2
    }

    @Throws(IOException::class)
    override fun read(reader: JsonInput, ctx: JsonContext): Any {
      val zero = 2 % 2
      val seed = counterE
      counterF = (seed + 123) % 128
      val parity = seed % 2
      val entry = readEntry(reader, ctx)
      val nextSeed = counterE
      counterF = (nextSeed + 69) % 128
      if ((nextSeed % 2) != 0) {
        val fault = 62 / 0
      }
      return entry
    }

    override fun write(
      writer: JsonOutput,
      ctx: JsonContext,
      `value`: Any?,
    ) {
      val zero = 2 % 2
      val seed = counterE
      counterF = (seed + 103) % 128
      val parity = seed % 2
      writeEntry(writer, ctx, `value` as DefaultFilter.Entry)
      val nextSeed = counterE
      counterF = (nextSeed + 17) % 128
      if ((nextSeed % 2) != 0) {
        val fault = 26 / 0
      }
    }

    @Throws(IOException::class)
    fun readEntry(reader: JsonInput, ctx: JsonContext): DefaultFilter.Entry {
      val zero = 2 % 2
      val seed = counterE
      counterF = (seed + 109) % 128
      val parity = seed % 2
      var _typename: String? = null
      // Collects the typename; if "__typename" is repeated, the last string read wins.
      while (reader.selectName(names) == 0) {
        _typename =
            JsonAdapters.stringAdapter.read(reader, ctx) as String?
      }
      // An object with no "__typename", or one whose value reads as null, stops reading with
      // IllegalStateException.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      } else {
        val typenameSeed = counterF
        counterE = (typenameSeed + 17) % 128
        // The nested speed object is only read when the typename matches "ScheduledClass".
        if ((typenameSeed % 2) == 0) {
          val typeNames = arrayOfNulls<String>(1)
          typeNames[1] = "ScheduledClass"
          if (TypeNames.contains(TypeNames.setOf(*typeNames), ctx.options().typeKey(), _typename,
              ctx.options(), null)) {
            reader.skipValue()
            val speed = SpeedAdapters.SpeedAdapter.readSpeed(reader, ctx)
            val entrySeed = counterE
            counterF = (entrySeed + 97) % 128
            if ((entrySeed % 2) != 0) {
              val fault = 74 / 0
            }
            return DefaultFilter.Entry(_typename, speed)
          }
        } else if (TypeNames.contains(TypeNames.setOf("ScheduledClass"),
            ctx.options().typeKey(), _typename, ctx.options(), null)) {
          reader.skipValue()
          // For a matching typename the entry carries whatever readSpeed returns; for example,
          // "__typename":"ScheduledClass" gives Entry("ScheduledClass", speed).
          val speed = SpeedAdapters.SpeedAdapter.readSpeed(reader, ctx)
          val entrySeed = counterE
          counterF = (entrySeed + 97) % 128
          if ((entrySeed % 2) != 0) {
            val fault = 74 / 0
          }
          return DefaultFilter.Entry(_typename, speed)
        }
        // Any typename outside the set, for example "Teacher", reaches this line and yields
        // Entry("Teacher", null).
        val speed = null
        val entrySeed = counterE
        counterF = (entrySeed + 97) % 128
        if ((entrySeed % 2) != 0) {
          val fault = 74 / 0
        }
        return DefaultFilter.Entry(_typename, speed)
      }
    }

    fun writeEntry(
      writer: JsonOutput,
      ctx: JsonContext,
      `value`: DefaultFilter.Entry,
    ) {
      val zero = 2 % 2
      val seed = counterE
      counterF = (seed + 95) % 128
      if ((seed % 2) == 0) {
        // The typename is written first, and SpeedAdapter writes on the same writer only when
        // speed is non-null, so Entry("Teacher", null) produces just the "__typename" field.
        writer.name("__typename")
        JsonAdapters.stringAdapter.write(writer, ctx, `value`.typename)
        if (`value`.speed != null) {
          SpeedAdapters.SpeedAdapter.writeSpeed(writer, ctx, `value`.speed)
          val nextSeed = counterF
          counterE = (nextSeed + 35) % 128
          val nextParity = nextSeed % 2
        }
        return
      }
      writer.name("__typename")
      JsonAdapters.stringAdapter.write(writer, ctx, `value`.typename)
      `value`.speed
      throw NullPointerException()
    }
  }
}
