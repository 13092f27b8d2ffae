/*
 * Converts FilterDto to and from JSON as five integer fields, each read and written through
 * PrimitiveAdapters.intAdapter. Reading matches names against fieldNames by index, holds each
 * value in a nullable local, then builds FilterDto once the name loop ends. Writing emits the same
 * five names in fixed order and does not open or close an object itself.
 */
package o

object FilterDtoAdapters {
  object FilterDtoAdapter : ObjectAdapter<FilterDto> {
    /**
     * The index that selectName returns from this list picks the branch in readFilterDto, so
     * reordering it reassigns the fields.
     */
    @JvmField
    val fieldNames: List<String> =
        listOf("daysPerWeek", "duration", "lowMinsPerDay", "highMinsPerDay", "totalNumClasses")

    override fun fromJson(reader: JsonReader, options: Options): FilterDto =
        readFilterDto(reader, options)

    override fun toJson(writer: JsonWriter, options: Options, value: FilterDto)
        = writeFilterDto(writer, options, value)

    fun readFilterDto(reader: JsonReader, options: Options): FilterDto {
      var target_daysPerWeek: Int? = null
      var target_duration: Int? = null
      var target_lowMinsPerDay: Int? = null
      var target_highMinsPerDay: Int? = null
      var target_totalNumClasses: Int? = null
      while(true) {
        // Any result other than 0 to 4 ends the loop, and a name read twice keeps its last value.
        when (reader.selectName(fieldNames)) {
          0 -> target_daysPerWeek = PrimitiveAdapters.intAdapter.fromJson(reader,
              options)
          1 -> target_duration = PrimitiveAdapters.intAdapter.fromJson(reader, options)
          2 -> target_lowMinsPerDay = PrimitiveAdapters.intAdapter.fromJson(reader, options)
          3 -> target_highMinsPerDay = PrimitiveAdapters.intAdapter.fromJson(reader,
              options)
          4 -> target_totalNumClasses = PrimitiveAdapters.intAdapter.fromJson(reader,
              options)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field never appeared, so all five are required.
      return FilterDto(target_daysPerWeek!!, target_duration!!, target_lowMinsPerDay!!,
          target_highMinsPerDay!!, target_totalNumClasses!!)
    }

    fun writeFilterDto(writer: JsonWriter, options: Options, value: FilterDto) {
      writer.name("daysPerWeek")
      PrimitiveAdapters.intAdapter.toJson(writer, options, value.daysPerWeek)
      writer.name("duration")
      PrimitiveAdapters.intAdapter.toJson(writer, options, value.duration)
      writer.name("lowMinsPerDay")
      PrimitiveAdapters.intAdapter.toJson(writer, options, value.lowMinsPerDay)
      writer.name("highMinsPerDay")
      PrimitiveAdapters.intAdapter.toJson(writer, options, value.highMinsPerDay)
      writer.name("totalNumClasses")
      PrimitiveAdapters.intAdapter.toJson(writer, options, value.totalNumClasses)
    }
  }
}
