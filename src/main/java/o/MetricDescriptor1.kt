/*
 * Write-only JSON binding that emits a FilterGroup's DTO under the "prgId" key, while reading
 * throws IllegalStateException.
 */
package o

object MetricDescriptor1 : JsonBinding<FilterGroup> {

    override fun read(reader: JsonReader, options: Options): FilterGroup =
            throw IllegalStateException("Input type used in output position")

    override fun write(writer: JsonWriter, options: Options, value: FilterGroup) {
        writer.name("prgId")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.write(writer, options, value.toDto())
    }

}
