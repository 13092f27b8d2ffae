/*
 * Supplies a list item whose view is a CreateTagView: createView builds it, and bind gives it a
 * TagInjectable holding the one filter and the creation callback.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.tags.platform.digital.common.createtag.CreateTagView

class CreateTagItem(
    private val filter: ResultSource<TagTarget, Throwable>,
    private val onTagCreated: (TagTarget) -> Unit
) : BaseTagItem(id = "create_tag") {

    override val filters: Array<ResultSource<TagTarget, Throwable>> = arrayOf(filter)

    override fun createView(context: Context): View {
        return newView(context)
    }

    override fun bind(view: Any) {
        // The cast throws ClassCastException for any view not built by createView.
        attach(view as CreateTagView)
    }

    fun newView(context: Context) = CreateTagView(context)

    fun attach(view: CreateTagView) {
        view.setTagItem(TagInjectable(filter, onTagCreated))
    }
}
