/*
 * Binds a home button layout to its item: the button shows the summary text, clicking it navigates
 * with a Home source, and the container gets the given background resource.
 */
package common

import android.view.View
import android.widget.FrameLayout
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.button.Button

class HomeButtonModel(
    caption: String,
    private val summaryText: WorkoutSummaryText,
    private val navigator: WorkoutNavigator,
    private val backgroundRes: Int)
    : LayoutModel<FrameLayout>(caption) {

    override fun getLayoutId(): Int {
        return R.layout.home_button_view
    }

    public override fun bindView(layout: FrameLayout) {
        val button = layout.findViewById<Button>(R.id.home_button)
        // The destination is read from the summary text on each click, not when the view is bound.
        button.setOnClickListener(View.OnClickListener { _ ->
            this.navigator.navigate(summaryText.destination(), NavigationSource.Home)
        })
        button.setText(summaryText.text)

        val container = layout.findViewById<FrameLayout>(R.id.home_button_container)
        container.setBackgroundResource(backgroundRes)
    }
}
