/*
 * Writes a SearchQueryInput's fields into JSON: query always, then limit and after only when
 * Present. Parsing one back is rejected.
 */
package app

import com.apollographql.apollo3.api.Optional

object MetricsServiceSerializer : ValueAdapter<SearchQueryInput> {
    override fun fromJson(reader: JsonValueReader, scalarAdapters: ScalarAdapters): SearchQueryInput {
        // Input values are only ever written into requests, so any attempt to parse one fails at
        // once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonValueWriter, scalarAdapters: ScalarAdapters, value: SearchQueryInput) {
        writer.name("query")
        StandardAdapters.stringAdapter.toJson(writer, scalarAdapters, value.query)

        // Optional fields are written only when a value was given.
        value.limit.let {
            if (it is Optional.Present) {
                writer.name("limit")
                StandardAdapters.present(StandardAdapters.nullableIntAdapter).toJson(writer, scalarAdapters, it)
            }
        }

        value.after.let {
            if (it is Optional.Present) {
                writer.name("after")
                // The after value uses whatever adapter scalarAdapters maps to CursorScalar.type,
                // wrapped to allow null.
                StandardAdapters.present(StandardAdapters.nullable(scalarAdapters.adapterFor(CursorScalar.type))).toJson(writer, scalarAdapters, it)
            }
        }
    }
}
