/*
 * Wraps one SplitPaceData as a row: createView builds a SplitPaceRowView, and bindView passes that
 * same data to the view.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.profile.post.workout.summary.graph.splitpace.row.SplitPaceRowView

class SplitPaceRowItem(
    private val deserializer: SplitPaceData
) :
    RowItem(deserializer.id) {

    /**
     * A one-element array holding the data's id, returned by getProxyDescriptors.
     */
    protected val names: Array<String> = deserializer.id.let { arrayOf(it) }

    override fun getProxyDescriptors(): Array<out Any> {
        return names
    }

    override fun bindView(o: Any) {
        // The cast throws ClassCastException if the view is not a SplitPaceRowView.
        bindData(o as SplitPaceRowView)
    }

    override fun createView(context: Context): View {
        return createRowView(context)
    }

    fun createRowView(context: Context): SplitPaceRowView {
        return SplitPaceRowView(context)
    }

    fun bindData(rowView: SplitPaceRowView) {
        rowView.setData(deserializer)
    }
}
