/*
 * Turns a class gating state into display text: only the exclusive state yields text, a string
 * resource wrapped in a gradient span measured with the caller's paint, while every other state
 * yields null so callers can show nothing.
 */
package o

import android.graphics.Paint
import android.text.SpannableStringBuilder
import app.applyGradient
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState

/**
 * Glue class used to obtain the actual text to display given a class gating state
 */
internal class ClassGatingTextFormatter @InjectableConstructor constructor(private val textSource: ResourceProvider) {

    /**
     * Read once at construction, so every exclusive label reuses the same gradient colors.
     */
    private val gradientColors = textSource.getIntArray(R.array.membership_tiering_gradient)

    fun formatGatingText(membershipInfo: ClassGatingState, paint: Paint): CharSequence? {
        return when (membershipInfo) {
            is ClassGatingState.Exclusive -> buildExclusiveText(paint)
            else -> null
        }
    }

    private fun buildExclusiveText(paint: Paint): CharSequence {
        val exclusiveString = textSource.getString(MembershipGatingR.string.membership_gating_scheduled_class_details_exclusive)
        val builder = SpannableStringBuilder(exclusiveString)
        return builder.applyGradient(gradientColors, paint)
    }
}
