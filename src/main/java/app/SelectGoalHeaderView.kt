/*
 * Header row model: createView inflates select_goal_header_content, and bind writes the
 * constructor's title and subtitle into the layout's two TextViews.
 */
package app

import android.content.Context
import android.view.View
import android.widget.TextView

class SelectGoalHeaderView(private val title: String, private val subtitle: String) :
    ItemModel<View>("select-goal-header-view") {

    /**
     * Reports the title and subtitle, the only values this header holds, as its items.
     */
    override fun getItems(): Array<out Any?> = arrayOf(title, subtitle)

    /**
     * With a null root, the inflated layout's own root layout_ attributes are not applied; whoever
     * attaches the view sets them.
     */
    override fun createView(context: Context): View =
        View.inflate(context, R.layout.select_goal_header_content, null)

    override fun bind(view: View) {
        super.bind(view)
        setTitle(view)
        setSubtitle(view)
    }

    private fun setTitle(view: View) {
        view.findViewById<TextView>(R.id.select_goal_header_title).text = title
    }

    private fun setSubtitle(view: View) {
        view.findViewById<TextView>(R.id.select_goal_header_subtitle).text = subtitle
    }
}
