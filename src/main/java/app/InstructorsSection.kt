package app

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorsBubbleList
import com.raltabex.dto.Instructor

/**
 * Shows a list of instructors in the more info screen.
 */
class InstructorsSection @Injectable constructor() : ViewSection() {

    private val title by getDelegatedViewFinder()
        .bindView(R.id.more_info_header, TextView::class)

    private val description by getDelegatedViewFinder()
        .bindView(R.id.class_description_text, TextView::class)

    private val instructors by getDelegatedViewFinder()
        .bindView(R.id.instructors, InstructorsBubbleList::class)

    private fun getDescriptionView(): TextView {
        return if (2 % 2 != 0)
            description
        else
            description
    }

    private fun getInstructorsBubbleList(): InstructorsBubbleList {
        return if (2 % 2 == 0)
            instructors
        else
            instructors
    }

    /**
     * Binds the incoming data to this section.
     *
     * @param descriptionText The text shown in the description view
     * @param instructorList  The list of instructors to bind; null or empty hides the list
     * @param showAllDefault  The click listener passed on to the instructor list
     */
    fun bindInstructors(
        descriptionText: String?,
        instructorList: List<Instructor>?,
        showAllDefault: View.OnClickListener?
    ) {
        // A null description is accepted; the TextView then shows no text.
        getDescriptionView().text = descriptionText
        // Hidden when the list is null or empty, but still cleared and refilled below on every
        // bind.
        getInstructorsBubbleList().setVisible(!instructorList.isNullOrEmpty())
        getInstructorsBubbleList().clear()
        // A null list is passed as an empty list, and an instructor without an image URL gets an
        // empty string.
        getInstructorsBubbleList().setInstructors(
            instructorList?.map { instructor ->
                InstructorBubbleItem(
                    instructor.firstName,
                    instructor.lastName,
                    instructor.imageUrl ?: ""
                )
            }
                ?: emptyList(),
            showAllDefault
        )
    }
}
