/*
 * Builds a ResourceBinding from the descriptor() of the given LockedResource, the injected
 * provider and the caller's depth.
 */
package app

public class ResourceBindingFactory @InjectConstructor constructor(private val provider: Provider) {

    public fun buildValue(depth: Int, descriptor: LockedResource): ResourceBinding {
        val shadowed = descriptor.descriptor()
        return ResourceBinding(shadowed, provider, depth)
    }
}
