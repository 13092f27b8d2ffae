/*
 * Sets the add-tags copy text from the current tag count, using a plural or a plain string from
 * the resource source.
 */
package o

import app.ResourceProvider as ResourceSource
import android.widget.TextView

class AddTagViewDelegate @InjectConstructor constructor(
    private val resources: ResourceSource
) : BaseViewHolder() {
    private val copy: TextView by viewBinder()
        .bind(TagsR.id.add_tags_copy,
            TextView::class
        )

    fun updateCopy(count: Int) {
        // Below 10 tags, shows how many more can be added; otherwise the limit message
        copy.text = if (count < 10) {
            // For example, a count of 7 gives remaining 3, which is passed both as the plural
            // quantity and as the format argument.
            val remaining = 10 - count
            resources.getQuantityString(TagsR.plurals.my_tags_can_add_tag_copy, remaining, remaining)
        } else {
            resources.getString(TagsR.string.my_tags_max_tags_copy)
        }
    }

    companion object
}
