/*
 * Wraps class details, a tags listener and a flag as a list item whose view is a
 * ClassInfoTagsView. createView builds the view, and bind later casts it back and pushes all three
 * values into it.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classdetails.digital.classinfotags.ClassInfoTagsView
import com.raltabex.dto.ClassDetails

class ClassInfoTagsItem(
    private val classDetails: ClassDetails,
    private val listener: ClassInfoTagsListener,
    private val flag: Boolean
) : ViewItem<View>(ClassInfoTagsItemID) {
    override val tagValues: Array<Any?> =
        arrayOf<Any?>(classDetails, listener, flag)

    override fun createView(context: Context): View {
        return createTagsView(context)
    }

    fun createTagsView(context: Context): ClassInfoTagsView {
        return ClassInfoTagsView(context)
    }

    override fun bind(view: Any) {
        // The unchecked cast assumes the view came from createView; any other view type throws
        // ClassCastException.
        bindTags(view as ClassInfoTagsView)
    }

    fun bindTags(view: ClassInfoTagsView) {
        view.setClassDetailsAndUserInfo(classDetails, listener, flag)
    }

    companion object {
        private const val ClassInfoTagsItemID = "class_info_tags"
    }
}
