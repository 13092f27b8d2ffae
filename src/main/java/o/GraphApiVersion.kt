/*
 * Writes a scheduled-class value to a serialization output; read always throws
 * IllegalStateException, so this processor only writes. handle casts the response to TapResult and
 * hands it to dispatch, which writes the "scheduledClassId" key and its value, then optionally
 * "limitScheduledUsers". Each key is written just before its value.
 */
package o

object GraphApiVersion : Processor {
    override fun convert(request: Response, message: SerializationContext): TapResult {
        return GraphApiVersion.read(request, message)
    }

    override fun handle(request: Request, message: SerializationContext, rpcResponse: Any?) {
        // A null or non-TapResult response fails this cast before anything is written.
        GraphApiVersion.dispatch(request, message, rpcResponse as TapResult)
    }

    fun read(request: Response, message: SerializationContext): TapResult {
        throw IllegalStateException("Input type used in output position")
    }

    fun dispatch(rpc: Request, message: SerializationContext, tapResult: TapResult) {
        // The key must come before the id processor writes its value.
        rpc.key("scheduledClassId")
        Scheduler.idProcessor.handle(rpc, message, tapResult.stub())
        // The limit is only written when a value is present
        if (tapResult.limitScheduledUsers() is OptionalValue.Present) {
            rpc.key("limitScheduledUsers")
            // The whole Present wrapper is passed on, so the wrapped delegate processor writes the
            // contained value.
            Scheduler.wrap(Scheduler.delegate as Processor).dispatch(rpc, message, tapResult.limitScheduledUsers() as OptionalValue.Present)
        }
    }
}
