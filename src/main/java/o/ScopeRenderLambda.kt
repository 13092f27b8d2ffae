package o

/**
 * Receives a RenderScope, draws nothing and leaves the scope unchanged.
 */
internal object ScopeRenderLambda : Function1<RenderScope, Unit> {
    override operator fun invoke(p1: RenderScope) {
    }
}
