/*
 * Describes one list entry that builds a TagItemView and binds it with the tag result, config and
 * both callbacks. Its comparison keys cover only the result and config.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.tags.platform.digital.common.tagslist.TagItemView

/**
 * The name gets "true" appended when there is no state callback and "false" otherwise, so "tags"
 * becomes "tagstrue" or "tagsfalse".
 */
class TagItemFactory(
    name: String,
    private val tagResult: BeanPropertyFilter<Tag, Throwable>,
    private val config: TagConfig,
    private val tagCallback: (Tag) -> Unit,
    private val tagStateCallback: ((Tag, DataFormatReaders) -> Unit)?,
) : ListItem(name = "$name${tagStateCallback == null}") {

    /**
     * Built once, so getValues returns the same array on every call; the callbacks are not part of
     * it.
     */
    private val keys: Array<Any> = arrayOf(tagResult, config)

    override fun getValues(): Array<Any> = keys

    override fun createView(context: Context): View = createTagItemView(context)

    override fun bind(view: Any) {
        // Throws ClassCastException if the view was not made by createView.
        val tagItemView = view as TagItemView
        bindTagItemView(tagItemView)
    }

    fun createTagItemView(context: Context): TagItemView {
        return TagItemView(context)
    }

    fun bindTagItemView(view: TagItemView) {
        view.setTagItem(DefaultDeserializationContext(tagResult, config, tagCallback, tagStateCallback))
    }
}
