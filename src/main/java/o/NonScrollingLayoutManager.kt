/*
 * Lays out items in a single horizontal row and refuses user scrolling in both directions.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun canScrollVertically() = false

    override fun canScrollHorizontally() = false
}
