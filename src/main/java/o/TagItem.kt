/*
 * A list item that shows an AddTagView. Its contents hold only the tag count, and bind passes that
 * count and the click listener into a view made by createView.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.tags.platform.digital.common.mytags.AddTagView

class TagItem(
    private val tagsCount: Int,
    private val onClick: View.OnClickListener
) : ViewItem<AddTagView>("add_tag") {

    override val contents: Array<Int> = arrayOf(tagsCount)

    override fun bind(view: AddTagView) {
        view.setTagsCount(tagsCount)
        view.setOnClickListener(onClick)
    }

    override fun createView(context: Context): AddTagView =
        AddTagView(context)
}
