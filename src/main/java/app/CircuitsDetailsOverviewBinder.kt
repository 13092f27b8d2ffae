/*
 * Fills the circuits workout details overview from data the caller supplies. Each setter writes to
 * one bound view and can be called in any order. Views are found by id through the inherited view
 * finder. The avatar flag is read once when the binder is created, so every later bindInstructor
 * call uses that same value.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.browse.CircuitsWorkoutDifficultyBadge
import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge
import com.raltabex.dto.Instructor
import o.ViewVisibility
import org.joda.time.DateTime

/**
 * [CircuitsDetailsOverviewBinder] helps render the circuits workout details overview: title, subtitle,
 * publish date, difficulty and taken badges and the instructor.
 */
class CircuitsDetailsOverviewBinder @Injectable constructor(
    private val stringProvider: StringProvider,
    private val durationFormatter: DurationFormatter,
    private val dateFormatter: DateFormatter,
    private val flagProvider: FlagProvider
) : ViewBinder() {

    private val takenBadge by delegatedViewFinder.bind(R.id.circuits_details_overview_taken_badge, CircuitsWorkoutTakenBadge::class)
    private val difficultyBadge by delegatedViewFinder.bind(R.id.circuits_details_overview_difficulty_badge, CircuitsWorkoutDifficultyBadge::class)
    private val publishedAtText by delegatedViewFinder.bind(R.id.circuits_details_overview_creation_date, TextView::class)
    private val titleText by delegatedViewFinder.bind(R.id.circuits_details_overview_title_text, TextView::class)
    private val subtitle by delegatedViewFinder.bind(R.id.circuits_details_overview_subtitle_text, TextView::class)
    private val instructorAvatar by delegatedViewFinder.bind(R.id.circuits_notes_instructor_avatar, SimpleDraweeView::class)
    private val instructorText by delegatedViewFinder.bind(R.id.circuits_details_overview_instructor_text, TextView::class)
    private val flagEnabled = flagProvider.isEnabled(FeatureFlags.hideInstructorAvatarFlag())

    fun setTitle(text: String) = titleText.setText(text)

    fun bindInstructor(instructor: Instructor?) {
        // Both a name and an image URL are required. If either is null, the avatar and the byline
        // are both hidden, so an instructor with a name but no image shows no byline.
        if (instructor?.name == null || instructor.imageUrl == null) {
            ViewVisibility.hideView(instructorAvatar)
            ViewVisibility.hideView(instructorText)
            return
        }

        ViewVisibility.showView(instructorText)

        // The null check above guarantees that name is non-null here, so the byline is always set
        // when this point is reached.
        instructor.name?.let {
            instructorText.text = stringProvider.formatString(R.string.circuits_browse_card_byline, it)
        }

        // While the flag is on the avatar stays hidden and no image is loaded.
        if (flagEnabled) {
            ViewVisibility.hideView(instructorAvatar)
        } else {
            ViewVisibility.showView(instructorAvatar)

            ImageLoader.load(
                ImageRequests.forView(instructorAvatar),
                instructor.imageUrl
            )
        }
    }

    fun setDifficulty(difficulty: CircuitsWorkoutDifficulty?) {
        // A null difficulty is passed straight to the badge, which decides how to display it.
        difficultyBadge.setDifficulty(difficulty)
    }

    fun setPublishedAt(date: DateTime) {
        publishedAtText.setText(dateFormatter.formatDate(date))
    }

    fun setSubtitle(calories: Int, timeInMins: Int) {
        // The formatter builds the whole subtitle from both numbers, and this method adds no text
        // of its own.
        subtitle.text = durationFormatter.format(calories, timeInMins)
    }

    fun setInstructorShown(shown: Boolean) {
        // This shows or hides the taken badge, not any instructor view.
        ViewVisibility.setShown(takenBadge, shown)
    }

}
