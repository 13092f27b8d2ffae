/*
 * Fills a program card from one ProgramData: the thumbnail URL goes to an image loader taken from
 * the thumbnail view, the class and week counts become a summary line, the instructor list drives
 * two bubble views, and the title is set. Views are resolved through the delegated view finder.
 * Subclasses can reach the thumbnail and bubble views and override reset.
 */
package app

import app.ResourceProvider as StringProvider
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.instructors.InstructorBubble
import o.ViewVisibility

abstract class ProgramCardBinder(
    private val strings: StringProvider
) : BaseViewBinder() {

    protected val thumbnail: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.program_thumbnail, SimpleDraweeView::class)
    private val name: TextView by getDelegatedViewFinder().bindView(R.id.program_title, TextView::class)
    private val summary: TextView by getDelegatedViewFinder().bindView(R.id.program_summary, TextView::class)
    protected val instructorBubble: InstructorBubble by getDelegatedViewFinder().bindView(R.id.program_instructor_bubble, InstructorBubble::class)
    protected val instructorBubbleMore: InstructorBubble by getDelegatedViewFinder().bindView(R.id.program_instructor_bubble_more, InstructorBubble::class)

    /**
     * Created on the first thumbnail load and reused for every later bind of this binder.
     */
    private val resolver by lazy { thumbnail.imageLoader() }

    fun bind(program: ProgramData) {
        loadThumbnail(program.imageUrl())
        bubbleCount(program.classCount(), program.weekCount())
        showBubbles(program.instructors())
        name.text = program.title()
    }

    /**
     * The first instructor fills the main bubble. With two, the second bubble shows the other
     * face; with more than two, it shows a count of the rest. An empty list hides both bubbles.
     */
    private fun showBubbles(instructors: List<ProgramInstructor>) {
        if (instructors.isEmpty()) {
            ViewVisibility.hideView(instructorBubble)
            ViewVisibility.hideView(instructorBubbleMore)
            return
        }
        ViewVisibility.showView(instructorBubble)
        val bubbleCount = instructors.size
        instructorBubble.setInstructorImage(instructors[0].image())
        instructorBubble.setBubbleBackgroundColor(ColorR.color.slate_3)
        if (bubbleCount == 2) {
            ViewVisibility.showView(instructorBubbleMore)
            instructorBubbleMore.setInstructorImage(instructors[1].image())
        } else if (bubbleCount > 2) {
            ViewVisibility.showView(instructorBubbleMore)
            // The count covers everyone except the first instructor, so four instructors show the
            // first face plus a bubble reading 3.
            moreBubble(bubbleCount - 1)
        } else {
            // Exactly one instructor is left here, so only the main bubble stays visible.
            ViewVisibility.hideView(instructorBubbleMore)
        }
    }

    private fun moreBubble(count: Int) {
        instructorBubbleMore.apply {
            setBubbleBackgroundColor(ColorR.color.slate_2)
            setMoreInstructorBubbleStyle(R.style.MoreInstructorsStyle)
            setMoreCount(count)
        }
    }

    private fun bubbleCount(classCount: Int, weekCount: Int) {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 1 picks the singular wording and 5 the plural.
        val classes = strings.getQuantityString(R.plurals.available_program_classes_summary, classCount, classCount)
        val weeks = strings.getQuantityString(R.plurals.available_program_weeks_summary, weekCount, weekCount)
        // Both plural phrases are joined through the dot-separator string resource into the single
        // summary text.
        summary.text = StringFormats.getString(strings, R.string.strings_with_dot_separator, classes, weeks)
    }

    private fun loadThumbnail(url: String) {
        resolver.load(url)
    }

    // Does nothing by default; subclasses may override.
    open fun reset() {
    }

}
