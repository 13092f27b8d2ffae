/*
 * Fills a row of tags for a class's details and hides whatever ends up empty. bindTags clears the
 * chip group and lets a subclass hook in through setListener. It then calls addTagsFor, which
 * toggles the taken label and appends one chip for each condition the ride meets. getTagWithText
 * builds every chip as a TextView with the same padding, background and colour. Once the chips are
 * added, bindTags sets the chip group's and container's visibility from what was produced.
 */
package o

import android.view.ContextThemeWrapper
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.chip.ChipGroup
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils

import java.util.Locale

open class ClassInfoTagsView @InjectedConstructor constructor(
    private val resources: ResourceSource,
    flags: FeatureFlags,
) : BaseViewComponent() {

    /**
     * Read once, when the view is built, so later flag changes do not affect this instance.
     */
    private val showTargetMetrics =
        flags.getFlag(SubtitleSelectionDialog.getHoneycrispApple())

    private val container: ConstraintLayout by delegatedViewFinder.findView(
        R.id.class_info_tags_container,
        ConstraintLayout::class,
    )

    private val takenText: TextView by delegatedViewFinder.findView(R.id.class_info_tag_taken, TextView::class)

    private val classTagsChipGroup: ChipGroup by delegatedViewFinder.findView(R.id.class_info_tag_chip_group, ChipGroup::class)

    /**
     * Protected so subclasses can reach it; bindTags counts its visibility when deciding whether
     * to show the container.
     */
    protected val takenByFriendsText: TextView by delegatedViewFinder.findView(R.id.class_info_tag_friends_taken, TextView::class)

    open fun setListener(listener: ClassTagsListener, isTakenByFriends: Boolean) {
        // No-op by default; subclasses may override.
    }

    fun bindTags(
        classDetails: ClassDetails,
        listener: ClassTagsListener,
        isTakenByFriends: Boolean,
    ) {
        // Clearing first keeps chips from an earlier bind from piling up when the view is bound
        // again.
        classTagsChipGroup.removeAllViews()
        // Runs before the visibility checks below, so any change a subclass makes to
        // takenByFriendsText is already in place when the container check reads it.
        setListener(listener, isTakenByFriends)
        addTagsFor(classDetails)

        // With explicit rating 0, no captions, no movement tracking and no target metrics,
        // childCount is 0 and the group is gone.
        classTagsChipGroup.setVisibleOrGone(classTagsChipGroup.childCount != 0)

        // The container is hidden only when all three of its parts are hidden.
        container.setVisibleOrGone(classTagsChipGroup.isVisible || takenByFriendsText.isVisible || takenText.isVisible)
    }

    private fun addTagsFor(classDetails: ClassDetails) {

        val ride = classDetails.ride
        takenText.setVisibleOrGone(RideUtils.isTakenByUser(ride))
        // Rating 1 is explicit, 2 is very explicit; anything else gets no tag.
        val explicitChipView: TextView? = when (ride.explicitRating) {
            1 -> {
                getTagWithText(
                    resources.getString(CaptionedImageCard.ProtoBufTypeBuilder.explicit),
                    R.drawable.ic_explicit,
                )
            }
            2 -> {
                getTagWithText(
                    resources.getString(CaptionedImageCard.ProtoBufTypeBuilder.very_explicit),
                    R.drawable.ic_very_explicit,
                )
            }
            else -> null
        }

        // Null when the rating is neither 1 nor 2, so no explicit chip is added.
        explicitChipView?.let { classTagsChipGroup.addView(explicitChipView) }

        // Both the flag and a non-empty list are needed; captions "en" and "es" become "EN, ES",
        // and Locale.ROOT keeps uppercasing independent of the device locale.
        if (ride.hasClosedCaptions && ride.captions.isNotEmpty()) {
            val languages = ride.captions.joinToString(", ") { it.language }
                .uppercase(Locale.ROOT)

            // The joined languages are the format argument for the subtitles string, and the
            // result is cast to String; a non-String result would throw ClassCastException.
            val subtitleString = CircularRevealFrameLayout.ProtoBufTypeBuilder(
                arrayOf<Any?>(resources, R.string.class_label_value_subtitles, arrayOf<Any>(languages)),
                1461423449,
                -1461423443,
                R.string.class_label_value_subtitles,
            ) as String

            classTagsChipGroup.addView(getTagWithText(subtitleString))
        }
        // This chip passes 4dp of icon padding in place of the 8dp default.
        if (RideUtils.isForMovementTracking(ride)) {
            val movementTextString =
                resources.getString(R.string.class_label_value_optimized_for_guide)
            classTagsChipGroup.addView(
                getTagWithText(
                    movementTextString,
                    R.drawable.ic_optimized_for_guide,
                    resources.getDimenPx(DimensR.dimen.xxxSmall_4dp),
                ),
            )
        }

        // Shown only when the flag is on and the class's data has target metrics.
        if (showTargetMetrics && classDetails.targetMetricsData.targetMetrics.hasTargetMetrics()) {
            val targetMetricsText =
                resources.getString(R.string.class_label_value_target_metrics)
            classTagsChipGroup.addView(
                getTagWithText(targetMetricsText),
            )
        }
    }

    /**
     * Chips use 6dp of horizontal and 4dp of vertical padding.
     */
    private fun getTagWithText(text: String, iconRes: Int? = null, paddingPx: Int? = null): TextView {
        val textPadding = resources.getDimenPx(DimensR.dimen.xxSmall_6dp)
        val verticalPadding = resources.getDimenPx(DimensR.dimen.xxxSmall_4dp)
        return TextView(ContextThemeWrapper(root.context, ThemeR.style.Label_12)).apply {
            // The qualified receiver is needed because, inside apply, a bare resources would
            // resolve to the TextView's own resources.
            val paddingPadding = paddingPx ?: this@ClassInfoTagsView.resources.getDimenPx(DimensR.dimen.xSmall_8dp)
            setPadding(textPadding, verticalPadding, textPadding, verticalPadding)
            setBackgroundResource(R.drawable.class_info_tag_bg)
            setTextColor(this@ClassInfoTagsView.resources.accessgetALLcp(ThemeR.color.slate_1))
            this.text = text

            // Compound drawable padding is set only when an icon is given.
            iconRes?.let {
                setDrawableRes(it)
                compoundDrawablePadding = paddingPadding
            }
        }
    }
}
