package app

/**
 * Resolves integer values for a [ResolverContext], optionally for a given [ResolverItem].
 */
interface ContextValueProvider {

    fun valueForContext(context: ResolverContext): Int

    fun valueForItem(context: ResolverContext, item: ResolverItem): Int

    fun alternateValueForItem(context: ResolverContext, item: ResolverItem): Int

    fun alternateValueForContext(context: ResolverContext): Int

    /**
     * Empty so extensions can be declared on ContextValueProvider.Companion.
     */
    companion object
}
