/*
 * Shows one achievement category as a text label above a horizontally scrolling list of its
 * achievements. Once views are bound, the list is wired to the injected adapter host, and each
 * bind call updates the label and passes the category's achievements to that same host.
 */
package o

import android.widget.TextView

import com.raltabex.dto.AchievementCategory
import com.raltabex.dto.AchievementWithCount

import o.R.id as ViewIds

class AchievementCategorySection @Injectable constructor(
    private val adapter: AchievementAdapterHost<List<AchievementWithCount>>
) : BaseSection() {

    private val categoryLabel: TextView by viewBinder().bind(ViewIds.label, TextView::class)
    private val achievementsRecycler: androidx.recyclerview.widget.RecyclerView by viewBinder().bind(ViewIds.achievements, androidx.recyclerview.widget.RecyclerView::class)

    override fun onViewsBound(holder: ContainerBuilder) {
        super.onViewsBound(holder)
        val list = achievementsRecycler
        // The last argument turns off reversed layout, so the first achievement sits at the start
        // edge.
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(achievementsRecycler.context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter.getAdapter()
        // With no item animator, replacing the data through setData redraws items without change
        // animations.
        list.itemAnimator = null
        list.isFocusable = false
        list.isFocusableInTouchMode = false
    }

    fun bind(category: AchievementCategory) {
        categoryLabel.text = category.name
        adapter.setData(category.achievements)
    }
}
