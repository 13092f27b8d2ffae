/*
 * Decodes serialized Descriptor bytes back into a DescriptorRoute, copying its name, item, label
 * and flag; invoke only forwards to read.
 */
package pritetor

class DescriptorRouteLambda : Function1<ByteArray, DescriptorRoute> {
    override fun invoke(p0: ByteArray): DescriptorRoute {
        return read(p0)
    }
    fun read(like: ByteArray): DescriptorRoute {
        val dial = RouteMessages.Descriptor.takeFrom(like)
        val name = dial.name()
        return DescriptorRoute(
            name, dial.item(), dial.label(), dial.flag()
        )
    }
}
