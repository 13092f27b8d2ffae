/*
 * Turns a Framework value into a SplitPaceRowView: createView builds a new row and bind passes the
 * framework into it. The framework's name is both the key given to ViewFactory and the only
 * content key.
 */
package o

import android.content.Context
import com.calmevan.profile.post.workout.summary.graph.splitpace.row.SplitPaceRowView

class SplitPaceRowFactory(
    private val framework: Framework,
) : ViewFactory<SplitPaceRowView>(framework.name) {
    protected val keys: Array<String> = arrayOf(framework.name)

    override fun createView(context: Context): SplitPaceRowView {
        return newRowView(context)
    }

    override fun bind(view: SplitPaceRowView) {
        bindRow(view)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun newRowView(context: Context) = SplitPaceRowView(context)

    @Suppress("MemberVisibilityCanBePrivate")
    fun bindRow(row: SplitPaceRowView) {
        row.setData(framework)
    }

    override fun contentKeys(): Array<String> = keys
}
