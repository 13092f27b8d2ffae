/*
 * Serializes a GymPlansRequest into a RequestWriter as named fields, and refuses to deserialize
 * one. write casts its argument and hands it to writeRequest. writeRequest emits cursor,
 * gymPlanFilter and gymPlanQueryFilters only when each holds an OptionalArgument.ListArguments,
 * then writes limit through HandlerRegistry.fallback. read forwards to readRequest, which throws.
 */
package o

/**
 * Writes the variables of a [GymPlansRequest].
 */
internal object ActivityRequestHandler : ResultHandler {
    override fun write(writer: RequestWriter, context: RequestContext, arg: Any) {
        // The unchecked cast throws ClassCastException if arg is anything other than a
        // GymPlansRequest.
        writeRequest(writer, context, arg as GymPlansRequest)
    }

    override fun read(reader: RequestReader, context: RequestContext): Any {
        return readRequest(reader, context)
    }

    /**
     * Reading is not supported for this input type.
     *
     * @param reader
     * @param context
     */
    fun readRequest(reader: RequestReader, context: RequestContext): GymPlansRequest {
        // Every call fails, so read can never return a value.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes the present optional values and the limit.
     * @param writer
     * @param context
     * @param values The value to write
     */
    fun writeRequest(writer: RequestWriter, context: RequestContext, values: GymPlansRequest) {
        // A field that is not a ListArguments is skipped entirely, so neither its name nor a value
        // is written.
        if (values.cursor is OptionalArgument.ListArguments) {
            writer.name("cursor")
            // The cursor handler is resolved from the context for QueryParam.type(), then passed
            // through lookup and find before it writes the value.
            HandlerRegistry.find(
                HandlerRegistry.lookup(context.handlerFor<Any?>(QueryParam.type())) as ResultHandler?,
            ).handle(writer, context, values.cursor as OptionalArgument.ListArguments?)
        }
        if (values.gymPlanFilter is OptionalArgument.ListArguments) {
            writer.name("gymPlanFilter")
            // Unlike cursor, this handler comes from wrapping the fixed ExpirationDateHandler
            // rather than from the context.
            HandlerRegistry.find(
                HandlerRegistry.lookup(
                    HandlerRegistry.wrapObject(
                        ExpirationDateHandler,
                    ),
                ) as ResultHandler?,
            ).handle(writer, context, values.gymPlanFilter as OptionalArgument.ListArguments?)
        }
        if (values.gymPlanQueryFilters is OptionalArgument.ListArguments) {
            writer.name("gymPlanQueryFilters")
            HandlerRegistry.find(
                HandlerRegistry.lookup(
                    HandlerRegistry.wrapObject(
                        LegacyTokenHandler,
                    ),
                ) as ResultHandler?,
            ).handle(writer, context, values.gymPlanQueryFilters as OptionalArgument.ListArguments?)
        }
        // limit is written on every call, after any optional fields.
        writer.name("limit")
        HandlerRegistry.fallback.write(writer, context, values.limit)
    }
}
