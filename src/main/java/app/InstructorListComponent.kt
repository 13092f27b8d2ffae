/*
 * Appends at most two instructor rows to the root view group, and the second row turns into a
 * show-more entry when the list holds more than two instructors.
 */
package app

import com.raltabex.emissary.v1.Instructor
import android.view.ViewGroup
import com.calmevan.trainingprograms.digital.views.instructors.InstructorListItem
import javax.inject.Inject
import o.ViewComponent

internal class InstructorListComponent @Inject constructor(
    private val headerText: ResourceProvider
) : ViewComponent() {

    fun bindInstructors(instructors: List<Instructor>) {
        if (instructors.isEmpty()) {
            return
        }
        // With five instructors, row 0 shows the first instructor and row 1 calls setShowMore(4);
        // with exactly two, both rows show instructors, and an empty list adds nothing.
        val numToDisplay = 2
        val displayShowMore = instructors.size > numToDisplay
        instructors.take(numToDisplay).forEachIndexed { index, instructor ->
            val view = InstructorListItem(root.context).apply {
                if (index == 1 && displayShowMore) {
                    setShowMore(instructors.size - 1)
                } else {
                    setInstructor(instructor)
                }
            }
            (root as ViewGroup).addView(view)
            if (index != 0) {
                // add margin if not the first item
                view.setTopMargin(headerText.getDimensionPixelSize(R.dimen.small_12dp))
            }
        }
    }
}
