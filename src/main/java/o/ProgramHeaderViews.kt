/*
 * Fills a program's header views from a Program: it loads the program image into the thumbnail,
 * formats class and week counts into one summary line, shows up to two instructor bubbles and sets
 * the name. The image loader is built from the thumbnail on first use.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.instructors.InstructorBubble

/** Header views of a single program: thumbnail, name, summary and instructor bubbles. */
abstract class ProgramHeaderViews(private val holder: ProgramHolder) : ViewHolderBase() {

    protected val thumbnail: SimpleDraweeView by viewBinder().bind(R.id.program_thumbnail, SimpleDraweeView::class)
    private val name: TextView by viewBinder().bind(R.id.program_title, TextView::class)
    private val summary: TextView by viewBinder().bind(R.id.program_summary, TextView::class)
    protected val instructorBubble: InstructorBubble by viewBinder().bind(R.id.program_instructor_bubble, InstructorBubble::class)
    protected val instructorBubbleMore: InstructorBubble by viewBinder().bind(R.id.program_instructor_bubble_more, InstructorBubble::class)
    /**
     * Built once from thumbnail on first use; every later bind reuses this loader.
     */
    private val resolved by lazy { createImageLoader(thumbnail) }

    fun bind(program: Program) {
        setTitle(program.imageUrl)
        setSummary(program.classCount, program.weekCount)
        setBubbles(program.instructors)
        name.text = program.name
    }

    /** No-op by default. */
    open fun clear() {}

    /**
     * Loads the cover URL through the shared thumbnail loader.
     */
    private fun setTitle(cover: String) {
        resolved.load(cover)
    }

    /**
     * With no instructors both bubbles are hidden.
     */
    private fun setBubbles(instructors: List<ProgramInstructor>) {
        if (instructors.isEmpty()) {
            instructorBubble.hide()
            instructorBubbleMore.hide()
            return
        }
        instructorBubble.show()
        instructorBubble.setImageUrl(instructors[0].imageUrl)
        instructorBubble.setBubbleBackgroundColor(UiR.color.slate_3)

        // Two instructors show both faces. More than two turn the second bubble into a count, so
        // five instructors show the first face plus 4. Exactly one hides it.
        if (instructors.size == 2) {
            instructorBubbleMore.show()
            instructorBubbleMore.setImageUrl(instructors[1].imageUrl)
        } else if (instructors.size > 2) {
            instructorBubbleMore.show()
            // Counts everyone except the shown first instructor: 3 instructors give 2.
            setMoreCount(instructors.size - 1)
        } else {
            instructorBubbleMore.hide()
        }
    }

    private fun setMoreCount(moreCount: Int) {
        // Restyles the second bubble as a count badge, with a different background from the first
        // bubble.
        instructorBubbleMore.apply {
            setBubbleBackgroundColor(UiR.color.slate_2)
            setMoreInstructorBubbleStyle(R.style.MoreInstructorsStyle)
            setExtraCount(moreCount)
        }
    }

    private fun setSummary(classCount: Int, weekCount: Int) {
        val numClasses =
            holder.getQuantityString(R.plurals.available_program_classes_summary, classCount, classCount)

        val numWeeks = holder.getQuantityString(R.plurals.available_program_weeks_summary, weekCount, weekCount)

        // Joins the pluralised class and week phrases with the dot-separator format string; a
        // count of 1 picks the singular form.
        summary.text = holder.getString(
            R.string.strings_with_dot_separator,
            numClasses,
            numWeeks
        )
    }
}
