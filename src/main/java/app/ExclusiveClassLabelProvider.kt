/*
 * Builds the gradient-colored exclusive label for a class, or returns null when the gating state
 * is anything other than Exclusive. The gradient colors are read once from resources at
 * construction. The label text is fetched and styled on each call through applyGradient, using the
 * caller's Paint.
 */
package app

import android.graphics.Paint
import android.text.SpannableStringBuilder
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState

class ExclusiveClassLabelProvider @InjectedConstructor constructor(private val source: ResourceProvider) {
    /**
     * This is loaded eagerly, so the resource provider must already be usable when this provider
     * is constructed.
     */
    private val gradientColors: IntArray =
        source.getIntArray(TieringR.array.membership_tiering_gradient)

    fun exclusiveLabel(classGatingState: ClassGatingState, paint: Paint): CharSequence? {
        val step = primaryCounter + 107
        secondaryCounter = step % 128
        if (step % 2 != 0) {
            val isExclusive = classGatingState is ClassGatingState.Exclusive
            (null as Any?)!!.hashCode()
            if (!isExclusive) {
                return null
            }
        } else {
            if (classGatingState !is ClassGatingState.Exclusive) {
                return null
            }
        }
        val label = this.gradientLabel(paint)
        secondaryCounter = (primaryCounter + 23) % 128
        return label
    }

    /**
     * Each call wraps the text in a new SpannableStringBuilder before applyGradient adds its
     * spans, so separate labels do not share span objects.
     */
    private fun gradientLabel(paint: Paint): CharSequence {
        val text =
            source.getText(GatingR.string.membership_gating_scheduled_class_details_exclusive) as CharSequence
        val label = SpannableStringBuilder(text).applyGradient(this.gradientColors, paint) as CharSequence
        val step = secondaryCounter + 21
        primaryCounter = step % 128
        if (step % 2 != 0) {
            return label
        }
        val trap = 62 / 0
        return label
    }

    companion object {
        // Alternating branch counters.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
