/*
 * Wraps one Instructor as a ListItem, passing its id to the ListItem constructor, exposing it as
 * the single-element head array and binding its image URL and name into the item layout.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorBubble
import com.raltabex.dto.Instructor

class Instructor_IA(
    private val instructor: Instructor
) : ListItem<ViewGroup, Instructor>(instructor.id!!) {
    override val item_program_collection_instructors_list_modal: Int
        get() = R.layout.item_program_collection_instructors_list_modal
    private val instructors = arrayOf(instructor)
    override val head: Array<Instructor>
        get() = instructors
    override fun bindView(viewGroup: ViewGroup) {
        (viewGroup.findViewById(R.id.instructor_bubble) as InstructorBubble).setImageUrl(instructor.imageUrl ?: "")
        (viewGroup.findViewById(R.id.instructor_name) as TextView).text = instructor.name
    }
}
