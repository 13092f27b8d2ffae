package shared

import javax.inject.Inject

/**
 * Holds what the tags modal's browse-tags views are bound to while it is open; the modal clears it
 * (bind(null)) as it closes.
 */
class ViewedBrowseTagsHelper @Inject constructor() {
    private var bound: Any? = null

    fun bind(target: Any?) {
        bound = target
    }
}
