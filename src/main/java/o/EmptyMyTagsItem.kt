/*
 * Supplies a list item for an empty tags screen. onCreateView builds an EmptyMyTagsView, and bind
 * hands that view the two click listeners, which contents also returns.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.tags.platform.digital.common.mytags.EmptyMyTagsView

class EmptyMyTagsItem(
    private val firstButtonListener: View.OnClickListener,
    private val secondButtonListener: View.OnClickListener
) : ViewItem<View>("empty_my_tags") {
    override val layoutWidth: Int = -1
    override val layoutHeight: Int = -1
    protected val listeners: Array<View.OnClickListener> = arrayOf(firstButtonListener, secondButtonListener)

    override fun contents(): Array<out Any> = listeners

    override fun bind(view: Any) {
        // The cast throws ClassCastException if a view of any other type is passed.
        bindView(view as EmptyMyTagsView)
    }

    override fun onCreateView(context: Context): View = createView(context)

    fun createView(context: Context): EmptyMyTagsView = EmptyMyTagsView(context)

    fun bindView(view: EmptyMyTagsView) {
        view.setButtonListeners(firstButtonListener, secondButtonListener)
    }
}
