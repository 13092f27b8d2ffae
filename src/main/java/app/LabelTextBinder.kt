/*
 * Binds a class label type to a TextView by picking a string per label, coloring the free labels
 * with a foreground span from the stored color resource and painting the exclusive label with a
 * gradient. The color set by setTextColor is read only when bindLabel runs.
 */
package app

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import javax.inject.Inject
import o.ViewVisibility

/**
 * This class handles binding the label data to the label TextView. It will also handle applying
 * the text color.
 */
class LabelTextBinder @Inject constructor(private val owner: ResourceProvider) : BaseViewBinder() {

    /**
     * Read once at construction and shared by every exclusive label built here.
     */
    private val spanColors: IntArray = this.owner.getIntArray(CommonR.array.membership_tiering_gradient)
    private var textColorRes = R.color.free_class_label_default_text_color

    /**
     * Root must be a TextView, or the cast throws.
     */
    fun bindLabel(label: ClassLabelType) {
        // NO_LABEL hides the view and still sets the text, to null, so no old label stays behind.
        ViewVisibility.setShown(root, label != ClassLabelType.NO_LABEL)
        (root as TextView).text = buildLabel(label, textColorRes)
    }

    /**
     * Any label type without a branch, NO_LABEL included, yields null.
     */
    private fun buildLabel(label: ClassLabelType, @ColorRes colorRes: Int): CharSequence? {
        return when (label) {
            ClassLabelType.EXCLUSIVE -> buildExclusiveLabel()
            ClassLabelType.FREE -> buildFreeLabel(colorRes)
            ClassLabelType.FREE_FOR_LIMITED_TIME -> buildFreeForLimitedTimeLabel(colorRes)
            else -> null
        }
    }

    /**
     * Ignores the color resource; the gradient is laid out with the TextView's paint.
     */
    private fun buildExclusiveLabel(): CharSequence {
        val labelBuilder = SpannableStringBuilder(this.owner.getString(R.string.membership_gating_exclusive_tag))

        return GradientSpans.applyGradient(
            labelBuilder,
            spanColors,
            (root as TextView).paint
        )
    }

    private fun buildFreeLabel(@ColorRes colorRes: Int): CharSequence {
        val labelBuilder = this.owner.getString(R.string.membership_gating_free_tag)
        return applyColorSpan(SpannableStringBuilder(labelBuilder), colorRes)
    }

    private fun buildFreeForLimitedTimeLabel(@ColorRes colorRes: Int): CharSequence {
        val labelBuilder = this.owner.getString(R.string.membership_gating_free_for_limited_time_tag)
        return applyColorSpan(SpannableStringBuilder(labelBuilder), colorRes)
    }

    /**
     * With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes the color but text appended
     * at the end does not.
     */
    private fun applyColorSpan(labelBuilder: SpannableStringBuilder, @ColorRes colorRes: Int): SpannableStringBuilder {
        // The color comes from the owner, the ResourceProvider the binder was built with.
        labelBuilder.setSpan(
            ForegroundColorSpan(owner.getColor(colorRes)),
            0,
            labelBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return labelBuilder
    }

    /**
     * Only stores the resource; the shown label keeps its color until bindLabel runs again.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        textColorRes = colorRes
    }
}
