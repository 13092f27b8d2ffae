/*
 * Fills one workout card's views from a CardModel. bind is the only public entry point and calls
 * one private helper per piece of the card. Bookmark visibility depends on a flag that is read
 * once at construction. The bookmarked state and click callback are applied again on every bind.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.circuits.browse.CircuitsWorkoutDifficultyBadge
import com.calmevan.circuits.dto.CircuitsWorkoutDifficulty
import com.calmevan.circuits.uicomponents.CircuitsWorkoutTakenBadge
import com.calmevan.ui.digital.bookmark.Bookmark
import com.raltabex.dto.Instructor

class CircuitsWorkoutCardHolder @Injectable constructor(
  private val resources: ResourceProvider,
  private val formatter: ValueFormatter,
  private val textFormatter: TextFormatter,
  flags: FlagRepository
) : BaseViewHolder() {

  private val takenBadge: CircuitsWorkoutTakenBadge
    by viewBinder().bind(CR.id.circuits_workout_taken_badge, CircuitsWorkoutTakenBadge::class)
  private val difficultyBadge: CircuitsWorkoutDifficultyBadge
    by viewBinder().bind(CR.id.circuits_workout_difficulty_badge, CircuitsWorkoutDifficultyBadge::class)
  private val publishedAtText: TextView
    by viewBinder().bind(CR.id.circuits_creation_date, TextView::class)
  private val titleText: TextView
    by viewBinder().bind(CR.id.circuits_workout_title_text, TextView::class)
  private val subtitle: TextView
    by viewBinder().bind(CR.id.circuits_workout_subtitle, TextView::class)

  private val instructorGroup: Group
    by viewBinder().bind(CR.id.circuits_workout_instructor_group, Group::class)

  private val instructorAvatar: SimpleDraweeView
    by viewBinder().bind(CR.id.circuits_workout_instructor_avatar, SimpleDraweeView::class)

  private val instructorText: TextView
    by viewBinder().bind(CR.id.circuits_workout_instructor_text, TextView::class)

  private val bookmark: Bookmark
    by viewBinder().bind(CR.id.circuits_workout_bookmark, Bookmark::class)
  /**
   * Read only when the holder is constructed, so a later flag change does not reach holders that
   * already exist.
   */
  private val bookmarkEnabled = flags.isEnabled(FlagSource.defaultFlag())

  /**
   * Every call writes all the card's views or hides the instructor group, so a reused holder keeps
   * nothing from its previous model.
   */
  fun bind(model: CardModel, onBookmarkClick: () -> Unit) {
    bindInstructor(model.instructor())
    setTitle(model.title())
    bindDifficulty(model.difficulty())
    setPublishedAt(textFormatter.format(model.publishedAt()))
    setTakenBadgeVisible(model.isTaken())
    // Count and minutes go to the formatter together and come back as one subtitle string.
    setSubtitle(model.workoutCount(), model.durationMinutes())
    setBookmark(model.isBookmarked(), onBookmarkClick)
  }

  private fun setPublishedAt(text: String) {
    publishedAtText.text = text
  }

  private fun setTitle(text: String) {
    titleText.text = text
  }

  private fun bindDifficulty(difficulty: CircuitsWorkoutDifficulty) {
    difficultyBadge.setDifficulty(difficulty)
  }

  private fun setTakenBadgeVisible(taken: Boolean) {
    takenBadge.setVisible(taken)
  }

  private fun setSubtitle(workoutCount: Int, durationMinutes: Int) {
    subtitle.text = formatter.format(workoutCount, durationMinutes)
  }

  private fun setBookmark(bookmarked: Boolean, onClick: () -> Unit) {
    bookmark.setBookmarked(bookmarked)
    // Replaced on each bind so a click runs the callback of the model currently shown.
    bookmark.setOnClickListener { onClick() }
    // Visibility follows only the flag; state and listener are still set while the bookmark is
    // hidden.
    bookmark.setVisible(bookmarkEnabled)
  }

  private fun bindInstructor(instructor: Instructor?) {
    // The byline and avatar need both fields. A null instructor, or a name without an image URL,
    // hides the whole group.
    if (instructor?.name == null || instructor.imageUrl == null) {
      instructorGroup.setGone()
      return
    }

    instructorGroup.setShown()
    instructor.name?.let { name ->
      instructorText.text = resources.getString(
        CR.string.circuits_browse_card_byline,
        name
      )
    }

    // imageUrl is non-null here because of the check at the top.
    instructorAvatar.imageLoader().load(instructor.imageUrl)
  }
}
