/*
 * Writes a PageInput as JSON fields for a request; reading always throws, since the type is
 * input-only.
 */
package app

import com.apollographql.apollo3.api.json.JsonWriter as ValueWriter

object PageInputAdapter : ValueAdapter<PageInput> {
  override fun write(
    adapter: ValueWriter,
    binary: ScalarAdapters,
    value: PageInput?
  ) {
    // The cast makes a null value throw instead of writing nothing.
    writeInput(adapter, binary, value as PageInput)
  }

  override fun read(
    upright: ValueReader,
    binary: ScalarAdapters
  ): PageInput {
    return readInput(upright, binary)
  }

  fun readInput(
    upright: ValueReader,
    binary: ScalarAdapters
  ): PageInput {
    throw IllegalStateException("Input type used in output position")
  }

  fun writeInput(
    adapter: ValueWriter,
    binary: ScalarAdapters,
    context: PageInput
  ) {
    // An absent cursor is left out of the output entirely, while a present null is still written
    // through the nullable adapter.
    if (context.cursor() is OptionalValue.Present) {
      adapter.name("cursor")
      InputAdapters.optional(InputAdapters.nullable(binary
          .adapterFor(CursorType.type()))).writePresent(
          adapter,
          binary,
          context.cursor() as OptionalValue.Present
      )
    }

    // limit is always written, unlike cursor.
    adapter.name("limit")
    InputAdapters.intAdapter.write(adapter, binary, context.limit())
  }
}
