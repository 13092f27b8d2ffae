/*
 * Wraps one Outcome and a callback as a tile keyed "create_tag". createView builds a
 * CreateTagView, and bind hands that view a CreateTagItem built from both values.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.tags.platform.digital.common.createtag.CreateTagView

internal class CreateTagTile(
    private val effectiveness: Outcome<Tag, Throwable>,
    private val callback: (Tag) -> Unit
) : BaseTile("create_tag") {
    /**
     * Built once, so contents returns the same one-element array on every call.
     */
    private val items: Array<Outcome<Tag, Throwable>> = arrayOf(effectiveness)

    override fun bind(o: Any) {
        // Any other view type throws ClassCastException, so bind must only receive views from
        // createView.
        val createTagView = o as CreateTagView
        configure(createTagView)
    }

    override fun createView(context: Context): View {
        return createTagView(context)
    }

    override fun contents(): Array<out Any> {
        return itemArray()
    }

    fun createTagView(context: Context) = CreateTagView(context)

    fun configure(createTagView: CreateTagView) {
        createTagView.setTagItem(CreateTagItem(effectiveness, callback))
    }

    protected fun itemArray(): Array<Outcome<Tag, Throwable>> {
        return items
    }
}
