/*
 * Lays items out in one non-reversed horizontal row and reports that neither axis can be scrolled.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class HorizontalOnlyLayoutManager(context: Context) : LinearLayoutManager(
    context,
    HORIZONTAL,
    /* reverseLayout = */ false,
) {
    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
}
