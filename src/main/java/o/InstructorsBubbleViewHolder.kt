/*
 * Fills a list cell with a class description and a row of instructor bubbles. The views come from
 * viewBinder delegates, and bind() redoes all of the cell's content on every call.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorsBubbleList
import com.raltabex.dto.Instructor

class InstructorsBubbleViewHolder : BaseViewHolder() {

    private val title: TextView by viewBinder().bind(R.id.more_info_header, TextView::class)

    private val description: TextView by viewBinder().bind(R.id.class_description_text, TextView::class)

    private val instructors: InstructorsBubbleList by viewBinder().bind(R.id.instructors, InstructorsBubbleList::class)

    fun bind(text: String?, instructors: List<Instructor>?, onClickListener: View.OnClickListener?) {
        description.text = text
        // The bubble list is hidden for both a null list and an empty list. With 0 instructors it
        // is hidden; with 1 or more it is shown.
        ViewUtils.setVisible(
            this.instructors,
            instructors != null && instructors.isNotEmpty()
        )
        // The list is cleared first, and both branches below then refill it, so each bind starts
        // from a cleared list.
        this.instructors.clear()
        // A null list skips the let block and falls to the elvis branch, which still passes an
        // empty list and the listener.
        instructors?.let {
            // Null entries are dropped before mapping, and a missing image URL becomes an empty
            // string, so every InstructorItem gets a non-null imageUrl.
            this.instructors.setInstructors( it.filterNotNull()
                .map {
                    InstructorItem(
                        first = it.firstName,
                        last = it.lastName,
                        imageUrl = it.imageUrl ?: ""
                    )
                }, onClickListener)
        } ?: this.instructors.setInstructors(emptyList(), onClickListener)
    }
}
