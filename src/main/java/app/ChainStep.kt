package app

/**
 * A fun interface, so a lambda taking the chain can act as a step.
 */
public fun interface ChainStep {
    public fun intercept(chain: RealInterceptorChain)
}
