package feed

import kotlin.jvm.internal.Lambda
import o.TypeResolutionContext

/**
 * A class that passes a TypeResolutionContext to the owner's listener.
 * 
 * @param owner A reference to the FeedController instance.
 */
internal class ContextValuesHandler(private val owner: FeedController) : Lambda<Unit>(1), (TypeResolutionContext) -> Unit {
    /**
     * A lambda function that accepts a TypeResolutionContext instance as a parameter.
     * 
     * @param context A TypeResolutionContext instance.
     */
    override fun invoke(context: TypeResolutionContext) {
        notifyTypeResolutionContext(context)
    }

    /**
     * A helper function that hands the context to the `owner` instance's listener.
     * 
     * @param context A TypeResolutionContext instance.
     */
    fun notifyTypeResolutionContext(context: TypeResolutionContext) {
        // The listener is looked up at call time rather than captured once, so the context reaches
        // whichever listener the owner holds now, passed unchanged.
        owner.listener.onTypeResolutionContext(context)
    }
}
