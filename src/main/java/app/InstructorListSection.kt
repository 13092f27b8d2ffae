/*
 * Adds at most two instructor rows to the section's container. When there are more than two
 * instructors, the second row becomes a "show more" row instead. Every row after the first gets
 * extra spacing.
 */
package app

import com.raltabex.emissary.v1.Instructor
import android.view.ViewGroup
import com.calmevan.trainingprograms.digital.views.instructors.InstructorListItem

class InstructorListSection @ConstructorInjection constructor(private val dimenProvider: DimenProvider): SectionBase() {
   fun addInstructorViews(instructors: List<Instructor>) {
      // An empty list adds nothing and leaves the container unchanged.
      if (instructors.isEmpty()) {
         return
      }
      val isListShowingMore = if (instructors.size > 2) {
         sideChannelCounter = (stateCounter + 85) % 128
         true
      } else {
         false
      }

      val numInstructors = instructors.size
      // take(2) limits the rows to two at most, so only indexes 0 and 1 ever run.
      instructors.take(2).forEachIndexed { index, instructor ->
         val next = sideChannelCounter + 59
         stateCounter = next % 128
         if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
         }
         val instructorListItem = InstructorListItem(container().context)

         // With more than two instructors the second slot shows the "show more" count instead.
         if (((index == 1)) && (isListShowingMore)) {
            // The second slot counts as hidden. For example, five instructors give 5 - 2 + 1 = 4:
            // one row shows a person and the show-more row reports the other four.
            val numInstructorsNotShown = numInstructors - 2 + 1
            instructorListItem.setShowMore(numInstructorsNotShown)
         } else {
            instructorListItem.setInstructor(instructor)
         }

         (container()!! as ViewGroup).addView(instructorListItem)
         // Only rows after the first get spacing, so the first row keeps its position.
         if (index != 0) {
            ViewSpacer.applySpacing(instructorListItem, dimenProvider.dimenPixels(R.dimen.small_12dp))
            sideChannelCounter = (stateCounter + 91) % 128
         }
      }
   }

   companion object {
      // Shared counters; their parity decides the guarded branches.
      private var stateCounter = 1
      private var sideChannelCounter = 0

      init {
         val next = sideChannelCounter + 81
         stateCounter = next % 128
         if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
         }
      }
   }
}
