/*
 * Converts a PathEffectProvider into the platform PathEffect; the provider must implement
 * NativePathEffect.
 */
@file:JvmName("PathEffectFactory")

package app

import android.graphics.PathEffect

fun asPlatformPathEffect(provider: PathEffectProvider?): PathEffect {
    return (provider as NativePathEffect).nativePathEffect()
}
