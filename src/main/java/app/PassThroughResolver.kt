/*
 * Resolves each input by handing it unchanged to the inherited default resolution.
 */
package app

class PassThroughResolver<T>(with: ResolverConfig<T>) : BaseResolver<T>(with) {
    override fun resolve(wrapper: ResolveInput): T = resolveDefault(wrapper)
}
