/*
 * Fills a ride's class-description panel from one Ride: description text, difficulty rating,
 * popularity rating, an explicit-content label, a subtitles label and an optimized-for-guide
 * label. The six views are obtained through viewBinder delegates. bind sets each view's visibility
 * from the ride's data and, for ratings and movement tracking, from feature flags, then fills only
 * the views left visible.
 */
package o

import android.widget.TextView
import com.calmevan.classdetails.digital.description.ClassDifficulty
import com.calmevan.classdetails.digital.description.ClassLabel
import com.calmevan.classdetails.digital.description.ClassPopularity
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import java.util.Locale

class RideDescriptionHolder @InjectConstructor constructor(private val strings: StringResolver, private val featureFlags: FeatureFlags) : BaseHolder() {
    private val popularity: ClassPopularity by viewBinder().bindView(R.id.class_description_popularity, ClassPopularity::class)
    private val difficulty: ClassDifficulty by viewBinder().bindView(R.id.class_description_difficulty, ClassDifficulty::class)
    private val text: TextView by viewBinder().bindView(R.id.class_description_text, TextView::class)
    private val explicitLabel: ClassLabel by viewBinder().bindView(R.id.class_description_label_explicit, ClassLabel::class)
    private val closedCaptionLabel: ClassLabel by viewBinder().bindView(R.id.class_description_label_caption, ClassLabel::class)
    private val optimizedForGuideLabel: ClassLabel by viewBinder().bindView(R.id.class_description_label_optimized_for_guide, ClassLabel::class)

    fun bind(ride: Ride) {
        text.text = ride.description

        // setVisible difficulty rating
        val difficultyEstimate = ride.difficultyEstimate
        // A zero or negative estimate hides the difficulty view and skips setting its value.
        ViewUtils.setVisible(difficulty, difficultyEstimate > 0.0)
        if (difficultyEstimate > 0.0) {
            difficulty.setDifficulty(difficultyEstimate)
        }

        // setVisible class rating
        val overallEstimate = ride.overallEstimate
        // Popularity appears only when the estimate is positive and the ratings flag is off.
        val showRatings = overallEstimate > 0.0 && !featureFlags.isEnabled(FeatureKeys.ratings)
        ViewUtils.setVisible(popularity, showRatings)
        if (showRatings) {
            popularity.setCount(ride.overallRatingCount)
            popularity.setRating(overallEstimate)
        }

        // setVisible explicit label
        ViewUtils.setVisible(explicitLabel, ride.isExplicit)
        // The label is first shown from isExplicit; any rating other than 1 or 2 then hides it
        // through setGone. So isExplicit true with rating 0 still ends up hidden.
        when (ride.explicitRating) {
            1 -> {
                explicitLabel.setText(strings.getString(ContentR.string.explicit))
                explicitLabel.setLeftDrawable(R.drawable.ic_explicit, DesignR.dimen.xxxSmall_4dp)
            }
            2 -> {
                explicitLabel.setText(strings.getString(ContentR.string.very_explicit))
                explicitLabel.setLeftDrawable(R.drawable.ic_very_explicit, DesignR.dimen.xxxSmall_4dp)
            }
            else -> ViewUtils.setGone(explicitLabel)
        }

        // setVisible closed captions label
        ViewUtils.setVisible(closedCaptionLabel, ride.hasClosedCaptions)
        if (ride.hasClosedCaptions) {
            // The label text holds the caption languages, joined by subtitles().
            closedCaptionLabel.setText(strings.getString(
                R.string.class_label_value_subtitles,
                subtitles(ride.captions)
            ))
        }

        // setVisible optimized for guide label
        optimizedForGuideLabel.setText(strings.getString(R.string.class_label_value_optimized_for_guide))
        optimizedForGuideLabel.setLeftDrawable(R.drawable.ic_optimized_for_guide, DesignR.dimen.xxxSmall_4dp)
        ViewUtils.setVisible(
            optimizedForGuideLabel,
            RideUtils.isForMovementTracking(ride)
                    && featureFlags.isEnabled(FeatureKeys.movementTracking())
        )
    }

    /**
     * Joins ISO language codes, for example English and French locales give "en, fr"; an empty
     * list gives an empty string.
     */
    private fun subtitles(locales: List<Locale>): String =
        locales.joinToString(", ") { it.language }
}
