package o

import android.graphics.RenderEffect

/**
 * Creates its [RenderEffect] on first use and returns the cached instance afterwards.
 */
public abstract class RenderEffectHolder {

    private var cachedRenderEffect: RenderEffect? = null
    protected abstract fun createRenderEffect(): RenderEffect

    public fun getRenderEffect(): RenderEffect {
        // The first call stores the created effect, and later calls return that same instance.
        return cachedRenderEffect ?: kotlin.run {
            createRenderEffect().also { cachedRenderEffect = it }
        }
    }
}
