/*
 * Builds a row of small text tags that describe a class, and shows or hides their container.
 * `bind` clears the chip group, runs the `configure` hook and then `bindTags`, which adds one tag
 * per qualifying attribute through `getTagWithText`. After tagging, the chip group is shown only
 * if it has children, and the container only if at least one of its three views is visible.
 */
package o

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils

open class ClassTagsView @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider,
    flags: FeatureFlags
) : BaseTagView() {

    /**
     * Both flags are read once at construction, so a view keeps the values it was built with.
     */
    private val targetMetricsEnabled = flags.isEnabled(FeatureToggles.targetMetrics())
    private val optimizedForGuideEnabled = flags.isEnabled(FeatureToggles.optimizedForGuide())

    private val container: ConstraintLayout by viewBinder().bindView(R.id.class_info_tags_container, ConstraintLayout::class)

    private val takenText: TextView by viewBinder().bindView(R.id.class_info_tag_taken, TextView::class)

    private val classTagsChipGroup: ChipGroup by viewBinder().bindView(R.id.class_info_tag_chip_group, ChipGroup::class)

    protected val takenByFriendsText: TextView by viewBinder().bindView(R.id.class_info_tag_friends_taken, TextView::class)

    fun bind(details: ClassDetails, host: TagsHost, isOnDemandAppleCompanion: Boolean) {
        // Clearing first keeps repeated binds from stacking duplicate tags.
        classTagsChipGroup.removeAllViews()
        // `configure` runs before the visibility checks below, so a visibility a subclass sets on
        // `takenByFriendsText` counts toward the container decision.
        configure(host, isOnDemandAppleCompanion)
        bindTags(details)
        ViewVisibility.setVisible(classTagsChipGroup, classTagsChipGroup.childCount != 0)
        // The container is hidden only when the chips, the taken text and the friends text are all
        // hidden.
        ViewVisibility.setVisible(container, classTagsChipGroup.visibility == View.VISIBLE || takenByFriendsText.visibility == View.VISIBLE || takenText.visibility == View.VISIBLE)
    }

    private fun bindTags(details: ClassDetails) {
        val ride = details.ride
        ViewVisibility.setVisible(takenText, RideUtils.isTakenByUser(ride))
        // Only ratings 1 and 2 produce a tag; any other value, such as 0, adds nothing.
        val explicitTag = when (ride.explicitRating) {
            1 -> getTagWithText(resourceProvider.getString(CommonR.string.explicit), R.drawable.ic_explicit)
            2 -> getTagWithText(resourceProvider.getString(CommonR.string.very_explicit), R.drawable.ic_very_explicit)
            else -> null
        }
        explicitTag?.let(classTagsChipGroup::addView)

        if (ride.hasClosedCaptions) {
            val captionsList = ride.captions
            // A ride flagged with closed captions but holding an empty caption list gets no
            // subtitles tag.
            if (captionsList.isNotEmpty()) {
                // Concatena los idiomas disponibles (Ej: "EN, ES")
                val langs = captionsList.joinToString(", ") { it.language }.uppercase()
                val subsText = resourceProvider.getString(R.string.class_label_value_subtitles, langs)
                classTagsChipGroup.addView(getTagWithText(subsText))
            }
        }

        if (RideUtils.isForMovementTracking(ride) && optimizedForGuideEnabled) {
            val guideText = resourceProvider.getString(R.string.class_label_value_optimized_for_guide)
            val guideIcon = R.drawable.ic_optimized_for_guide
            // This tag overrides the default 8dp icon padding with 4dp.
            val padding = resourceProvider.getDimensionPixelSize(DimenR.dimen.xxxSmall_4dp)
            classTagsChipGroup.addView(getTagWithText(guideText, Integer.valueOf(guideIcon), Integer.valueOf(padding)))
        }

        // The target metrics tag is added last, so these early returns skip nothing else.
        if (!targetMetricsEnabled) {
            return
        }
        if (!TargetMetricsUtils.hasTargetMetrics(details.targetMetricsData.targetMetrics)) {
            return
        }
        classTagsChipGroup.addView(getTagWithText(resourceProvider.getString(R.string.class_label_value_target_metrics)))
    }

    /**
     * Creates one styled tag, optionally with an icon drawable spaced by `iconPadding`.
     */
    private fun getTagWithText(text: String, iconRes: Int? = null, iconPaddingOverride: Int? = null): TextView {
        val textViewPaddingHorizontal = resourceProvider.getDimensionPixelSize(DimenR.dimen.xxSmall_6dp)
        val textViewPaddingVertical = resourceProvider.getDimensionPixelSize(DimenR.dimen.xxxSmall_4dp)
        val iconPadding = iconPaddingOverride ?: resourceProvider.getDimensionPixelSize(DimenR.dimen.xSmall_8dp)
        // The theme wrapper applies the text style to the newly created view.
        val tagView = TextView(ContextThemeWrapper(rootView().context, DesignSystem.Base.style.L1_Mobile))
        tagView.setPadding(textViewPaddingHorizontal, textViewPaddingVertical, textViewPaddingHorizontal, textViewPaddingVertical)
        tagView.setBackgroundResource(R.drawable.class_info_tag_bg)
        // `resourceProvider` must also implement `ColorResolver`, or this cast throws
        // `ClassCastException`.
        tagView.setTextColor((resourceProvider as ColorResolver).getColor(DesignSystem.Base.color.slate_1))
        tagView.text = text

        if (iconRes != null) {
            TextViewDrawables.setDrawables(tagView, iconRes)
            tagView.compoundDrawablePadding = iconPadding
        }
        return tagView
    }

    /**
     * Empty hook for subclasses, called on every `bind` before the tags are rebuilt.
     */
    open fun configure(host: TagsHost, isOnDemandAppleCompanion: Boolean) {}
}
