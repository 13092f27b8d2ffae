/*
 * Shows instructors as the "instructors" section: createView makes an InstructorsBubbleList, and
 * bind turns each Instructor into an InstructorBubble, then styles the list.
 */
package app

import com.raltabex.emissary.v1.Instructor
import android.content.Context
import android.view.View
import com.calmevan.ui.digital.instructors.InstructorsBubbleList

class InstructorsProperty(private val instructors: List<@JvmSuppressWildcards Instructor>) : SectionProperty("instructors") {
    protected val lists = arrayOf(instructors)

    override fun getBindingData(): Array<out Any?> = lists

    override fun bind(item: Any) {
        setInstructors(item as InstructorsBubbleList)
    }

    override fun createView(context: Context): View = createInstructorsBubbleList(context)

    fun createInstructorsBubbleList(context: Context) = InstructorsBubbleList(context)

    fun setInstructors(listView: InstructorsBubbleList) {
        // Only id, name and imageUrl are carried over, in input order; an empty list maps to an
        // empty list.
        val list = instructors.map { InstructorBubble(it.id, it.name, it.imageUrl) }
        listView.setTextColor(UiR.color.gray_4)
        listView.setBackgroundViewColor(UiR.color.gray_2)
        listView.setInstructors(list)
        // This color is resolved through ThemeColors against the view's context, while the two
        // calls above pass raw resource IDs.
        listView.setBackgroundColor(ThemeColors.getColor(listView.context, UiR.color.slate_3))
    }
}
