/*
 * Supplies the "add_tag" list item, whose view shows the current tag count and passes clicks to
 * the given listener.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.tags.platform.digital.common.mytags.AddTagView

class AddTagItem(
    private val tagsCount: Int,
    private val clickListener : View.OnClickListener
) : ViewItem<AddTagView>("add_tag") {

    /**
     * The only id value is the tag count itself.
     */
    override val tagIds : Array<Int?> = arrayOf(tagsCount)

    override fun createView(context: Context) = AddTagView(context)

    override fun bind(view: AddTagView) {
        view.setTagsCount(tagsCount)
        view.setOnClickListener(clickListener)
    }
}
