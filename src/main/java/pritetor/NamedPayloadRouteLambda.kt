/*
 * Decodes NamedPayload bytes and rebuilds a NamedPayloadRoute through Factory.create; invoke only
 * forwards to read.
 */
package pritetor

class NamedPayloadRouteLambda : Function1<ByteArray, NamedPayloadRoute> {
    override fun invoke(p0: ByteArray): NamedPayloadRoute {
        return read(p0)
    }
    fun read(like: ByteArray): NamedPayloadRoute {
        return NamedPayloadRoute.Factory.create(
            RouteMessages.NamedPayload.takeFrom(like)
        )
    }
}
