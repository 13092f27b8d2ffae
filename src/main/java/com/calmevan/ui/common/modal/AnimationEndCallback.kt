/*
 * Wraps a no-argument action as a function taking an Animation, which it ignores.
 */
package com.calmevan.ui.common.modal

import android.view.animation.Animation

internal class AnimationEndCallback(private val endAnim: () -> Unit) : (Animation) -> Unit {
    override fun invoke(animation: Animation) = endAnim()
}
