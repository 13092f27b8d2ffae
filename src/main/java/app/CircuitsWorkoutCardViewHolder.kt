/*
 * Fills one workout card from a CircuitsWorkoutCard. bind is the entry point and hands each field
 * to a private binder that writes one view found through delegatedViewFinder. The date and the two
 * stats are formatted before display, and the byline goes through stringResolver. The bookmark's
 * visibility comes from a feature flag read once at construction, and the caller's onClick is
 * attached only to the bookmark.
 */
package app

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.browse.CircuitsWorkoutDifficultyBadge
import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge
import com.calmevan.ui.digital.bookmark.Bookmark
import com.raltabex.dto.Instructor

class CircuitsWorkoutCardViewHolder @Injected constructor(
    private val stringResolver: StringResolver,
    private val textFormatter: TextFormatter,
    private val dateFormatter: DateFormatter,
    flags: FeatureFlags
) : ViewFinderHolder() {
    private val takenBadge: CircuitsWorkoutTakenBadge by
        delegatedViewFinder.findView(R.id.circuits_workout_taken_badge, CircuitsWorkoutTakenBadge::class)

    private val difficultyBadge: CircuitsWorkoutDifficultyBadge by
        delegatedViewFinder.findView(R.id.circuits_workout_difficulty_badge, CircuitsWorkoutDifficultyBadge::class)

    private val publishedAtText: TextView by
        delegatedViewFinder.findView(R.id.circuits_creation_date, TextView::class)

    private val titleText: TextView by
        delegatedViewFinder.findView(R.id.circuits_workout_title_text, TextView::class)

    private val subtitle: TextView by
        delegatedViewFinder.findView(R.id.circuits_workout_subtitle, TextView::class)

    private val instructorGroup: Group by
        delegatedViewFinder.findView(R.id.circuits_workout_instructor_group, Group::class)

    private val instructorAvatar: SimpleDraweeView by
        delegatedViewFinder.findView(R.id.circuits_workout_instructor_avatar, SimpleDraweeView::class)

    private val instructorText: TextView by
        delegatedViewFinder.findView(R.id.circuits_workout_instructor_text, TextView::class)

    private val bookmark: Bookmark by
        delegatedViewFinder.findView(R.id.circuits_workout_bookmark, Bookmark::class)

    // Whether the bookmark button is visible on the card
    private val shown =
        flags.isEnabled(CircuitsFeatures.bookmarks())

    fun bind(item: CircuitsWorkoutCard, onClick: () -> Unit) {
        bindTitle(item.title)
        bindInstructor(item.instructor)
        bindDifficulty(item.difficulty)
        // The date is formatted here, so setPublishedAt receives ready text and never sees the raw
        // value.
        setPublishedAt(dateFormatter.format(item.publishedAt))
        bindTakenBadge(item.isTaken)
        bindSubtitle(item.primaryStat, item.secondaryStat)
        bindBookmark(item.bookmarked, onClick)
    }

    private fun bindTitle(title: String) {
        titleText.text = title
    }

    private fun setPublishedAt(text: String) {
        publishedAtText.text = text
    }

    private fun bindSubtitle(first: Int, second: Int) {
        // The first value is primaryStat and the second is secondaryStat, in that order, and
        // textFormatter combines them into one subtitle string.
        subtitle.text = textFormatter.format(first, second)
    }

    private fun bindTakenBadge(isShown: Boolean) {
        takenBadge.showIf(isShown)
    }

    private fun bindDifficulty(difficulty: CircuitsWorkoutDifficulty) {
        difficultyBadge.setDifficulty(difficulty)
    }

    private fun bindInstructor(instructor: Instructor?) {
        val name = instructor?.name
        val imageUrl = instructor?.imageUrl
        // Both name and imageUrl are required: an instructor with a name but a null imageUrl hides
        // the byline group, the same as a null instructor.
        if (name == null || imageUrl == null) {
            instructorGroup.hide()
            return
        }

        instructorGroup.show()
        instructorText.text = stringResolver.getString(R.string.circuits_browse_card_byline, name)
        instructorAvatar.imageLoader().load(imageUrl)
    }

    private fun bindBookmark(bookmarked: Boolean, onClick: () -> Unit) {
        bookmark.isBookmarked = bookmarked
        // Each bind replaces the earlier listener, so a tap calls the onClick from the latest
        // bind.
        bookmark.setOnClickListener { onClick() }
        // This uses the flag value captured when the holder was built, so a flag change afterwards
        // reaches only holders created later.
        bookmark.showIf(shown)
    }
}
