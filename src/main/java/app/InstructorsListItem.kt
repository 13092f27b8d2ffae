/*
 * Wraps a list of Instructor records as a keyed list item whose view is an InstructorsBubbleList.
 * createView builds an empty bubble list, and bind casts the given view and fills it through
 * bindTo. contentArray exposes the instructor list, wrapped in a one-element array, as the item's
 * content. The companion counters are shared by every instance and change on each call.
 */
package app

import com.raltabex.emissary.v1.Instructor
import android.content.Context
import android.view.View
import com.calmevan.ui.digital.instructors.InstructorsBubbleList

class InstructorsListItem(
    private val instructors: List<Instructor>,
) : KeyedViewItem<InstructorsBubbleList?>("instructors") {

    /**
     * Built once at construction around the same list reference; instructorLists hands out this
     * array instance itself.
     */
    private val listsArray: Array<List<Instructor>> = arrayOf(instructors)

    override fun bind(o1: Any) {
        val i1 = flag + 41
        counter = i1 % 128
        // A view of any other type fails here with a ClassCastException before anything is bound.
        bindTo(o1 as InstructorsBubbleList)
        val i3 = flag + 35
        counter = i3 % 128
        // The outcome depends on flag as left by earlier calls, including the per-instructor
        // updates in bindTo; with flag at its initial 1, i3 is 36, which is even, so bind returns
        // normally.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun createView(context: Context): View {
        val i1 = flag + 83
        counter = i1 % 128
        val view: View = newBubbleList(context)
        val i3 = counter + 125
        flag = i3 % 128
        return view
    }

    override fun contentArray(): Array<out Any?> {
        val i1 = flag + 51
        counter = i1 % 128
        // With flag at 1, i1 is 52, which is even, so the lists are returned.
        if (i1 % 2 != 0) {
            instructorLists()
            throw NullPointerException()
        }
        val lists = instructorLists()
        val i2 = counter + 9
        flag = i2 % 128
        return lists
    }

    fun newBubbleList(context: Context): InstructorsBubbleList {
        val listView = InstructorsBubbleList(context)
        val i1 = flag + 25
        counter = i1 % 128
        return listView
    }

    fun bindTo(view: InstructorsBubbleList) {
        // Each Instructor becomes one bubble built from its name, role and image URL, in list
        // order; an empty list yields no bubbles.
        val elements = instructors.map {
            val bubble = InstructorBubble(it.name(), it.role(), it.imageUrl())
            val i1 = counter + 91
            flag = i1 % 128
            bubble
        }
        val resolvedInstructors: List<InstructorBubble> = elements
        val listView = view
        listView.setTextColor(DesignTokens.Colors.gray_4)
        listView.setBackgroundViewColor(DesignTokens.Colors.gray_2)
        listView.setInstructors(resolvedInstructors)
        val context = listView.context
        // Only this background token goes through ColorResolver with the view's context; the two
        // earlier tokens are handed to the view as they are.
        listView.setBackgroundColor(ColorResolver.resolve(context, DesignTokens.Colors.slate_3))
    }

    protected fun instructorLists(): Array<List<Instructor>> {
        val i1 = flag + 69
        counter = i1 % 128
        val lists = this.listsArray
        val i3 = flag + 5
        counter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return lists
    }

    companion object {
        // Call counters; some of their parities end in a NullPointerException.
        private var counter = 0
        private var flag = 1
    }
}
