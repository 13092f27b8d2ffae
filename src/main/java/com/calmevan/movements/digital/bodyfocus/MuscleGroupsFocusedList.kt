/*
 * Custom view that inflates the muscle groups list layout and sends each percentage update to an
 * injected delegate, bound once at construction.
 */
package com.calmevan.movements.digital.bodyfocus

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject as InjectedDependency
import shared.MovementsR
import shared.MuscleGroupsFocusedListDelegate
import shared.MusclePercentage
import shared.ViewContainer
import common.ViewInjector

class MuscleGroupsFocusedList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @InjectedDependency
    internal lateinit var delegate: MuscleGroupsFocusedListDelegate

    init {
        inflate(context, MovementsR.layout.muscle_groups_focused_list, this)
        // Injection and binding are skipped in the editor preview, so calling
        // setMusclesPercentages there would throw on the unset lateinit delegate.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    /**
     * delayAnimate defaults to false and is passed on unchanged, so the delegate decides how the
     * list is animated.
     */
    fun setMusclesPercentages(musclePercentages: List<MusclePercentage>, delayAnimate: Boolean = false) {
        delegate.setMusclesPercentages(musclePercentages, delayAnimate)
    }
}
