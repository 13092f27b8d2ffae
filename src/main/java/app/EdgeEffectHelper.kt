/*
 * Wraps EdgeEffect calls so each falls back when the newer API throws: the attrs constructor falls
 * back to the context-only one, onPullDistance to onPull, and distance to 0.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

internal object EdgeEffectHelper {
    @SuppressLint("NewApi")
    fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
        return try {
            EdgeEffect(context, attrs)
        } catch (e: Throwable) {

            EdgeEffect(context)
        }
    }

    @SuppressLint("NewApi")
    fun onPullEdge(
        edgeEffect: EdgeEffect,
        deltaDistance: Float,
        displacement: Float
    ): Float {
        return try {
            edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (e: Throwable) {
            // onPull reports no consumed distance, so the fallback returns 0.
            edgeEffect.onPull(deltaDistance, displacement)
            0f
        }
    }

    @SuppressLint("NewApi")
    fun getEdgeDistance(
        edgeEffect: EdgeEffect
    ): Float {
        return try {
            edgeEffect.distance
        } catch (e: Throwable) {
            // Ignored
            0f
        }
    }
}
