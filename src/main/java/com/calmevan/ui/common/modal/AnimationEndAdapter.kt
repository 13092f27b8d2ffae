/*
 * Runs a no-argument callback as an Animation handler, ignoring which animation ended.
 */
package com.calmevan.ui.common.modal

import android.view.animation.Animation

internal class AnimationEndAdapter(
	private val onEnd: () -> Unit,
) : (Animation) -> Unit {
	override fun invoke(p1: Animation) = onAnimationEnd(p1)

	fun onAnimationEnd(animation: Animation) = onEnd()
}
