/*
 * Describes one Instructor as a list item. The layout id comes from getLayoutRes, and onBind casts
 * the given view to ViewGroup. bind then loads the bubble image, using an empty string when
 * imageUrl is null, and sets the name text.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorBubble
import com.raltabex.dto.Instructor

/**
 * A null instructor id throws here, because it is forced non-null for the base class.
 */
class InstructorBinder(private val instructor: Instructor) : BindableItem(instructor.id!!) {

    private val instructors = arrayOf(instructor)

    override fun getLayoutRes(): Int {
        return R.layout.item_program_collection_instructors_list_modal
    }

    override fun getValueArray(): Array<Instructor> = instructors
    override fun onBind(view: Any?) = bind(view as ViewGroup)

    fun bind(view: ViewGroup) {
        val bubbleView: InstructorBubble = view.findViewById(R.id.instructor_bubble)
        bubbleView.loadImage(instructor.imageUrl ?: "")
        view.findViewById<TextView>(R.id.instructor_name).text = instructor.name
    }
}
