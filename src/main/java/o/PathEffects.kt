/*
 * Gets a PathEffect from a PathBias, which must be a PathEffectHolder.
 */
package o

import android.graphics.PathEffect

object PathEffects {
    fun toPathEffect(bias: PathBias): PathEffect =
        (bias as PathEffectHolder).asPathEffect()
}
