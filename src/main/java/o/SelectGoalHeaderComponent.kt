/*
 * View component for a header: createView inflates the select_goal_header_content layout, and bind
 * fills its title and subtitle text views from the constructor strings.
 */
package o

import android.content.Context
import android.view.View
import android.widget.TextView

class SelectGoalHeaderComponent(private val title: String, private val subtitle: String) : ViewComponent<View>("select-goal-header-view") {
    /**
     * Passes the title and the subtitle to the ViewComponent base class in this order.
     */
    protected override val contentValues: Array<String> = arrayOf(title, subtitle)

    override fun createView(context: Context): View {
        // With a null parent the layout's root layout parameters are not applied.
        return View.inflate(context, R.layout.select_goal_header_content, null)
    }

    override fun bind(view: View) {
        // The base bind runs before the texts are set.
        super.bind(view)
        bindTitle(view)
        bindSubtitle(view)
    }

    private fun bindTitle(view: View) {
        val titleView: TextView = view.findViewById(R.id.select_goal_header_title)
        titleView.setText(title)
    }

    private fun bindSubtitle(view: View) {
        val subtitleView: TextView = view.findViewById(R.id.select_goal_header_subtitle)
        subtitleView.setText(subtitle)
    }
}
