/*
 * Abstract base for a class-plan screen: subclasses supply the layout, the recycler is looked up
 * lazily by id, and segments go to the injected adapter.
 */
package o

import com.raltabex.dto.RideSegment
import androidx.recyclerview.widget.RecyclerView

internal abstract class ClassPlanView(private val setData: DataAdapter<List<RideSegment>>) : ViewFinderHost() {

    abstract fun layoutId(): Int

    protected val list: RecyclerView by getDelegatedViewFinder().bindView(ClassPlanR.id.class_plan_recycler, RecyclerView::class)

    fun setSegments(segments: List<RideSegment>) {
        setData.setData(segments)

    }
}
