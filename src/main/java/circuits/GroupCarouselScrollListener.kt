/*
 * Scroll listener handed to multi-group cards; it adds no behavior of its own.
 */
package circuits

import androidx.recyclerview.widget.RecyclerView

class GroupCarouselScrollListener internal constructor() : RecyclerView.OnScrollListener()
