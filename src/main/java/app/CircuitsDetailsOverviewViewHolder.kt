/*
 * Displays one circuits workout's overview on bound views: title, subtitle, publish date,
 * difficulty badge, taken badge and instructor byline with avatar. Each view is resolved through
 * viewBinder() and filled by its own setter, so the setters can be called in any order and again
 * on rebind. Strings come from the injected resolver and formatters. A feature flag, read once at
 * construction, decides whether the instructor avatar is ever loaded.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.browse.CircuitsWorkoutDifficultyBadge
import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge
import com.raltabex.dto.Instructor
import o.ViewVisibility
import org.joda.time.DateTime
import o.BaseViewHolder

internal class CircuitsDetailsOverviewViewHolder @Injectable constructor(
        private val stringResolver: StringResolver,
        private val intFormatter: SubtitleFormatter,
        private val dateFormatter: DateFormatter,
        private val flags: FeatureFlags
) : BaseViewHolder() {

    private val takenBadge: CircuitsWorkoutTakenBadge by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_taken_badge, CircuitsWorkoutTakenBadge::class)
    private val difficultyBadge: CircuitsWorkoutDifficultyBadge by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_difficulty_badge, CircuitsWorkoutDifficultyBadge::class)
    private val publishedAtText: TextView by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_creation_date, TextView::class)
    private val titleText: TextView by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_title_text, TextView::class)
    private val subtitle: TextView by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_subtitle_text, TextView::class)
    private val instructorAvatar: SimpleDraweeView by viewBinder()
            .bind(ResourceIds.id.circuits_notes_instructor_avatar, SimpleDraweeView::class)
    private val instructorText: TextView by viewBinder()
            .bind(ResourceIds.id.circuits_details_overview_instructor_text, TextView::class)

    /**
     * Read once when the holder is built, so a flag change only takes effect for holders created
     * afterwards.
     */
    private val notify = flags.isEnabled(FeatureKeys.extras)

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun setInstructor(instructor: Instructor?) {
        // The byline and avatar are shown only when the instructor exists and has both a name and
        // an image URL; otherwise both views are hidden.
        if (instructor?.name != null &&
                instructor.imageUrl != null) {
            ViewVisibility.show(instructorText)
            // The name is read again here, so the text is set only if it is still non-null.
            instructor.name?.let {
                instructorText.text = stringResolver.getString(ResourceIds.string.circuits_browse_card_byline, it)
            }
            // Even with a full instructor, the avatar is shown and its image loaded only when the
            // flag is on; with the flag off the byline is still shown.
            if (notify) {
                ViewVisibility.show(instructorAvatar)
                ImageLoading.load(instructorAvatar.imageTarget(), instructor.imageUrl)
            } else {
                ViewVisibility.hide(instructorAvatar)
            }
        } else {
            ViewVisibility.hide(instructorAvatar)
            ViewVisibility.hide(instructorText)
        }
    }

    fun setDifficulty(difficulty: CircuitsWorkoutDifficulty?) {
        difficultyBadge.difficulty = difficulty
    }

    fun setTaken(visible: Boolean) {
        // The badge's visibility always follows the argument, so passing false hides a badge left
        // visible from earlier data.
        ViewVisibility.setVisible(takenBadge, visible)
    }

    fun setPublishedAt(date: DateTime) {
        publishedAtText.text = dateFormatter.format(date)
    }

    fun setSubtitle(workoutDuration: Int, workoutCalorieBurn: Int) {
        // Duration and calorie burn are combined into a single subtitle string by the injected
        // formatter.
        subtitle.text = intFormatter.format(workoutDuration, workoutCalorieBurn)
    }
}
