/*
 * Writes request input objects as named fields: the outer handler writes its nested addTagInput
 * value, and the inner one writes an optional cursor followed by a limit. Both throw when asked to
 * read, so they can only be used when writing.
 */
package o

object AddTagInputHandler : RequestHandler<RequestInput> {
    // Input objects are only ever written, never read back.
    override fun read(
        reader: InputReader,
        endpoint: AdapterContext
    ): RequestInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(
        context: RequestContext,
        endpoint: AdapterContext,
        input: RequestInput
    ) {
        context.name("addTagInput")
        // The name set on the line above keys this field, and the adapter built from
        // RequestHandlerRegistry writes the nested value under it.
        Dispatcher.objectAdapter(RequestHandlerRegistry)
            .write(context, endpoint, input.addTagInput)
    }

    object PaginationInputHandler : RequestHandler<ActivityHolder> {
        // Input objects are only ever written, never read back.
        override fun read(
            reader: InputReader,
            endpoint: AdapterContext
        ): ActivityHolder {
            throw IllegalStateException("Input type used in output position")
        }

        override fun write(
            context: RequestContext,
            endpoint: AdapterContext,
            output: ActivityHolder
        ) {
            // The cursor is only written when a value is present.
            if (output.cursor is OptionalInput.Present) {
                context.name("cursor")
                // An absent cursor writes no key at all. A present null goes through the nullable
                // adapter, so an explicit null can still be sent.
                Dispatcher.presentAdapter(Dispatcher.nullableAdapter(endpoint.adapterFor<Nothing?>(CursorScalar.Companion.type)))
                    .writePresent(context, endpoint, output.cursor as OptionalInput.Present)
            }
            // The limit is written every time, even when the cursor was skipped.
            context.name("limit")
            Dispatcher.scalarAdapter.write(context, endpoint, output.limit)
        }
    }

}
